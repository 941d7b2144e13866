package com.calverex.smart.scene.business.extensions

import android.content.Context
import com.calverex.smart.scene.business.R
import com.calverex.smart.scene.model.condition.SceneCondition

val SceneCondition.cloudIcon: String? get() = getCloudIcon()

val SceneCondition.localIcon: Int get() = getLocalIcon()

/** The condition's name: its entity, else what kind of condition it is. */
fun SceneCondition.title(context: Context): String = entityName?.takeIf { it.isNotEmpty() }
    ?: context.getString(conditionNameRes(entityType))

/** What the condition tests, as the cloud describes it. */
fun SceneCondition.subtitle(context: Context): String = exprDisplay ?: ""
