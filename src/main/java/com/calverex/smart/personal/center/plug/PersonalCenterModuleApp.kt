/*
 * Module entry point that does nothing on route and handles only the global user event. For that
 * event it moves the online customer manager into the logged-in or logged-out state.
 */
package com.calverex.smart.personal.center.plug

import android.content.Context
import android.os.Bundle
import com.calverex.smart.api.module.ModuleApp
import com.calverex.smart.personal.center.plug.manager.OnlineCustomerManager

class PersonalCenterModuleApp : ModuleApp() {
    
    override fun route(context: Context?, target: String?, bundle: Bundle?, requestCode: Int) {
        
    }

    override fun invokeEvent(eventName: String?, bundle: Bundle?) {
        super.invokeEvent(eventName, bundle)
        when (eventName) {
            "global_user_event" -> {
                // A null bundle or an absent login key counts as logout, because getBoolean
                // defaults to false and only an explicit true logs in.
                if (bundle?.getBoolean("login") == true) {
                    OnlineCustomerManager.getInstance()?.onLogin()
                } else {
                    OnlineCustomerManager.getInstance()?.onLogout()
                }
            }
            else -> {}
        }
    }
}
