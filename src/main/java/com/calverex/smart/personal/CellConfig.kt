/*
 * Decides whether the help and message cells appear, each by reading isShow from the dynamic link
 * config fetched with a link constant and a router URI.
 */
package com.calverex.smart.personal

import com.calverex.smart.personal.center.plug.RouterConstants
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.config.PersonalLinkConfig

class CellConfig {
    companion object {
        fun showHelpCell(): Boolean {
            // The help cell also needs help center support; without it, no link config is fetched
            // and the cell is hidden.
            if (!PersonalCore.isSupportHelpCenter()) {
                return false
            }
            val dynamicLinkConfig = PersonalCore.dynamicLinkConfig(PersonalLinkConfig.HELP_CENTER, RouterConstants.getUri("helpCenter"))
            return dynamicLinkConfig.isShow
        }

        fun showMessageCell(): Boolean {
            val dynamicLinkConfig = PersonalCore.dynamicLinkConfig(PersonalLinkConfig.MESSAGE_CENTER, RouterConstants.getUri("messageCenter"))
            return dynamicLinkConfig.isShow
        }
    }
}
