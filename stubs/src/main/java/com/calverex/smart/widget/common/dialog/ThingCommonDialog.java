// Stand-in for the platform widget kit's common dialog: a title, a message and up to two buttons,
// built by a chained Builder; the click listener hears 0 for the positive and 1 for the negative
// button.
package com.calverex.smart.widget.common.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ThingCommonDialog {

    public interface OnButtonClickListener {
        void onClick(DialogInterface dialog, int which);
    }

    private final AlertDialog dialog;

    private ThingCommonDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positive;
        private String negative;
        private OnButtonClickListener listener;
        private boolean dismissOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positive = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negative = text;
            return this;
        }

        public Builder setOnButtonClickListener(OnButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** 0 side by side, 1 stacked; this stand-in always shows them side by side. */
        public Builder setDoubleButtonsOrientation(int orientation) {
            return this;
        }

        /** The look of the dialog; this stand-in has one. */
        public Builder setDialogType(int type) {
            return this;
        }

        /** This stand-in shows no close button. */
        public Builder setShowCloseButton(boolean show) {
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public ThingCommonDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
            if (positive != null) {
                builder.setPositiveButton(positive, (d, w) -> {
                    if (listener != null) listener.onClick(d, 0);
                });
            }
            if (negative != null) {
                builder.setNegativeButton(negative, (d, w) -> {
                    if (listener != null) listener.onClick(d, 1);
                });
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.show();
            return new ThingCommonDialog(dialog);
        }
    }
}
