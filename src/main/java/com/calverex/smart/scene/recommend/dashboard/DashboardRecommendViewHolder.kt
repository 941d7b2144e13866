/*
 * Fills one dashboard recommendation card through the IThingSceneRecommendTab delegate held by the
 * item binding, and wires its clicks. A tap on the card body opens the detail, and the delete
 * control reports a dislike; both clicks are also passed to the Sensors Data click tracker.
 * binding replaces the listeners on every call, so a recycled holder acts on the scene it was
 * bound to last.
 */
package com.calverex.smart.scene.recommend.dashboard

import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.util.HomeThemeUtil
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.recommend.R
import com.calverex.smart.scene.recommend.databinding.DashboardRecommendItemBinding
import com.calverex.smart.uicomponents.scenerecommendtab.api.IThingSceneRecommendTab

import kotlin.ReplaceWith

class DashboardRecommendViewHolder(
    private val binding: DashboardRecommendItemBinding,
    @Deprecated("not recommend to use", replaceWith = ReplaceWith("newDislikeRecommend"))
    private val unlikeRecommend: ((Long) -> Unit)? = null,
    private val newDislikeRecommend: ((String, String) -> Unit)? = null,
    private val launchRecommendDetail: ((RecommendScene) -> Unit),
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The delegate may not be a View. In that case init skips setDelegateView and binding skips
     * theme styling.
     */
    private var componentApi: IThingSceneRecommendTab? = (binding.recommendItem.delegate)
    private var componentView: View? = componentApi as? View
    init {
        if (componentApi is View) {
            binding.recommendItem.setDelegateView((componentApi as View))
        }
        val delegateCmp = binding.root.findViewById<View>(R.id.delegate_cmp_id)
        // Only logs whether the delegate is the same object as the view with id delegate_cmp_id;
        // nothing depends on the result.
        L.i(TAG, "componentApi == d? ${componentApi == delegateCmp}")
    }

    fun binding(recommendScene: RecommendScene) {
        componentView?.let {
            HomeThemeUtil.getStyleService()?.applyTheme(it, "home_recommend_tab")
        }
        recommendScene.coverIcon?.let { coverIcon ->
            componentApi?.setSceneIconImageURI(Uri.parse(coverIcon))
        }
        // Title and content are set only when the scene has a name. The title is always the fixed
        // recommendation string, and the name goes into the content.
        recommendScene.name?.let { name ->
            componentApi?.setSceneTitle(itemView.resources.getString(R.string.thing_home_Intelligent_recommendation))
            componentApi?.setSceneContent(name)
        }
        binding.root.setOnClickListener {
            launchRecommendDetail(recommendScene)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        componentApi?.setScenceDeleteOnClickListener {
            // newDislikeRecommend takes priority and needs both recommendId and recommendSource.
            // If either is missing, it logs an error and does not fall back to unlikeRecommend.
            // With neither callback set, the click is only tracked.
            if (newDislikeRecommend != null) {
                val recommendId = recommendScene.recommendId
                val recommendSource = recommendScene.recommendSource
                if (recommendId != null && recommendSource != null) {
                    newDislikeRecommend.invoke(recommendId, recommendSource)
                } else {
                    L.e("RecommendScene", "RecommendScene{id: ${recommendScene.id}, name:${recommendScene.name}} " +
                            "recommendId or recommendSource is null. scene cloud should fix it.")
                }
            } else if (unlikeRecommend != null) {
                unlikeRecommend.invoke(recommendScene.id)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object {
        const val TAG = "DashboardRecommendViewHolder"
    }
}
