/*
 * Read-only colour values, one per themed role: theme, warning, tips and guide colours with their
 * text colours, and the backgrounds of pages, bars, cards, alerts and list cells.
 */
package com.calverex.smart.theme.open

/** The theme colours that other modules read (found through the Optimus service registry). */
interface IThingThemeManager {
    val themeColor: Int
    val warningColor: Int
    val tipsColor: Int
    val guideColor: Int
    val tabBarSelectedColor: Int
    val backgroundColor: Int
    val navigatorBgColor: Int
    val bottomTabBarBgColor: Int
    val cardBgColor: Int
    val alertBgColor: Int
    val alertMaskColor: Int
    val listCellBgColor: Int
    val headLineColor: Int
    val subHeadColor: Int
    val auxiLibiaryColor: Int
    val disableColor: Int
    val themeTextColor: Int
    val warningTextColor: Int
    val tipsTextColor: Int
    val guideTextColor: Int
    val navigatorTextColor: Int
}
