package com.calverex.smart.scene.home.tab

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted family info pair on to the fragment.
 */
internal class FamilyInfoCollector(
    @JvmField public val fragment: SceneViewPagerFragment
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Only the Pair type is checked here; its element types are not.
        return emit(value as Pair<Long, String>)
    }

    public suspend fun emit(value: Pair<Long, String>) {
        this.fragment.updateFamilyInfo(value)
    }
}
