/*
 * Ties exposure reporting for a scene recommendation list to its RecyclerView. start gets an item
 * reporter for the list, sets it up and resumes it, and each exposure it reports is forwarded to
 * the scene recommendation exposure service along with the source. Both services are looked up
 * once at construction through MicroContext and may be null, in which case nothing is reported.
 * start and finish run under the instance lock and both first reset and release any earlier
 * reporter, so at most one is held; after finish none is held.
 */
package com.calverex.smart.scene.recommend

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.basic.wrapper.utils.RandomStringGenerator
import com.calverex.smart.homepage.exposure.api.AbsItemViewReporterService
import com.calverex.smart.homepage.exposure.api.ItemViewReporterApi
import com.calverex.smart.scene.business.interfaces.SceneListViewExposureApi
import com.calverex.smart.scene.business.service.SceneRecommendExposureService

class SceneListViewExposureManager: SceneListViewExposureApi {

    /**
     * Volatile because getCurItemViewReportApi reads this field without taking the lock that start
     * and finish hold.
     */
    @Volatile
    private var itemViewReporterApi: ItemViewReporterApi? = null

    private var absItemViewReporterService: AbsItemViewReporterService? = null
    private var sceneRecommendExposureService: SceneRecommendExposureService? = null

    init {
        absItemViewReporterService = MicroContext.findServiceByInterface(AbsItemViewReporterService::class.java.name)
        sceneRecommendExposureService = MicroContext.findServiceByInterface(SceneRecommendExposureService::class.java.name)
    }

    companion object {
        const val SCENE_EXPOSURE_TAG = "SceneRecommendExposure"
    }

    override fun start(
        tabPos: Int?,
        recyclerView: RecyclerView,
        source: String?
    ) {
        synchronized(this) {
            tabPos?.let { L.d(SCENE_EXPOSURE_TAG, "tab: $it onResume") }
            tryReset()
            val concatAdapter = recyclerView.adapter
            // Only a list backed by a ConcatAdapter gets a reporter; for any other adapter the
            // field stays null after the reset above.
            if (concatAdapter != null && concatAdapter is ConcatAdapter) {
                itemViewReporterApi = absItemViewReporterService?.getItemReporter(recyclerView)
                itemViewReporterApi?.apply {
                    setResumeInterval(3000)
                    setTouchInterval(3000)
                    // Inside apply, this is the reporter itself, so the service receives the
                    // reporter that produced the exposure together with the RecyclerView that
                    // start was called with.
                    setOnExposeCallback { recyclerViews, viewHolders ->
                        L.d(SCENE_EXPOSURE_TAG, "onExpose size: ${recyclerViews.size}")
                        sceneRecommendExposureService?.onSceneListExposure(
                            recyclerView,
                            recyclerViews,
                            viewHolders,
                            this,
                            source
                        )
                    }
                    onResume()
                }
            }
        }
    }

    override fun finish() {
        synchronized(this) {
            tryReset()
        }
    }

    override fun getCurItemViewReportApi(): ItemViewReporterApi? {
        return itemViewReporterApi
    }

    override fun generateRandomString(length: Int): String {
        return RandomStringGenerator.generateRandomRtId()
    }

    private fun tryReset() {
        if (itemViewReporterApi != null) {
            L.i(SCENE_EXPOSURE_TAG, "itemViewReporterApi reset")
            itemViewReporterApi!!.reset()
            itemViewReporterApi!!.release()
            itemViewReporterApi = null
        }
    }

}
