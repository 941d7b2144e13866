package com.calverex.smart.scene.business.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.business.ISceneHomePageExt

/** The recommendation module's part in the scene lists: rows it adds under a list. */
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
}
