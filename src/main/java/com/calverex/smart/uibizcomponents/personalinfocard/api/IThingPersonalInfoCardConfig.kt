package com.calverex.smart.uibizcomponents.personalinfocard.api

/** A row of the personal centre whose corners may be rounded (radius in dp; corner 1: all four). */
interface IThingPersonalInfoCardConfig {
    fun setCornerRadius(radius: Float, corner: Int) {
    }
}
