/*
 * Loads a scene's offline devices for the current home on request and exposes them as state.
 */
package com.calverex.smart.scene.home.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.home.LoadOfflineDeviceUserCase
import com.calverex.smart.sdk.bean.DeviceBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The offline devices of a scene, for the sheet that lists them. */
@HiltViewModel
class OfflineDeviceListModel @Inject constructor(
    private val loadOfflineDeviceUserCase: LoadOfflineDeviceUserCase,
) : ViewModel() {
    /**
     * Null means nothing has loaded yet; an empty list means no devices were found or the load
     * failed.
     */
    private val _offlineDeviceList = MutableStateFlow<List<DeviceBean>?>(null)
    val offlineDeviceList: StateFlow<List<DeviceBean>?> = _offlineDeviceList

    fun loadOfflineDevices(sceneId: String) {
        viewModelScope.launch {
            // Any exception from the use case becomes an empty list. The home id is read at call
            // time, and each call replaces the earlier value.
            _offlineDeviceList.value = runCatching { loadOfflineDeviceUserCase(RelationUtil.currentRelationId to sceneId) }
                .getOrDefault(emptyList())
        }
    }
}
