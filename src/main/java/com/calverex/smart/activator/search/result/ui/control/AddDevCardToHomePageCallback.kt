/*
 * Adapts IResultCallback to one optional lambda that runs on error and on success alike, so the
 * caller learns only that the call finished, not how it ended.
 */
package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.sdk.api.IResultCallback

/**
 *
 * <p>
 * {@link SearchDeviceListPresenter#addDevCardToHomePage}的callback
 */
internal class AddDevCardToHomePageCallback(
    private val callback: (() -> Unit)?
) : IResultCallback {

    override fun onError(code: String?, error: String?) {
        callback?.invoke()
    }

    override fun onSuccess() {
        callback?.invoke()
    }

}
