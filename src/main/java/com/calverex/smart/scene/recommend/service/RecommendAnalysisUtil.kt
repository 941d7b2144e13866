package com.calverex.smart.scene.recommend.service

import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.model.RecommendScene

/** The recommendation cards' analytics events: a card seen, a card tapped (at [index] of its list). */
object RecommendAnalysisUtil {
    fun exposeRecommendList(scene: RecommendScene) {
        AnalysisUtil.eventMap("scene_recommend_expose", params(scene))
    }

    fun sceneRecommendClick(scene: RecommendScene, index: Int) {
        AnalysisUtil.eventMap("scene_recommend_click", params(scene) + ("index" to index))
    }

    /** The tap as the unified feed counts it, tied by [utmRtid] to the page it opens. */
    fun sceneRecommendClickSince550(scene: RecommendScene, index: Int, utmRtid: String?) {
        AnalysisUtil.eventMap(
            "scene_recommend_click_550",
            params(scene) + mapOf("index" to index, "recommendId" to scene.recommendId, "source" to scene.recommendSource, "utm_rtid" to utmRtid),
        )
    }

    private fun params(scene: RecommendScene): Map<String, Any?> = mapOf("sceneId" to scene.id, "sceneType" to scene.sceneType)
}
