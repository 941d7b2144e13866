/*
 * Draws a scene tab strip with a trailing more icon from a bundled layout instead of theme
 * binding. The init block inflates the layout and picks up the tab and icon. Then bindSubView
 * registers default style configs under assembled theme ids, applyContainer sets the background
 * and elevation, and applyLayout sizes the row from dimension expressions. After that the icon
 * font is applied and the tab's dot and indicator are suppressed. The remaining methods forward
 * pager, indicator and click calls to the two sub-views.
 */
package com.calverex.smart.uibizcomponents.scenesTab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.calverex.smart.loader.UiConfigLoader
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.scenesTab.bean.ThingSceneScenesTabFeatureBean
import com.calverex.smart.uibizcomponents.utils.BaseUiComponentExtraUtils
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils
import com.calverex.smart.utils.ThingColorUtils
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.widget.ThingTextView

class ThingNativeSceneScenesTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IThingSceneScenesTab {

    companion object {

        private const val TAG = "ThingSceneScenesTab"
        const val COMPONENT_NAME = "sceneSceneTab"

    }

    @SubComponent(key = "A")
    private var mTab: ThingTabs? = null

    @SubComponent(key = "B")
    lateinit var mMoreIcon: ThingTextView

    /**
     * Initialised through getFeature while mFeature is still null, so it always holds a new bean
     * whose iconfontStyle is "default_iconfont"; later getFeature calls return this same instance.
     */
    private var mFeature: ThingSceneScenesTabFeatureBean? = getFeature()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.thing_ui_biz_scene_tab, this, true)
        view?.let {
            mTab = it.findViewById(R.id.tab)
            mMoreIcon = it.findViewById(R.id.tv_icon)
        }
        // Runs after the lookups so the inflated tab is kept; a fresh ThingTabs is made only if
        // the layout yielded no tab view.
        bindSubView()
        applyContainer()
        applyLayout()
        mMoreIcon.setIconfont(mFeature?.iconfontStyle, context.getString(R.string.tyuibiz_segement_more_IC3_N3))
        mTab?.let {
            it.setIndicatorMode(3)

            /*隐藏角标*/
            it.disableTabDot()

            /*禁用指示器*/
            it.setIndicatorLineHeight(0)
            it.setIndicatorLineWidth(0)
        }
    }

    private fun bindSubView() {
        //============Tab============
        val resourceId: String = getComponentName()
        if (mTab == null) {
            mTab = ThingTabs(context)
        }
        // The config is registered and assigned only when ReflectUtils yields a key for the field
        // named mTab; with a null key the tab keeps whatever theme it had.
        var componentSubId = com.calverex.smart.uibizcomponents.external.ReflectUtils.getSubComponentKey(this, "mTab")
        if (componentSubId != null) {
            var themeId = BaseUiComponentExtraUtils.getAssemableThemeId(
                resourceId,
                componentSubId
            )
            // Registers default tab styling under the assembled id before that id is set on the
            // tab, so the config already exists when the assignment happens.
            UiConfigLoader.addConfig(
                themeId, JSONObject().also {
                    it["selectColor"] = "@Color(B1.N1)"
                    it["selectFont"] = "T7-S"
                    it["font"] = "T7-R"
                    it["color"] = "@Color(B1.N3)"
                    it["slipperWidth"] = "0"
                    it["slipperHeight"] = "0"
                    it["slipperColor"] = ""
                    it["selectBackgroundColor"] = ""
                    it["selectCornerRadius"] = ""
                    it["itemPadding"] = "P6"
                }
            )
            mTab?.themeId = themeId
        }
        //============MoreIcon============
        if (mMoreIcon == null) {
            mMoreIcon = ThingTextView(context)
        }
        componentSubId = com.calverex.smart.uibizcomponents.external.ReflectUtils.getSubComponentKey(this, "mMoreIcon")
        if (componentSubId != null) {
            val themeId = BaseUiComponentExtraUtils.getAssemableThemeId(
                resourceId,
                componentSubId
            )
            UiConfigLoader.addConfig(
                themeId,
                JSONObject().also {
                    it["color"] = "@Color(B1.N3)"
                    it["font"] = "IC3"
                    it["textAlign"] = 1
                }
            )
        }
    }

    private fun applyContainer() {
        setBackgroundColor(ThingColorUtils.getColor("@Color(B1)"))
        cardElevation = 0f
    }

    private fun applyLayout() {
        findViewById<View>(R.id.root_content).apply {
            // Row height is the pixel value of the expression, truncated toward zero by toInt.
            layoutParams.height = UIBizComponentUtils.calculateDimenExpressionPixel(
                "P3+T7.h+P3"
            ).toInt()
        }
        findViewById<View>(R.id.tab).apply {
            (layoutParams as ConstraintLayout.LayoutParams).let {
                it.marginStart = UIBizComponentUtils.calculateDimenExpressionPixel(
                    "P4-0.5P6"
                ).toInt()
            }
        }
    }

    override fun setMoreOnClickListener(listener: OnClickListener) {
        mMoreIcon.setOnClickListener(listener)
    }

    override fun setViewPager(viewpager: ViewPager) {
        // mTab is non-null once bindSubView has run, so after construction these calls always
        // reach the tab.
        mTab?.setViewPager(viewpager)
    }

    override fun updateIndicator() {
        mTab?.updateIndicator()
    }

    /**
     * Returns the live icon view, so changes callers make to it show in the displayed tab.
     */
    override fun obtainMoreIcon(): ThingTextView {
        return mMoreIcon
    }

    /**
     * Falls back to a new default bean only while mFeature is null, which happens during its own
     * initialisation.
     */
    override fun getFeature(): ThingSceneScenesTabFeatureBean {
        var featureBean = mFeature
        if (featureBean == null) {
            featureBean = ThingSceneScenesTabFeatureBean()
            featureBean.iconfontStyle = "default_iconfont"
        }
        return featureBean
    }

    override fun getComponentName(): String {
        return COMPONENT_NAME
    }
}
