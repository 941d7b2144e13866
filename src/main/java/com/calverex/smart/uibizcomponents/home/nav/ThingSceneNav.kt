/*
 * Scene navigation view that shows a home name next to an arrow icon and serves both directly to
 * IThingSceneNav callers, with no separate bean. The feature bean is looked up lazily by component
 * name and may be null, and init uses its iconfont style to set the arrow icon. Every accessor
 * uses safe calls, so a missing sub-view gives null on read and makes writes do nothing.
 */
package com.calverex.smart.uibizcomponents.home.nav

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.home.nav.api.IThingSceneNav
import com.calverex.smart.uibizcomponents.home.nav.feature.SceneNavFeatureBean
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingTextView

@Keep
class ThingSceneNav @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : UIBizCmpBaseContainer(context, attrs, defStyle), IThingSceneNav {

    companion object {
        const val COMPONENT_NAME: String = "sceneNav"
    }

    @SubComponent(key = "B")
    var arrowIconView: ThingTextView? = null
        private set

    @SubComponent(key = "A")
    var homeNameView: ThingTextView? = null
        private set

    /**
     * Unlike the home-nav describers there is no !!, so a missing configuration leaves this null
     * instead of throwing.
     */
    val featureBean: SceneNavFeatureBean? by lazy {
        UIConfigUtil.getFeatureBean(componentName, SceneNavFeatureBean::class.java)
    }

    init {
        // If the view is null the call is skipped; a null feature bean still passes through as a
        // null style argument.
        arrowIconView?.setIconfont(featureBean?.iconfontStyle, "input_arrow_down_IC3_N4")
    }

    @Keep
    override fun getHomeName(): CharSequence? {
        return homeNameView?.text
    }

    @Keep
    override fun setHomeName(homeName: CharSequence?) {
        homeNameView?.text = homeName
    }

    @Keep
    override fun obtainHomeNameView(): ThingTextView? = homeNameView

    @Keep
    override fun obtainFeatureBean(): SceneNavFeatureBean? = featureBean

    override fun getComponentName(): String = COMPONENT_NAME
}
