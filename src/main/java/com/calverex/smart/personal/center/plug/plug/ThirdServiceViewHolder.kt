/*
 * Builds and binds the third-party service section of the personal center list. The constructor
 * inflates a title view once, attaches a single-item container and a multi-column container inside
 * it, and sets the outer margins and title padding from the computed column count. Each `update`
 * call hides and clears both containers, then shows one of them according to the bean's `type`.
 * Clicking the title or an item sends temporary users to complete their user info. Other users are
 * routed to the service, and some of those clicks also record statistics events.
 */
package com.calverex.smart.personal.center.plug.plug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.personal.center.plug.PersonalThemeInjector
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.RouterConstants
import com.calverex.smart.personal.center.plug.databinding.PersonalItemThirdServiceBinding
import com.calverex.smart.personal.center.plug.databinding.PersonalItemThirdServiceMultiBinding
import com.calverex.smart.personal.center.plug.databinding.PersonalItemThirdServiceSingleBinding
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.smart.personal.center.plug.util.ThirdServiceUtils
import com.calverex.smart.personal.center.plug.widget.PersonalThirdPartyMultiItemViewStub
import com.calverex.smart.personal.center.plug.widget.PersonalThirdPartyViewStub
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.SingleServiceBean
import com.calverex.smart.personal.core.config.PersonalLinkConfig
import com.calverex.smart.speech.skill.auth.manager.SpeechSkillAuthManager
import com.calverex.smart.uicomponents.thirdparty.api.IThirdPartyView
import com.calverex.smart.uicomponents.thirdparty.bean.ThirdPartyFeatureBean
import com.calverex.smart.uicomponents.thirdpartymultib.api.IThirdPartyMultiBView
import com.calverex.smart.uicomponents.thirdpartymultib.bean.ThirdPartyMultiBViewFeatureBean
import com.calverex.smart.uicomponents.thirdpartysingleb.api.IThirdPartySingleBView
import com.calverex.smart.uispec.list.plug.text.AbsTextViewHolder
import com.calverex.smart.utils.ThingCommonUtil

class ThirdServiceViewHolder(itemView: View) :
    AbsTextViewHolder<ThirdVoiceServiceBean>(itemView) {

    /**
     * Checked first on a title click. Only when it returns false does the holder open the
     * more-service link itself.
     */
    private var speechSkillAuthManager: SpeechSkillAuthManager? = SpeechSkillAuthManager()

    companion object {
        const val EXTRA_SERVICE_TYPE = "extra_service_type"
        const val ACTIVITY_MORE_SERVICE = "more_service"

        private val multiplyFeature: ThirdPartyMultiBViewFeatureBean =
            PersonalThirdPartyMultiItemViewStub.FEATURE

        private val thirdPartViewFeature: ThirdPartyFeatureBean =
            PersonalThirdPartyViewStub.FEATURE

        // Horizontal margin applied on both sides of the screen. `getColumn` subtracts it twice.
        val outMargin =
            thirdPartViewFeature.getPadding(MicroContext.getApplication())

        val innerPadding = multiplyFeature.getItemSpace(MicroContext.getApplication())

        // Evaluated once when the companion is initialised. Tablets use the pad minimum width and
        // phones use the normal one.
        val minWidth =
            if (ThingPadUtil.isPad()) {
                multiplyFeature.getPadMinWidth(MicroContext.getApplication())
            } else {
                multiplyFeature.getMinWidth(MicroContext.getApplication())
            }

        // Counts how many items of at least `minWidth` fit in the usable width, truncated. For
        // example, a width of 1080 with `outMargin` 16 leaves 1048, and a `minWidth` of 300 gives
        // 3 columns.
        fun getColumn(context: Context): Int {
            val screenWidth = ThingCommonUtil.getDisplayMetrics(context).widthPixels
            val width = screenWidth - outMargin * 2
            return (width / minWidth).toInt()
        }

        // For a column count above 1, the `column - 1` factors cancel and the result is half of
        // `innerPadding`. For example, 16 with 3 columns gives 16*2/4 = 8.
        fun getPerPadding(column: Int): Int {
            return (innerPadding * (column - 1) / ((column - 1) * 2)).toInt()
        }

    }

    /**
     * Fixed at construction and never recomputed. It caps how many items the multi layout shows.
     */
    private var column: Int = 1

    private var layoutThirdTitle: View? = null
    private var thirdTitleDelegate: IThirdPartyView? = null
    private var layoutSingle: ViewGroup? = null
    private var singleItemView: View? = null
    private var singleItemDelegate: IThirdPartySingleBView? = null
    private var layoutMulti: ViewGroup? = null

    private var perPadding: Int = 0

    /**
     * Views are created once per holder and reused by every `update`. The single and multi
     * containers are inflated into the title view only when that view is a ViewGroup. Otherwise
     * they stay null and the null-safe calls below skip them.
     */
    init {
        val binding = PersonalItemThirdServiceBinding.bind(itemView)
        layoutThirdTitle = binding.layoutThirdTitleStub.inflate()
        thirdTitleDelegate = layoutThirdTitle as? IThirdPartyView
        (layoutThirdTitle as? ViewGroup)?.let {
            val view = itemView
            val inflater = LayoutInflater.from(view.context)

            // 单个子项
            val singleBinding = PersonalItemThirdServiceSingleBinding.inflate(
                inflater,
                it,
                true
            )
            layoutSingle = singleBinding.layoutThirdSingle as ViewGroup
            singleItemView = singleBinding.thirdSingleStub.inflate()
            singleItemDelegate = singleItemView as? IThirdPartySingleBView

            // Multi-columns
            val multiBinding = PersonalItemThirdServiceMultiBinding.inflate(
                inflater,
                it,
                true
            )
            layoutMulti = multiBinding.layoutThirdMultipart as ViewGroup
        }
        // `perPadding` depends on `column`, so the column count must be computed first.
        column = getColumn(itemView.context)
        perPadding = getPerPadding(column)

        val sectionSpace = TabCellViewHolder.feature.getSectionSpace(itemView.context).toInt()
        val outPadding = outMargin.toInt()
        // The outer margin is reduced by TabCellViewHolder's per-item padding and clamped at 0.
        // For example, `outPadding` 16 and a per-item padding of 6 give left and right margins of
        // 10.
        val outLeftPadding =
            if (outPadding <= TabCellViewHolder.getPerPadding(column)) {
                0
            } else {
                outPadding - TabCellViewHolder.getPerPadding(column)
            }

        // The title gets that per-item padding back as inner horizontal padding, keeping its top
        // and bottom padding. When the margin was clamped to 0, this step is skipped.
        if (outPadding > TabCellViewHolder.getPerPadding(column)) {
            layoutThirdTitle?.setPadding(
                TabCellViewHolder.getPerPadding(column),
                layoutThirdTitle?.paddingTop ?: 0,
                TabCellViewHolder.getPerPadding(column),
                layoutThirdTitle?.paddingBottom ?: 0
            )
        }

        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            outLeftPadding,  //left
            sectionSpace,                        //top
            outLeftPadding,  //right
            0                        //bottom
        )

        layoutThirdTitle?.let { PersonalThemeInjector.applyProfileThirdService(it) }
        thirdTitleDelegate?.run {
            setItemName(itemView.context.getString(R.string.more_service_thirdparty_service))
            setMoreServiceTitle(itemView.context.getString(R.string.action_more))
        }
        // The listener is always attached, but `update` leaves the title clickable only for the
        // MORE type.
        layoutThirdTitle?.setOnClickListener {
            if (ThirdServiceUtils.isTemporaryUser()) {
                ThirdServiceUtils.gotoCompleteUserInfoViewController(itemView.context)
            } else {
                // If the manager were null, `null == false` is false and no routing happens.
                if (speechSkillAuthManager?.dealWithOpenSkillListPage(itemView.context) == false) {
                    val bean =
                        PersonalCore.dynamicLinkConfig(
                            PersonalLinkConfig.MORE_SERVICE,
                            RouterConstants.getUri(ACTIVITY_MORE_SERVICE)
                        )
                    val bundle = Bundle()
                    bundle.putInt(EXTRA_SERVICE_TYPE, 1)
                    UrlRouter.execute(
                        itemView.context, bean.link,
                        bundle
                    )
                }

                // Recorded for every non-temporary user, whether or not the skill manager handled
                // the click.
                StatUtils.event("thing_i79lsdvb3nsgtlzahcwvcs6lr72wlghl")
            }
        }

        // Only the badge text is set here. Whether the badge shows is decided per item in
        // `update`.
        singleItemView?.let {
            PersonalThemeInjector.applyProfileThirdServiceItem(it)
            (it as? IThirdPartySingleBView)?.let { item ->
                item.setBadgeName(itemView.context.getString(R.string.personal_service_new))
            }
        }
    }

    /**
     * Holders are rebound with different beans, so every visible state is reset before the new
     * type is applied.
     */
    override fun update(dataBean: ThirdVoiceServiceBean) {
        super.update(dataBean)


        // Clearing stops item views from piling up across rebinds, because the multi branch adds
        // new children each time.
        layoutMulti?.removeAllViews()
        layoutSingle?.visibility = View.GONE
        layoutMulti?.visibility = View.GONE
        thirdTitleDelegate?.setShowMoreServiceTitle(false)
        thirdTitleDelegate?.setShowArrowRightIcon(false)
        layoutThirdTitle?.isClickable = false

        // A null or empty list leaves both containers hidden and the title without its
        // more-service title and arrow.
        val listData = dataBean.list ?: return
        if (listData.isEmpty()) return
        // Only the SINGLE branch uses this first element.
        val item = listData.get(0)

        when (dataBean.type) {
            ThirdType.SINGLE -> {
                layoutSingle?.visibility = View.VISIBLE

                if (!item.icon.isNullOrEmpty()) singleItemDelegate?.setIconImageViewAlexa(item.icon)
                singleItemDelegate?.setShowBadge(item.isDiscounts())
                if (!item.title.isNullOrEmpty()) singleItemDelegate?.setItemNameViewAlexa(item.title)
                // The listener is replaced on each bind, so it always captures the current `item`.
                layoutSingle?.setOnClickListener {
                    if (ThirdServiceUtils.isTemporaryUser()) {
                        ThirdServiceUtils.gotoCompleteUserInfoViewController(itemView.context)
                    } else {
                        ThirdServiceUtils.jumpThirdService(
                            item,
                            itemView.context
                        )
                    }
                }
            }

            ThirdType.MULTIPLY, ThirdType.MORE -> {
                layoutMulti?.visibility = View.VISIBLE

                // MULTIPLY and MORE draw the same items. MORE additionally turns on the title's
                // more-service title, its arrow and its click handling.
                if (dataBean.type == ThirdType.MORE) {
                    thirdTitleDelegate?.setShowMoreServiceTitle(true)
                    thirdTitleDelegate?.setShowArrowRightIcon(true)
                    layoutThirdTitle?.isClickable = true
                }

                listData.run {
                    // Extra items are dropped. For example, 5 services with a column count of 3
                    // show only the first 3.
                    val dataList =
                        if (size > column) {
                            subList(0, column)
                        } else {
                            this
                        }

                    dataList.forEach {
                        val perItemView = PersonalThirdPartyMultiItemViewStub(itemView.context)

                        // A width of 0 with weight 1 makes all added items share the row width
                        // equally.
                        val params = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0f
                        )
                        // The same `perPadding` is applied on all four sides of each item.
                        params.setMargins(perPadding, perPadding, perPadding, perPadding)
                        layoutMulti?.addView(perItemView, params)
                        val view = perItemView.inflate()

                        val multiplyView = view as? IThirdPartyMultiBView
                        PersonalThemeInjector.applyProfileThirdServiceItem(view)
                        if (!it.icon.isNullOrEmpty()) multiplyView?.setIconImageViewAlexa(it.icon)
                        multiplyView?.setBadgeName(itemView.context.getString(R.string.personal_service_new))
                        multiplyView?.setShowBadge(it.isDiscounts())
                        if (!it.title.isNullOrEmpty()) multiplyView?.setItemNameViewAlexa(it.title)
                        view.setOnClickListener { _ ->
                            if (ThirdServiceUtils.isTemporaryUser()) {
                                ThirdServiceUtils.gotoCompleteUserInfoViewController(itemView.context)
                            } else {
                                ThirdServiceUtils.jumpThirdService(
                                    it,
                                    itemView.context
                                )
                                // The position statistic is only sent from multi-column items, not
                                // from the single layout.
                                trackEvent(it)
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Maps a service's `attributeKey` to a position name. Unrecognised keys produce an empty key
     * and no event.
     */
    private fun trackEvent(data: SingleServiceBean) {
        val key = when (data.attributeKey) {
            "GOOGLE_HOME_SUPPORT" -> "googleAssistant"
            "SMARTTHINGS_SUPPORT" -> "smartThings"
            "ECHO_SUPPORT" -> "alexa"
            else -> ""
        }
        if(key.isEmpty()) return

        val param:MutableMap<String,String> = HashMap()
        param.put("position", key)
        StatUtils.event("thing_sfsosqdgaht1ps7uh45lx1jyh5k4glkz",param)
    }

}
