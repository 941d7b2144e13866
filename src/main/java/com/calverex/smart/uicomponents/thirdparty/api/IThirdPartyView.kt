package com.calverex.smart.uicomponents.thirdparty.api

/** A third-party service entry: its name, an optional "more services" title and arrow, its background. */
interface IThirdPartyView {
    fun setItemName(itemName: String)
    fun setMoreServiceTitle(moreServiceTitleName: String)
    fun setArrowRightIcon(iconFontKey: String)
    fun setShowArrowRightIcon(show: Boolean)
    fun setShowMoreServiceTitle(show: Boolean)
    fun setBackGroundImageURI(imageUri: String)
    fun setBackGroundColor(color: Int)
}
