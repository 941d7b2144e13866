/*
 * Forwards every captcha call to the first ICaptchaService implementation that ServiceLoader
 * finds, looked up lazily on first use and then reused. With no implementation registered, the
 * support and verify calls report an error through their callbacks, and onDestroy does nothing.
 */
package com.calverex.smart.login.captcha.api

import android.app.Activity
import java.util.ServiceLoader

object CaptchaServiceManager : ICaptchaService {

    // Backing implementation; null when none is available
    private val service: ICaptchaService? by lazy {
        ServiceLoader.load(ICaptchaService::class.java).firstOrNull()
    }

    override fun isSupportCaptcha(callback: CaptchaSupportCallback) {
        // Uses an empty country code.
        isSupportCaptcha("", callback)
    }

    override fun isSupportCaptcha(
        countryCode: String,
        callback: CaptchaSupportCallback,
    ) {
        service?.isSupportCaptcha(countryCode, callback) ?: run {
            callback.onError("NOT IMPLEMENTATION", "NOT IMPLEMENTATION")
        }
    }

    override fun verifyCaptcha(activity: Activity, callback: VerifyCaptchaCallback) {
        service?.verifyCaptcha(activity, callback)?:run {
            callback.onError("NOT IMPLEMENTATION", "NOT IMPLEMENTATION")
        }
    }

    override fun onDestroy() {
        service?.onDestroy()
    }

}
