package com.calverex.smart.message.base.event

/** A message list is being edited, with this many messages picked. */
class MessageInEdit(val selectedNum: Int)
