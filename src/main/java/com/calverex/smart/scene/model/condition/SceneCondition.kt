package com.calverex.smart.scene.model.condition

import com.calverex.scene.core.bean.ConditionBase
import java.io.Serializable

/**
 * One condition of an automation: its entity type and entity, and the expression it tests.
 */
class SceneCondition : Serializable {
    companion object {
        /**
         * The condition that the scene SDK's builder made. A factory, not a second constructor:
         * fastjson then still finds the default constructor when it reads a cached scene.
         */
        operator fun invoke(base: ConditionBase) = SceneCondition().apply {
            entityType = base.entityType
            entityId = base.entityId
            entitySubIds = base.entitySubIds ?: ""
            expr = base.expr
            extraInfo = ConditionExtraInfo(base.extraInfo["calType"] as? String, (base.extraInfo["timeWindow"] as? Number)?.toLong())
        }
    }

    var id: String? = null
    var entityType: Int = 0
    var entityId: String? = null
    var entitySubIds: String = ""
    var entityName: String? = null
    /** The product of the device of a device condition (a recommendation's device the home may lack). */
    var productId: String? = null
    var expr: List<Any> = emptyList()
    var exprDisplay: String? = null
    var iconUrl: String? = null
    var condType: Int? = null
    var isDevDelMark: Boolean = false
    var extraInfo: ConditionExtraInfo? = null
}
