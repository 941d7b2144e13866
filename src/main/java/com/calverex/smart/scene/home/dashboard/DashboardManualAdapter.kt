/*
 * Shows tap-to-run scenes as cards in a RecyclerView, diffing list updates with ManualDiff. A tap
 * on a card's run action goes to the constructor callback with that scene and its current adapter
 * position; the card's detail action does nothing.
 */
package com.calverex.smart.scene.home.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.home.databinding.NormalManualItemBinding
import com.calverex.smart.scene.home.manual.ManualDiff
import com.calverex.smart.scene.home.manual.NormalManualViewHolder
import com.calverex.smart.scene.home.manual.OnManualClickListener
import com.calverex.smart.scene.model.NormalScene

/**
 * The dashboard's tap-to-run scene cards; a tap hands the scene and its position to [onExecuteManual].
 */
class DashboardManualAdapter(
    private val onExecuteManual: (NormalScene, Int) -> Unit
) : ListAdapter<NormalScene, RecyclerView.ViewHolder>(ManualDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NormalManualItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener has to be passed to the holder's constructor, so it reaches the holder
        // through this late-initialised variable, which is set before any tap can arrive.
        lateinit var holder: NormalManualViewHolder
        holder = NormalManualViewHolder(binding, object : OnManualClickListener {
            override fun executeManual(sceneId: String) {
                // The position is read at tap time, so a card that moved from 3 to 1 reports 1,
                // and NO_POSITION, as for a card being removed, drops the tap.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onExecuteManual(getItem(position), position)
            }

            // The card offers no detail page.
            override fun launchManualDetail(sceneId: String) {}
        })
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NormalManualViewHolder).binding(getItem(position))
    }
}
