package com.calverex.smart.scene.business.dpc

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene

/** Builds the dashboard card's view and shows its lists. */
interface ISceneDashboardViewController {
    val onExecuteManual: ((NormalScene, Int) -> Unit)?
    val startForResult: ActivityResultLauncher<Intent?>?
    val unlikeRecommend: ((recommendId: Long) -> Unit)?
    val newDislikeRecommend: ((recommendId: String?, bizId: String?) -> Unit)?

    fun initView(mContext: Context, parent: ViewGroup): View

    fun bindDataToView(recommendList: List<RecommendScene>?, manualList: List<NormalScene>?)
}
