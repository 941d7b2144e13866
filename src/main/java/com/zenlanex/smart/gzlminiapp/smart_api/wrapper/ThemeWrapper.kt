/*
 * Supplies default implementations of the theme adapter interface. Each method logs its own name
 * and forwards the call unchanged to the theme adapter held in MiniAppConfig.config. A class
 * implementing this interface gets every method without writing any. The adapter is looked up on
 * each call, so if the config's adapter is replaced, later calls go to the new one.
 * MiniAppConfig.config must hold a theme adapter before any method here is used.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.wrapper

import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig
import com.zenlanex.smart.gzlminiapp.smart_api.WrapperLog
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IThemeAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnThemeChangeListener

interface ThemeWrapper : IThemeAdapter {

    /**
     * Listeners are kept by the configured adapter, not by this interface.
     */
    override fun addOnThemeChangeListener(listener: OnThemeChangeListener) {
        WrapperLog.d("addOnThemeChangeListener")
        MiniAppConfig.config.themeAdapter.addOnThemeChangeListener(listener)
    }

    override fun getThemeConfigMap(): MutableMap<String, Any> {
        WrapperLog.d("getThemeConfigMap")
        return MiniAppConfig.config.themeAdapter.getThemeConfigMap()
    }

    /**
     * isDarkColor is the only method that puts its argument into the log line; the answer itself
     * comes from the configured adapter.
     */
    override fun isDarkColor(color: Int): Boolean {
        WrapperLog.d("isDarkColor,color=$color")
        return MiniAppConfig.config.themeAdapter.isDarkColor(color)
    }

    override fun get_B1_Color(): Int {
        WrapperLog.d("get_B1_Color")
        return MiniAppConfig.config.themeAdapter.get_B1_Color()
    }

    override fun get_B1_N1_Color(): Int {
        WrapperLog.d("get_B1_N1_Color")
        return MiniAppConfig.config.themeAdapter.get_B1_N1_Color()
    }

    override fun get_B1_N3_Color(): Int {
        WrapperLog.d("get_B1_N3_Color")
        return MiniAppConfig.config.themeAdapter.get_B1_N3_Color()
    }

    override fun get_B1_N7_Color(): Int {
        WrapperLog.d("get_B1_N7_Color")
        return MiniAppConfig.config.themeAdapter.get_B1_N7_Color()
    }

    override fun get_B4_Color(): Int {
        WrapperLog.d("get_B4_Color")
        return MiniAppConfig.config.themeAdapter.get_B4_Color()
    }

    override fun get_B4_N1_Color(): Int {
        WrapperLog.d("get_B4_N1_Color")
        return MiniAppConfig.config.themeAdapter.get_B4_N1_Color()
    }

    override fun get_B4_N7_Color(): Int {
        WrapperLog.d("get_B4_N7_Color")
        return MiniAppConfig.config.themeAdapter.get_B4_N7_Color()
    }

    override fun isAppCurrentDark(): Boolean {
        WrapperLog.d("isAppCurrentDark")
        return MiniAppConfig.config.themeAdapter.isAppCurrentDark()
    }
}
