package com.calverex.smart.scene.list.plug.api.recommend.bean

import com.calverex.smart.scene.model.RecommendScene

/**
 * Which recommendation to show: by its string id, else by its numeric id (-1: none) with the
 * recommendation itself handed over; [source] is the page that opens it.
 */
data class RecommendDetailRouter(
    val recommendStringId: String? = null,
    val recommendId: Long? = null,
    val source: String? = null,
    val recommendScene: RecommendScene? = null,
)
