package com.calverex.smart.personal.center.plug

/** Routes of the personal centre's entries, as UrlRouter urls. */
object RouterConstants {
    fun getUri(target: String): String = "thingSmart://$target"
}
