package com.calverex.smart.uibizcomponents.recommendCard.api

import com.calverex.smart.widget.ThingSimpleDraweeView

/** A recommended scene's card: background picture, title and how many use it. */
interface IRecommendCardItemView {
    fun setBackgroundImageURI(uri: String?)
    fun obtainBackground(): ThingSimpleDraweeView?
    fun setTitle(title: String?)
    fun setHotCount(count: String?)
}
