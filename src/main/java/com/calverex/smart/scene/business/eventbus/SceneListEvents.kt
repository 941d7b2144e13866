package com.calverex.smart.scene.business.eventbus

import com.calverex.smart.scene.model.constant.SceneType

/** A list of this type has its first content: its loading skeleton goes. */
data class HideSkeletonModel(val sceneType: SceneType)

/** The filter dialog of this type's list closed. */
data class FilterCompleteModel(val sceneType: SceneType)

/** A list of this type is to go back to its top (a recommendation was saved into it). */
data class ScrollToTopModel(val sceneType: SceneType)

interface IHideSkeletonEvent {
    fun onEvent(model: HideSkeletonModel)
}

interface IFilterCompleteEvent {
    fun onEvent(completeModel: FilterCompleteModel)
}

interface IscrollToTopEvent {
    fun onEvent(model: ScrollToTopModel)
}
