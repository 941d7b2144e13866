package com.calverex.smart.scene.repository.util

/**
 * The repositories' view of the current relation (home): its id as a plain value, as
 * business.util.RelationUtil.currentRelationId reads it.
 */
object RelationUtil {
    val relationId: Long
        get() = com.calverex.smart.scene.business.util.RelationUtil.currentRelationId
}
