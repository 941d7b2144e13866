package com.calverex.smart.scene.model.condition

/**
 * A member who can open a door lock, as the lock-member condition lists them; checked when the
 * condition watches this member.
 */
data class LockDeviceMember(
    val memberId: Long,
    val memberName: String?,
    val memberAvatar: String?,
    val checked: Boolean = false,
)
