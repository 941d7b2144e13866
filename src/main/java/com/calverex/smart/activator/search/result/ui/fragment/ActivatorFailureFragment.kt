/*
 * Shows why a device activation failed and offers a retry, a close action and, in some apps, a
 * customer-service link. onViewCreated reads the failure code, gateway id and third-party-shared
 * flag from the fragment arguments before building the view, because initView depends on all
 * three. The error code and the link mode from the view model shared with the host activity go to
 * ErrorCodeMappingController. The returned bean decides how the code and title are styled and
 * which content rows fill the list.
 */
package com.calverex.smart.activator.search.result.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.databinding.ActivatorFragmentActivatorFailureBinding
import com.calverex.smart.activator.search.result.ui.adapter.ActivateFailureAdapter
import com.calverex.smart.activator.search.result.ui.control.ErrorCodeMappingController
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel
import com.calverex.smart.activator.ui.kit.constant.ActivatorContext
import com.calverex.smart.activator.ui.kit.route.RouterOperator
import com.calverex.smart.activator.ui.kit.utils.CommonServiceManager
import com.calverex.smart.activator.ui.kit.utils.UrlUtil
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.uispecs.component.toolbar.ToolbarIcon
import com.calverex.smart.utils.ThingCommonUtil
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import com.calverex.stencil.base.fragment.BaseFragment

class ActivatorFailureFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so linkmode is the value set by earlier activation steps; it
     * picks both the retry route and the error mapping.
     */
    private val activityViewModel: SearchActiveViewModel by activityViewModels()
    private lateinit var binding: ActivatorFragmentActivatorFailureBinding
    /**
     * Null only when the fragment has no arguments; a missing key yields "-1".
     */
    private var errorCodeText: String? = null
    private var gwId: String? = ""
    private var isThirdPartyShared: Boolean = false

    override fun getPageName() = javaClass.simpleName

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ActivatorFragmentActivatorFailureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView reads the fields that initBundle fills, so swapping these calls
        // would map a null code and ignore the shared flag.
        initBundle()
        initView()
    }

    private fun initBundle() {
        errorCodeText = arguments?.getString("failure_code", "-1")
        gwId = arguments?.getString("config_gwid", "")
        // The elvis covers null arguments, keeping the flag a non-null false.
        isThirdPartyShared =
                arguments?.getBoolean("config_matter_third_party_shared", false) ?: false
    }

    private fun initView() {
        binding.toolbar.addLeftAction(
                bean =
                        ToolbarBean(
                                type = ToolbarActionType.Icon,
                                iconId = ToolbarIcon.CLOSE.resId,
                                onClickListener = View.OnClickListener { finishActivity() }
                        )
        )
        binding.activeAgainTv.setOnClickListener {
            // Matter devices retry through the scan page, others through the device guide
            if (activityViewModel.linkmode == ConfigModeEnum.MATTER.type) {
                UrlRouter.execute(
                        UrlRouter.makeBuilder(context, "scan").apply {
                            putExtras(
                                    Bundle().apply {
                                        putBoolean("isShowKeyBoardItem", true)
                                        putString("source", "matter")
                                        putString("gwId", gwId)
                                    }
                            )
                        }
                )
            } else {
                RouterOperator.goToDeviceGuide(
                        requireContext(),
                        activityViewModel.linkmode,
                        ActivatorContext.targetActivatorCategory
                )
            }
            // Runs after either branch, so the failure page closes once the retry route has been
            // started.
            finishActivity()
        }
        initContractCustomService()
        // INVISIBLE rather than GONE, so the hidden retry button still takes up its layout space.
        if (isThirdPartyShared) {
            binding.activeAgainTv.visibility = View.INVISIBLE
        }
        val errorBean =
                ErrorCodeMappingController.getErrorInfoByCode(
                        errorCodeText,
                        activityViewModel.linkmode
                )
        // For 0, the title moves into errorCodeTv in large bold text and errorTitleTv gets a fixed
        // heading. For 1, the code view is removed and only the title shows. For 2, for example,
        // code 1004 shows the error string, a space, then 1004. Any other value leaves both views
        // as the layout defines them.
        when (errorBean.displayType) {
            0 -> {
                binding.errorCodeTv.setTextColor(resources.getColor(R.color.thing_theme_color_b3_n1))
                binding.errorCodeTv.textSize = 22f
                binding.errorCodeTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.errorCodeTv.text = errorBean.errorTitle
                binding.errorTitleTv.text = getString(R.string.thing_activator_check_reason)
            }
            1 -> {
                binding.errorCodeTv.visibility = View.GONE
                binding.errorTitleTv.text = errorBean.errorTitle
            }
            2 -> {
                binding.errorCodeTv.text = getString(R.string.error) + ' ' + errorBean.errorCode
                binding.errorTitleTv.text = errorBean.errorTitle
            }
        }
        val list = errorBean.errorContents
        // With a null or empty list the RecyclerView gets no adapter or layout manager and so
        // shows nothing; this return is the last step.
        if (list.isNullOrEmpty()) return
        val adapter = ActivateFailureAdapter(requireContext(), list)
        binding.errorContentRv.adapter = adapter
        binding.errorContentRv.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initContractCustomService() {
        // The lambda receives the service URL as it; the link is made visible only when the app
        // check passes, otherwise it keeps its layout visibility.
        CommonServiceManager.getCommonServiceUrl {
            if (ThingCommonUtil.isThingCommonApp(requireContext())) {
                binding.contactCustomTv.visibility = View.VISIBLE
                // The click parameter is ignored, so it below still refers to the URL from the
                // outer callback.
                binding.contactCustomTv.setOnClickListener { _ ->
                    UrlUtil.gotoStepHelp(context, it, "", false)
                }
            }
        }
    }
}
