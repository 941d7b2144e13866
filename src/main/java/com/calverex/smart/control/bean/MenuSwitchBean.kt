package com.calverex.smart.control.bean

/**
 * A row of a switch's binding menu: type 0 is a section title, type 1 a switch (dpId), a
 * multi-control group or an automation with the datapoints it joins ([subName], [joinDpIds]).
 */
data class MenuSwitchBean(
    val dpId: Int,
    val name: String?,
    val subName: String = "",
    val joinDpIds: List<Int> = emptyList(),
    val type: Int = 1,
    val selected: Boolean = false,
)
