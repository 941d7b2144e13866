// Stand-in for the platform UI kit's loading dialog: a modal spinner.
package com.calverex.smart.uispecs.component.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingStyleDialog extends Dialog {
    public LoadingStyleDialog(Context context, Object style) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
