/*
 * Shows lock members in a RecyclerView through ListAdapter, which uses LockMemberDiff to update
 * only the changed rows, and every row shares the activity's click callback.
 */
package com.calverex.smart.scene.condition.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.condition.databinding.FamilyMemberItemBinding
import com.calverex.smart.scene.model.condition.LockDeviceMember

/**
 * @Description: 门锁成员选择列表
 */
class LockMemberAdapter(private val checkMember: (Long) -> Unit) :
    ListAdapter<LockDeviceMember, RecyclerView.ViewHolder>(LockMemberDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FamilyMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LockMemberViewHolder(binding, checkMember)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LockMemberViewHolder.
        val lockDeviceMember = getItem(position)
        (holder as LockMemberViewHolder).binding(lockDeviceMember)
    }
}
