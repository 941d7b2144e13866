package com.calverex.smart.scene.model.condition

import java.io.Serializable

/**
 * One condition of an automation: its entity type and entity, and the expression it tests.
 */
class SceneCondition : Serializable {
    var id: String? = null
    var entityType: Int = 0
    var entityId: String? = null
    var entitySubIds: String? = null
    var entityName: String? = null
    var expr: List<Any>? = null
    var exprDisplay: String? = null
    var iconUrl: String? = null
    var condType: Int? = null
    var isDevDelMark: Boolean = false
}
