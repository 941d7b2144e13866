/*
 * Reports recommended-card exposures for the scene pages. obtainSceneRecommendExposureApi gives
 * each lifecycle owner a new SceneListViewExposureManager and finishes it when the owner is
 * destroyed. onSceneListExposure logs an exposure event for each visible holder that belongs to a
 * RecommendListAdapter, and a card tap is only written to the log.
 */
package com.calverex.smart.scene.recommend.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.homepage.exposure.api.ItemViewReporterApi
import com.calverex.smart.scene.business.interfaces.SceneListViewExposureApi
import com.calverex.smart.scene.business.service.SceneRecommendExposureService
import com.calverex.smart.scene.recommend.SceneListViewExposureManager
import com.calverex.smart.scene.recommend.list.RecommendListAdapter

/**
 * The recommendation module's exposure reporting: each scene page gets its own reporter of the
 * list it shows, released with the page; the recommended cards that come into view are reported.
 */
class SceneRecommendExposureServiceImpl : SceneRecommendExposureService() {

    /**
     * A new manager is made per call and is not kept here, so the owner's observer is what
     * finishes it.
     */
    override fun obtainSceneRecommendExposureApi(owner: LifecycleOwner): SceneListViewExposureApi =
        SceneListViewExposureManager().also { manager ->
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    manager.finish()
                }
            })
        }

    override fun onSceneListExposure(
        recyclerView: RecyclerView, recyclerViews: List<RecyclerView>, viewHolders: List<RecyclerView.ViewHolder>,
        reporter: ItemViewReporterApi, source: String?,
    ) {
        viewHolders.forEach { holder ->
            val adapter = holder.bindingAdapter as? RecommendListAdapter ?: return@forEach
            // The position is within that adapter: below a one-row title, the first card is
            // absolute position 1 but index 0 here; getOrNull drops -1 and stale positions.
            adapter.currentList.getOrNull(holder.bindingAdapterPosition)?.let { RecommendAnalysisUtil.exposeRecommendList(it) }
        }
    }

    override fun onRecommendSceneClickExposure(
        position: Int, viewHolder: RecyclerView.ViewHolder?, reporter: ItemViewReporterApi?, source: String,
    ) {
        L.i(SceneListViewExposureManager.SCENE_EXPOSURE_TAG, "recommend card at $position tapped on $source")
    }
}
