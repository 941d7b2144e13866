/*
 * Feeds RecommendScene items to a RecyclerView as recommendation cards, letting ListAdapter diff
 * them through RecommendDiff. Every holder it creates gets the same card width and click callbacks
 * that the adapter was built with. The adapter also remembers the RecyclerView it is attached to
 * and passes it into each bind, so the extended click callback can receive it.
 */
package com.calverex.smart.scene.recommend.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.recommend.databinding.RecommendListItemBinding

class RecommendListAdapter(
    private val cardWidth: Int = -1,
    private val onRecommendClickListener: ((RecommendScene, Int) -> Unit)? = null,
    private val onRecommendClickExtListener: ((RecyclerView?, RecommendScene, Int, Int) -> Unit)? = null
) : ListAdapter<RecommendScene, RecyclerView.ViewHolder>(RecommendDiff) {

    /**
     * Null while detached; a card bound during that time hands null to the extended click
     * callback.
     */
    private var mAttachedRecyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecommendListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendListViewHolder(
            cardWidth,
            binding,
            onRecommendClickListener = onRecommendClickListener,
            onRecommendClickExtListener = onRecommendClickExtListener
        )
    }

    /**
     * The RecyclerView passed here is the one held at bind time, not at click time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as RecommendListViewHolder).binding(item, mAttachedRecyclerView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mAttachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mAttachedRecyclerView = null
    }

}
