package com.calverex.smart.uibizcomponents.home.nav.api

import com.calverex.smart.uibizcomponents.home.nav.feature.SceneNavFeatureBean
import com.calverex.smart.widget.ThingTextView

/** The home name with its drop-down arrow at the top of the scene tab. */
interface IThingSceneNav {
    fun getHomeName(): CharSequence?
    fun setHomeName(homeName: CharSequence?)
    fun obtainHomeNameView(): ThingTextView?
    fun obtainFeatureBean(): SceneNavFeatureBean?
}
