package com.calverex.smart.message.base.event

/** A tab's messages changed (its fragment tag: 1 alarm, 2 family, 3 notification). */
class RefreshMsgTab(val type: Int)
