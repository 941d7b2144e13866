/*
 * Shows a password-setting hint with two buttons; no button text is set in code. A Builder holds
 * the cancel flags and two listeners; create wires them onto the buttons, and show also displays
 * the dialog. The positive button only calls its listener and leaves the dialog open, while the
 * negative button calls its listener and then dismisses.
 */
package com.smart.cloud.live.mine.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.databinding.DialogPasswordSetHintBinding;
import com.smart.cloud.live.dialog.BaseDialog;

public class PasswordSetHintDialog extends BaseDialog<DialogPasswordSetHintBinding> {

    public PasswordSetHintDialog(Context context) {
        super(context);
    }

    public PasswordSetHintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogPasswordSetHintBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogPasswordSetHintBinding.inflate(getLayoutInflater(), parent, false);
    }

    /**
     * The listener is called with this dialog; a null listener leaves the click with only the
     * tracking call, and the dialog stays open.
     */
    private void setPositiveButton(final OnClickListener listener) {
        mBinding.tvPositive.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onClick(PasswordSetHintDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Runs the listener first and dismisses afterwards, so the dialog closes even when no listener
     * is set.
     */
    private void setNegativeButton(final OnClickListener listener) {
        mBinding.tvNegative.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onClick(PasswordSetHintDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Unlike the update builders, this one takes no button texts, so both buttons are always
     * shown.
     */
    public static class Builder {
        private Context mContext;
        /**
         * Button的点击事件
         */
        private OnClickListener onPositiveListener;
        private OnClickListener onNegativeListener;
        /**
         * 是否可取消
         */
        private boolean mCancelable = false;
        /**
         * 点击屏幕是否可以取消
         */
        private boolean mCanceledOnTouchOutside = false;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Null is allowed; the click then does nothing but the tracking call.
         */
        public Builder setPositiveButton(OnClickListener listener) {
            this.onPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(OnClickListener listener) {
            this.onNegativeListener = listener;
            return this;
        }


        public PasswordSetHintDialog create() {
            // Built with the default-theme constructor. Both cancel flags default to false, so
            // unless they are set, the back key and outside touches do not cancel the dialog.
            PasswordSetHintDialog dialog = new PasswordSetHintDialog(this.mContext);
            dialog.setCancelable(this.mCancelable);
            dialog.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
            dialog.setPositiveButton(this.onPositiveListener);
            dialog.setNegativeButton(this.onNegativeListener);
            return dialog;
        }

        public PasswordSetHintDialog show() {
            PasswordSetHintDialog dialog = create();
            dialog.showCustomDialog(0.5f, 1);
            return dialog;
        }
    }
}
