package com.calverex.smart.scene.home.tab

import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-syncs the normal, recommended and collected scene data on every tick.
 */
internal class SceneHomeViewModelSyncCollector(
    @JvmField public val viewModel: SceneHomeViewModel
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        return emit((value as Number).toLong())
    }

    /**
     * The tick value is ignored; every tick runs the three syncs in this order, one after another.
     */
    public suspend fun emit(value: Long) {
        this.viewModel.syncNormalData()
        this.viewModel.syncRecommendData()
        this.viewModel.syncCollectData()
    }
}
