package com.calverex.smart.scene.condition.member

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase
import com.calverex.smart.scene.core.domain.device.LoadDeviceCondListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditDeviceDetailUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.model.condition.LockDeviceMember
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The door-lock member condition: which members of the lock, coming home (opening it), trigger
 * the scene. The condition keeps the lock as its entity and the members' ids as its sub-ids.
 */
class LockMemberViewModel @Inject constructor(
    private val loadLockDeviceMemberListUseCase: LoadLockDeviceMemberListUseCase,
    private val loadDeviceCondListUseCase: LoadDeviceCondListUseCase,
    private val loadEditDeviceDetailUseCase: LoadEditDeviceDetailUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val updateEditConditionUseCase: UpdateEditConditionUseCase,
) : ViewModel() {
    var deviceId: String? = null
        private set

    private val _lockMemberList = MutableStateFlow<List<LockDeviceMember>>(emptyList())
    val lockMemberList: StateFlow<List<LockDeviceMember>> = _lockMemberList

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    /**
     * Lists the lock's members, checking those that the edited condition at lockIndex (-1 or
     * null: a new condition) already watches.
     */
    fun loadLockCondition(lockIndex: Int?) {
        val devId = deviceId ?: return
        viewModelScope.launch {
            val watched = lockIndex?.takeIf { it >= 0 }?.let { index ->
                loadEditSceneUseCase(Unit).first().data?.conditions?.getOrNull(index)
            }?.entitySubIds?.split(",")?.mapNotNull { it.toLongOrNull() }.orEmpty()
            _lockMemberList.value = loadLockDeviceMemberListUseCase(devId).data.orEmpty().map {
                it.copy(checked = it.memberId in watched)
            }
        }
    }

    fun updateLockMemberList(memberIds: List<Long>) {
        _lockMemberList.value = _lockMemberList.value.map { it.copy(checked = it.memberId in memberIds) }
    }

    /** Adds the condition to the edited scene, or replaces the one at lockIndex. */
    fun saveLockCondition(display: String, lockIndex: Int?) {
        val condition = SceneCondition().apply {
            entityType = LOCK_MEMBER_ENTITY_TYPE
            entityId = deviceId
            entitySubIds = _lockMemberList.value.filter { it.checked }.joinToString(",") { it.memberId.toString() }
            exprDisplay = display
        }
        updateEditConditionUseCase(condition to lockIndex?.takeIf { it >= 0 })
    }

    private companion object {
        /** The condition type of a door lock (as the device chooser lists locks). */
        const val LOCK_MEMBER_ENTITY_TYPE = 11
    }
}
