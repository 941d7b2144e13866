package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.NormalScene

/**
 * What the action pickers load from the scene service (message push, linkage and light scenes).
 */
interface ActionRepository {
    /** The home's light scenes: tap-to-run scenes that only set lights, which a scene can run as a linkage. */
    suspend fun getLinkLightSceneList(relationId: Long): List<NormalScene>
}
