/*
 * Bottom-anchored confirm/cancel dialog that can only be built and shown through
 * ExitDialog.Builder.showInBottom, because both the constructor and Builder.create are private.
 * The Builder only records the title, message, button texts, listeners and colors. create() then
 * passes each value to the matching dialog setter. showInBottom shows the dialog and afterwards
 * stretches its window across the bottom of the screen. Each button click runs its listener,
 * dismisses the dialog, then reports the click to the analytics tracker.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogExitBinding;

public class ExitDialog extends BaseDialog<DialogExitBinding> {
    @Override
    protected DialogExitBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, so the layout is returned without being added to
        // parent.
        return DialogExitBinding.inflate(getLayoutInflater(), parent, false);
    }

    private ExitDialog(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    public void setTitleColor(@ColorInt int titleColor) {
        // A color of 0 counts as "not set" and keeps the layout's own color. This lets create()
        // pass Builder color fields that were never assigned and still hold their default of 0.
        // The message and button color setters follow the same rule.
        if (titleColor == 0) {
            return;
        }
        mBinding.tvTitle.setTextColor(titleColor);
    }

    public void setMessage(String message) {
        mBinding.tvMessage.setText(message);
    }

    public void setMessageColor(@ColorInt int messageColor) {
        if (messageColor == 0) {
            return;
        }
        mBinding.tvMessage.setTextColor(messageColor);
    }

    public void setPositiveButton(String positiveText, DialogInterface.OnClickListener onPositiveListener) {
        // Empty or null text removes the confirm button and viewMessageBottom and gives the cancel
        // button the dialog_btn_bg background instead, with no listener attached. If
        // setNegativeButton also gets empty text, both buttons end up hidden.
        if (TextUtils.isEmpty(positiveText)) {
            mBinding.tvConfirm.setVisibility(View.GONE);
            mBinding.viewMessageBottom.setVisibility(View.GONE);
            mBinding.tvCancel.setBackgroundResource(R.drawable.dialog_btn_bg);
            return;
        }
        mBinding.tvConfirm.setText(positiveText);
        // On click, the listener runs while the dialog is still showing, then the dialog is
        // dismissed, then the view click goes to SensorsDataAutoTrackHelper. A null listener still
        // dismisses.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (onPositiveListener != null) {
                onPositiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void setPositiveColor(@ColorInt int positiveColor) {
        if (positiveColor == 0) {
            return;
        }
        mBinding.tvConfirm.setTextColor(positiveColor);
    }

    public void setNegativeButton(String negativeText, DialogInterface.OnClickListener onNegativeListener) {
        // Mirrors setPositiveButton: empty text hides the cancel button and moves dialog_btn_bg
        // onto the confirm button, but viewMessageBottom is left as it was.
        if (TextUtils.isEmpty(negativeText)) {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.dialog_btn_bg);
            return;
        }
        mBinding.tvCancel.setText(negativeText);
        mBinding.tvCancel.setOnClickListener(v -> {
            if (onNegativeListener != null) {
                onNegativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setNegativeColor(@ColorInt int negativeColor) {
        if (negativeColor == 0) {
            return;
        }
        mBinding.tvCancel.setTextColor(negativeColor);
    }

    /**
     * Fields start unset: null texts hide their buttons and 0 colors keep the layout colors. A
     * Builder given only a context therefore yields a dialog with no visible buttons.
     */
    public static class Builder {
        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        private String mTitle;

        public Builder setTitleMsg(String title) {
            this.mTitle = title;
            return this;
        }

        private int mTitleColor;

        public Builder setTitleColor(@ColorInt int titleColor) {
            this.mTitleColor = titleColor;
            return this;
        }

        private String mMessage;

        public Builder setMessage(String mMessage) {
            this.mMessage = mMessage;
            return this;
        }

        private int mMessageColor;

        public Builder setMessageColor(int mMessageColor) {
            this.mMessageColor = mMessageColor;
            return this;
        }

        private DialogInterface.OnClickListener onPositiveListener;
        private String mPositiveText;

        public Builder setPositiveButton(String mPositiveText, DialogInterface.OnClickListener onPositiveListener) {
            this.mPositiveText = mPositiveText;
            this.onPositiveListener = onPositiveListener;
            return this;
        }

        private int mPositiveColor;

        public Builder setPositiveColor(@ColorInt int mPositiveColor) {
            this.mPositiveColor = mPositiveColor;
            return this;
        }

        private DialogInterface.OnClickListener onNegativeListener;
        private String mNegativeText;

        public Builder setNegativeButton(String mNegativeText, DialogInterface.OnClickListener onNegativeListener) {
            this.mNegativeText = mNegativeText;
            this.onNegativeListener = onNegativeListener;
            return this;
        }

        private int mNegativeColor;

        public Builder setNegativeColor(@ColorInt int mNegativeColor) {
            this.mNegativeColor = mNegativeColor;
            return this;
        }

        private ExitDialog create() {
            // The one-element array only holds the new dialog. Each button gets its text and
            // listener first and its color second.
            final ExitDialog[] tipDialog = new ExitDialog[1];
            tipDialog[0] = new ExitDialog(mContext);
            tipDialog[0].setTitle(mTitle);
            tipDialog[0].setTitleColor(mTitleColor);
            tipDialog[0].setMessage(mMessage);
            tipDialog[0].setMessageColor(mMessageColor);
            tipDialog[0].setPositiveButton(mPositiveText, onPositiveListener);
            tipDialog[0].setPositiveColor(mPositiveColor);
            tipDialog[0].setNegativeButton(mNegativeText, onNegativeListener);
            tipDialog[0].setNegativeColor(mNegativeColor);
            return tipDialog[0];
        }


        /**
         * Layout params are edited after show() and pushed back with setAttributes. The dialog
         * then sits at Gravity.BOTTOM, spans dm.widthPixels and wraps its content height; on a
         * display 1080 pixels wide, lp.width becomes 1080. If getWindow() returns null, the dialog
         * is returned already shown but keeps its default placement.
         */
        public ExitDialog showInBottom() {
            final ExitDialog dialog = create();
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow == null) {
                return dialog;
            }
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            WindowManager windowManager = dialog.getWindow().getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            lp.gravity = Gravity.BOTTOM;
            lp.width = dm.widthPixels;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A transparent window background means only the layout's own backgrounds are drawn
            // behind the content.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // 设置窗口弹出动画
            dialog.getWindow().setWindowAnimations(R.style.BottomPopupSelectDialog);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
