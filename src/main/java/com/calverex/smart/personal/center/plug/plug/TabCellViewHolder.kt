package com.calverex.smart.personal.center.plug.plug

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.personal.center.plug.PersonalThemeInjector
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.widget.PersonalInfoCardViewStub
import com.calverex.smart.uibizcomponents.personalinfocard.api.IThingPersonalInfoCardConfigEx
import com.calverex.smart.uibizcomponents.personalinfocard.bean.ThingPersonalCardFeatureBean
import com.calverex.smart.uispec.list.plug.text.AbsTextViewHolder
import com.calverex.smart.utils.ThingCommonUtil

/**
 * ViewHolder class for TabCellBean items.
 *
 * This class extends AbsTextViewHolder and provides specific implementation for TabCellBean.
 */
class TabCellViewHolder(itemView: View, private val customCellProvider: (() -> TabCellBean?)? = null) : AbsTextViewHolder<TabCellBean>(itemView) {

    /**
     * Companion object to hold static configurations and methods.
     */
    companion object {
        // Feature of the personal info card
        val feature: ThingPersonalCardFeatureBean = PersonalInfoCardViewStub.FEATURE
        // Space between sections
        val outMargin = feature.getSectionSpace(MicroContext.getApplication())
        // Space between cards
        val innerPadding: Float = if (ThingPadUtil.isPad()) feature.getPadItemSpace(MicroContext.getApplication()) else feature.getItemSpace(MicroContext.getApplication())
        // Minimum width of a card
        val minWidth: Int = if (ThingPadUtil.isPad()) feature.getPadMinWidth(MicroContext.getApplication()) else feature.getMinWidth(MicroContext.getApplication())

        /**
         * Calculates the number of columns based on the screen width.
         *
         * @param context The context of the application.
         * @return The number of columns.
         */
        fun getColumn(context: Context): Int {
            return Math.max(1, ((ThingCommonUtil.getDisplayMetrics(context).widthPixels - 2 * outMargin + innerPadding) / (minWidth + innerPadding)).toInt())
        }

        /**
         * Calculates the padding for each card based on the number of columns.
         *
         * @param column The number of columns.
         * @return The padding for each card.
         */
        fun getPerPadding(column: Int): Int {
            return ((innerPadding * (column - 1)).toFloat() / (2 * (column - 1))).toInt()
        }
    }

    // The number of columns in the grid
    private var column = getColumn(itemView.context)
    // The padding for each card in the grid
    private var perPadding = getPerPadding(column)
    // The view for the personal info card item
    private var profileItemView: View? = null

    init {
        // If there are multiple columns, set margins for the item view
        if (column > 1) {
            val layoutParams = itemView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(perPadding, perPadding, perPadding, perPadding)
            }
        }

        // Find the ViewStub for the personal info card
        val viewStub = itemView.findViewById<PersonalInfoCardViewStub>(R.id.personal_info_card_view_stub)
        if (viewStub != null) {
            // Inflate the ViewStub to get the personal info card view
            viewStub.inflate()?.let {
                profileItemView = it
                // Apply theme customization to the personal info card view
                PersonalThemeInjector.applyProfileItem(it)
            }
        }
    }

    /**
     * Updates the ViewHolder with the provided TabCellBean data.
     *
     * @param dataBean The TabCellBean containing the data to be bound.
     */
    override fun update(dataBean: TabCellBean) {
        super.update(dataBean)
        val customCellBean = customCellProvider?.invoke()
        val configView = profileItemView as? IThingPersonalInfoCardConfigEx
        // 加载小红点
        configView?.shouldShowRedBadge(dataBean.hasNew)
        // Adjust the corner radius based on the inner padding and number of columns
        if ((innerPadding <= 0f) || column == 1) {
            configView?.setCornerRadius(0f, 1)
        } else {
            configView?.setCornerRadius(feature.getCornerRadius(), 1)
        }

        // Set the content of the view to the text from TabCellBean
        configView?.setContent(customCellBean?.text ?: dataBean.text)

        // Set the left icon font if provided
        val iconFontKey = dataBean.iconFontKey
        iconFontKey?.apply {
            configView?.setLeftIconFont(this)
        }

        // Set the icon resource ID or URL if provided and no icon font key is set
        if (iconFontKey.isNullOrEmpty()) {
            (customCellBean?.iconResId ?: dataBean.iconResId)?.apply {
                configView?.setIcon(this)
            }
            (customCellBean?.iconUrl ?: dataBean.iconUrl)?.apply {
                configView?.setIconUrl(this)
            }
        }
    }
}
