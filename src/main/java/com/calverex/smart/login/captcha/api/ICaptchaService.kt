package com.calverex.smart.login.captcha.api

import android.app.Activity

/** A captcha provider, found at run time by java.util.ServiceLoader (see CaptchaServiceManager). */
interface ICaptchaService {

    fun isSupportCaptcha(callback: CaptchaSupportCallback)

    fun isSupportCaptcha(countryCode: String, callback: CaptchaSupportCallback)

    fun verifyCaptcha(activity: Activity, callback: VerifyCaptchaCallback)

    fun onDestroy()
}
