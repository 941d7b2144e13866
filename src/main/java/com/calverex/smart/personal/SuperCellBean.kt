/*
 * Tab cell bean carrying a cell type string and an optional link.
 */
package com.calverex.smart.personal

import com.calverex.smart.personal.center.plug.plug.TabCellBean

class SuperCellBean(val type: String, val link: String?) : TabCellBean()
