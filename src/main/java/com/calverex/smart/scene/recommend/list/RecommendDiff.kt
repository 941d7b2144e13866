package com.calverex.smart.scene.recommend.list

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.RecommendScene

/** Recommendation cards are the same recommendation by id (and unified-feed id), unchanged while the bean is the same. */
object RecommendDiff : DiffUtil.ItemCallback<RecommendScene>() {
    override fun areItemsTheSame(oldItem: RecommendScene, newItem: RecommendScene): Boolean =
        oldItem.id == newItem.id && oldItem.recommendId == newItem.recommendId

    override fun areContentsTheSame(oldItem: RecommendScene, newItem: RecommendScene): Boolean = oldItem == newItem
}

/** A section's title row is identified by its text. */
object TitleDiff : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
