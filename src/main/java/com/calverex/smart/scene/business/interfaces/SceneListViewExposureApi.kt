package com.calverex.smart.scene.business.interfaces

import androidx.recyclerview.widget.RecyclerView

/** Reports which scenes of a shown list (tab [position], list [rv], page [source]) are seen. */
interface SceneListViewExposureApi {
    fun start(position: Int, rv: RecyclerView, source: String)

    fun finish()
}
