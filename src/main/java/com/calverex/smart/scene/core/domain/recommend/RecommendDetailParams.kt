package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.model.RecommendScene

/** Which recommendation of the home to show: by its id, else the one handed over (e.g. a collected scene). */
data class RecommendDetailParams(val relationId: Long, val recommendId: String?, val recommendScene: RecommendScene?)
