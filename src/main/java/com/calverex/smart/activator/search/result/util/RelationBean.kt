package com.calverex.smart.activator.search.result.util

import com.calverex.smart.home.sdk.bean.RoomBean

/** A room of the current home that a paired device may be put in. */
class RelationBean(val room: RoomBean)
