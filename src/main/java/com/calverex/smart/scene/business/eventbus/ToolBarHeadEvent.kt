package com.calverex.smart.scene.business.eventbus

interface ToolBarHeadEvent {
    fun onEvent(headModel: ToolBarHeadModel)
}
