/*
 * Renders a status line for a notification service from a ServerType and a ServerStatus.
 * setServiceTip picks how to present each status. NONE hides the view. BOUGHT shows muted text
 * followed by a tappable link that runs the caller's charge callback. NOT_PURCHASED, EXPIRED and
 * USED_UP show one plain message from getServiceText, in the m1 colour on an m1-tinted background.
 * Any other status changes nothing.
 */
package com.calverex.smart.message.base.activity.remind.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.remind.usecase.ServerStatus
import com.calverex.smart.message.base.activity.remind.usecase.ServerType

class ServiceTipTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * charge is invoked only from the link click in the BOUGHT branch. The span holds it for as
     * long as that text stays set.
     */
    fun setServiceTip(serverType: ServerType, status: ServerStatus,charge: () -> Unit) {
        when(status) {
            ServerStatus.NONE -> { visibility = GONE }
            ServerStatus.BOUGHT -> {
                visibility = VISIBLE

                val prefix = context.getString(R.string.thing_check_balance_tip)

                val postfix = context.getString(R.string.thing_check_balance)

                // Unlike AlarmRemindTipView, no spacer is added between the two parts. Example: a
                // 12-character prefix and a 5-character postfix give text length 17 and index 12,
                // so characters 0..11 are muted and 12..16 form the link.
                val text = prefix + postfix

                // Start of the clickable "check balance" part
                val index = text.length - postfix.length

                val spannable = SpannableStringBuilder(text)

                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.thing_theme_color_b1_n3,
                        )
                    ), 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The click runs charge first, then logs the click. updateDrawState drops the
                // underline and sets no link colour, which leaves the colour to the
                // ForegroundColorSpan below.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        charge.invoke()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }


                }, index, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.thing_theme_color_m4,
                        )
                    ), index, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Without LinkMovementMethod the ClickableSpan would not react to taps. The
                // transparent highlight hides the press flash on the link.
                movementMethod = LinkMovementMethod.getInstance()
                setText(spannable)
                this.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.thing_theme_color_m4_alpha_10
                    )
                )

                highlightColor = resources.getColor(android.R.color.transparent)
            }

            ServerStatus.NOT_PURCHASED, ServerStatus.EXPIRED, ServerStatus.USED_UP -> {
                // This plain string carries no spans, so it replaces any link text set by an
                // earlier BOUGHT call. The background and text colour are switched to the m1
                // theme.
                text = getServiceText(serverType, status)
                this.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.thing_theme_color_m1_alpha_10
                    )
                )
                this.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.thing_theme_color_m1
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Maps status and type to a message resource through nested when blocks, with PHONE and SMS
     * each having their own string for NOT_PURCHASED, EXPIRED and USED_UP. Any other type or
     * status leaves text at its initial value, which is returned unchanged.
     */
    private fun getServiceText(serverType: ServerType, serverStatus: ServerStatus): String {
        var text = ""
        when(serverStatus) {
            ServerStatus.NOT_PURCHASED -> {
                when(serverType) {
                    ServerType.PHONE -> {
                        text = context.getString(R.string.thing_phone_notice_not_purchased)
                    }
                    ServerType.SMS -> {
                        text = context.getString(R.string.thing_sms_notice_not_purchased)
                    }
                    else -> {
                    }
                }
            }
            ServerStatus.EXPIRED -> {
                when(serverType) {
                    ServerType.PHONE -> {
                        text = context.getString(R.string.thing_phone_notice_has_expired)
                    }
                    ServerType.SMS -> {
                        text = context.getString(R.string.thing_sms_notice_has_expired)
                    }
                    else -> {}
                }
            }
            ServerStatus.USED_UP -> {
                when(serverType) {
                    ServerType.PHONE -> {
                        text = context.getString(R.string.thing_phone_notice_has_used_up)
                    }
                    ServerType.SMS -> {
                        text = context.getString(R.string.thing_sms_notice_has_used_up)
                    }
                    else -> {}
                }
            }
            else -> {

            }
        }
        return text
    }


}
