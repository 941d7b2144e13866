/*
 * Supplies the scene tab for the tab bar: its indicator view, its fragment, and its enter, leave
 * and fragment-update hooks. The indicator is built through ThingTabConfig, and the fragment comes
 * from the home service obtained through MicroServiceUtil. Each lifecycle hook calls its
 * superclass first and then forwards to that home service when one is available. Apart from this,
 * the first entry in the process starts scene page counting and may clear cached scene images.
 */
package com.calverex.smart.scene.business

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.calverex.smart.api.tab.BaseTabWidget
import com.calverex.smart.scene.business.util.FrescoUtils
import com.calverex.smart.scene.business.util.HomeExposeUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.tab.ThingTabConfig
import com.calverex.stencil.config.ThingAppConfig

/**
 * new scene tab getter
 *
 */
internal class NewSceneTabGetter : BaseTabWidget() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it, and it turns false after the first
         * onEnter for the rest of the process.
         */
        private var isFirstLoad = true
    }

    override fun getIndicatorView(context: Context): View? {
        // When the app config says scenes are not supported, no widget is built and the tab gets a
        // null indicator.
        return if (ThingAppConfig.getAppConfigBean(context).isSupportScene) {
            val widget = ThingTabConfig.getInstance().makeTabItem(context)
            widget.setTitle(
                ThingTabConfig.getInstance().getTitle(
                    context,
                    "scene"
                )
            )
            widget.contentView.contentDescription =
                context.resources.getString(R.string.auto_test_tab_smart)
            val customDrawable = ThingTabConfig.getInstance()
                .getCustomDrawable(context, "scene")
            // A configured custom drawable replaces both default icons, and the colour filter is
            // applied only to the default normal and selected icons.
            if (customDrawable != null) {
                widget.setIconDrawable(customDrawable)
            } else {
                widget.setIconDrawable(R.drawable.scene_ic_tab_normal, R.drawable.scene_ic_tab_select)
                widget.setIconColorFilter(
                    ThingTabConfig.getInstance().iconNormalColor,
                    ThingTabConfig.getInstance().iconSelectedColor
                )
            }
            return widget.contentView
        } else {
            null
        }
    }

    override fun getFragment(): Fragment? {
        return MicroServiceUtil.getHomeService()?.providerSceneHomeFragment()
    }

    override fun onEnter() {
        super.onEnter()
        MicroServiceUtil.getHomeService()?.onTabEnter()
        if (isFirstLoad) {
            isFirstLoad = false
            HomeExposeUtil.pageCountService?.processStart("Scene")
            // Cached scene images are evicted only on that first entry, and only when
            // checkVersionChange returns true.
            if (FrescoUtils.checkVersionChange()) {
                FrescoUtils.evictSceneUriImage()
            }
        }
    }

    override fun onLeave() {
        super.onLeave()
        MicroServiceUtil.getHomeService()?.onTabLeave()
    }

    override fun updateCurrentFragment(fragment: Fragment) {
        super.updateCurrentFragment(fragment)
        MicroServiceUtil.getHomeService()?.updateFragment(fragment)
    }
}
