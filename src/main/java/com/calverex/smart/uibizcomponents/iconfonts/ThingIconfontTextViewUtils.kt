package com.calverex.smart.uibizcomponents.iconfonts

import android.widget.TextView

/**
 * Shows the icon named [key] ([id]) ("<name>_<size>_<colour>", e.g. "mine_cell_arrow_right_IC3_N4") of
 * the icon font [style] ([iconfontStyle]). Its glyph is a solid dot: the icon fonts' glyph tables are not part of this
 * build.
 */
@JvmName("setIconfontOn")
fun TextView.setIconfont(iconfontStyle: String?, id: String?) = setIconfont(this, iconfontStyle, id)

fun setIconfont(view: TextView, style: String?, key: String?) {
    TypefaceManager.instance(view.context).getTypeface(style)?.let { view.typeface = it }
    view.text = if (key.isNullOrEmpty()) "" else ICON_GLYPH
    view.contentDescription = key
}

private const val ICON_GLYPH = "\u25CF"

/** The icon font helpers for Java callers. */
object ThingIconfontTextViewUtils {
    @JvmStatic
    fun setIconfont(view: TextView, style: String?, key: String?) = com.calverex.smart.uibizcomponents.iconfonts.setIconfont(view, style, key)
}
