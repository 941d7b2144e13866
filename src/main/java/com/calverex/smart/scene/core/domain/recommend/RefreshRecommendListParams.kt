package com.calverex.smart.scene.core.domain.recommend

/** Which home's recommendations to fetch again. */
data class RefreshRecommendListParams(val relationId: Long)
