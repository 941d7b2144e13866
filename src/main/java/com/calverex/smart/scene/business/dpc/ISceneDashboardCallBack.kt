package com.calverex.smart.scene.business.dpc

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene

/** Hears the dashboard card's lists; a null list means that list did not change. */
interface ISceneDashboardCallBack {
    fun onResult(recommendList: List<RecommendScene>?, manualList: List<NormalScene>?)
}
