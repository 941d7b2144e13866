package com.calverex.netdiagnosis.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The share sheet of the diagnosis log. */
public class MyBottomSheetDialog extends BottomSheetDialog {

    public MyBottomSheetDialog(Context context) {
        super(context);
    }
}
