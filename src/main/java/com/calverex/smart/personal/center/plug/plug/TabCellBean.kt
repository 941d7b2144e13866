package com.calverex.smart.personal.center.plug.plug

import com.calverex.smart.uispec.list.plug.text.TextBean

open class TabCellBean : TextBean() {
    //按本地默认icon字体图标展示
    var iconFontKey: String? = null
    var iconResId: Int? = null
    var iconUrl: String? = null
    var hasNew: Boolean = false
}
