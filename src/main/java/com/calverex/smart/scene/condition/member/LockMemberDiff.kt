/*
 * Lets DiffUtil match member rows by memberId and compare their contents with LockDeviceMember's
 * equals, so an edited member is updated in place rather than removed and added again.
 */
package com.calverex.smart.scene.condition.member

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.condition.LockDeviceMember

/**
 * Rows are the same member when their ids match.
 */
object LockMemberDiff : DiffUtil.ItemCallback<LockDeviceMember>() {
    override fun areItemsTheSame(oldItem: LockDeviceMember, newItem: LockDeviceMember) = oldItem.memberId == newItem.memberId

    override fun areContentsTheSame(oldItem: LockDeviceMember, newItem: LockDeviceMember) = oldItem == newItem
}
