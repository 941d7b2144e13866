/*
 * Debug and info logging, with a check for whether each level is on.
 */
package com.calverex.smart.personal.archer.logger

interface Logger {
    fun debug(msg: String)

    fun info(msg: String)

    fun isDebugEnabled(): Boolean

    fun isInfoEnabled(): Boolean
}
