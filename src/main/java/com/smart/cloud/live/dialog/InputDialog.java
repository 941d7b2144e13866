/*
 * Text-input dialog built through InputDialog.Builder or newBuilder. The Builder records the
 * title, hint, initial text, maximum length, cancel mode and two buttons, and create() applies
 * them through the dialog's private setters. The positive button hands the dialog and the current
 * text of edtContent to a PositiveListener and leaves the dialog open, so closing it is up to that
 * listener. The negative button calls its DialogInterface listener and then dismisses. Empty
 * button text hides that button and the divider between the buttons.
 */
package com.smart.cloud.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogInputBinding;

public class InputDialog extends BaseDialog<DialogInputBinding> {

    public InputDialog(Context context) {
        super(context);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogInputBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogInputBinding.inflate(getLayoutInflater(), parent, false);
    }

    private void setTitleMsg(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            // An empty or null title hides tvTitle entirely instead of showing a blank line.
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(text);
        }
    }

    private void setEdtLength(int length) {
        // Only a positive length installs a LengthFilter, and that filter replaces every filter
        // edtContent had. create() calls this before setEdtMsg, so with length 10 an initial text
        // of 15 characters is cut to 10, and typing stops at 10. The Builder default of 0 leaves
        // the field's filters as they were.
        if (length > 0) {
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(length);
            InputFilter[] toDoFilters = {lengthFilter};
            mBinding.edtContent.setFilters(toDoFilters);
        }
    }

    private void setEdtMsg(CharSequence text) {
        mBinding.edtContent.setText(text);
    }

    private void setEdtHint(CharSequence text) {
        mBinding.edtContent.setHint(text);
    }

    private void setPositiveButton(CharSequence text, final PositiveListener listener) {
        // Empty text hides tvPositive and viewDivider2 and gives tvNegative the dialog_btn_bg
        // background.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvNegative.setBackgroundResource(R.drawable.dialog_btn_bg);
            mBinding.tvPositive.setVisibility(View.GONE);
            mBinding.viewDivider2.setVisibility(View.GONE);
            return;
        }
        mBinding.tvPositive.setText(text);
        // The text is read at click time, so the listener receives what the user typed. This
        // handler has no dismiss, unlike the negative button.
        mBinding.tvPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this,mBinding.edtContent.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setPositiveButton(int textId, final PositiveListener listener) {
        setPositiveButton(getContext().getText(textId), listener);
    }

    private void setPositiveButtonColor(int positiveColor) {
        // A color of 0 means none was given, so the layout's color is kept.
        if (positiveColor == 0) {
            return;
        }
        mBinding.tvPositive.setTextColor(positiveColor);
    }

    private void setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // Mirrors the positive case: empty text hides tvNegative and the same viewDivider2 and
        // moves dialog_btn_bg onto tvPositive. With both texts empty, both buttons and the divider
        // are gone.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvPositive.setBackgroundResource(R.drawable.dialog_btn_bg);
            mBinding.tvNegative.setVisibility(View.GONE);
            mBinding.viewDivider2.setVisibility(View.GONE);
            return;
        }
        mBinding.tvNegative.setText(text);
        // The listener runs first, then the dialog is dismissed even when the listener is null,
        // then the click is reported to the analytics tracker.
        mBinding.tvNegative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        // A resource id of 0 becomes "", which hides the button instead of looking up id 0.
        setNegativeButton(textId == 0 ? "" : getContext().getText(textId), listener);
    }

    private void setNegativeButtonColor(int negativeColor) {
        if (negativeColor == 0) {
            return;
        }
        mBinding.tvNegative.setTextColor(negativeColor);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Callback for the positive button. It receives the dialog, so it can dismiss it, and the edit
     * text as a String.
     */
    public interface PositiveListener {
        void onClick(Dialog dialog,String msg);
    }

    public static class Builder {
        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        private CharSequence mTitleMsg;
        /**
         * The default of 0 adds no length filter; see setEdtLength.
         */
        private int length = 0;
        private CharSequence mEdtHint;
        private CharSequence mEdtMsg;

        public Builder setTitleMsg(@Nullable CharSequence msg) {
            mTitleMsg = msg;
            return this;
        }

        public Builder setTitleMsg(@StringRes int msg) {
            mTitleMsg = mContext.getString(msg);
            return this;
        }

        public Builder setEdtLength(int length) {
            this.length = length;
            return this;
        }

        public Builder setEdtMsg(@Nullable CharSequence msg) {
            mEdtMsg = msg;
            return this;
        }

        public Builder setEdtMsg(@StringRes int msg) {
            mEdtMsg = mContext.getString(msg);
            return this;
        }

        public Builder setEdtHint(@Nullable CharSequence msg) {
            mEdtHint = msg;
            return this;
        }

        public Builder setEdtHint(@StringRes int msg) {
            mEdtHint = mContext.getString(msg);
            return this;
        }

        /**
         * Applied in create() to both back-key cancel and touch-outside cancel.
         */
        private boolean mCancelable = true;

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        private PositiveListener positiveListener;
        private CharSequence mPositiveText;
        private int mPositiveColor;

        public Builder setPositiveButton(CharSequence mPositiveText, final PositiveListener listener) {
            this.mPositiveText = mPositiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, final PositiveListener listener) {
            // An id of 0 becomes "", which hides the positive button; setNegativeButton(int)
            // treats 0 the same way.
            mPositiveText = textId == 0 ? "" : mContext.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveColor(@ColorInt int positiveColor) {
            this.mPositiveColor = positiveColor;
            return this;
        }

        private CharSequence mNegativeText;
        private DialogInterface.OnClickListener onNegativeListener;
        private int mNegativeColor;

        public Builder setNegativeButton(CharSequence negativeMsg, final DialogInterface.OnClickListener listener) {
            this.mNegativeText = negativeMsg;
            this.onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int negativeMsg, final DialogInterface.OnClickListener listener) {
            this.mNegativeText = negativeMsg == 0 ? "" : mContext.getString(negativeMsg);
            this.onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeColor(@ColorInt int negativeColor) {
            this.mNegativeColor = negativeColor;
            return this;
        }

        /**
         * Each call builds a new dialog from the current field values, so one Builder can produce
         * several dialogs. The length filter is set before the initial text, and each button's
         * text is set before its color.
         */
        public InputDialog create() {
            final InputDialog tipDialog = new InputDialog(mContext);
            tipDialog.setCancelable(mCancelable);
            tipDialog.setCanceledOnTouchOutside(mCancelable);
            tipDialog.setTitleMsg(mTitleMsg);
            tipDialog.setEdtLength(length);
            tipDialog.setEdtMsg(mEdtMsg);
            tipDialog.setEdtHint(mEdtHint);
            tipDialog.setPositiveButton(mPositiveText, positiveListener);
            tipDialog.setPositiveButtonColor(mPositiveColor);
            tipDialog.setNegativeButton(mNegativeText, onNegativeListener);
            tipDialog.setNegativeButtonColor(mNegativeColor);
            return tipDialog;
        }

        /**
         * Creates and shows in one step and returns the shown dialog, so the caller can dismiss it
         * later.
         */
        public InputDialog show() {
            final InputDialog tipDialog = create();
            tipDialog.show();
            return tipDialog;
        }
    }
}
