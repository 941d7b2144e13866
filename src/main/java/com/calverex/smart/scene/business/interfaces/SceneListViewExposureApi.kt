package com.calverex.smart.scene.business.interfaces

import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.homepage.exposure.api.ItemViewReporterApi

/** Reports which scenes of a shown list (tab [position], list [rv], page [source]) are seen. */
interface SceneListViewExposureApi {
    fun start(position: Int?, rv: RecyclerView, source: String?)

    fun finish()

    /** The reporter of the list now shown, if one is reporting. */
    fun getCurItemViewReportApi(): ItemViewReporterApi?

    /** A random id that ties a click to the page it opens. */
    fun generateRandomString(length: Int = 16): String
}
