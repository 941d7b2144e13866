package com.calverex.smart.scene.model.rn

/** What the scene detail page did, as it is reported back to the RN page that opened it. */
enum class RNCallbackActionEnum(val action: String) {
    TYPE_NO_OPERATE("noOperate"),
    TYPE_CREATE_SCENE("createScene"),
    TYPE_EDIT_SCENE("editScene"),
    TYPE_DELETE_SCENE("deleteScene"),
}
