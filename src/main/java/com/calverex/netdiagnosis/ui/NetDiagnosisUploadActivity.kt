/*
 * A page for sharing a network diagnosis result string. The string arrives as an intent extra that
 * start() sets, and onCreate reads it. The upload button either opens a bottom sheet with email,
 * WeChat, copy and cancel entries, or copies the text directly when neither email nor WeChat is
 * enabled in NetDiagnosisConfig. Each sheet entry runs its action and then closes the sheet after
 * a short delay through postDismiss.
 */
package com.calverex.netdiagnosis.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calverex.netdiagnosis.NetDiagnosisConfig
import com.calverex.netdiagnosis.R
import com.calverex.netdiagnosis.dialog.MyBottomSheetDialog
import com.calverex.netdiagnosis.util.DiagnosisShareHelper
import com.calverex.smart.drawable.builder.StateListDrawableBuilder
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.util.DrawableUtils

/**
 * 网络诊断结果分享页面
 */
class NetDiagnosisUploadActivity : BaseDiagnosisActivity() {

    private lateinit var result: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present, as start() guarantees; !! throws if the activity is launched
        // without it.
        result = intent.getStringExtra(EXTRA_RESULT)!!
        setupContentView()
    }

    private fun setupContentView() {
        // Inflated against container so layout params resolve, but not attached; addView below
        // attaches it with explicit MATCH_PARENT params.
        val layout = LayoutInflater.from(this)
            .inflate(R.layout.net_diagnosis_layout_net_diagnosis_upload, container, false)
        //设置页面背景，换肤处理
        layout.setBackgroundColor(ThingTheme.getColor(this, R.color.thing_theme_color_b6))
        container.addView(layout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        val btnUpload = layout.findViewById<TextView>(R.id.netDiagnosisUpload)
        btnUpload.setOnClickListener {
            // Both flags open the same sheet, which hides whichever entry is disabled; the text is
            // copied straight away only when both are false.
            when {
                NetDiagnosisConfig.supportSendEmail -> showShareDialog()
                NetDiagnosisConfig.supportSendWechat -> showShareDialog()
                else -> DiagnosisShareHelper.copy(this, result)
            }
        }

    }

    private fun showShareDialog() {
        val dialog = MyBottomSheetDialog(this)
        val contentView = LayoutInflater.from(this).inflate(R.layout.net_diagnosis_dialog_upload, null)


        // The normal background is tinted with grey b4, and the pressed background with the
        // pressed variant of that grey, which is also used for the selected state.
        val shareIconBackgroundNormal = ContextCompat.getDrawable(this,
            R.drawable.net_diagnosis_bg_share_normal)!!

        val shareIconBackgroundNormalDrawable =
            DrawableUtils.tintDrawable(shareIconBackgroundNormal,
                ThingTheme.greyColor(ThingTheme.b4))

        val shareIconBackgroundPressed = ContextCompat.getDrawable(this,
            R.drawable.net_diagnosis_bg_share_pressed)!!
        val pressed = ThingTheme.pressedColor(ThingTheme.greyColor(ThingTheme.b4))
        val shareIconBackgroundPressedDrawable =
            DrawableUtils.tintDrawable(shareIconBackgroundPressed,
                pressed)

        val selector = StateListDrawableBuilder()
            .normal(shareIconBackgroundNormalDrawable)
            .pressed(shareIconBackgroundPressedDrawable)
            .selected(shareIconBackgroundPressedDrawable)
            .build()

        contentView.findViewById<ImageView>(R.id.btnMailImg)
            .background = selector
        contentView.findViewById<LinearLayout>(R.id.btnMail)
            .run {
                // GONE removes the email entry from the sheet layout entirely when email is
                // disabled.
                visibility = if (NetDiagnosisConfig.supportSendEmail) VISIBLE else GONE
                setOnClickListener {
                    // Inside run, this is the LinearLayout, so the activity has to be named
                    // explicitly as the Context.
                    DiagnosisShareHelper.sendEmail(this@NetDiagnosisUploadActivity,
                        result,
                        NetDiagnosisConfig.email)
                    postDismiss(contentView, dialog)
                }
            }

        contentView.findViewById<ImageView>(R.id.btnWechatImg)
            .background = selector
        contentView.findViewById<LinearLayout>(R.id.btnWechat)
            .run {
                visibility = if (NetDiagnosisConfig.supportSendWechat) VISIBLE else GONE
                setOnClickListener {
                    DiagnosisShareHelper.shareToWechat(this@NetDiagnosisUploadActivity, result)
                    postDismiss(contentView, dialog)
                }
            }

        contentView.findViewById<ImageView>(R.id.btnCopyImg)
            .background = selector
        // The copy entry has no visibility switch and is shown in every configuration.
        contentView.findViewById<LinearLayout>(R.id.btnCopy)
            .setOnClickListener {
                // No run block here, so this inside the click lambda is the activity.
                DiagnosisShareHelper.copy(this, result)
                postDismiss(contentView, dialog)
            }

        contentView.findViewById<TextView>(R.id.btnCancel)
            .setOnClickListener {
                postDismiss(contentView, dialog)
            }

        dialog.setContentView(contentView)
        dialog.show()
    }

    /**
     * The dismissal is posted to the view's message queue, so the sheet stays up for delayMillis,
     * 200 ms by default, after the tap before it closes.
     */
    private fun postDismiss(view: View, dialog: BottomSheetDialog, delayMillis: Long = 200L) {
        view.postDelayed({
            dialog.dismiss()
        }, delayMillis)
    }

    companion object {
        /**
         * One key shared by start() for writing and onCreate for reading.
         */
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        /**
         * JvmStatic exposes start as a static method, so Java callers can write
         * NetDiagnosisUploadActivity.start(context, result).
         */
        @JvmStatic
        fun start(context: Context, result: String) {
            val intent = Intent(context, NetDiagnosisUploadActivity::class.java).apply {
                putExtra(EXTRA_RESULT, result)
            }
            context.startActivity(intent)
        }
    }

}
