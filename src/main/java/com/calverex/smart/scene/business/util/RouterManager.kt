package com.calverex.smart.scene.business.util

import android.content.Context
import com.calverex.smart.api.router.UrlRouter

/** The app's pages that the scene screens open by route. */
object RouterManager {
    fun launchPersonInfo(context: Context) {
        UrlRouter.execute(context, "thingSmart://personal_info", null)
    }

    /** The app store's review page of the app. */
    fun launchGoogleComment(context: Context) {
        UrlRouter.execute(context, "thingSmart://google_comment", null)
    }
}
