package com.calverex.smart.scene.business.dpc

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene
import kotlinx.coroutines.flow.Flow

/** The dashboard card's data: the current home's manual and recommended scenes, and its actions. */
interface ISceneDashboadViewModel {
    val manualList: Flow<List<NormalScene>>
    val recommendList: Flow<List<RecommendScene>>

    fun refreshData()

    fun executeManual(scene: NormalScene)

    fun dislikeRecommend(recommendId: String?, bizId: String?)
}
