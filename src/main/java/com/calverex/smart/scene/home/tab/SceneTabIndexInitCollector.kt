/*
 * On each Long emission, whose value is ignored, this reads the configured home tabs. It emits the
 * first tab's scene type paired with false.
 */
package com.calverex.smart.scene.home.tab

import kotlinx.coroutines.flow.FlowCollector

/**
 * @see SceneHomeViewModel.loadTabIndex
 */
internal class SceneTabIndexInitCollector(
    private val model: SceneHomeViewModel
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val it =
            model.tabContainer.homeTabs(SceneViewPagerFragment.homeTabConfig)
                ?: return
        // Only index 0 emits; later keys are visited but ignored. An empty map emits nothing.
        it.keys.forEachIndexed { index, sceneType ->
            when (index) {
                0 -> {
                    model._tabIndex.emit(Pair(sceneType, false))
                }
                else -> {}
            }
        }
    }
}
