package com.calverex.smart.scene.edit.plug.api.construct

import com.calverex.smart.api.service.MicroService

/** A plug-in for the scene construct module's screens, registered under this class. */
abstract class AbsPlugSceneConstructRouterService : MicroService(), IPlugSceneConstructRouter
