package com.calverex.smart.scene.home.tab

import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the "more" icon of the scene tabs whenever a result arrives.
 */
internal class SceneTabsMoreIconCollector(
    @JvmField public val fragment: SceneViewPagerFragment
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        return emit(value as Result<Boolean>)
    }

    /**
     * The result's content is ignored; every emission, whatever it holds, refreshes the icon.
     */
    public suspend fun emit(value: Result<Boolean>) {
        this.fragment.setSceneTabsMoreIcon()
    }
}
