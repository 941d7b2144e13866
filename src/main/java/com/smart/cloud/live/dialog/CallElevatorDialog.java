/*
 * Dialog with a close icon, sized to part of the screen width and built through a Builder. create
 * makes a dialog that the back key can cancel but an outside touch can't, and wires the close icon
 * to the given listener. Builder.show then shows it through showCustomDialog, which sets the
 * window width again.
 */
package com.smart.cloud.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.community.databinding.DialogCallElevatorBinding;
import com.smart.cloud.live.util.ScreenUtil;

public class CallElevatorDialog extends BaseDialog<DialogCallElevatorBinding> {

    public CallElevatorDialog(@NonNull Context context) {
        super(context);
        // The context must be an Activity for this cast; the root is set again as content with a
        // width of 78% of the screen, e.g. 842 px of 1080.
        int width = ScreenUtil.getScreenWidth((Activity) context);
        setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams((int) (width * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public CallElevatorDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected DialogCallElevatorBinding onViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Called from the BaseDialog constructor; attachToParent is false, so the root is not
        // added to the decor view here.
        return DialogCallElevatorBinding.inflate(getLayoutInflater(), container, false);
    }

    private void setNegativeButton(OnClickListener listener) {
        mBinding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets BUTTON_POSITIVE as the button code, before the dialog closes
                // and the click is reported.
                listener.onClick(CallElevatorDialog.this, BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private OnClickListener onNegativeListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setNegativeButton(OnClickListener onNegativeListener) {
            this.onNegativeListener = onNegativeListener;
            return this;
        }

        public CallElevatorDialog create() {
            CallElevatorDialog dialog = new CallElevatorDialog(mContext);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);

            dialog.setNegativeButton(onNegativeListener);
            return dialog;
        }

        public CallElevatorDialog show() {
            final CallElevatorDialog dialog = create();
            dialog.showCustomDialog();
            return dialog;
        }
    }
}
