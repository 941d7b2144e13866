package com.calverex.smart.scene.recommend.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.recommend.databinding.RecommendDetailItemBinding

/**
 * The rows of one part of a recommended scene: its conditions or its actions (the page joins the
 * two), each row at its index in the part. A long press on an action drops it.
 */
class RecommendDetailAdapter(
    private val listener: OnRecommendClickListener,
    private val onActionLongClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<RecommendDetailViewHolder>() {
    private var items: List<Any> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submit(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecommendDetailViewHolder(RecommendDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecommendDetailViewHolder, position: Int) {
        when (val item = items[position]) {
            is SceneCondition -> holder.bindingCondition(item)
            is SceneAction -> {
                holder.bindingAction(item)
                holder.itemView.setOnLongClickListener {
                    onActionLongClick(holder.bindingAdapterPosition)
                    true
                }
            }
        }
    }
}
