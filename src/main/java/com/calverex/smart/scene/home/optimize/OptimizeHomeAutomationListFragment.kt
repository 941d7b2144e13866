/*
 * Shows the automation list of the scene home page inside a pull-to-refresh layout, with a looping
 * loading animation until a hide-skeleton event for automations arrives. The fragment listens on
 * the SDK event bus from onCreateView until onDestroyView. Pulling down asks the view model to
 * refresh, and its refreshing flow drives the spinner. The list itself is a child
 * OptimizeAutomationListFragment.
 */
package com.calverex.smart.scene.home.optimize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.eventbus.HideSkeletonModel
import com.calverex.smart.scene.business.eventbus.IHideSkeletonEvent
import com.calverex.smart.scene.business.eventbus.IscrollToTopEvent
import com.calverex.smart.scene.business.eventbus.ScrollToTopModel
import com.calverex.smart.scene.business.util.HomeThemeUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.AutomationFragmentBinding
import com.calverex.smart.scene.home.tab.SceneHomeViewModel
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.uispecs.component.SwipeToLoadLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptimizeHomeAutomationListFragment
    : Hilt_OptimizeHomeAutomationListFragment(), IscrollToTopEvent, IHideSkeletonEvent {

    companion object {
        const val TAG = "OptimizeHomeAutomationListFragment"
        fun newInstance(): OptimizeHomeAutomationListFragment {
            return OptimizeHomeAutomationListFragment()
        }
    }

    // Scoped to this fragment, so its swipe state and refresh calls belong to this page and not to
    // a view model of the activity.
    private val sceneHomeViewModel: SceneHomeViewModel by viewModels()

    private lateinit var binding: AutomationFragmentBinding

    // Null until onViewCreated looks it up; the ?. calls make an event that arrives earlier do
    // nothing.
    private var autoIvLoading: LottieAnimationView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ThingSdk.getEventBus().register(this)
        binding = AutomationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoIvLoading = binding.root.findViewById(R.id.auto_iv_load)
        autoIvLoading?.repeatCount = LottieDrawable.INFINITE
        autoIvLoading?.repeatMode = LottieDrawable.RESTART
        // The pair's first is the assets folder and its second the JSON file, dark or light by the
        // system night mode.
        val animation = sceneHomeViewModel.getAnimation(SceneType.SCENE_TYPE_AUTOMATION.type)
        autoIvLoading?.setAnimation(animation.second)
        autoIvLoading?.setImageAssetsFolder(animation.first)
        // Runs once the fragment is resumed and plays only if the animation is still visible and
        // idle, so a hide event that came first keeps it from starting.
        lifecycleScope.launchWhenResumed {
            if (autoIvLoading?.visibility == View.VISIBLE && autoIvLoading?.isAnimating == false) {
                autoIvLoading?.playAnimation()
                L.d(TAG, "SkeletonLottieAnimationView, playAnimation")
            }
        }

        val swipeToLoadLayout: SwipeToLoadLayout =
            binding.root.findViewById(R.id.swipe_layout_container)
        val swipeTarget =
            View.inflate(
                requireContext(),
                R.layout.optimize_automation_fragment_content,
                null
            )
        swipeToLoadLayout.addView(swipeTarget)
        swipeToLoadLayout.setTargetView(swipeTarget)
        swipeToLoadLayout.isLoadMoreEnabled = false
        // Limits how far the pull can go, 100 dp in pixels; at a density of 3 that is 300 px.
        swipeToLoadLayout.refreshFinalDragOffset = sceneHomeViewModel.maxRefreshFinalDragOffset

        // After recreation the restored child fragment already sits in the container, so adding
        // only when it is empty keeps a single list.
        if (childFragmentManager.findFragmentById(R.id.fcv_automation_fragment) == null) {
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.fcv_automation_fragment, OptimizeAutomationListFragment())
                .commit()
        }

        swipeToLoadLayout.setOnRefreshListener {
            sceneHomeViewModel.onSwipeRefresh()
        }
        // Bound to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sceneHomeViewModel.swipeRefreshing.collect {
                swipeToLoadLayout.isRefreshing = it
            }
        }
        // apply the home theme to the list content
        HomeThemeUtil.getStyleService()
            ?.applyTheme(swipeTarget, "home_scene_list")
    }

    override fun onDestroyView() {
        ThingSdk.getEventBus().unregister(this)
        super.onDestroyView()
    }
    // Only automation events act here: they refetch the home's scenes and collections.
    override fun onEvent(model: ScrollToTopModel) {
        if (model.sceneType == SceneType.SCENE_TYPE_AUTOMATION){
            L.d(TAG, "ScrollToTopModel received, refreshDataWhenSaveRecommend")
            sceneHomeViewModel.refreshDataWhenSaveRecommend()
        }
    }

    override fun onEvent(model: HideSkeletonModel) {
        if (model.sceneType != SceneType.SCENE_TYPE_AUTOMATION){
            return
        }
        // The visibility check makes a repeated event do nothing once the animation is gone.
        if (autoIvLoading?.visibility == View.VISIBLE){
            L.d(TAG, "HideSkeletonModel received, SkeletonLottieAnimationView clearAnimation")
            autoIvLoading?.visibility = View.GONE
            autoIvLoading?.clearAnimation()
        }
    }

    override fun getPageName() = TAG
}
