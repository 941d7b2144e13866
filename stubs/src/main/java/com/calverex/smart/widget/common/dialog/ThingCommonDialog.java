// Stand-in for the platform UI kit's common dialog: a plain AppCompat alert dialog.
package com.calverex.smart.widget.common.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class ThingCommonDialog {
    private ThingCommonDialog() {
    }

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text) {
            builder.setPositiveButton(text, null);
            return this;
        }

        public AlertDialog show() {
            return builder.show();
        }
    }
}
