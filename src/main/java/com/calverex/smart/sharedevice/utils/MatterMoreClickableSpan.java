/*
 * A clickable span that opens a dialog explaining why an offline device cannot be shared, and
 * draws its link text in a fixed colour without an underline.
 */
package com.calverex.smart.sharedevice.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calverex.smart.sharedevice.R;

/** The "More" link of the Matter warning: it explains why an offline device cannot take a share. */
public class MatterMoreClickableSpan extends ClickableSpan {

    private final Context context;

    public MatterMoreClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // The OK button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.thing_matter_share_offline_detail)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(0xFF1E6FD9);
        // Turns off the underline that ClickableSpan draws by default.
        paint.setUnderlineText(false);
    }
}
