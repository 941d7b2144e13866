/*
 * Themed variant of the scene tab strip: instead of inflating a layout itself, it calls
 * ThingUiBizThemeConfig.themeBind and then styles whichever sub-views are set. It shares the
 * component name "sceneSceneTab" with the native variant, and its feature bean comes from
 * UIConfigUtil rather than a built-in default. Public methods forward pager, indicator and click
 * calls to the tab and more icon.
 */
package com.calverex.smart.uibizcomponents.scenesTab

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.calverex.smart.uibizcomponents.R
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.scenesTab.bean.ThingSceneScenesTabFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.widget.ThingTextView

class ThingSceneScenesTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingSceneScenesTab {

    companion object {
        private const val TAG = "ThingSceneScenesTab"
        const val COMPONENT_NAME = "sceneSceneTab"
    }

    @SubComponent(key = "A")
    private var mTab: ThingTabs? = null

    @SubComponent(key = "B")
    lateinit var mMoreIcon: ThingTextView

    @SubComponent(key = "C")
    private var mView: View? = null

    /**
     * Resolved on first read, which is the iconfont call in init, and cached so getFeature returns
     * the same object afterwards.
     */
    val mFeature by lazy {
        UIConfigUtil.getFeatureBean(
            getComponentName(),
            ThingSceneScenesTabFeatureBean::class.java
        )
    }

    init {
        ThingUiBizThemeConfig.themeBind(this)
        // mMoreIcon is lateinit, so themeBind must have assigned it by now or this line throws
        // UninitializedPropertyAccessException.
        mMoreIcon.setIconfont(mFeature?.iconfontStyle, context.getString(R.string.tyuibiz_segement_more_IC3_N3))
        // The indicator line keeps its default size here, unlike the native variant, which zeroes
        // it.
        mTab?.let {
            it.setIndicatorMode(3)
            it.disableTabDot()
        }
        mView?.apply {
            setBackgroundResource(R.drawable.ui_biz_scenescenestab_mask)
        }
    }

    override fun setMoreOnClickListener(listener: OnClickListener) {
        mMoreIcon.setOnClickListener(listener)
    }

    override fun setViewPager(viewpager: ViewPager) {
        mTab?.setViewPager(viewpager)
    }

    override fun updateIndicator() {
        mTab?.updateIndicator()
    }

    override fun obtainMoreIcon(): ThingTextView {
        return mMoreIcon
    }

    override fun getFeature(): ThingSceneScenesTabFeatureBean? {
        return mFeature
    }

    override fun getComponentName(): String {
        return COMPONENT_NAME
    }
}
