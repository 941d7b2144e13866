/*
 * Shows a settings icon in the personal center toolbar, opens the settings route when tapped, and
 * shows a badge when the current home has a firmware update. Whether the cell is shown is decided
 * once, lazily, from the dynamic link config. onCreate builds the presenter and registers for tab
 * changes, and onDestroy releases both. onResume and onTabEnter ask the presenter for a firmware
 * check only while the cell is shown. The presenter's answer comes back through
 * updateSettingRedDotStatus, which stores the flag that onBindView applies to the badge.
 */
package com.calverex.smart.personal.center.plug.cell.toolbar.setting

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.personal.center.plug.PersonalThemeInjector
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.RouterConstants
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener
import com.calverex.smart.personal.center.plug.cell.base.DefaultArcherCell
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.smart.personal.center.plug.widget.PersonalProfileViewStub
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.LinkBean
import com.calverex.smart.personal.core.config.PersonalLinkConfig
import com.calverex.smart.theme.core.color.ColorTextBlender
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.personalinfocard.bean.ThingPersonalCardFeatureBean
import com.calverex.smart.uibizcomponents.profilePicture.bean.ProfilePictureFeatureBean
import com.calverex.smart.widget.ThingBadge
import com.calverex.smart.widget.ThingTextView

@ArcherCell(name = "personal_center_toolbar_setting", type = CellType.DEFAULT)
class ToolbarSettingCell: DefaultArcherCell(), View.OnClickListener, ToolbarSettingContract.IView, ITabChangeListener {

    /**
     * Set only in onCreate when the context is non-null; every call goes through ?. so nothing
     * happens before that.
     */
    private var mPresenter: ToolbarSettingContract.IPresenter? = null

    /**
     * Filled as a side effect of the first read of show and stays null until then.
     */
    private var linkSetting: LinkBean? = null

    /**
     * 用作红点展示
     */
    private var hasNew: Boolean = false

    /**
     * 当前Tab是否处于选中状态
     */
    private var mTabSelected = true

    /**
     * Runs once, on the first access to show, and the result is cached for the life of the cell,
     * so later config changes are not seen; a null link config counts as hidden.
     */
    private val showDelegate = lazy {
        linkSetting = PersonalCore.dynamicLinkConfig(PersonalLinkConfig.SETTING, RouterConstants.getUri(ACTIVITY_SETTING))
        linkSetting != null && linkSetting!!.isShow
    }

    private val show by showDelegate

    /**
     * Returns the cached lazy value and does no suspending work of its own.
     */
    override suspend fun show(): Boolean {
        return show
    }

    override fun onCreateView(parent: ViewGroup): View {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.personal_center_toolbar_setting, parent, false)
        val badgeView = root.findViewById<ThingBadge>(R.id.badge_container_setting)
        // The badge starts hidden; onBindView later sets it from hasNew.
        badgeView?.thingBadgeVisibility = View.GONE
        val menuIconView = root.findViewById<ThingTextView>(R.id.tv_menu_setting)
        // Each feature getter is read once into a local.
        val tabCellFeature = tabCellFeature
        menuIconView.setIconfont(tabCellFeature.iconfontStyle, "popover_management_IC3_N1")
        menuIconView.gravity = Gravity.CENTER
        menuIconView.visibility = View.VISIBLE
        menuIconView.setOnClickListener(this@ToolbarSettingCell)

        val headFeature = headFeature
        menuIconView.setTextColor(ColorTextBlender(headFeature.navBackgroundColor).n1)
        // Called after the blended text color has been set on the icon.
        PersonalThemeInjector.applyProfileHeadIcon(menuIconView)

        return root
    }

    /**
     * The badge state is recomputed on every bind from hasNew, so a rebind is what makes a new
     * flag visible.
     */
    override fun onBindView(view: View): IThingBaseData? {
        var badgeView = view.findViewById<ThingBadge>(R.id.badge_container_setting)
        if (hasNew) {
            badgeView?.thingBadgeVisibility = View.VISIBLE
            if (badgeView != null) {
                badgeView.setBadgeOffset(-5, 6)
            }
        } else {
            badgeView?.thingBadgeVisibility = View.GONE
        }
        return super.onBindView(view)
    }

    /**
     * Records the stat event, routes to the settings page, then reports the click to the Sensors
     * auto-track helper.
     */
    override fun onClick(v: View) {
        StatUtils.event("thing_7kw5doroybxg97o99y8bct8kfaonzhit")
        UrlRouter.execute(UrlBuilder(v.context, ACTIVITY_SETTING))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private val headFeature: ProfilePictureFeatureBean
        get() = PersonalProfileViewStub.FEATURE

    private val tabCellFeature: ThingPersonalCardFeatureBean
        get() = TabCellViewHolder.feature

    override fun onCreate(context: Context?) {
        super.onCreate(context)
        context?.apply {
            mPresenter = ToolbarSettingPresenter(context, this@ToolbarSettingCell)
        }

        // If the service is missing, the cell gets no tab callbacks and mTabSelected stays true.
        MicroContext.findServiceByInterface<IPlugPersonalCenterService>(
            IPlugPersonalCenterService::class.java.name
        )?.registerTabChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Both conditions must hold, so a resume while another tab is active skips the check.
        if (show && mTabSelected) { //只在tab页面展开时检查设置红点
            mPresenter?.checkFirmwareUpdate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mPresenter?.onDestroy()

        MicroContext.findServiceByInterface<IPlugPersonalCenterService>(
            IPlugPersonalCenterService::class.java.name
        )?.unregisterTabChangeListener(this)
    }

    /**
     * Checks again on every tab entry whether or not the screen has just resumed.
     */
    override fun onTabEnter() {
        mTabSelected = true
        if (show) {
            mPresenter?.checkFirmwareUpdate()
        }
    }

    /**
     * Only clears the flag; a result already in flight still updates the badge.
     */
    override fun onTabLeave() {
        mTabSelected = false
    }

    /**
     * The presenter calls this with the OTA result and with false on a family switch; the flag is
     * stored before updateCell so the next bind sees it.
     */
    override fun updateSettingRedDotStatus(hasNewVersion: Boolean) {
        hasNew = hasNewVersion
        containerControl.updateCell(this)
    }

    companion object {
        /**
         * Used both to build the link config URI and as the click route.
         */
        const val ACTIVITY_SETTING = "setting"
    }
}
