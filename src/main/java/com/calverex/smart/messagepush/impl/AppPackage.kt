package com.calverex.smart.messagepush.impl

/**
 * The channels a message can be pushed through, with the MD5 of the package name of the app
 * that provides it (empty where no app is needed).
 */
enum class AppPackage(private val type: Int, private val packageName: String) {
    PHONE(1, ""),
    MMS(2, ""),
    Order(3, "");

    fun getType(): Int = type

    fun getPackageName(): String = packageName
}
