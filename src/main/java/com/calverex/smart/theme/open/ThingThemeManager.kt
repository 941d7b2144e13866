/*
 * Exposes a set of named UI colours through IThingThemeManager by forwarding each property getter
 * to a value on ThingTheme, either a direct property or a member read from a nested ThingTheme
 * call. Nothing is stored on the instance, so every read goes back to ThingTheme. The only
 * lifecycle hook is init, which passes a non-null context on to initialize.
 */
package com.calverex.smart.theme.open

import android.content.Context
import com.calverex.smart.optimus.annotation.ThingOptimusService
import com.calverex.smart.optimus.sdk.AbstractOptimusManager
import com.calverex.smart.theme.ThingTheme

@ThingOptimusService(
    IThingThemeManager::class
)
class ThingThemeManager : AbstractOptimusManager(), IThingThemeManager {
    /**
     * Each getter here is computed on access rather than backed by a field, so callers get
     * whatever ThingTheme returns at the time of the read, and repeated reads are not cached.
     */
    override val themeColor: Int
        get() = ThingTheme.m1
    override val warningColor: Int
        get() = ThingTheme.m2
    override val tipsColor: Int
        get() = ThingTheme.m3
    override val guideColor: Int
        get() = ThingTheme.m4
    override val tabBarSelectedColor: Int
        get() = ThingTheme.m5
    override val backgroundColor: Int
        get() = ThingTheme.b1
    override val navigatorBgColor: Int
        get() = ThingTheme.b2
    override val bottomTabBarBgColor: Int
        get() = ThingTheme.b5
    override val cardBgColor: Int
        get() = ThingTheme.b3
    override val alertBgColor: Int
        get() = ThingTheme.b4
    /**
     * Getters written as ThingTheme.X().member make that call again on every read before taking
     * the member.
     */
    override val alertMaskColor: Int
        get() = ThingTheme.B4().n8
    override val listCellBgColor: Int
        get() = ThingTheme.b6
    override val headLineColor: Int
        get() = ThingTheme.B1().n1
    override val subHeadColor: Int
        get() = ThingTheme.B1().n2
    override val auxiLibiaryColor: Int
        get() = ThingTheme.B1().n3
    override val disableColor: Int
        get() = ThingTheme.B1().n4
    override val themeTextColor: Int
        get() = ThingTheme.M1().n1
    override val warningTextColor: Int
        get() = ThingTheme.M2().n1
    override val tipsTextColor: Int
        get() = ThingTheme.M3().n1
    override val guideTextColor: Int
        get() = ThingTheme.M4().n1
    override val navigatorTextColor: Int
        get() = ThingTheme.B2().n1

    /**
     * A null context is dropped without error, so initialize is only ever reached with a non-null
     * Context.
     */
    override fun init(context: Context?) {
        context?.let {
            initialize(it)
        }
    }

    /**
     * Both values are constants, returned unchanged on every call whether or not init has run.
     */
    override fun identifier(): Long? = 100L
    override fun version() = "4.4.0-feature-anonymize-4.4.0-SNAPSHOT"
    fun initialize(context: Context) {
    }

    companion object {
        private const val TAG = "ThingThemeManager"
    }
}
