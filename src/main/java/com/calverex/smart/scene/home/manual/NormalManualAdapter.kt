/*
 * Shows manual scenes as cards in a RecyclerView, with ListAdapter computing list updates through
 * ManualDiff. Each row gets a NormalManualViewHolder that shares the single click listener passed
 * in here. Binding passes the scene at the given position to the holder's binding method.
 */
package com.calverex.smart.scene.home.manual

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.home.databinding.NormalManualItemBinding
import com.calverex.smart.scene.model.NormalScene

class NormalManualAdapter(
    private val onManualClickListener: OnManualClickListener
) : ListAdapter<NormalScene, RecyclerView.ViewHolder>(ManualDiff) {

    companion object {
        const val TAG = "NormalManualAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        L.d(TAG, "onCreateViewHolder, parentId: ${parent.id}, viewType: $viewType")
        val binding = NormalManualItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NormalManualViewHolder(binding, onManualClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindData = getItem(position)
        L.i(TAG,
            "onBindViewHolder, holder.itemView: ${holder.itemView}, position: $position, bindData name: ${bindData.name}"
        )
        (holder as NormalManualViewHolder).binding(bindData)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<NormalScene>,
        currentList: MutableList<NormalScene>
    ) {
        // Only logs the old and new list sizes; the diffing and the item updates are left to
        // ListAdapter.
        L.i(TAG, "onCurrentListChanged, pre.size: ${previousList.size}, cur.size: ${currentList.size}")
    }

}
