package com.calverex.smart.uicomponents.scenerecommendtab.api

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.calverex.smart.uicomponents.scenerecommendtab.bean.ThingSceneRecommendTabFeatureBean

/** A recommended scene in the scene tab: icon, title, description, and a button to dismiss it. */
interface IThingSceneRecommendTab {
    fun setSceneIconImageURI(uri: Uri)
    fun setSceneIconPlaceholder(drawable: Drawable)
    fun setSceneContent(content: String)
    fun setSceneTitle(title: String)
    fun setScenceDeleteOnClickListener(listener: View.OnClickListener)
    fun getFeature(): ThingSceneRecommendTabFeatureBean?
}
