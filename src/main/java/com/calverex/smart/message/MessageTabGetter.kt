/*
 * Builds the message tab for the tab bar: its indicator view with a red dot, and its fragment. The
 * indicator prefers drawables named message_new_tab_normal and message_new_tab_selected, found by
 * name at runtime. If either is missing, it falls back to bundled icons tinted with the tab config
 * colours. When the context resolves to a FragmentActivity, it hooks a red dot observer (key 1)
 * and a first home-detail result observer into that activity through paired register and
 * unregister calls. A home result then triggers a new-message check on the main thread. Enter and
 * leave events go to the fragment most recently created by getFragment.
 */
package com.calverex.smart.message

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.tab.BaseTabWidget
import com.calverex.smart.api.tab.bar.ITabItemUi
import com.calverex.smart.common.ktx.resolveActivity
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.common.ktx.simple
import com.calverex.smart.common.ktx.simpleDestroy
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.commonbiz.api.family.GetHomeDetailFirstResultObserver
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.message.base.activity.message.MessageTabFragment
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService
import com.calverex.smart.tab.TabUtils
import com.calverex.smart.tab.ThingTabConfig

class MessageTabGetter : BaseTabWidget() {

    private var tabView: ITabItemUi? = null
    private var fragment: MessageTabFragment? = null
    override fun getIndicatorView(context: Context): View {
        val tab = ThingTabConfig.getInstance().makeTabItem(context)
        tabView = tab
        tab.setTitle(R.string.message_tab_title)
        val normal = getResourceId(context, "message_new_tab_normal")
        val selected = getResourceId(context, "message_new_tab_selected")
        // getIdentifier returns 0 for an unknown name, so both custom drawables must exist before
        // they are used.
        if (normal != 0 && selected != 0) {
            val drawable = TabUtils.makeTabDrawable(context, normal, selected)
            tab.setIconDrawable(drawable)
        } else {
            tab.setIconDrawable(R.drawable.message_tab_unselected, R.drawable.message_tab_selected)
            tab.setIconColorFilter(
                ThingTabConfig.getInstance().iconNormalColor,
                ThingTabConfig.getInstance().iconSelectedColor
            )
        }
        // If the context does not resolve to a FragmentActivity, no observers are set up and the
        // red dot is never updated.
        resolveActivity(context)?.let { activity ->
            if (activity !is FragmentActivity) return@let
            serviceOf<IPersonalRedDotService>()?.let { service ->
                activity.simple(
                    { service.registerRedDotObserver(1, this::redDotVisibilityChanged) },
                    { service.unregisterRedDotObserver(1, this::redDotVisibilityChanged) },
                    {}
                )
            }
            setupObserver(activity)
        }
        return tab.contentView
    }

    internal fun redDotVisibilityChanged(visible: Boolean) {
        L.i("MessageTab2", "message red dot visible:$visible")
        // tabView is null until getIndicatorView has run, so earlier changes only get logged.
        tabView?.setRedPointViewVisible(visible)
    }

    private fun checkRedDot(activity: FragmentActivity) {
        L.i("MessageTab2", "check red dot")
        serviceOf<IPersonalRedDotService>()?.requestMessageNew()
    }

    private fun setupObserver(activity: FragmentActivity) {
        serviceOf<AbsFamilyService>()?.let { service ->
            activity.simple(
                { service.registerFirstResultObserver(it) },
                { service.unregisterFirstResultObserver(it) },
                object : GetHomeDetailFirstResultObserver {
                    override fun onResult(homeBean: HomeBean, cache: Boolean) {
                        // Posts to the main looper, so the new-message request runs on the main
                        // thread whatever thread delivered the result.
                        Handler(Looper.getMainLooper()).apply {
                            post {
                                checkRedDot(activity)
                            }
                        }
                    }

                }
            )
        }
    }

    override fun onEnter() {
        fragment?.onEnter()
    }

    override fun onLeave() {
        fragment?.onLeave()
    }

    override fun getFragment(): Fragment? {
        // Each call creates a new fragment and overwrites the stored reference, so onEnter and
        // onLeave reach only the newest one.
        return MessageTabFragment().apply {
            fragment = this
            Bundle().apply {
                putBoolean("asTab", true)
                arguments = this
            }
            // Clears the stored reference through simpleDestroy, after which onEnter and onLeave
            // do nothing.
            simpleDestroy { fragment = null }
        }
    }

    /**
     * Any exception from the lookup is swallowed, and the name is treated as not found (0).
     */
    private fun getResourceId(context: Context, name: String): Int {
        var id = 0
        try {
            id = context.resources.getIdentifier(name, "drawable", context.packageName)
        } catch (ignore: Exception) {

        }
        return id
    }
}
