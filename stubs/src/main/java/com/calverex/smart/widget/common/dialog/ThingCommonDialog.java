// Stand-in for the platform widget kit's dialog, on an AppCompat alert dialog: title, message or a
// custom view, and two buttons whose clicks close it unless told not to. The alert dialog lays out
// its buttons itself, so the kit's button orientation, dialog type and close button do not apply.
package com.calverex.smart.widget.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.calverex.smart.widget.common.dialog.api.IThingCommonDialog;

/**
 * Builder collects texts, listeners and flags, and create() gives the AlertDialog buttons with no
 * handler. Once the dialog is shown and its buttons exist, the show listener sets each button's
 * click handler, which replaces the alert's own closing handler. A click calls the button's
 * listener, then the shared one, with 0 for positive and 1 for negative, and closes the dialog
 * only if dismissOnAction is set. The caller's show listener runs after this binding, and
 * Builder.show() is create() then show().
 */
public class ThingCommonDialog implements IThingCommonDialog {
    private final AlertDialog dialog;

    private ThingCommonDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private View customView;
        private String positiveText;
        private String negativeText;
        private IThingCommonDialog.OnClickListener positiveListener;
        private IThingCommonDialog.OnClickListener negativeListener;
        private IThingCommonDialog.OnClickListener buttonListener;
        private DialogInterface.OnShowListener showListener;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnAction = true;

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

        public Builder setCustomView(View view) {
            customView = view;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positiveText = text;
            return this;
        }

        public Builder setPositiveButton(String text, IThingCommonDialog.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negativeText = text;
            return this;
        }

        public Builder setNegativeButton(String text, IThingCommonDialog.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Hears both buttons, after their own listeners. */
        public Builder setOnButtonClickListener(IThingCommonDialog.OnClickListener listener) {
            buttonListener = listener;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            showListener = listener;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Whether a button click closes the dialog (by default it does). */
        public Builder setDismissOnAction(boolean dismiss) {
            dismissOnAction = dismiss;
            return this;
        }

        public Builder setDoubleButtonsOrientation(int orientation) {
            return this;
        }

        public Builder setDialogType(int type) {
            return this;
        }

        public Builder setShowCloseButton(boolean show) {
            return this;
        }

        public ThingCommonDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
            if (customView != null) {
                builder.setView(customView);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, null);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, null);
            }
            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(dismissOnTouchOutside);
            ThingCommonDialog result = new ThingCommonDialog(alert);
            alert.setOnShowListener(d -> {
                bind(result, alert.getButton(DialogInterface.BUTTON_POSITIVE), 0, positiveListener);
                bind(result, alert.getButton(DialogInterface.BUTTON_NEGATIVE), 1, negativeListener);
                if (showListener != null) {
                    showListener.onShow(d);
                }
            });
            return result;
        }

        private void bind(ThingCommonDialog dialog, Button button, int which, IThingCommonDialog.OnClickListener own) {
            if (button == null) {
                return;
            }
            button.setOnClickListener(v -> {
                if (own != null) {
                    own.onClick(dialog, which);
                }
                if (buttonListener != null) {
                    buttonListener.onClick(dialog, which);
                }
                if (dismissOnAction) {
                    dialog.dismiss();
                }
            });
        }

        public ThingCommonDialog show() {
            ThingCommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
