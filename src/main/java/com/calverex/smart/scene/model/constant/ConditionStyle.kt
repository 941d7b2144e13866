package com.calverex.smart.scene.model.constant

/** A condition that starts the automation. */
const val CONDITION_STYLE_TRIGGER = 0

/** A condition that must hold when a trigger fires (a status condition). */
const val CONDITION_STYLE_STATUS = 1
