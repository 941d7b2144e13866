/*
 * Fills one member row with a round avatar that has a default image, the member name, and a
 * checkbox image drawn from the checked flag. A tap only reports the member id through checkMember
 * and never changes the row itself.
 */
package com.calverex.smart.scene.condition.member

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.databinding.FamilyMemberItemBinding
import com.calverex.smart.scene.model.condition.LockDeviceMember

/**
 * @Description: 门锁成员选择 ViewHolder
 */
class LockMemberViewHolder(
    private val binding: FamilyMemberItemBinding,
    private val checkMember: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun binding(lockDeviceMember: LockDeviceMember) {
        binding.cellFamilyMember.apply {
            setShowIcon(true)
            setInfoType(3)
            //成员头像
            val roundingParams = RoundingParams.asCircle()
            // The safe calls skip the round crop when the cell has no icon view.
            iconView?.hierarchy?.roundingParams = roundingParams
            // A null or empty avatar falls back to the bundled member drawable.
            if (lockDeviceMember.memberAvatar.isNullOrEmpty()) {
                setIcon(R.drawable.scene_ic_member_avatar)
            } else {
                setIcon(lockDeviceMember.memberAvatar)
            }
            setTitle(lockDeviceMember.memberName ?: "")
            setInfoFunctionButtonImage(
                ContextCompat.getDrawable(
                    context,
                    if (lockDeviceMember.checked) R.drawable.scene_ic_checkbox_checked
                    else R.drawable.scene_ic_checkbox_uncheck
                )
            )
            // The listener is set again on every bind, so a recycled row always reports the id of
            // the member it now shows.
            setOnClickListener {
                checkMember(lockDeviceMember.memberId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
