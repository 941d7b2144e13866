/*
 * Registered with the theme adapter; told of theme changes, without values.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

fun interface OnThemeChangeListener {
    fun onThemeChanged()
}
