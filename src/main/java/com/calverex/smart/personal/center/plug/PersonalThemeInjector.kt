package com.calverex.smart.personal.center.plug

import android.app.Activity
import android.view.View
import com.calverex.smart.archer.api.bean.ArcherConfigGroupData
import com.calverex.smart.personal.center.plug.widget.PersonalProfileViewStub
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.profilePicture.api.IProfilePictureView

/**
 * The personal centre's look from the app's theme: the page on the theme's b1 background, and the
 * status bar in the head's colour while the tab shows. The rows, head and service views keep the
 * look of their own features.
 */
object PersonalThemeInjector {
    private var statusBarColorBefore: Int? = null

    fun applyProfileStatusBarEnter(activity: Activity) {
        val color = PersonalProfileViewStub.FEATURE.navBackgroundColor
        if (color == 0) return
        if (statusBarColorBefore == null) statusBarColorBefore = activity.window.statusBarColor
        activity.window.statusBarColor = color
    }

    fun applyProfileStatusBarExit(activity: Activity) {
        statusBarColorBefore?.let { activity.window.statusBarColor = it }
        statusBarColorBefore = null
    }

    fun applyProfileRoot(view: View) {
        view.setBackgroundColor(ThingTheme.b1)
    }

    fun applyProfileToolbar(view: View) {
    }

    fun applyProfileList(list: List<ArcherConfigGroupData>): List<ArcherConfigGroupData> = list

    fun applyProfileItem(view: View) {
    }

    fun applyProfileHead(view: View, profile: IProfilePictureView?) {
    }

    fun applyProfileHeadIcon(view: View) {
    }

    fun applyProfileThirdService(view: View) {
    }

    fun applyProfileThirdServiceItem(view: View) {
    }
}
