package com.calverex.smart.uibizcomponents.sceneAutoCard.api

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calverex.smart.uibizcomponents.sceneAutoCard.bean.AutoCardSceneIcon

/** An automation card: title, state line, the icons of its conditions and actions, and its switch. */
interface ISceneAutoCardView {
    fun setTitle(title: String)

    fun setSubTitle(subTitle: String)

    fun setSwitchState(enabled: Boolean)

    fun getSwitchState(): Boolean

    /** Condition icons, the arrow between them and the actions, then action icons. */
    fun setDeviceIcons(icons: List<AutoCardSceneIcon>)

    fun showInvalidIcon(show: Boolean)

    fun setRightTopArrowClickListener(listener: View.OnClickListener)

    fun setSwitchIconClickListener(listener: View.OnClickListener)

    fun obtainTvSubTitle(): TextView?

    fun obtainTvSwitchIcon(): TextView?

    fun obtainTvArrowIcon(): TextView?

    fun obtainVgDevContainer(): ViewGroup?
}
