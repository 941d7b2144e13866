/*
 * Loads one scene from the repository on the I/O dispatcher and looks up each action's entity as a
 * device. It keeps the devices that report being offline, listing each only once.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.repository.api.SceneRepository
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The offline devices that a scene's actions drive (relation id to scene id). */
class LoadOfflineDeviceUserCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<Long, String>): List<DeviceBean> = withContext(ioDispatcher) {
        // Null actions count as none, and an entity id with no known device is dropped. A null
        // online flag does not count as offline. Two actions on one device give a single entry,
        // the first one found.
        sceneRepository.getSimpleScene(param.first, param.second).actions.orEmpty()
            .mapNotNull { DeviceUtil.getDevice(it.entityId) }
            .filter { it.getIsOnline() == false }
            .distinctBy { it.devId }
    }
}
