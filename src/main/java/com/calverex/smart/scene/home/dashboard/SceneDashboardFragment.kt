/*
 * Shows the dashboard card as a fragment. A SceneDashBoardController builds the view and receives
 * the recommended and tap-to-run lists together, while SceneDashboardViewModel supplies the lists
 * and handles taps and dislikes. Lists and navigation are collected only while the view is
 * started, and returning from any screen opened through startForResult refreshes the
 * recommendations.
 */
package com.calverex.smart.scene.home.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The dashboard card as a fragment (before the dashboard container): the current home's
 * tap-to-run scenes to run with a tap, and its recommended scenes.
 */
@AndroidEntryPoint
class SceneDashboardFragment : Hilt_SceneDashboardFragment() {

    companion object {
        fun newInstance() = SceneDashboardFragment()
    }

    private val viewModel: SceneDashboardViewModel by viewModels()

    /**
     * Registered as a property so it exists before the fragment is created, as the activity result
     * API needs; the refresh runs whatever result comes back.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshRecommendData()
    }

    /**
     * Lazy, so it is first built in onCreateView, after startForResult exists; the tapped card's
     * position is ignored.
     */
    private val controller by lazy {
        SceneDashBoardController(
            onExecuteManual = { scene, _ -> viewModel.clickScene(scene.id, "dashboard") },
            startForResult = startForResult,
            unlikeRecommend = { viewModel.unlikeRecommend(it) },
            newDislikeRecommend = null,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        controller.initView(requireContext(), container ?: android.widget.FrameLayout(requireContext()))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // combine emits nothing until both lists have emitted once, then sends the
                    // latest pair whenever either changes.
                    combine(viewModel.recommendList, viewModel.manualList) { recommends: List<RecommendScene>, manuals: List<NormalScene> ->
                        recommends to manuals
                    }.collect { controller.bindDataToView(it.first, it.second) }
                }
                launch {
                    viewModel.navigationActions.collect { it.navigation(requireActivity(), childFragmentManager) }
                }
            }
        }
        // Called on every view creation, not only the first.
        viewModel.refreshManualData()
    }

    fun refreshRecommendData() {
        viewModel.refreshRecommendData()
    }
}
