/*
 * Lists invalid manual scenes in a RecyclerView. Updates are diffed with InvalidManualDiff. Each
 * NormalScene is bound through an InvalidManualViewHolder created with the click listener passed
 * in.
 */
package com.calverex.smart.scene.home.invalid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.home.databinding.InvalidManualItemBinding
import com.calverex.smart.scene.model.NormalScene

class InvalidManualAdapter(
    private val onManualClickListener: OnInvalidManualClickListener
) :
    ListAdapter<NormalScene, RecyclerView.ViewHolder>(InvalidManualDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InvalidManualItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // There is a single view type, and every holder shares the one listener.
        return InvalidManualViewHolder(
            binding,
            onManualClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only InvalidManualViewHolder
        // instances.
        val smartScene = getItem(position)
        (holder as InvalidManualViewHolder).binding(smartScene)
    }
}
