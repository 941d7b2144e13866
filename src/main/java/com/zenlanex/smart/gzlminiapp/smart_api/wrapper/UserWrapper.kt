/*
 * Applies the same log-and-forward pattern to user data: each default method logs and delegates to
 * MiniAppConfig.config.userAdapter, which is read on every call.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.wrapper

import com.zenlanex.smart.gzlminiapp.smart_api.MiniAppConfig
import com.zenlanex.smart.gzlminiapp.smart_api.WrapperLog
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.IUserAdapter
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnLoginEvent
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnRelationChangeListener

interface UserWrapper : IUserAdapter {

    override fun getUid(): String {
        WrapperLog.d("getUid")
        return MiniAppConfig.config.userAdapter.getUid()
    }

    /**
     * The event is logged in its string form; the registration itself is kept by the configured
     * adapter.
     */
    override fun registerLoginEventCallbacks(event: OnLoginEvent) {
        WrapperLog.d("registerLoginEventCallbacks,event=$event")
        MiniAppConfig.config.userAdapter.registerLoginEventCallbacks(event)
    }

    override fun registerRelationShiftObserver(listener: OnRelationChangeListener) {
        WrapperLog.d("registerRelationShiftObserver")
        MiniAppConfig.config.userAdapter.registerRelationShiftObserver(listener)
    }
}
