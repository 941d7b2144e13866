package com.calverex.smart.uibizcomponents.home.weather.api

import android.view.View

/** The comfort card of a home without climate sensors: title, text, picture and a "new" tag. */
interface IThingComfortableSpaceEmpty {
    var view: View
    var title: CharSequence?
    var content: CharSequence?
    var icon: String?
    fun setNewTagVisible(show: Boolean)
}
