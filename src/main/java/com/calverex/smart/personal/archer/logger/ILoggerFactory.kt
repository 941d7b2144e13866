/*
 * Makes named loggers; once set on LoggerFactory, it replaces the silent default.
 */
package com.calverex.smart.personal.archer.logger

interface ILoggerFactory {
    fun getLogger(name: String): Logger
}
