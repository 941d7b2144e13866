package com.calverex.smart.scene.business.service

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.homepage.exposure.api.ItemViewReporterApi
import com.calverex.smart.scene.business.interfaces.SceneListViewExposureApi

/** The recommendation module's exposure reporting of the scene lists. */
abstract class SceneRecommendExposureService : MicroService() {
    abstract fun obtainSceneRecommendExposureApi(owner: LifecycleOwner): SceneListViewExposureApi?

    /** Rows of [recyclerView] came into view ([viewHolders] of [recyclerViews]), seen on page [source]. */
    abstract fun onSceneListExposure(
        recyclerView: RecyclerView, recyclerViews: List<RecyclerView>, viewHolders: List<RecyclerView.ViewHolder>,
        reporter: ItemViewReporterApi, source: String?,
    )

    /** A recommended scene's card at [position] was tapped on page [source]. */
    abstract fun onRecommendSceneClickExposure(
        position: Int, viewHolder: RecyclerView.ViewHolder?, reporter: ItemViewReporterApi?, source: String,
    )
}
