package com.calverex.smart.uibizcomponents.home.nav.api

/** A home nav component, configured or native. */
interface IHomeNavContainer {
    fun getHomeNav(): IThingHomeNav
}
