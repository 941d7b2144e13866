/*
 * Turns a list of NormalScene items into sort rows, diffing list updates with SortSceneDiff and
 * giving every row it creates the same delete callback.
 */
package com.calverex.smart.scene.home.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.home.databinding.SceneSortItemBinding
import com.calverex.smart.scene.model.NormalScene

class SceneSortAdapter(
    private val onSceneDelete: (scene: NormalScene) -> Unit
) : ListAdapter<NormalScene, RecyclerView.ViewHolder>(SortSceneDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SceneSortItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SceneSortViewHolder(binding, onSceneDelete)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SceneSortViewHolder
        // instances.
        val scene = getItem(position)
        (holder as SceneSortViewHolder).binding(scene)
    }
}
