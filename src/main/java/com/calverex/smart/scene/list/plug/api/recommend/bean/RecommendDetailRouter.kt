package com.calverex.smart.scene.list.plug.api.recommend.bean

import com.calverex.smart.scene.model.RecommendScene

/**
 * Which recommendation's detail to open: the unified feed's [recommendStringId], else the
 * recommended scene [recommendId] (with [recommendScene], the card that was tapped), from [source].
 */
data class RecommendDetailRouter(
    val recommendStringId: String?,
    val recommendId: Long?,
    val source: String,
    val recommendScene: RecommendScene? = null,
)
