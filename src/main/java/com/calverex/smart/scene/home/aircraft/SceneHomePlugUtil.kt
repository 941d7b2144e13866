/*
 * Holds one lazily created IPlugSceneHomeApi service, built by MicroServiceHelper for
 * AbsPlugSceneHomeService with DefaultPlugSceneHomeImpl registered as its default implementation.
 */
package com.calverex.smart.scene.home.aircraft

import com.calverex.smart.scene.home.aircraft.tab.DefaultPlugSceneHomeImpl
import com.calverex.smart.scene.list.plug.api.home.AbsPlugSceneHomeService
import com.calverex.smart.scene.list.plug.api.home.IPlugSceneHomeApi
import com.calverex.smart.scene.list.plug.api.servicehook.MicroServiceHelper

object SceneHomePlugUtil {
    /**
     * Plain lazy is synchronized, so the helper chain runs once, on first access from any thread.
     */
    val mPlugSceneHomeApi by lazy {
        MicroServiceHelper.create(AbsPlugSceneHomeService::class.java)
            .setDefaultServiceImpl(DefaultPlugSceneHomeImpl::class.java)
            .getService(IPlugSceneHomeApi::class.java)
    }

}
