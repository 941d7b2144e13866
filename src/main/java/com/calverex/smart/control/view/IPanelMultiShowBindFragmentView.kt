package com.calverex.smart.control.view

import com.calverex.smart.control.bean.GroupExprBean

/** The multi-control group page of one switch, as its presenter drives it. */
interface IPanelMultiShowBindFragmentView {
    /** Shows the switches of the group, the page's own first; null shows none. */
    fun updateAdapter(list: List<GroupExprBean.GroupDetailBean>?, bindMaxValue: Int)

    fun updateMutilName(name: String?)

    fun updateMutilCheck(check: Boolean)

    fun mutilCheck(): Boolean

    fun mutilGroupName(): String?
}
