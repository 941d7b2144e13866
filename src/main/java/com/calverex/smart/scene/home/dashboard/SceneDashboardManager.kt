/*
 * Connects the dashboard card to a host fragment through ISceneDashboardViewManager. init takes
 * the view model from the home service, collects it while the fragment is started and asks for a
 * first refresh. getSceneDashboardController builds the card's controller, whose taps and dislikes
 * go to that view model. onDestroy stops the collection, unregisters the result launcher and drops
 * the view model.
 */
package com.calverex.smart.scene.home.dashboard

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calverex.smart.scene.business.dpc.ISceneDashboadViewModel
import com.calverex.smart.scene.business.dpc.ISceneDashboardCallBack
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewController
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewManager
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the dashboard card inside a host fragment: while the fragment is started, the card's lists
 * go to the callback and the screens a tap asks for are opened.
 */
class SceneDashboardManager : ISceneDashboardViewManager {
    private var viewModel: ISceneDashboadViewModel? = null
    private var job: Job? = null
    private var startForResult: ActivityResultLauncher<android.content.Intent?>? = null

    override fun init(fragment: Fragment, context: Context, callBack: ISceneDashboardCallBack) {
        // Without a home service or view model, init returns early and later calls here do
        // nothing.
        val vm = MicroServiceUtil.getHomeService()?.providerSceneDashboardViewModel(fragment, context) ?: return
        viewModel = vm
        job = fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each list is sent alone, with null in place of the other.
                launch { vm.manualList.collect { callBack.onResult(null, it) } }
                launch { vm.recommendList.collect { callBack.onResult(it, null) } }
                (vm as? SceneOperateViewModelDelegate)?.let { delegate ->
                    launch {
                        // Screens are opened only when the view model also implements
                        // SceneOperateViewModelDelegate.
                        delegate.navigationActions.collect {
                            it.navigation(fragment.requireActivity(), fragment.childFragmentManager)
                        }
                    }
                }
            }
        }
        vm.refreshData()
    }

    override fun getSceneDashboardController(context: Context, fragment: Fragment): ISceneDashboardViewController {
        // Registered directly on the activity's registry, so no lifecycle removes it and onDestroy
        // must unregister it. The identity hash keeps keys of different managers apart. Without an
        // activity, the launcher stays null.
        startForResult = fragment.activity?.activityResultRegistry?.register(
            "scene_dashboard_${System.identityHashCode(this)}", ActivityResultContracts.StartActivityForResult()
        ) { refreshData() }
        // The callbacks read viewModel at tap time, so taps before init or after onDestroy are
        // ignored.
        return SceneDashBoardController(
            onExecuteManual = { scene, _ -> viewModel?.executeManual(scene) },
            startForResult = startForResult,
            unlikeRecommend = null,
            newDislikeRecommend = { recommendId, bizId -> viewModel?.dislikeRecommend(recommendId, bizId) },
        )
    }

    override fun refreshData() {
        viewModel?.refreshData()
    }

    override fun onDestroy() {
        job?.cancel()
        startForResult?.unregister()
        viewModel = null
    }
}
