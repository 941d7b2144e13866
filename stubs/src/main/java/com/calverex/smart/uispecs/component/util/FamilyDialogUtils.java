// Stand-in for the platform UI kit's family dialogs: a plain AppCompat alert dialog.
package com.calverex.smart.uispecs.component.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

public final class FamilyDialogUtils {
    private FamilyDialogUtils() {
    }

    /** Shows title and message with confirm and cancel; the listener hears the answer (data: the dialog). */
    public static AlertDialog showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
                                                         String cancel, BooleanConfirmAndCancelListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, confirm, (d, which) -> listener.onConfirm(d));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, (d, which) -> listener.onCancel(d));
        dialog.show();
        return dialog;
    }
}
