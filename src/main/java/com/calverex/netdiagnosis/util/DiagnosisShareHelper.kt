/*
 * Passes a text log out of the app and does two small UI chores. The text goes to the clipboard
 * with a toast, to a mail chooser with an optional recipient, or to the app in WECHAT_PACKAGE,
 * falling back to the clipboard when nothing there can take it. copy and shareToWechat only
 * forward to copyToClipboard and sendToWechat.
 */
package com.calverex.netdiagnosis.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat

/** Hands the diagnosis log on: clipboard, e-mail, or WeChat. */
object DiagnosisShareHelper {

    /**
     * Package the send intent is aimed at; sendToWechat checks that something in it resolves
     * before starting.
     */
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    fun copy(context: Context, text: String) {
        copyToClipboard(context, text)
    }

    fun copyToClipboard(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("net_diagnosis", text))
        Toast.makeText(context, android.R.string.copy, Toast.LENGTH_SHORT).show()
    }

    fun sendEmail(context: Context, text: String, email: String?) {
        // A null email leaves the bare "mailto:" URI, so mail apps open with no recipient filled
        // in; ACTION_SENDTO with a mailto URI offers only apps that handle mail.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email ?: "")))
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun shareToWechat(context: Context, text: String) {
        sendToWechat(context, text)
    }

    /** Sends the log as text to WeChat, or copies it when WeChat is not installed. */
    fun sendToWechat(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(WECHAT_PACKAGE)
            .putExtra(Intent.EXTRA_TEXT, text)
        // Starting an intent that no activity resolves would throw ActivityNotFoundException, so
        // the clipboard path covers a missing package.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            copyToClipboard(context, text)
        }
    }

    fun getAppVersion(context: Context): String = try {
        // versionName may be null, so an empty string stands in for it as well as for a package
        // that is not found.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // from the same resource.
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }
}
