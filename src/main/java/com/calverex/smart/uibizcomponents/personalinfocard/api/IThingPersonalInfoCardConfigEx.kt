package com.calverex.smart.uibizcomponents.personalinfocard.api

/** A row of the personal centre: a leading icon (image or icon font), its text and a red badge. */
interface IThingPersonalInfoCardConfigEx : IThingPersonalInfoCardConfig {
    fun setIcon(res: Int)
    fun setIconUrl(url: String)
    fun setLeftIconFont(iconFontKey: String)
    fun setContent(value: String?)
    fun shouldShowRedBadge(show: Boolean)
}
