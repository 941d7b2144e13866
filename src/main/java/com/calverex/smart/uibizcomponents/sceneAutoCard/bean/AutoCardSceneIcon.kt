package com.calverex.smart.uibizcomponents.sceneAutoCard.bean

import androidx.annotation.DrawableRes

/**
 * One icon of an automation card: the cloud image, else the local drawable, else the placeholder;
 * with an optional status mark. An arrow entry separates conditions from actions.
 */
class AutoCardSceneIcon(
    val cloud: String? = null,
    @DrawableRes val locale: Int? = null,
    val status: String? = null,
    @DrawableRes val placeHolder: Int = 0,
    val isShowStatusIcon: Boolean = false,
) {
    var isArrow = false
        private set

    constructor(isArrow: Boolean) : this() {
        this.isArrow = isArrow
    }

    val mainImageUrl: String? get() = cloud

    val mainImageDrawableRes: Int get() = locale ?: placeHolder

    val statusImageUrl: String? get() = status

    val statusImageDrawableRes: Int get() = placeHolder
}
