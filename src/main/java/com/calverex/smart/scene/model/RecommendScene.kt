package com.calverex.smart.scene.model

/**
 * A scene the cloud recommends to a home (or that the user collected from the recommendations):
 * [id] the recommendation's scene template, [recommendId] and [recommendSource] the unified feed's
 * recommendation, [jumpUrl] the page a card opens instead of the detail. A plain bean, which
 * fastjson reads from an RN page's JSON.
 */
class RecommendScene {
    var id: Long = 0
    var name: String? = null
    var coverIcon: String? = null
    var background: String? = null
    var color: String? = null
    var hotCount: String? = null
    var recommendId: String? = null
    var recommendSource: String? = null
    var sceneType: Int = 0
    var jumpUrl: String? = null
}
