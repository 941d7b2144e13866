package com.calverex.smart.scene.core.domain.recommend

/** Which home's recommendations to fetch again, and for which page ([source], e.g. "TAB"). */
data class RefreshRecommendListParams(val relationId: Long, val source: String = "")
