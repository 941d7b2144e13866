package com.calverex.smart.home.adv.api.interf

/** Hears the filter choice and the closing of the filter dialog. */
interface SearchConditionWithDismissCallback : SearchConditionCallback {
    fun onDismiss()
}
