/*
 * Draws a third-party service row: a background image, an item name, an optional more-service
 * title and an optional right-arrow iconfont, each a lateinit @SubComponent field. Construction
 * binds the theme, then draws the default arrow glyph in the feature bean's iconfont style.
 * Afterwards, the IThirdPartyView setters change the text, icon, visibility and background of
 * those child views.
 */
package com.calverex.smart.uicomponents.thirdparty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.uicomponents.thirdparty.api.IThirdPartyView
import com.calverex.smart.uicomponents.thirdparty.bean.ThirdPartyFeatureBean
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

class ThingThirdPartyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThirdPartyView {

    @SubComponent(key = "A")
    lateinit var ivBackGroup: ThingSimpleDraweeView

    @SubComponent(key = "A1")
    lateinit var tvItemName: ThingTextView

    @SubComponent(key = "A2")
    lateinit var moreServiceTitle: ThingTextView

    @SubComponent(key = "A3")
    lateinit var ivArrowIcon: ThingTextView

    /**
     * Resolved on first access, which is the init block below, and may be null; the style is read
     * with ?. so a null bean passes a null style.
     */
    private val featureBean by lazy {
        UIConfigUtil.getFeatureBean(componentName, ThirdPartyFeatureBean::class.java)
    }

    /**
     * ivArrowIcon gets no value in this class, so it must already be bound by the superclass
     * constructor before this block runs.
     */
    init {
        ThingUiBizThemeConfig.themeBind(this)
        ivArrowIcon.setIconfont(
            featureBean?.iconfontStyle,
            "mine_cell_arrow_right_IC3_N4"
        )
        ivArrowIcon.gravity = Gravity.CENTER_VERTICAL
    }

    override fun setItemName(itemName: String) {
        tvItemName.text = itemName
    }

    override fun setMoreServiceTitle(moreServiceTitleName: String) {
        moreServiceTitle.text = moreServiceTitleName
    }

    /**
     * Swaps the glyph in the same iconfont style and sets CENTER_VERTICAL again, as the init block
     * does.
     */
    override fun setArrowRightIcon(iconFontKey: String) {
        ivArrowIcon.setIconfont(
            featureBean?.iconfontStyle,
            iconFontKey
        )
        ivArrowIcon.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * GONE rather than INVISIBLE, so a hidden arrow takes no layout space; the title setter below
     * works the same way.
     */
    override fun setShowArrowRightIcon(show: Boolean) {
        ivArrowIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setShowMoreServiceTitle(show: Boolean) {
        moreServiceTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setBackGroundImageURI(imageUri: String) {
        ivBackGroup.setImageURI(imageUri)
    }

    /**
     * Colors the background image view itself, not this container.
     */
    override fun setBackGroundColor(color: Int) {
        ivBackGroup.setBackgroundColor(color)
    }

    override fun getComponentName(): String = COMPONENT_NAME

    companion object {
        const val COMPONENT_NAME: String = "thirdParty"
    }

}
