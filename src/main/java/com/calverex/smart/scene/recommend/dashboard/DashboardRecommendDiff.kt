package com.calverex.smart.scene.recommend.dashboard

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.RecommendScene

/** Dashboard cards are the same recommendation by id (and unified-feed id), unchanged while the bean is the same. */
object DashboardRecommendDiff : DiffUtil.ItemCallback<RecommendScene>() {
    override fun areItemsTheSame(oldItem: RecommendScene, newItem: RecommendScene): Boolean =
        oldItem.id == newItem.id && oldItem.recommendId == newItem.recommendId

    override fun areContentsTheSame(oldItem: RecommendScene, newItem: RecommendScene): Boolean = oldItem == newItem
}
