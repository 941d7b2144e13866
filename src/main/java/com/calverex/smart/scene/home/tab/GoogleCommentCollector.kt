package com.calverex.smart.scene.home.tab

import com.calverex.smart.scene.business.util.RouterManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Waits a second and then opens the Google comment page if requested.
 */
internal class GoogleCommentCollector(
    @JvmField public val fragment: SceneViewPagerFragment
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        return emit(value as Boolean)
    }

    public suspend fun emit(value: Boolean) {
        // Waits one second even for false, holding up later emissions.
        delay(1000L)
        if (value) {
            // requireContext throws if the fragment detached during the wait.
            RouterManager.launchGoogleComment(fragment.requireContext())
        }
    }
}
