package com.calverex.smart.scene.business.eventbus

/**
 * Event-bus message for the scene toolbar: the home id and the name to show.
 */
data class ToolBarHeadModel(val relationPair: Pair<Long, String>)
