package com.calverex.smart.scene.home.dashboard

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment without a view that carries out, in its activity, the screens that the activity's
 * scene operations ask for (running a scene, opening its detail).
 */
@AndroidEntryPoint
class NoneUISceneFragment : Hilt_NoneUISceneFragment() {

    private val viewModel: SceneDashboardWholeHouseViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            viewModel.navigationActions.collect { it.navigation(requireActivity(), parentFragmentManager) }
        }
    }
}
