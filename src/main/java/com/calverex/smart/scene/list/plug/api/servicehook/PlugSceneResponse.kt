package com.calverex.smart.scene.list.plug.api.servicehook

/** What a scene plug-in answers with. */
class PlugSceneResponse<T>(val result: T)
