package com.calverex.smart.message.base.event

/** Sent back to a Flutter caller: whether do-not-disturb is on, and how many periods there are. */
class MessageEventForFlutter(val isAllDndOpen: Boolean, val count: Int)
