package com.calverex.smart.device_detail.utils

import android.content.Context
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.home.sdk.ThingHomeSdk

object LoginUtil {
    /** A user who looks around without an account. */
    fun isGuest() = !ThingHomeSdk.getUserInstance().isLogin

    /** The page that asks a guest to sign in. */
    fun gotoGuestInfo(context: Context) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, "login"))
    }
}
