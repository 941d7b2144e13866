/*
 * Receives a failed captcha verification as an error code and message.
 */
package com.calverex.smart.login.captcha.api

/** Answer of ICaptchaService.verifyCaptcha. */
interface VerifyCaptchaCallback {

    fun onError(code: String, msg: String)
}
