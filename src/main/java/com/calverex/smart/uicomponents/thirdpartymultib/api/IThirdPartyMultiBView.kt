package com.calverex.smart.uicomponents.thirdpartymultib.api

/** A third-party voice service tile: its icon, name and badge. */
interface IThirdPartyMultiBView {
    fun setIconImageViewAlexa(uriString: String)
    fun setIconImageViewAlexaBackgroundColor(color: Int)
    fun setItemNameViewAlexa(itemName: String)
    fun setShowBadge(show: Boolean)
    fun setBadgeName(badgeName: String)
}
