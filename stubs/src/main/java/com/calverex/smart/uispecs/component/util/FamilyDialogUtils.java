// Stand-in for the platform UI kit's family dialogs: a plain AppCompat alert dialog.
package com.calverex.smart.uispecs.component.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class FamilyDialogUtils {
    private FamilyDialogUtils() {
    }

    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String message,
                                                         ConfirmAndCancelListener listener) {
        return showConfirmAndCancelDialog(context, title, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), listener);
    }

    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
                                                         String cancel, ConfirmAndCancelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, confirm, (d, which) -> listener.onConfirmClick());
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, (d, which) -> listener.onCancelClick());
        dialog.show();
        return dialog;
    }
}
