package com.calverex.smart.scene.recommend.list

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.recommend.databinding.RecommendListTitleItemBinding

/** A section's title row above recommended or collected scenes. */
class TitleViewHolder(private val binding: RecommendListTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Shows [title] at [titleSize] sp (null keeps the layout's size). */
    fun binding(title: String, titleSize: Int?) {
        binding.tvTitle.text = title
        titleSize?.let { binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    }
}
