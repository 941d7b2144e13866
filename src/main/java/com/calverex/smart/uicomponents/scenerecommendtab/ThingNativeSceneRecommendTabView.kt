/*
 * A recommended-scene tab built from its own layout. Its icon, title, content and delete views are
 * found by the tags "A", "B", "C" and "D", and each call searches the view tree again. The delete
 * view gets its icon-font glyph once, at creation, from the configured style.
 */
package com.calverex.smart.uicomponents.scenerecommendtab

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.uicomponents.R
import com.calverex.smart.uicomponents.scenerecommendtab.api.IThingSceneRecommendTab
import com.calverex.smart.uicomponents.scenerecommendtab.bean.ThingSceneRecommendTabFeatureBean
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

/** The recommended scene drawn by its own layout (the same views as the configured component). */
class ThingNativeSceneRecommendTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IThingSceneRecommendTab {

    init {
        cardElevation = 0f
        inflate(context, R.layout.uibiz_cmp_home_scene_recommend_tab, this)
        // The icon-font style comes from the configuration; if there is no feature bean, a null
        // style keeps the view's current typeface.
        findViewWithTag<ThingTextView>("D").setIconfont(getFeature()?.iconfontStyle, context.getString(R.string.tyuibiz_home_btn_delete_IC2_N6))
    }

    /**
     * Passes no caller context along with the image request.
     */
    override fun setSceneIconImageURI(uri: Uri) = findViewWithTag<ThingSimpleDraweeView>("A").setImageURI(uri, null)

    /**
     * The placeholder is set on the drawee hierarchy, so it shows while the URI loads or when none
     * is set.
     */
    override fun setSceneIconPlaceholder(drawable: Drawable) =
        findViewWithTag<ThingSimpleDraweeView>("A").hierarchy.setPlaceholderImage(drawable)

    override fun setSceneContent(content: String) {
        findViewWithTag<ThingTextView>("C").text = content
    }

    override fun setSceneTitle(title: String) {
        findViewWithTag<ThingTextView>("B").text = title
    }

    override fun setScenceDeleteOnClickListener(listener: View.OnClickListener) =
        findViewWithTag<ThingTextView>("D").setOnClickListener(listener)

    /**
     * Reads the configuration on each call, returning the configured bean, the bean's defaults, or
     * null if neither can be built.
     */
    override fun getFeature() = UIConfigUtil.getFeatureBean(componentName, ThingSceneRecommendTabFeatureBean::class.java)

    override fun getComponentName() = ThingSceneRecommendTabView.COMPONENT_NAME
}
