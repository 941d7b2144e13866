// Stand-in for the platform UI kit's confirm dialogs, as AppCompat alert dialogs. A listener that
// returns whether to close gets the dialog as its data.
package com.calverex.smart.uispecs.component.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

public final class FamilyDialogUtils {

    public interface ConfirmListener {
        void onConfirmClick();
    }

    public interface ConfirmAndCancelListener extends ConfirmListener {
        void onCancelClick();
    }

    /** Hears the text dialog: onConfirm returns whether the dialog closes. */
    public interface SaveListener {
        boolean onConfirm(String text);

        void onCancel();
    }

    private FamilyDialogUtils() {
    }

    /** A dialog with one text field, holding text at first. */
    public static void showInputNotEmptyDialog(Activity activity, String title, String message, String hint, String text,
                                               String confirmText, String cancelText, SaveListener listener) {
        android.widget.EditText input = new android.widget.EditText(activity);
        input.setHint(hint);
        input.setText(text);
        AlertDialog dialog = builder(activity, title, message).setView(input)
                .setPositiveButton(confirmText, null).setNegativeButton(cancelText, null).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener.onConfirm(input.getText().toString())) {
                dialog.dismiss();
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            listener.onCancel();
            dialog.dismiss();
        });
    }

    public static void showConfirmDialog(Context context, String title, String message, String confirmText,
                                         ConfirmListener listener) {
        builder(context, title, message)
                .setPositiveButton(confirmText, (d, w) -> {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                })
                .show();
    }

    public static void showDefaultConfirmDialog(Activity activity, String title, String message,
                                                ConfirmListener listener) {
        showConfirmDialog(activity, title, message, activity.getString(android.R.string.ok), listener);
    }

    public static void showConfirmAndCancelDialog(Context context, String title, String message,
                                                  ConfirmListener listener) {
        showConfirmAndCancelDialog(context, title, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), listener);
    }

    public static void showDefaultConfirmAndCancelDialog(Activity activity, String title, String message,
                                                         ConfirmListener listener) {
        showConfirmAndCancelDialog(activity, title, message, listener);
    }

    public static void showConfirmAndCancelDialog(Context context, String title, String message, String confirmText,
                                                  String cancelText, ConfirmListener listener) {
        builder(context, title, message)
                .setPositiveButton(confirmText, (d, w) -> {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                })
                .setNegativeButton(cancelText, (d, w) -> {
                    if (listener instanceof ConfirmAndCancelListener) {
                        ((ConfirmAndCancelListener) listener).onCancelClick();
                    }
                })
                .show();
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String message, String confirmText,
                                                  String cancelText, BooleanConfirmAndCancelListener listener) {
        return showConfirmAndCancelDialog(context, title, message, confirmText, cancelText, true, listener);
    }

    /** The buttons close the dialog only when the listener returns true. */
    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String message, String confirmText,
                                                  String cancelText, boolean cancelable,
                                                  BooleanConfirmAndCancelListener listener) {
        AlertDialog.Builder builder = builder(context, title, message).setCancelable(cancelable)
                .setPositiveButton(confirmText, null);
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, null);
        }
        AlertDialog dialog = builder.show();
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_POSITIVE), true, listener);
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), false, listener);
        return dialog;
    }

    private static void bind(AlertDialog dialog, Button button, boolean confirm, BooleanConfirmAndCancelListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            boolean close = listener == null
                    || (confirm ? listener.onConfirm(dialog) : listener.onCancel(dialog));
            if (close) {
                dialog.dismiss();
            }
        });
    }

    private static AlertDialog.Builder builder(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }
}
