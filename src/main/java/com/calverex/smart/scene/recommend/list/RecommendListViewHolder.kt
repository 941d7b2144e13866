/*
 * Binds one RecommendScene to a card through the IRecommendCardItemView delegate, which is fetched
 * once in the constructor. Each call to binding may resize the item, fills the image, color, title
 * and hot count, then replaces the click listener. Clicks go to the extended callback if one was
 * given, else to the plain one.
 */
package com.calverex.smart.scene.recommend.list

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.recommend.databinding.RecommendListItemBinding
import com.calverex.smart.uibizcomponents.recommendCard.api.IRecommendCardItemView

class RecommendListViewHolder(
    private val cardWidth: Int = -1,
    private val binding: RecommendListItemBinding,
    private val onRecommendClickListener: ((RecommendScene, Int) -> Unit)? = null,
    private val onRecommendClickExtListener: ((RecyclerView?, RecommendScene, Int, Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    private var componentApi: IRecommendCardItemView?
    private var componentView: View?

    init {
        componentApi = binding.cardRecommend.delegate
        // The same delegate seen as a View, or null when it is not one; color and clicks are
        // applied to it.
        componentView = componentApi as? View
        if (binding.cardRecommend.delegate is View) {
            binding.cardRecommend.setDelegateView(binding.cardRecommend.delegate as View)
        }
    }

    fun binding(recommendScene: RecommendScene, attachedRecyclerView: RecyclerView?) {
        val view = componentApi

        // Only a positive cardWidth resizes the card, and the default -1 keeps the inflated size;
        // a width of 430 gives 430 / 2.15 = 200 for the height.
        if (cardWidth > 0) {
            val layoutParams = itemView.layoutParams
            if (layoutParams != null) {
                layoutParams.width = cardWidth
                // Card height follows a fixed 2.15:1 aspect ratio
                layoutParams.height = (layoutParams.width / 2.15).toInt()
            }
            itemView.layoutParams = layoutParams
        }

        // Null fields are skipped, so a recycled card keeps the previous scene's value for that
        // field.
        recommendScene.background?.let { bg ->
            view?.setBackgroundImageURI(bg)
            view?.obtainBackground()?.setScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        }

        recommendScene.color?.let { color ->
            componentView?.setBackgroundColor(Color.parseColor(color))
        }

        recommendScene.name?.let { name ->
            view?.setTitle(name)
        }

        view?.setHotCount(
            run {
                val hotCount = recommendScene.hotCount
                // Null or empty counts show as "---".
                return@run if (hotCount.isNullOrEmpty()) "---" else recommendScene.hotCount
            }
        )

        // Positions are read when the click happens, so they can be NO_POSITION if the item was
        // removed, and they differ when this adapter sits inside a ConcatAdapter.
        componentView?.setOnClickListener {
            if (onRecommendClickExtListener != null) {
                onRecommendClickExtListener.invoke(
                    attachedRecyclerView,
                    recommendScene,
                    absoluteAdapterPosition,
                    bindingAdapterPosition
                )
            } else {
                onRecommendClickListener?.invoke(recommendScene, bindingAdapterPosition)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
