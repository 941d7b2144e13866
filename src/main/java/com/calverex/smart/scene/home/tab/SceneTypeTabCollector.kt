package com.calverex.smart.scene.home.tab

import com.calverex.smart.scene.model.constant.SceneType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Switches the view pager to the tab of the emitted scene type if it isn't shown yet.
 */
internal class SceneTypeTabCollector(
    @JvmField public val fragment: SceneViewPagerFragment
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        return emit(value as SceneType)
    }

    public suspend fun emit(value: SceneType) {
        val homeTabs = this.fragment.tabContainer.homeTabs(SceneViewPagerFragment.homeTabConfig)
        // Tab position is the type's index among the homeTabs keys, matching the adapter's page
        // order.
        val isTabMode: Boolean = homeTabs?.keys?.let {
            fragment.binding.vpSceneList.currentItem == it.indexOf(value)
        } ?: false
        
        // Moves the pager only when it isn't already on that tab.
        if (!isTabMode) this.fragment.binding.vpSceneList.currentItem = homeTabs?.keys?.indexOf(
            value)!!
    }
}
