package com.calverex.smart.control.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.calverex.smart.control.R

/** Asks to join the device to the gateways listed by name; the callback hears OK or cancel. */
fun createAddMeshDialog(context: Context, title: String, gatewayNames: List<String>, callback: OnDialogCallBack): AlertDialog =
    AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(gatewayNames.toTypedArray(), null)
        .setPositiveButton(R.string.thing_confirm) { d: DialogInterface, _: Int -> callback.onDialogCallBack(d as AlertDialog, null, OnDialogCallBack.OK_BUTTON) }
        .setNegativeButton(R.string.cancel) { d: DialogInterface, _: Int -> callback.onDialogCallBack(d as AlertDialog, null, OnDialogCallBack.CANCEL_BUTTON) }
        .show()

