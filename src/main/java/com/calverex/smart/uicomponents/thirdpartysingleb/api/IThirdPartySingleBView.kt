package com.calverex.smart.uicomponents.thirdpartysingleb.api

/** A third-party voice service tile: its icon, name and badge. */
interface IThirdPartySingleBView {
    fun setIconImageViewAlexa(uriString: String)
    fun setIconImageViewAlexaBackgroundColor(color: Int)
    fun setItemNameViewAlexa(itemName: String)
    fun setShowBadge(show: Boolean)
    fun setBadgeName(badgeName: String)
}
