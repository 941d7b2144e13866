/*
 * Each device, group or mesh callback goes through refreshScenes, which logs the reason and the
 * current home id and then starts the normal-scene refresh on the application scope, so the
 * callback returns at once and the refresh does not depend on any screen.
 */
package com.calverex.smart.scene.home.service

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

/**
 * Hears the current home's devices and groups come and go, and fetches the home's scenes again,
 * since scenes that name a removed device change.
 */
class HomeStatusListener(private val homeService: HomeServiceImpl) : IThingHomeStatusListener {

    private fun refreshScenes(reason: String) {
        L.i("HomeStatusListener", "refresh scenes on $reason, homeId: ${homeService.thingHome?.homeBean?.homeId}")
        // The entry point is looked up from the application on every event; the logged homeId is
        // null when thingHome or its homeBean is null.
        val entryPoint = EntryPointAccessors.fromApplication(MicroContext.getApplication(), HomeServiceImpl.RouterEntryPoint::class.java)
        entryPoint.applicationScope.launch { entryPoint.refreshNormalSceneUsecase.runRefreshNormalList() }
    }

    override fun onDeviceAdded(devId: String) = refreshScenes("device added")

    override fun onDeviceRemoved(devId: String) = refreshScenes("device removed")

    override fun onGroupAdded(groupId: Long) = refreshScenes("group added")

    override fun onGroupRemoved(groupId: Long) = refreshScenes("group removed")

    override fun onMeshAdded(meshId: String) = refreshScenes("mesh added")
}
