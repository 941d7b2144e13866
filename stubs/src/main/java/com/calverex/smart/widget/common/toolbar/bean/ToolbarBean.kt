// Stand-in for the platform UI kit's title-bar action: an icon or a text (resource id), and what a
// click does.
package com.calverex.smart.widget.common.toolbar.bean

import android.view.View

class ToolbarBean(
    val type: ToolbarActionType,
    val textId: Int = 0,
    val textType: TextType = TextType.Normal,
    val action: View.OnClickListener? = null,
    val iconId: Int = textId,
    val onClickListener: View.OnClickListener? = action
) {
    constructor(type: ToolbarActionType, textId: Int, action: View.OnClickListener?) :
        this(type, textId, TextType.Normal, action)
}
