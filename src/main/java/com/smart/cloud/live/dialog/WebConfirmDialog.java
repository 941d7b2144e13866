/*
 * Shows a confirmation dialog whose body is a web page, with a title and up to two buttons, built
 * on BaseDialog's view binding. The Builder stores the cancel behaviour, title and URL, plus each
 * button's text, listener, colour, size and bold flag. create pushes these into a new dialog in a
 * fixed order, and show displays it with showCustomDialog. An empty button text hides that button
 * and the divider, and restyles the other button as a lone button. A button tap clears the web
 * cache and calls the listener, and closing the dialog is left to that listener.
 */
package com.smart.cloud.live.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogWebConfirmBinding;

public class WebConfirmDialog extends BaseDialog<DialogWebConfirmBinding> {

    public WebConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public WebConfirmDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected DialogWebConfirmBinding onViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWebConfirmBinding.inflate(getLayoutInflater(), container, false);
    }

    private void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    /**
     * Settings are applied before loading, so the first page already runs with JavaScript and DOM
     * storage on and zoom off. A null url from the Builder is passed through unchanged.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(String url) {
        WebSettings mSettings = mBinding.webView.getSettings();
        mSettings.setDomStorageEnabled(true);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setSupportZoom(false);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setDisplayZoomControls(false);
        mSettings.setDefaultTextEncodingName("UTF-8");
        mSettings.setBlockNetworkImage(false);
        WebView webView = mBinding.webView;
        webView.loadUrl(url);
        // Hands the same URL to the analytics library's JS bridge hook after the real load.
        JSHookAop.loadUrl(webView, url);
    }

    private void setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // Empty or null text means no positive button. The negative button gets the standalone
        // background and the divider is hidden; for example, text "" leaves only the negative
        // button visible.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvNegative.setBackgroundResource(R.drawable.dialog_btn_bg);
            mBinding.tvPositive.setVisibility(View.GONE);
            mBinding.viewDivider2.setVisibility(View.GONE);
        } else {
            mBinding.tvPositive.setText(text);
            mBinding.tvPositive.setOnClickListener(view -> {
                // With no listener the tap only records the click, so the dialog stays open and
                // the cache is kept.
                if (listener != null) {
                    mBinding.webView.clearCache(true);
                    listener.onClick(WebConfirmDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    private void setPositiveButton(int text, final DialogInterface.OnClickListener listener) {
        setPositiveButton(getContext().getText(text), listener);
    }

    private void setPositiveButtonColor(int positiveColor) {
        // Zero means unset and keeps the layout's colour, so a fully transparent colour 0 cannot
        // be applied.
        if (positiveColor == 0) return;
        mBinding.tvPositive.setTextColor(positiveColor);
    }

    private void setPositiveButtonSize(float positiveSize) {
        // Zero keeps the layout size; any other value goes to setTextSize, which reads it as
        // scaled pixels.
        if (positiveSize == 0) return;
        mBinding.tvPositive.setTextSize(positiveSize);
    }

    private void isPositiveButtonBlob(boolean isBlob) {
        mBinding.tvPositive.setTypeface(isBlob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // Mirrors the positive case: it hides the negative button and gives the positive one the
        // standalone background.
        if (TextUtils.isEmpty(text)) {
            mBinding.tvPositive.setBackgroundResource(R.drawable.dialog_btn_bg);
            mBinding.tvNegative.setVisibility(View.GONE);
            mBinding.viewDivider2.setVisibility(View.GONE);
        } else {
            mBinding.tvNegative.setText(text);
            // Like the positive button, a tap does not dismiss by itself; the cache is cleared
            // only when a listener exists.
            mBinding.tvNegative.setOnClickListener(view -> {
                if (listener != null) {
                    mBinding.webView.clearCache(true);
                    listener.onClick(WebConfirmDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    private void setNegativeButton(int text, final DialogInterface.OnClickListener listener) {
        // Resource id 0 maps to empty text, which hides the button.
        setNegativeButton(text == 0 ? "" : getContext().getText(text), listener);
    }

    private void setNegativeButtonColor(int negativeColor) {
        if (negativeColor == 0) return;
        mBinding.tvNegative.setTextColor(negativeColor);
    }

    private void setNegativeButtonSize(float negativeSize) {
        if (negativeSize == 0) return;
        mBinding.tvNegative.setTextSize(negativeSize);
    }

    private void isNegativeButtonBlob(boolean isBlob) {
        mBinding.tvNegative.setTypeface(isBlob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;

        /**
         * By default the back key cancels and outside taps do not.
         */
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = false;

        private String title;
        private String url;

        private DialogInterface.OnClickListener onPositiveListener;
        private CharSequence mPositiveText;
        /**
         * Colour and size default to 0, which the dialog treats as not set.
         */
        private int mPositiveColor;
        private float mPositiveSize;
        private boolean isPositiveBlob = false;


        private DialogInterface.OnClickListener onNegativeListener;
        private CharSequence mNegativeText;
        private int mNegativeColor;
        private float mNegativeSize;
        private boolean isNegativeBlob = false;


        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setCancelable(boolean mCancelable) {
            this.mCancelable = mCancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean mCanceledOnTouchOutside) {
            this.mCanceledOnTouchOutside = mCanceledOnTouchOutside;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder loadUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mPositiveText = text;
            this.onPositiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            // Id 0 becomes empty text, so the positive button is hidden.
            this.mPositiveText = text == 0 ? "" : mContext.getText(text);
            this.onPositiveListener = listener;
            return this;
        }

        public Builder setPositiveColor(int color) {
            this.mPositiveColor = color;
            return this;
        }

        public Builder setPositiveSize(float size) {
            this.mPositiveSize = size;
            return this;
        }

        public Builder isPositiveBlob(boolean isBlob) {
            this.isPositiveBlob = isBlob;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mNegativeText = text;
            this.onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            // Uses the same 0 rule as the positive overload; the string is resolved now with the
            // Builder's context.
            this.mNegativeText = text == 0 ? "" : mContext.getString(text);
            this.onNegativeListener = listener;
            return this;
        }

        public Builder setNegativeColor(int color) {
            this.mNegativeColor = color;
            return this;
        }

        public Builder setNegativeSize(float size) {
            this.mNegativeSize = size;
            return this;
        }

        public Builder isNegativeBlob(boolean isBlob) {
            this.isNegativeBlob = isBlob;
            return this;
        }

        /**
         * The positive button is applied before the negative one. If both texts are empty, both
         * buttons and the divider end up hidden. This also happens when neither button setter was
         * called, since both texts start null.
         */
        public WebConfirmDialog create() {
            final WebConfirmDialog dialog = new WebConfirmDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setTitle(title);
            dialog.loadUrl(url);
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
         * Each call builds a new dialog, so repeated calls show separate dialogs with the same
         * settings.
         */
        public WebConfirmDialog show() {
            final WebConfirmDialog dialog = create();
            dialog.showCustomDialog();
            return dialog;
        }
    }
}
