/*
 * Packs the current home id, the scene id and its actions, with null actions read as none, for
 * execution.
 */
package com.calverex.smart.scene.core

import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.execute.model.ExecuteScene
import com.calverex.smart.scene.model.NormalScene

fun NormalScene.mapToExecuteScene() = ExecuteScene(RelationUtil.currentRelationId, id, actions.orEmpty())
