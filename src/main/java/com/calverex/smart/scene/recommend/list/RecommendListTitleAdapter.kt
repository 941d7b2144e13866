/*
 * Shows a list of title strings, diffed through TitleDiff, with each row inflated from
 * RecommendListTitleItemBinding and filled by TitleViewHolder.
 */
package com.calverex.smart.scene.recommend.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.recommend.databinding.RecommendListTitleItemBinding

class RecommendListTitleAdapter(
    val titleSize: Int? = 20
) : ListAdapter<String, RecyclerView.ViewHolder>(TitleDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecommendListTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleViewHolder(binding)
    }

    /**
     * Every row gets the same titleSize, 20 by default and possibly null, and TitleViewHolder
     * decides how to use it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TitleViewHolder).binding(item, titleSize)
    }

}
