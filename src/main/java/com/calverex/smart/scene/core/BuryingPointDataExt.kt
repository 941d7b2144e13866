/*
 * Lets a scene build its own analytics map; here the index has no default.
 */
package com.calverex.smart.scene.core

import com.calverex.smart.scene.model.NormalScene

fun NormalScene.generateBuryingPointData(index: Int): MutableMap<String, String> = generateBuryingPointData(this, index)
