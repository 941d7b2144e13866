/*
 * Shows a dismissible tip banner. On creation it inflates its layout into itself and, unless
 * AlarmRemindTipUtils reports it closed, builds a two-colour title whose trailing part opens the
 * push settings route and wires the close icon. The close check runs only once, in the
 * constructor, so an instance that is already built is hidden only by its own close click.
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
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.message.R
import com.calverex.smart.message.base.utils.AlarmRemindTipUtils

class AlarmRemindTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        // With attachToRoot set to true, the layout's views are added directly under this
        // RelativeLayout, and the returned view is this layout, which initView then searches for
        // its children.
        val view = LayoutInflater.from(context).inflate(R.layout.personal_alarm_tip_view, this, true)
        initView(view)
    }

    private fun initView(view: View) {
        // When closed, return before touching the children, so no spans or listeners are set and
        // the view stays GONE.
        if (AlarmRemindTipUtils.isClosed()) {
            visibility = GONE
            return
        }
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)

        initTitleView(tvTitle)
        initImageView(imgClose)
    }

    private fun initImageView(imgClose: ImageView) {
        // A close click hides the banner at once and calls AlarmRemindTipUtils.setClose, then
        // reports the click to analytics.
        imgClose.setOnClickListener {
            visibility = GONE
            AlarmRemindTipUtils.setClose()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initTitleView(tvTitle: TextView) {
        // The two spaces separate the prompt from the link text. Example: a 10-character prompt
        // gives a 12-character prefix, and with an 8-character postfix the text has length 20 and
        // index 12, so characters 0..11 get the muted colour and 12..19 become the link.
        val prefix = context.getString(R.string.thing_alarm_support_sms_phone) + "  "
        val postfix = context.getString(R.string.thing_go_alarm_remind)
        val text = prefix + postfix
        // Start of the clickable part that opens the push settings
        val index = text.length - postfix.length

        val spannable = SpannableStringBuilder(text)

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.thing_theme_color_b1_n3
                )
            ), 0, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // The click opens the route named push_setting through UrlRouter and logs the click.
        // updateDrawState removes the default underline and sets no link colour, so the colour
        // comes from the span added next.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UrlRouter.execute(UrlBuilder(context, "push_setting"))
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, index, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.thing_theme_color_m4
                )
            ), index, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the press flash on the link.
        tvTitle.movementMethod = LinkMovementMethod.getInstance()
        tvTitle.text = spannable
        tvTitle.highlightColor = resources.getColor(android.R.color.transparent)
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.thing_theme_color_m4_alpha_10
            )
        )
    }


}
