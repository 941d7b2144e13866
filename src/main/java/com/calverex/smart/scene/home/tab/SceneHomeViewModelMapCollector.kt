package com.calverex.smart.scene.home.tab

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the first element of each emitted pair to [collector].
 */
class SceneHomeViewModelMapCollector(
    @JvmField public val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Non-Pair values throw ClassCastException; the second element is discarded.
     */
    public override suspend fun emit(value: Any?) {
        return collector.emit((value as Pair<*, *>).first)
    }
}
