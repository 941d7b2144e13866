/*
 * Mini-apps read the host's colours and dark state here, and register to hear of theme changes.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/** The host app's theme as mini-apps see it. */
interface IThemeAdapter {
    /**
     * The listener gets no values; it must re-read these getters.
     */
    fun addOnThemeChangeListener(listener: OnThemeChangeListener)
    fun getThemeConfigMap(): MutableMap<String, Any>
    fun isDarkColor(color: Int): Boolean
    fun get_B1_Color(): Int
    fun get_B1_N1_Color(): Int
    fun get_B1_N3_Color(): Int
    fun get_B1_N7_Color(): Int
    fun get_B4_Color(): Int
    fun get_B4_N1_Color(): Int
    fun get_B4_N7_Color(): Int
    fun isAppCurrentDark(): Boolean
}
