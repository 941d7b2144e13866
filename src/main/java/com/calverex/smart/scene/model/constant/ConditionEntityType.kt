package com.calverex.smart.scene.model.constant

/** The entity types of device conditions: a datapoint, a datapoint held for a time, and its auto form. */
val deviceTypeConditionArray = arrayOf(1, 7, 13)
