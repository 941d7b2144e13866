/*
 * Bridges a Business.ResultListener to a suspended coroutine. The network result resumes the
 * continuation with the path string, or with a MiniProgramPathException when the request fails or
 * returns nothing usable.
 */
package com.calverex.smart.activator.search.result.ui.control

import android.text.TextUtils
import com.calverex.smart.activator.core.kit.utils.logi
import com.calverex.smart.activator.core.kit.utils.logw
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 *
 * <p>
 * {@link SearchDeviceListPresenter#getMiniProgramPath}的callback
 */
internal class MiniProgramPathCallback(
    private val continuation: Continuation<String>
) : Business.ResultListener<String> {

    /**
     * A failure resumes with an exception instead of a value, so the suspended caller sees it
     * thrown at its suspension point.
     */
    override fun onFailure(bizResponse: BusinessResponse?, bizResult: String?, apiName: String?) {
        logw("getManualBindMiniProgramPath fail,bizResult is $bizResult")
        continuation.resumeWithException(SearchDeviceListPresenter.MiniProgramPathException())
    }

    override fun onSuccess(bizResponse: BusinessResponse?, bizResult: String?, apiName: String?) {
        logi("getManualBindMiniProgramPath = $bizResult")
        // TextUtils.isEmpty is true for both null and zero length, so once this check passes, the
        // !! below cannot throw; each path resumes exactly once.
        if (TextUtils.isEmpty(bizResult)) {
            logw("bizResult is null !!!")
            continuation.resumeWithException(SearchDeviceListPresenter.MiniProgramPathException())
            return
        }

        continuation.resume(bizResult!!)
    }


}
