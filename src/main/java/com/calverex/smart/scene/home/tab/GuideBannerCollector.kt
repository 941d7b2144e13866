/*
 * Flow collector that hands each emitted banner list's bannerLeadList to the fragment's guide
 * banner layer.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.scene.model.ext.BannerList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the guide banner layer for each emitted banner list.
 */
internal class GuideBannerCollector(
    @JvmField public val fragment: SceneViewPagerFragment
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // A non-null value that is not a BannerList throws ClassCastException.
        return emit(value as BannerList?)
    }

    public suspend fun emit(value: BannerList?) {
        // Nothing is shown when the value or its bannerLeadList is null.
        value?.bannerLeadList?.also {
            if (it.isNotEmpty()) fragment.showGuideBannerLayer(it) else fragment.showGuideBannerLayer(it)
        }
    }
}
