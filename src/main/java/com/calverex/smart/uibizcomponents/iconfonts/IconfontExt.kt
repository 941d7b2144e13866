package com.calverex.smart.uibizcomponents.iconfonts

import android.widget.TextView

/**
 * Shows the icon named [key] ("<name>_<size>_<colour>", e.g. "mine_cell_arrow_right_IC3_N4") of
 * the icon font [style]. Its glyph is a solid dot: the icon fonts' glyph tables are not part of this
 * build.
 */
fun TextView.setIconfont(style: String?, key: String?) {
    TypefaceManager.instance(context).getTypeface(style)?.let { typeface = it }
    text = if (key.isNullOrEmpty()) "" else ICON_GLYPH
    contentDescription = key
}

private const val ICON_GLYPH = "\u25CF"
