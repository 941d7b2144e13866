/*
 * Dialog that shows the results of running one manual scene. newInstance puts the scene id into
 * the arguments, and onCreateView reads it back. onViewCreated then has the view model monitor
 * that scene, feeds its result lists into the adapter and passes its scene info to
 * ManualSceneCollector. Dismissing the dialog releases the view model's device monitor.
 */
package com.calverex.smart.scene.home.execute

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.business.util.PadWrapperUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.ExecuteResultFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExecuteResultFragment : Hilt_ExecuteResultFragment() {

    private val viewModel: ExecuteResultViewModel by viewModels()

    private lateinit var binding: ExecuteResultFragmentBinding

    private lateinit var sceneId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without the argument the id becomes empty, and that empty id is still passed to
        // monitorExecuteResult.
        sceneId = arguments?.getString(EXTRA_MANUAL_ID) ?: ""
        binding = ExecuteResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close the dialog, so the OK button's dismiss is the
        // way out.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ExecuteResultAdapter()
        binding.rvExecuteResult.adapter = adapter
        binding.tvExecuteOk.setOnClickListener { v ->
            dismiss()
            // Click tracking runs after dismiss has been requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 执行结果
        viewModel.monitorExecuteResult(sceneId)
        // launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
        // after.
        lifecycleScope.launchWhenStarted {
            viewModel.executeResultList.collect { list ->
                if (list.isNotEmpty()) {
                    resetContentLayoutHeight()
                    adapter.submitList(list)
                }
            }
        }

        // 手动场景的信息
        lifecycleScope.launchWhenStarted {
            viewModel.manualScene.collect(ManualSceneCollector(this@ExecuteResultFragment))
        }
    }

    /**
     * 如果是 pad 环境，则宽度需要固定
     */
    @SuppressLint("RestrictedApi")
    private fun resetContentLayoutHeight() {
        val lp = binding.clContent.layoutParams
        if (PadWrapperUtil.isPadMode()) {
            // Only the first entry of the size spec is used, as the width; an empty spec leaves
            // the width unchanged.
            PadWrapperUtil.getPadPopupSizeSpec(requireActivity()).firstOrNull()?.let {
                lp.width = it
            }
        }
        // Reassigning the layout params makes the view request a new layout with the changed
        // width.
        binding.clContent.layoutParams = lp
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The device monitor is released before the base class finishes dismissing.
        viewModel.releaseDeviceMonitor()
        super.onDismiss(dialog)
    }

    companion object {
        private const val EXTRA_MANUAL_ID = "extra_manual_id"

        @JvmStatic
        fun newInstance(sceneId: String) = ExecuteResultFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_MANUAL_ID, sceneId)
            }
        }
    }

}
