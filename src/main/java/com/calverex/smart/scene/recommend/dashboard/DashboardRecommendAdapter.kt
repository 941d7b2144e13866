/*
 * Binds a list of RecommendScene items to dashboard recommendation cards, with
 * DashboardRecommendDiff as the ListAdapter diff callback. Every row uses the same view type. The
 * three callbacks are handed unchanged to each holder, which decides when they run.
 */
package com.calverex.smart.scene.recommend.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.recommend.databinding.DashboardRecommendItemBinding

import kotlin.ReplaceWith

/**
 * unlikeRecommend is kept only as the fallback the holder uses when newDislikeRecommend is null.
 */
class DashboardRecommendAdapter(
    @Deprecated("not recommend to use", replaceWith = ReplaceWith("newDislikeRecommend"))
    private val unlikeRecommend: ((Long) -> Unit)? = null,
    private val newDislikeRecommend: ((String, String) -> Unit)? = null,
    private val launchRecommendDetail: ((RecommendScene) -> Unit),
) : ListAdapter<RecommendScene, RecyclerView.ViewHolder>(DashboardRecommendDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DashboardRecommendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardRecommendViewHolder(binding, unlikeRecommend, newDislikeRecommend, launchRecommendDetail)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recommend = getItem(position)
        // The cast below holds because onCreateViewHolder only ever creates
        // DashboardRecommendViewHolder.
        L.i("DashboardRecommendAdapter", "onBindViewHolder, pos: $position, holder: $holder, recommend.name: ${recommend.name}")
        (holder as DashboardRecommendViewHolder).binding(recommend)
    }
}
