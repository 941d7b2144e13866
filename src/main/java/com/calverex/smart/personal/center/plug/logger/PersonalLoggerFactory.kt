package com.calverex.smart.personal.center.plug.logger

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.personal.archer.logger.ILoggerFactory
import com.calverex.smart.personal.archer.logger.Logger

class PersonalLoggerFactory : ILoggerFactory {

    override fun getLogger(name: String): Logger {
        return object : Logger {
            override fun debug(msg: String) {
                L.d(name, msg)
            }

            override fun info(msg: String) {
                L.i(name, msg)
            }

            override fun isDebugEnabled(): Boolean {
                return true
            }

            override fun isInfoEnabled(): Boolean {
                return true
            }
        }
    }
}
