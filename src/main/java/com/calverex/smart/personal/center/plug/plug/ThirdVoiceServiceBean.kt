/*
 * Data holder for the third-party service row. It carries the service list and a `ThirdType` that
 * tells `ThirdServiceViewHolder` whether to show the single or the multi-column layout.
 */
package com.calverex.smart.personal.center.plug.plug

import com.calverex.smart.personal.core.bean.SingleServiceBean
import com.calverex.smart.uispec.list.plug.text.TextBean

class ThirdVoiceServiceBean : TextBean() {

    var itemName: String? = null
    var iconUrl: String? = null
    var list: List<SingleServiceBean>? = null
    var type: ThirdType = ThirdType.NONE

    /**
     * Equality compares only the four fields declared here and does not call the superclass's
     * `equals`. The list is compared by its own `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThirdVoiceServiceBean

        if (itemName != other.itemName) return false
        if (iconUrl != other.iconUrl) return false
        if (list != other.list) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Hashes the same four fields as `equals` with the usual 31 multiplier, treating null as 0, so
     * equal beans hash equally.
     */
    override fun hashCode(): Int {
        var result = itemName?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
