/*
 * Checks that CaptchaServiceManager answers isSupportCaptcha by calling onError exactly once with
 * the code NOT IMPLEMENTATION when no captcha provider is present.
 */
package com.calverex.smart.login.captcha.api

import org.junit.Assert.assertEquals
import org.junit.Test

class CaptchaServiceManagerTest {

    @Test
    fun withoutAProviderEveryCallAnswersNotImplementedOnce() {
        val errors = ArrayList<String>()
        CaptchaServiceManager.isSupportCaptcha(object : CaptchaSupportCallback {
            override fun onError(code: String, msg: String) {
                errors.add(code)
            }
        })
        assertEquals(listOf("NOT IMPLEMENTATION"), errors)
    }
}
