package com.calverex.smart.activator.ui.kit.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object UrlUtil {
    /** Opens a help page [url] in the browser; [title] and [isShowTitle] name it where a viewer shows one. */
    @JvmStatic
    fun gotoStepHelp(context: Context?, url: String, title: String, isShowTitle: Boolean) {
        context ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
