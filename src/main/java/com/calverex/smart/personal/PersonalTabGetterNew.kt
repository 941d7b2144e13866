/*
 * Builds the personal-center tab. getIndicatorView creates the tab item and sets its title and
 * icon. It then reads the merged cell config to decide which red-dot sources apply, and registers
 * redDotVisibilityChanged with the red-dot service on the main thread. That callback shows or
 * hides the red point on the stored tabView. getFragment creates the fragment and keeps it until
 * the fragment is destroyed, and onEnter and onLeave forward to it while it is held.
 */
package com.calverex.smart.personal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.tab.BaseTabWidget
import com.calverex.smart.api.tab.bar.ITabItemUi
import com.calverex.smart.asynclib.schedulers.ThreadEnv
import com.calverex.smart.common.ktx.resolveActivity
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.common.ktx.simple
import com.calverex.smart.common.ktx.simpleDestroy
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService
import com.calverex.smart.personal.center.plug.fragment.PersonalCenterFragment
import com.calverex.smart.tab.ThingTabConfig

class PersonalTabGetterNew : BaseTabWidget() {

    /**
     * Held only between getFragment and the fragment's destroy callback; while it is null, onEnter
     * and onLeave do nothing.
     */
    private var fragment: PersonalCenterFragment? = null
    /**
     * Set in getIndicatorView so redDotVisibilityChanged can reach the tab; any callback that
     * arrives before it is set does nothing.
     */
    private var tabView: ITabItemUi? = null

    override fun getIndicatorView(context: Context): View {
        val tabItem = ThingTabConfig.getInstance().makeTabItem(context).also {
            it.contentView.contentDescription = context.getString(R.string.auto_test_me_more)
            tabView = it
        }
        tabItem.title = ThingTabConfig.getInstance().getTitle(context, "profile")
        val iconDrawable = ThingTabConfig.getInstance().getCustomDrawable(
            context, "profile"
        )
        // A configured custom drawable takes precedence; otherwise the bundled normal/selected
        // pair is used and tinted with the configured colors.
        if (iconDrawable != null) {
            tabItem.setIconDrawable(iconDrawable)
        } else {
            tabItem.setIconDrawable(
                R.drawable.thing_tabbar_profile_normal,
                R.drawable.thing_tabbar_profile_select
            ).also {
                tabItem.setIconColorFilter(
                    ThingTabConfig.getInstance().iconNormalColor,
                    ThingTabConfig.getInstance().iconSelectedColor
                )
            }
        }
        ThreadEnv.io()
        val cellData = PersonalCellsMerger().merge(context)
        // Look up which red-dot related cells the menu group contains
        val cellsList =
            cellData.cellConfigList.firstOrNull { it.name == "personal_center_menu_list_group" }?.items
        // Each flag is true only when the menu group holds a cell of that type; if the group is
        // missing, all three are false.
        val haveMessageCell =
            cellsList?.firstOrNull { it.cellType == "personal_center_message" }
                ?.let { true } ?: false
        val haveFeedbackCell =
            cellsList?.firstOrNull { it.cellType == "personal_center_help" }
                ?.let { true } ?: false
        val haveCustomerServiceCell =
            cellsList?.firstOrNull { it.cellType == "personal_center_online_customer_service" }
                ?.let { true } ?: false
        // For message and help, having the cell is not enough: these show switches also gate their
        // bits below.
        val showMessageCell = CellConfig.showMessageCell()
        val showHelpCell = CellConfig.showHelpCell()
        L.i(
            "personal_tab_debug",
            "personal center have message cell:$haveMessageCell, show message cell:$showMessageCell"
        )
        L.i(
            "personal_tab_debug",
            "personal center have feedback cell:$haveFeedbackCell, show feedback cell:$showHelpCell"
        )

        // Observer setup is posted to the main thread and runs after the tab view has been
        // returned; it stops if the context resolves to no activity.
        Handler(Looper.getMainLooper()).post {
            val activity = context.resolveActivity() ?: return@post
            // Bitmask of red-dot sources: customer service is 0b100, feedback 0b010 and message
            // 0b001. For example, message and help cells that are present and shown, with no
            // customer service cell, give 0b011, which is 3. Customer service has no show switch.
            var type = 0
            if (haveCustomerServiceCell) type = type or 0b100
            if (haveFeedbackCell && showHelpCell) type =
                type or 0b010
            if (haveMessageCell && showMessageCell) type =
                type or 0b001
            if (activity is FragmentActivity) {
                val personalRedDotService = serviceOf(IPersonalRedDotService::class)
                if (personalRedDotService != null) {
                    L.i("personal_tab_debug", "message type:$type")
                    // When no source applies, type is 0, and no observer is registered and no
                    // request is made.
                    if (type > 0) {
                        // Registration and removal use the same type and callback, and are tied to
                        // the onCreate and onDestroy handlers passed to simple.
                        activity.simple(onCreate = {
                            personalRedDotService.registerRedDotObserver(type, ::redDotVisibilityChanged)
                        }, onDestroy = {
                            personalRedDotService.unregisterRedDotObserver(type, ::redDotVisibilityChanged)
                        }, onConfigurationChanged = {})
                        L.i(
                            "personal_tab_debug",
                            "start checking personal red dot from indicator view"
                        )
                        // These fetches start only after the observer has been registered.
                        personalRedDotService.requestFeedbackNew()
                        personalRedDotService.requestMessageNew()
                    }
                }
            }
        }
        return tabItem.contentView
    }

    /**
     * Called by the red-dot service; it toggles the red point through tabView once the indicator
     * view has been built.
     */
    internal fun redDotVisibilityChanged(visible: Boolean) {
        L.i("personal_tab_debug", "personal red dot change to $visible")
        tabView?.setRedPointViewVisible(visible)
    }

    override fun onEnter() {
        fragment?.onEnter()
    }

    override fun onLeave() {
        fragment?.onLeave()
    }

    /**
     * Each call builds a new fragment and stores it for onEnter and onLeave; the destroy hook set
     * through simpleDestroy clears the field.
     */
    override fun getFragment(): Fragment =
        PersonalCenterFragment.newInstance()
            .also {
                this.fragment = it
                it.simpleDestroy {
                    this.fragment = null
                }
            }

}
