/*
 * Renders a personal-info row: the left slot shows either an icon-font glyph in mTvLeft or an
 * image in iconView, the middle text stretches, the right shows an arrow glyph, and an optional
 * red badge can appear. Sub-views are bound by @SubComponent keys, init lays them out and adds
 * iconView over mTvLeft's slot, and the icon setters switch the left views through
 * setIconVisibility.
 */
package com.calverex.smart.uibizcomponents.personalinfocard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.personalinfocard.api.IThingPersonalInfoCardConfigEx
import com.calverex.smart.uibizcomponents.personalinfocard.bean.ThingPersonalCardFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingBadge
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

/**
 * 个人信息卡片
 * Personal information card
 */
class ThingPersonalInfoCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingPersonalInfoCardConfigEx {

    /**
     * Keys A, B and C are read in init without a check, so they must be bound before init runs or
     * an UninitializedPropertyAccessException is thrown; only the badge D is guarded.
     */
    @SubComponent(key = "A")
    lateinit var mTvLeft: ThingTextView

    @SubComponent(key = "B")
    private lateinit var mTvContent: ThingTextView

    @SubComponent(key = "C")
    lateinit var mTvRight: ThingTextView

    @SubComponent(key = "D")
    private lateinit var mBadge: ThingBadge


    /**
     * Looked up by the constant name from getComponentName; when no bean is found, a null
     * iconfontStyle is passed to setIconfont.
     */
    private var mFeature: ThingPersonalCardFeatureBean? = UIConfigUtil.getFeatureBean(getComponentName(), ThingPersonalCardFeatureBean::class.java)

    private val iconView:ThingSimpleDraweeView

    init {
        ThingUiBizThemeConfig.themeBind(this)

        // A zero width makes a ConstraintLayout child match its constraints, so the content fills
        // the space between its anchors; without existing params, new ones with wrap-content
        // height are created.
        mTvContent.layoutParams = mTvContent.layoutParams?.apply {
            width = 0
        } ?: ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The badge starts hidden with empty text until shouldShowRedBadge reveals it.
        if (::mBadge.isInitialized) {
            mBadge.visibility = View.GONE
            mBadge.text = ""
            mBadge.setFullDisplay(true)
        }

        setIconfont(mTvRight, mFeature?.iconfontStyle, "mine_cell_arrow_right_IC3_N4")
        mTvRight.gravity = Gravity.CENTER_VERTICAL

        //Icon View, 通过包裹一个 SimpleDraweeView 的方式来实现 leftIcon 的功能
        //Icon view, realize the function of left icon by wrapping a SimpleDraweeView
        iconView = ThingSimpleDraweeView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }

        iconView.apply {
            //使用代码的方式设置 ThingSimpleDraweeView 的颜色
            //Set the color of ThingSimpleDraweeView by code
            setColorFilter(mTvLeft.currentTextColor)
            // The icon copies mTvLeft's params, so it takes the same constraints and size; the
            // cast throws if mTvLeft's params are not ConstraintLayout params. The tint is read
            // once, so later text color changes on mTvLeft do not reach the icon.
            this@ThingPersonalInfoCard.addView(this, ConstraintLayout.LayoutParams(mTvLeft.layoutParams as ConstraintLayout.LayoutParams))
        }

    }

    override fun setIcon(res:Int) {
        iconView.setActualImageResource(res)
        setIconVisibility(true)
    }

    override fun setIconUrl(url: String) {
        iconView.setImageURI(url, null)
        mTvLeft.visibility = View.INVISIBLE
        setIconVisibility(true)
    }

    override fun setLeftIconFont(iconFontKey: String) {
        setIconfont(mTvLeft, mFeature?.iconfontStyle, iconFontKey)
        mTvLeft.gravity = Gravity.CENTER_VERTICAL
        setIconVisibility(false)
    }

    /**
     * Exactly one left view is shown; mTvLeft becomes INVISIBLE rather than GONE, so it keeps its
     * place in the layout.
     */
    private fun setIconVisibility(iv: Boolean) {
        iconView.visibility = if (iv) View.VISIBLE else View.GONE
        mTvLeft.visibility = if (iv) View.INVISIBLE else View.VISIBLE
    }

    override fun setContent(value: String?) {
        mTvContent.text = value
    }

    override fun shouldShowRedBadge(show: Boolean) {
        if (!::mBadge.isInitialized) {
            return
        }
        mBadge.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getComponentName(): String {
        return COMPONENT_NAME
    }

    companion object {
        const val COMPONENT_NAME = "personalInfo"
    }
}
