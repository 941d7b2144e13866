/*
 * Shows manual scenes as selectable cards in a RecyclerView, with ManualManageDiff comparing each
 * list submitted to the ListAdapter. One shake animation is loaded when the adapter is built.
 * Every card root created here gets an AnimationScheduler built on that shared animation. Binding
 * is handed to NormalManualManageViewHolder, which reports taps through
 * OnManualManageClickListener.
 */
package com.calverex.smart.scene.home.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.ThingSceneManualCardManageBinding
import com.calverex.smart.scene.model.manage.NormalSceneChooseItem

class NormalManualManageAdapter(
    private val listener: OnManualManageClickListener
) : ListAdapter<NormalSceneChooseItem, RecyclerView.ViewHolder>(
    ManualManageDiff
) {
    /**
     * A single Animation is loaded from the application context for each adapter, and every card's
     * scheduler holds this instance.
     */
    private val shakeAnimation: Animation = AnimationUtils.loadAnimation(
        MicroContext.getApplication(), R.anim.scene_manage_card_shake
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        L.d(TAG, "onCreateViewHolder, parentId: ${parent.id}, viewType: $viewType")
        return ThingSceneManualCardManageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            // The listener is added at creation and not on bind, so rebinding a recycled root
            // never adds a second one.
            root.addOnAttachStateChangeListener(AnimationScheduler(shakeAnimation))
            NormalManualManageViewHolder(this, listener)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getItem reads the list submitted last. The cast below holds because onCreateViewHolder
        // only creates NormalManualManageViewHolder.
        val bindData = getItem(position)
        L.i(
            TAG,
            "onBindViewHolder, holder.itemView: ${holder.itemView}, " +
                    "position: $position, bindData name: ${bindData.name}"
        )
        (holder as NormalManualManageViewHolder).binding(bindData)
    }

    companion object {
        const val TAG = "NormalManualManageAdapter"
    }
}
