/*
 * Builds and shows an update-prompt dialog from a view binding, with a title, a scrollable
 * message, positive and negative buttons and a close icon. Callers set everything on the nested
 * Builder, which only stores values. create then builds a new dialog and passes each value through
 * the dialog's private setters, in the order title, message, positive button, negative button. In
 * those setters a zero color, size or gravity keeps the layout's own value, and empty text hides
 * the matching view with GONE. A button click calls the supplied listener, dismisses the dialog
 * and reports the click to the analytics auto-track helper.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.databinding.DialogCheckUpdateBinding;

/**
 * The binding type parameter is the type of mBinding, which every private setter below reads
 * directly to reach the title, content, button and close views.
 */
public class CheckUpdateDialog extends BaseDialog<DialogCheckUpdateBinding> {

    public CheckUpdateDialog(@NonNull Context context) {
        super(context);
    }

    public CheckUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Inflates with the dialog's own getLayoutInflater instead of the inflater argument, and
     * passes false so the layout is not attached to parent here.
     */
    @Override
    protected DialogCheckUpdateBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
       return DialogCheckUpdateBinding.inflate(getLayoutInflater(), parent, false);
    }

    /**
     * Null or empty text hides the title. Nothing in this class makes it visible again, and create
     * calls each setter once on a fresh dialog.
     */
    private void setTitleMsg(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(msg);
        }
    }

    /**
     * A resource id of 0 becomes an empty string, so it takes the hide path above instead of a
     * resource lookup.
     */
    private void setTitleMsg(int msg) {
        setTitleMsg(msg == 0 ? "" : getContext().getText(msg));
    }

    /**
     * Zero means unset, because the Builder's color fields start at 0. A title with no color call
     * keeps the layout color, so an explicit fully transparent 0x00000000 can never be applied.
     */
    private void setTitleColor(int color) {
        if (color == 0) {
            return;
        } else {
            mBinding.tvTitle.setTextColor(color);
        }
    }

    /**
     * TextView.setTextSize(float) reads the value as sp. For example, 16f gives 16sp, while the
     * Builder default of 0f is skipped and the layout size stays.
     */
    private void setTitleSize(float size) {
        if (size == 0) {
            return;
        } else {
            mBinding.tvTitle.setTextSize(size);
        }
    }

    /**
     * Always applied, so the Builder's default of true makes titles bold unless isTitleBlob(false)
     * is called.
     */
    private void isTitleBlob(boolean isBlob) {
        mBinding.tvTitle.setTypeface(isBlob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void setMessage(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvContent.setVisibility(View.GONE);
        } else {
            mBinding.tvContent.setText(msg);
            // The scrolling movement method lets the text scroll inside its bounds, which matters
            // once setMessageMaxLine caps it at five lines.
            mBinding.tvContent.setMovementMethod(new ScrollingMovementMethod());
        }
    }

    private void setMessage(int msg) {
        setMessage(msg == 0 ? "" : getContext().getText(msg));
    }

    private void setMessageColor(int color) {
        if (color == 0) {
            return;
        } else {
            mBinding.tvContent.setTextColor(color);
        }
    }


    private void setMessageSize(float size) {
        if (size == 0) {
            return;
        } else {
            mBinding.tvContent.setTextSize(size);
        }
    }

    /**
     * With true, long messages show five lines and the rest is reached by scrolling. With false,
     * whatever limit the layout defines stays in place.
     */
    private void setMessageMaxLine(boolean isSet) {
        if (!isSet) {
            return;
        } else {
            mBinding.tvContent.setMaxLines(5);
        }

    }


    /**
     * Gravity 0 is the Builder default and keeps the layout alignment. Any other value, such as
     * Gravity.CENTER, is applied as given.
     */
    private void setMessageGravity(int gravity) {
        if (gravity == 0) {
            return;
        } else {
            mBinding.tvContent.setGravity(gravity);
        }
    }


    private void isMessageBlob(boolean isBlob) {
        mBinding.tvContent.setTypeface(isBlob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * A click handler is installed only when text is present. It reports BUTTON_POSITIVE to the
     * listener, if there is one, then dismisses, then records the click, so the listener runs
     * while the dialog is still showing.
     */
    private void setPositiveButton(CharSequence msg, OnClickListener listener) {
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvPositive.setVisibility(View.GONE);
        } else {
            mBinding.tvPositive.setText(msg);
            mBinding.tvPositive.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(CheckUpdateDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                CheckUpdateDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The close icon gets its dismiss handler only in this branch, so it is wired only on
            // dialogs with positive text. Closing by the icon never calls the positive listener.
            mBinding.ivClose.setOnClickListener(view -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Resolves the resource with getText, which keeps any styled spans, and then delegates to the
     * CharSequence version.
     */
    private void setPositiveButton(int msg, OnClickListener listener) {
        setPositiveButton(getContext().getText(msg), listener);
    }

    private void setPositiveButtonColor(int color) {
        if (color == 0) {
            return;
        } else {
            mBinding.tvPositive.setTextColor(color);
        }
    }

    private void setPositiveButtonSize(float size) {
        if (size == 0) {
            return;
        } else {
            mBinding.tvPositive.setTextSize(size);
        }
    }

    private void isPositiveButtonBlob(boolean isBlob) {
        mBinding.tvPositive.setTypeface(isBlob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }



    /**
     * Works like the positive button, but it reports BUTTON_NEGATIVE and leaves the close icon
     * alone.
     */
    private void setNegativeButton(CharSequence msg, OnClickListener listener) {
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvNegative.setVisibility(View.GONE);
        } else {
            mBinding.tvNegative.setText(msg);
            mBinding.tvNegative.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(CheckUpdateDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                CheckUpdateDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * A resource id of 0 becomes an empty string, which hides the negative button.
     */
    private void setNegativeButton(int msg, OnClickListener listener) {
        setNegativeButton(msg == 0 ? "" : getContext().getText(msg), listener);
    }

    private void setNegativeButtonColor(int color) {
        if (color == 0) {
            return;
        } else {
            mBinding.tvNegative.setTextColor(color);
        }
    }

    private void setNegativeButtonSize(float size) {
        if (size == 0) {
           return;
        } else {
            mBinding.tvNegative.setTextSize(size);
        }
    }

    private void isNegativeButtonBlob(boolean isBlob) {
        mBinding.tvNegative.setTypeface(isBlob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }




    /**
     * Shorthand for new Builder(context).
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Setters only record values and return this for chaining. No dialog is touched until create.
     */
    public static class Builder {

        /**
         * By default the back key can cancel the dialog, but a tap outside it cannot.
         */
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = false;
        private CharSequence mTitleMsg;
        private int mTitleColor;
        private float mTitleSize;
        /**
         * Titles start bold, while the message and both buttons start regular.
         */
        private boolean isTitleBlob = true;

        private CharSequence mMessage;
        private int mMessageColor;
        private float mMessageSize;

        private CharSequence mPositiveText;
        private OnClickListener onPositiveListener;
        private int mPositiveColor;
        private float mPositiveSize;
        private boolean isPositiveBlob = false;

        private CharSequence mNegativeText;
        private OnClickListener onNegativeListener;
        private int mNegativeColor;
        private float mNegativeSize;
        private boolean isNegativeBlob = false;

        private Context mContext;

        /**
         * True by default, so messages are capped at five lines unless isSetMessageLines(false) is
         * called.
         */
        private boolean isSetLines = true;

        /**
         * Zero keeps the layout's gravity for the message.
         */
        private int mMessageGravity = 0;

        private boolean isMessageBlob = false;


        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setTitleMsg(CharSequence msg) {
            mTitleMsg = msg;
            return this;
        }

        /**
         * Uses getString, so any styling in the string resource is lost. The int button setters
         * keep styling because they use getText.
         */
        public Builder setTitleMsg(int msg) {
            mTitleMsg = mContext.getString(msg);
            return this;
        }

        public Builder setTitleColor(int color) {
            mTitleColor = color;
            return this;
        }

        public Builder setTitleSize(float size) {
            mTitleSize = size;
            return this;
        }
        public Builder isTitleBlob(boolean isBlob) {
            this.isTitleBlob = isBlob;
            return this;
        }

        public Builder setMessage(CharSequence msg) {
            mMessage = msg;
            return this;
        }

        public Builder setMessage(int msg) {
            mMessage = mContext.getString(msg);
            return this;
        }

        /**
         * Unlike the other color setters, this one takes a color resource id and resolves it at
         * once with ContextCompat.getColor against the builder's context. The others store an ARGB
         * value as given.
         */
        public Builder setMessageColor(int color) {
            mMessageColor = ContextCompat.getColor(mContext, color);
            return this;
        }

        public Builder setMessageSize(float size) {
            mMessageSize = size;
            return this;
        }

        public Builder isSetMessageLines(boolean isSetLines) {
            this.isSetLines = isSetLines;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.mMessageGravity = gravity;
            return this;
        }

        public Builder isMessageBlob(boolean isBlob) {
            this.isMessageBlob = isBlob;
            return this;
        }

        public Builder setPositiveButton(CharSequence msg, OnClickListener listener) {
            mPositiveText = msg;
            onPositiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int msg, OnClickListener listener) {
            // A resource id of 0 is stored as an empty string, so the positive button ends up
            // hidden and the close icon gets no handler.
            mPositiveText = msg == 0 ? "" : mContext.getText(msg);
            onPositiveListener = listener;
            return this;
        }

        public Builder setPositiveColor(int color) {
            mPositiveColor = color;
            return this;
        }

        public Builder setPositiveSize(float size) {
            mPositiveSize = size;
            return this;
        }

        public Builder isPositiveBlob(boolean isBlob) {
            this.isPositiveBlob = isBlob;
            return this;
        }

        public Builder setNegativeButton(CharSequence msg, OnClickListener listener) {
            mNegativeText = msg;
            onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int msg, OnClickListener listener) {
            // Uses getString, so styling is lost here, unlike the positive int setter.
            mNegativeText = msg == 0 ? "" : mContext.getString(msg);
            onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeColor(int color) {
            mNegativeColor = color;
            return this;
        }

        public Builder setNegativeSize(float size) {
            mNegativeSize = size;
            return this;
        }

        public Builder isNegativeBlob(boolean isBlob) {
            this.isNegativeBlob = isBlob;
            return this;
        }

        /**
         * Each call builds a separate dialog from the current values, so one builder can produce
         * several dialogs. Each view's text setter runs before its color, size and typeface
         * setters. Hidden views still receive those styling calls, which has no visible effect.
         */
        public CheckUpdateDialog create() {
            CheckUpdateDialog dialog = new CheckUpdateDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setTitleMsg(mTitleMsg);
            dialog.setTitleSize(mTitleSize);
            dialog.setTitleColor(mTitleColor);
            dialog.isTitleBlob(isTitleBlob);

            dialog.setMessage(mMessage);
            dialog.setMessageColor(mMessageColor);
            dialog.setMessageSize(mMessageSize);
            dialog.setMessageMaxLine(isSetLines);
            dialog.setMessageGravity(mMessageGravity);
            dialog.isMessageBlob(isMessageBlob);

            dialog.setPositiveButton(mPositiveText, onPositiveListener);
            dialog.setPositiveButtonColor(mPositiveColor);
            dialog.setPositiveButtonSize(mPositiveSize);
            dialog.isPositiveButtonBlob(isPositiveBlob);

            dialog.setNegativeButton(mNegativeText, onNegativeListener);
            dialog.setNegativeButtonColor(mNegativeColor);
            dialog.setNegativeButtonSize(mNegativeSize);
            dialog.isNegativeButtonBlob(isNegativeBlob);
            return dialog;
        }

        /**
         * Creates and shows a new dialog and returns it, so the caller can dismiss it later.
         */
        public CheckUpdateDialog show() {
            CheckUpdateDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
