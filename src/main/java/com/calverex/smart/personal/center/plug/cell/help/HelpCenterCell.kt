/*
 * Shows the help-center entry in the personal-center tab, with a red dot for new feedback, and
 * routes taps on it. onCreate builds the presenter, registers the cell for tab changes and shows
 * the stored flag at once. onResume and onTabEnter ask the presenter for a fresh check, but only
 * when the cell is shown and the tab is selected. When the presenter reports a change,
 * updateRedDot reads the stored flag again and asks the container to rebind, and onBindViewHolder
 * copies the flag into the bean.
 */
package com.calverex.smart.personal.center.plug.cell.help

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.login.plug.api.AbsLoginPlugService
import com.calverex.smart.personal.CellConfig
import com.calverex.smart.personal.center.plug.RouterConstants
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener
import com.calverex.smart.personal.center.plug.cell.base.PersonalTabCell
import com.calverex.smart.personal.center.plug.plug.TabCellBean
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.config.PersonalLinkConfig

/**
 * @description : 帮助中心
 */
@ArcherCell(name = "personal_center_help", type = CellType.DEFAULT)
class HelpCenterCell : PersonalTabCell("personal_center_help"), View.OnClickListener,
    HelpCenterContract.IView, ITabChangeListener {

    /**
     * Stays null when onCreate gets a null context, so every presenter call is null-safe and is
     * silently skipped in that case.
     */
    private var mPresenter: HelpCenterContract.IPresenter? = null
    /**
     * Cached copy of the stored feedback flag, set only in updateRedDot and read in
     * onBindViewHolder, so a change shows only after a rebind.
     */
    private var hasNewFeedback: Boolean = false
    /**
     * Built from the HELP_CENTER key and the router URI for ACTIVITY_HELP_CENTER, computed once on
     * first use and then reused.
     */
    private val linkBean by lazy {
        PersonalCore.dynamicLinkConfig(
            PersonalLinkConfig.HELP_CENTER,
            RouterConstants.getUri(ACTIVITY_HELP_CENTER)
        )
    }
    /**
     * Starts true, so onResume checks even before any tab callback arrives, and onTabLeave clears
     * it so no checks run while another tab is showing.
     */
    private var mTabSelected = true

    /**
     * Evaluated once per instance, so a later config change does not alter this cell's visibility.
     */
    private val shouldShow: Boolean
            by lazy { CellConfig.showHelpCell() }

    /**
     * The Fragment overload keeps the listener's inherited behaviour; the no-argument onTabEnter
     * below does the red-dot work.
     */
    override fun onTabEnter(fragment: Fragment?) {
        super<ITabChangeListener>.onTabEnter(fragment)
    }

    override suspend fun show(): Boolean {
        return shouldShow
    }


    override fun onBindViewHolder(viewHolder: TabCellViewHolder) {
        val bean = TabCellBean()
        bean.text = viewHolder.itemView.context.getString(R.string.help_center)
        bean.iconResId = R.drawable.personal_icon_helpcenter
        bean.hasNew = hasNewFeedback
        viewHolder.update(bean)
        viewHolder.itemView.setOnClickListener(this)
    }

    /**
     * Tracking always fires first, then temporary users are redirected before any link is tried,
     * and a non-null custom link takes precedence over linkBean.link.
     */
    override fun onClick(v: View) {
        trackMenuEvent("questions", "3d3afeb5377d0eb737f1bbb164f76ec4")
        StatUtils.event("thing_ijr93pol97n9hqs212qp57lxgklwh71g")
        if (isTemporaryUser()) {
            gotoCompleteUserInfoViewController(v.context)
            return
        }
        val customLink = getCustomLink()
        if (null != customLink) {
            UrlRouter.execute(v.context, customLink)
            return
        }
        UrlRouter.execute(v.context, linkBean.link)
    }

    override fun onCreate(context: Context?) {
        super.onCreate(context)
        context?.let {
            mPresenter = HelpCenterPresenter(context, this)
        }
        serviceOf<IPlugPersonalCenterService>()?.registerTabChangeListener(this)
        // Shows the last persisted flag straight away, before any check result comes back.
        updateRedDot()
    }

    override fun onResume() {
        super.onResume()
        // Both conditions are needed so no check runs while the cell is hidden or its tab is not
        // selected.
        if (shouldShow && mTabSelected) {
            mPresenter?.checkRedDot()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
        serviceOf<IPlugPersonalCenterService>()?.unregisterTabChangeListener(this)
    }

    companion object {
        const val ACTIVITY_HELP_CENTER = "helpCenter"
    }

    override fun onTabEnter() {
        mTabSelected = true
        if (shouldShow) {
            mPresenter?.checkRedDot()
        }
    }

    override fun onTabLeave() {
        mTabSelected = false
    }

    override fun updateRedDot() {
        // Reads the persisted flag rather than a count; the model writes this key before it
        // signals, so the two agree.
        hasNewFeedback = ThingSecurityPreferenceGlobalUtil.getBoolean("message_feedback_new")
        // Asks the container to update this cell so the new flag reaches onBindViewHolder.
        containerControl.updateCell(this)
    }

    private fun isTemporaryUser(): Boolean {
        // When no login service is available, the user is treated as a regular user.
        return serviceOf<AbsLoginPlugService>()?.isTemporaryUser() ?: false
    }

    private fun gotoCompleteUserInfoViewController(context: Context) {
        serviceOf<AbsLoginPlugService>()?.gotoCompleteUserInfoViewController(context)
    }
}
