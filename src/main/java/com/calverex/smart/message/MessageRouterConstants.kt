package com.calverex.smart.message

/** Route URLs of the message centre's pages. */
object MessageRouterConstants {

    private const val SCHEME = "thingSmart://"

    @JvmStatic
    fun getUri(target: String): String = SCHEME + target
}
