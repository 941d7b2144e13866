package com.calverex.smart.scene.model.condition

import java.io.Serializable

/**
 * A condition checked before an automation runs, such as its effective period: its kind and its
 * values (for a period: start, end, loops, time zone).
 */
class PreCondition : Serializable {
    var id: String? = null
    var condType: String? = null
    var expr: Map<String, Any>? = null
}
