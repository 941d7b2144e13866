/*
 * Shows a full-screen sheet of condition kinds. onCreateView inflates the binding. onViewCreated
 * reads the operate schema argument, gets a view model through createViewModel with the hosting
 * activity's store, asks it to load the kinds, and collects its list into a DetailConditionAdapter
 * while the fragment is started. Only the schema passes from newInstance to the view, through the
 * arguments bundle.
 */
package com.calverex.smart.scene.construct.detail

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.business.util.SceneUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.construct.databinding.StatusConditionDialogFragmentBinding
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * The add-condition sheet of the scene detail: the kinds of trigger the home offers (device,
 * weather, timer, geofence ...); a kind opens its screen, one the scene can't take says so.
 */
@AndroidEntryPoint
class ConditionDialogFragment : Hilt_ConditionDialogFragment() {

    private lateinit var binding: StatusConditionDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatusConditionDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to SCHEMA_NORMAL, for example when the fragment was built
        // with the plain constructor.
        val schema = (arguments?.getSerializable(EXTRA_OPERATE_SCHEMA) ?: OperateSceneSchemeEnum.SCHEMA_NORMAL) as OperateSceneSchemeEnum
        // The hosting activity's store, factory and extras are passed here, not the fragment's
        // own.
        val viewModel = createViewModel(
            schema,
            requireActivity().viewModelStore,
            requireActivity().defaultViewModelProviderFactory,
            requireActivity().defaultViewModelCreationExtras
        )
        // A click that lands on the root itself, and not on a child that takes it, closes the
        // sheet.
        binding.root.setOnClickListener { dismiss() }
        val adapter = DetailConditionAdapter { conditionItem ->
            if (conditionItem.disable == true) {
                UIUtil.showToast(requireContext(), getString(R.string.thing_scene_not_support_add_the_condition))
                return@DetailConditionAdapter
            }
            SceneUtil.launchCreateCondition(conditionItem.type, requireActivity())
            dismiss()
        }
        binding.rvDetailCondition.adapter = adapter
        // Geofence support is taken from whether the device reports the location feature.
        viewModel.loadConditionItemList(requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION))
        // launchWhenStarted suspends collection while the fragment is below STARTED; collectLatest
        // submits each new list.
        lifecycleScope.launchWhenStarted {
            viewModel.conditionItemList.collectLatest { adapter.submitList(it) }
        }
    }

    override fun getTheme(): Int = R.style.FullDialog

    companion object {
        private const val EXTRA_OPERATE_SCHEMA = "extra_operate_schema"

        @JvmStatic
        fun newInstance(operateSceneSchemeEnum: OperateSceneSchemeEnum) = ConditionDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_OPERATE_SCHEMA, operateSceneSchemeEnum) }
        }
    }
}
