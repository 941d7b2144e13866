package com.calverex.smart.scene.list.plug.api.home

import com.calverex.smart.api.service.MicroService

/** A plug-in for the scene page's screens, registered under this class. */
abstract class AbsPlugSceneHomeRouterService : MicroService(), IPlugSceneHomeRouter
