package com.calverex.smart.home.adv.api.event

/**
 * 添加场景后的事件
 */
class SceneAddedEvent(
    val id: String, val name: String?, val icon: String?, val bg: String?
)
