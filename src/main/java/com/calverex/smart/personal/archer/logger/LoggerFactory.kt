package com.calverex.smart.personal.archer.logger

/** The loggers of the cell containers; silent until a factory is set. */
object LoggerFactory {
    private var factory: ILoggerFactory? = null

    fun setLoggerFactory(factory: ILoggerFactory) {
        this.factory = factory
    }

    fun getLogger(name: String): Logger = factory?.getLogger(name) ?: object : Logger {
        override fun debug(msg: String) {}
        override fun info(msg: String) {}
        override fun isDebugEnabled() = false
        override fun isInfoEnabled() = false
    }
}
