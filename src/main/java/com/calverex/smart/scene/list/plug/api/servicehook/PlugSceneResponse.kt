package com.calverex.smart.scene.list.plug.api.servicehook

/** What a scene plug-in answers with. */
class PlugSceneResponse<T>(val result: T) {
    companion object {
        /** The plug-in handled the call. */
        val PROCESSED = PlugSceneResponse(true)
    }
}
