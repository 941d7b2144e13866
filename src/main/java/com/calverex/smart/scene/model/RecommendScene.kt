package com.calverex.smart.scene.model

/** A scene the cloud recommends to a home (or that the user collected from the recommendations). */
data class RecommendScene(
    val id: String,
    val name: String,
    val coverIcon: String? = null,
    val background: String? = null,
    val color: String? = null,
    val hotCount: Int = 0,
    val recommendId: String? = null,
    val recommendSource: Int = 0,
    val sceneType: Int = 0,
)
