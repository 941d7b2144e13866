package com.calverex.smart.scene.model.constant.createSceneType

/**
 * How a scene is built: as usual, or without a gateway (devices of one group only).
 */
enum class OperateSceneSchemeEnum {
    SCHEMA_NORMAL,
    SCHEME_WITHOUT_GATEWAY,
}
