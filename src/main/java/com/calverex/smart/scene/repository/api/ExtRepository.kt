package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.edit.SceneStyle

/**
 * What the scene extensions (scenes kept locally on a Zigbee gateway) need to know, and the
 * scene's look (icons and colours) offered to its extension info.
 */
interface ExtRepository {
    fun isGatewayOnline(gatewayId: String): Boolean

    /** Fetches the icons and colours into the local copy. */
    suspend fun generateIconStyle()

    /** The local copy of the icons and colours; null until fetched. */
    fun loadIconStyle(): SceneStyle?
}
