package com.calverex.smart.scene.model.condition

/**
 * A kind of condition that the add-condition sheets list: its type, the text resource of its
 * name, and whether the scene can't take it now.
 */
data class ConditionItem(
    val type: Int,
    val nameRes: Int,
    val disable: Boolean? = null,
)

/** The condition type of a schedule. */
const val CONDITION_TYPE_TIMER = 6
