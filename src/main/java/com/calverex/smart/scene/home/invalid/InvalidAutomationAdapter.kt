/*
 * Lists invalid automation scenes in a RecyclerView. Updates are diffed with
 * InvalidAutomationDiff. Each NormalScene is bound through an InvalidAutomationViewHolder that
 * reports clicks to the listener passed in.
 */
package com.calverex.smart.scene.home.invalid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.home.databinding.InvalidAutomationItemBinding
import com.calverex.smart.scene.model.NormalScene

class InvalidAutomationAdapter(
    private val onAutomationClickListener: OnInvalidAutomationClickListener
) :
    ListAdapter<NormalScene, RecyclerView.ViewHolder>(InvalidAutomationDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InvalidAutomationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // There is a single view type, and every holder shares the one click listener.
        return InvalidAutomationViewHolder(binding, onAutomationClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only InvalidAutomationViewHolder
        // instances.
        val smartScene = getItem(position)
        (holder as InvalidAutomationViewHolder).binding(smartScene)
    }
}
