package com.calverex.smart.uibizcomponents.home.nav.api

/** The home name with its drop-down arrow at the top of the home page. */
interface IThingHomeNav {
    fun getHomeName(): CharSequence?
    fun setHomeName(homeName: CharSequence?)
}
