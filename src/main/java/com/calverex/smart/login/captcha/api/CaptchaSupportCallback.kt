/*
 * Receives a failed captcha-support check as an error code and message.
 */
package com.calverex.smart.login.captcha.api

/** Answer of ICaptchaService.isSupportCaptcha. */
interface CaptchaSupportCallback {

    fun onError(code: String, msg: String)
}
