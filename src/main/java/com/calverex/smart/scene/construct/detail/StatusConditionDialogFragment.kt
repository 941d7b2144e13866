/*
 * Full-screen dialog that lists status-type scene conditions for the user to pick. On view
 * creation it reads the scheme from its arguments and takes the detail ViewModel from the host
 * activity's store, so it shares that instance with the activity. It then asks the ViewModel to
 * load the list and streams the list into an adapter. Picking an enabled item starts condition
 * creation with the status style and closes the dialog, and a tap on the root also closes it.
 */
package com.calverex.smart.scene.construct.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.business.util.PadWrapperUtil
import com.calverex.smart.scene.business.util.SceneUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.construct.databinding.StatusConditionDialogFragmentBinding
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_STATUS
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import com.calverex.smart.uispecs.component.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class StatusConditionDialogFragment : Hilt_StatusConditionDialogFragment() {

    /**
     * Set in onViewCreated, so reading it any earlier throws because the property is lateinit.
     */
    private lateinit var viewModel: NormalSceneDetailViewModel
    private lateinit var binding: StatusConditionDialogFragmentBinding
    private lateinit var operateSceneScheme: OperateSceneSchemeEnum

    companion object {
        private const val EXTRA_OPERATE_SCHEMA = "extra_operate_schema"

        @JvmStatic
        fun newInstance(operateSceneSchemeEnum: OperateSceneSchemeEnum): StatusConditionDialogFragment {
            // The scheme travels in the arguments Bundle, which the framework restores when it
            // recreates the fragment.
            return StatusConditionDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        EXTRA_OPERATE_SCHEMA,
                        operateSceneSchemeEnum
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatusConditionDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, this falls back to SCHEMA_NORMAL, which
        // createViewModel maps to the normal ViewModel class.
        operateSceneScheme = (arguments?.getSerializable(EXTRA_OPERATE_SCHEMA)
            ?: OperateSceneSchemeEnum.SCHEMA_NORMAL) as OperateSceneSchemeEnum

        // Scoped to the activity rather than the fragment, so this is the same instance the
        // activity's store keeps for that class, along with any state already in it.
        viewModel = createViewModel(
            operateSceneScheme,
            requireActivity().viewModelStore,
            requireActivity().defaultViewModelProviderFactory,
            requireActivity().defaultViewModelCreationExtras
        )

        fitPad()
        binding.root.setOnClickListener {
            dismiss()
        }

        // The load is requested first, and its result reaches the adapter through
        // statusConditionItemList once the collector below starts.
        viewModel.loadStatusConditionItemList()

        val adapter = DetailConditionAdapter() { conditionItem ->
            if (conditionItem.disable == true) {
                val tip = getString(R.string.thing_scene_not_support_add_the_condition)
                UIUtil.showToast(requireContext(), tip)
                return@DetailConditionAdapter
            }

            SceneUtil.launchCreateCondition(
                conditionItem.type,
                requireActivity(),
                style = CONDITION_STYLE_STATUS
            )
            // Dismissed only after the launch call, so the dialog closes once condition creation
            // has started.
            dismiss()
        }
        binding.rvDetailCondition.adapter = adapter

        // Collection runs while the fragment is started, and collectLatest cancels an unfinished
        // submit when a newer list arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.statusConditionItemList.collectLatest {
                adapter.submitList(it)
            }
        }

    }

    override fun getTheme(): Int {
        return R.style.FullDialog
    }

    private fun fitPad() {
        // Returns early when the fragment is detached, since requireActivity below would throw.
        if (!isAdded) {
            return
        }
        if (PadWrapperUtil.isPadMode() && DisplayUtil.isLandscape(context)) {
            val layoutParams = binding.llContainer.layoutParams
            val screenHeight = UIUtil.getScreenHeight()
            // Half the screen height, so 2400 gives 1200, and a reported height of 0 falls back to
            // wrap content.
            layoutParams.height =
                if (screenHeight != 0) (screenHeight / 2) else ViewGroup.LayoutParams.WRAP_CONTENT
            // Only the first entry of the returned size spec is used, as the width.
            layoutParams.width = PadWrapperUtil.getPadPopupSizeSpec(requireActivity())[0]
            binding.llContainer.layoutParams = layoutParams
            // Set only in pad landscape mode, and other modes keep the theme's default for outside
            // taps.
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }
}
