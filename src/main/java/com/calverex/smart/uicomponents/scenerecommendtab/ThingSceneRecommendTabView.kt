/*
 * Renders one scene-recommendation tab: a drawee icon, a title, a content text and an iconfont
 * delete button, each a lateinit @SubComponent field. The feature bean is looked up once by
 * component name, and its iconfont style draws the delete glyph at construction. After that, the
 * IThingSceneRecommendTab setters write straight into those child views.
 */
package com.calverex.smart.uicomponents.scenerecommendtab

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.calverex.smart.uibizcomponents.R
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.iconfonts.TypefaceManager
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.uicomponents.scenerecommendtab.api.IThingSceneRecommendTab
import com.calverex.smart.uicomponents.scenerecommendtab.bean.ThingSceneRecommendTabFeatureBean
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

class ThingSceneRecommendTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingSceneRecommendTab {

    @SubComponent(key = "A")
    private lateinit var mIvScenceIcon: ThingSimpleDraweeView

    @SubComponent(key = "B")
    private lateinit var mTVSceneTitle: ThingTextView

    @SubComponent(key = "C")
    private lateinit var mTvSceneContent: ThingTextView

    @SubComponent(key = "D")
    private lateinit var mTvSceneDelete: ThingTextView


    /**
     * Evaluated during construction, before the init block below, and may be null because
     * getFeature returns a nullable bean; reads use ?. so a null bean gives a null iconfont style.
     */
    val mFeature = getFeature()


    /**
     * Kotlin runs initializers in declaration order, so mFeature is already set here;
     * mTvSceneDelete gets no value in this class, so it must be bound by the superclass
     * constructor or this access throws.
     */
    init {
        mTvSceneDelete.setIconfont(
            mFeature?.iconfontStyle,
            context.getString(R.string.tyuibiz_home_btn_delete_IC2_N6)
        )
    }

    override fun setSceneIconImageURI(uri: Uri) {
        mIvScenceIcon.setImageURI(uri, null)
    }

    override fun setSceneIconPlaceholder(drawable: Drawable) {
        // Keeps the current hierarchy when there is one, so its other settings survive; a default
        // one is built from resources only when none exists, and assigning it back attaches it.
        val hierarchy = mIvScenceIcon.hierarchy ?: GenericDraweeHierarchyBuilder(resources).build()
        hierarchy.setPlaceholderImage(drawable);
        mIvScenceIcon.hierarchy = hierarchy;
    }

    override fun setSceneContent(content: String) {
        mTvSceneContent.text = content
    }

    override fun setSceneTitle(title: String) {
        mTVSceneTitle.text = title
    }

    override fun setScenceDeleteOnClickListener(listener: View.OnClickListener) {
        mTvSceneDelete.setOnClickListener(listener)
    }

    override fun getFeature(): ThingSceneRecommendTabFeatureBean? {
        return UIConfigUtil.getFeatureBean(
            componentName,
            ThingSceneRecommendTabFeatureBean::class.java
        )
    }

    /**
     * Backed by a constant, so it already works while the constructor runs and getFeature reads
     * it.
     */
    override fun getComponentName(): String {
        return COMPONENT_NAME
    }

    private fun setScenceDeleteIconfont(iconfontValue: String?) {
        val typeface = TypefaceManager.instance(context).getTypeface(mFeature?.iconfontStyle)
        typeface?.let { mTvSceneDelete.setTypeface(it) }
        mTvSceneDelete.text = iconfontValue
    }

    companion object {
        const val COMPONENT_NAME: String = "homeSceneRecommendTab"
    }

}
