package com.calverex.smart.scene.business.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.business.ISceneHomePageExt

/** The recommendation module's part in the scene lists: rows it adds under a list, and its detail page. */
abstract class SceneRecommendService : MicroService() {
    abstract fun provideSceneHomePageImpl(): ISceneHomePageExt?

    /** The dashboard's recommended-scene cards; a dislike hands on the recommendation's id. */
    abstract fun providerDashboardRecommendAdapter(
        context: Context, startForResult: ActivityResultLauncher<Intent?>, unlikeRecommend: (recommendId: Long) -> Unit,
    ): ListAdapter<RecommendScene, RecyclerView.ViewHolder>?

    /** The same, for the unified recommendation feed (recommendation id and business id). */
    abstract fun providerDashboardRecommendAdapter(
        context: Context, startForResult: ActivityResultLauncher<Intent?>, newDislikeRecommend: (recommendId: String?, bizId: String?) -> Unit,
    ): ListAdapter<RecommendScene, RecyclerView.ViewHolder>?

    /** The detail of the unified feed's recommendation [recommendId], opened from [source]. */
    abstract fun launchRecommendDetail(context: Context, recommendId: String, source: String)

    /** The detail of the recommended scene [recommendId] ([scene]: the card's scene when one was tapped). */
    abstract fun launchRecommendDetail(context: Context, recommendId: Long, scene: RecommendScene?, source: String)

    /** Opens what a recommendation card of a list leads to: its page ([RecommendScene.jumpUrl]) or its detail. */
    abstract fun recommendListUnifiedRoute(activity: Activity, scene: RecommendScene, source: String)
}
