/*
 * Builds a bottom sheet dialog with an optional title, a vertical list fed by any RecyclerView
 * adapter, and up to two buttons. Builder stores the settings, and create() applies them in the
 * order title, list, positive, then negative. That order matters because the negative setup reads
 * the positive button's visibility to decide whether to drop the whole button row. showInBottom()
 * shows the dialog and then pins its window to the bottom at full screen width. Pressing either
 * button runs its listener, then dismisses the dialog.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogSelectBinding;

public class SelectDialog extends BaseDialog<DialogSelectBinding> {

    @Override
    protected DialogSelectBinding onViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSelectBinding.inflate(inflater, container, false);
    }

    public SelectDialog(Context context) {
        this(context, R.style.BottomPopupSelectDialog);
    }

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Empty or null text hides the title. Otherwise only the text is set, so a title hidden
     * earlier stays hidden.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        mBinding.tvTitle.setText(titleId);
    }

    /**
     * Lays items out in one vertical column using a new LinearLayoutManager; the dialog shows
     * whatever rows the adapter supplies.
     */
    public void setAdapter(RecyclerView.Adapter<?> mAdapter) {
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvContent.setAdapter(mAdapter);
    }

    /**
     * Empty or null text hides the positive button and the divider, so the divider is seen only
     * when both buttons are shown. The listener runs before dismiss(), and a null listener only
     * closes the dialog.
     */
    public void setPositiveButton(CharSequence text, final DialogInterface.OnClickListener clickListener) {
        if (TextUtils.isEmpty(text)) {
            mBinding.btnPositive.setVisibility(View.GONE);
            mBinding.viewDivider.setVisibility(View.GONE);
            return;
        }

        mBinding.btnPositive.setText(text);
        mBinding.btnPositive.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(SelectDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setPositiveButton(int textId, final DialogInterface.OnClickListener clickListener) {
        setPositiveButton(getContext().getText(textId), clickListener);
    }

    public void setNegativeButton(CharSequence text, final DialogInterface.OnClickListener clickListener) {
        // Empty or null text hides the negative button and the divider, and if the positive button
        // is already GONE, the whole button row (llSelect and viewBottom) goes too. For example,
        // with both texts null, create() hides the positive button first, then this branch sees
        // GONE and collapses the row. Calling the setters in the reverse order would leave an
        // empty row.
        if (TextUtils.isEmpty(text)) {
            mBinding.btnNegative.setVisibility(View.GONE);
            mBinding.viewDivider.setVisibility(View.GONE);
            if (mBinding.btnPositive.getVisibility() == View.GONE) {
                mBinding.llSelect.setVisibility(View.GONE);
                mBinding.viewBottom.setVisibility(View.GONE);
            }
            return;
        }

        mBinding.btnNegative.setText(text);
        mBinding.btnNegative.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(SelectDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setNegativeButton(int textId, final DialogInterface.OnClickListener clickListener) {
        setNegativeButton(getContext().getText(textId), clickListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private Context mContext;

        private CharSequence mTitle;

        private boolean mCancelable;

        private DialogInterface.OnClickListener mPositiveButtonClickListener;
        private CharSequence mPositiveButtonText;

        private DialogInterface.OnClickListener mNegativeButtonClickListener;
        private CharSequence mNegativeButtonText;

        private RecyclerView.Adapter<?> mAdapter;

        public Builder(Context context) {
            mContext = context;
            // Dialogs are cancelable by default.
            mCancelable = true;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        /**
         * Uses getString, so styling spans in the resource are dropped, unlike the button setters,
         * which use getText.
         */
        public Builder setTitle(int resId) {
            mTitle = mContext.getString(resId);
            return this;
        }

        public Builder setAdapter(RecyclerView.Adapter<?> adapter) {
            mAdapter = adapter;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener clickListener) {
            mPositiveButtonText = mContext.getText(textId);
            mPositiveButtonClickListener = clickListener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener clickListener) {
            mPositiveButtonText = text;
            mPositiveButtonClickListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener clickListener) {
            mNegativeButtonText = mContext.getText(textId);
            mNegativeButtonClickListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener clickListener) {
            mNegativeButtonText = text;
            mNegativeButtonClickListener = clickListener;
            return this;
        }

        public SelectDialog create() {
            SelectDialog dialog = new SelectDialog(mContext);

            // Must precede setCancelable, because setCanceledOnTouchOutside(true) turns
            // cancelability back on; reversing them would ignore a false mCancelable.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(mCancelable);
            dialog.setTitle(mTitle);
            dialog.setAdapter(mAdapter);
            // The positive button must be set before the negative one, because the negative setup
            // checks the positive button's visibility.
            dialog.setPositiveButton(mPositiveButtonText, mPositiveButtonClickListener);
            dialog.setNegativeButton(mNegativeButtonText, mNegativeButtonClickListener);
            return dialog;
        }

        /**
         * Shows the dialog first, then applies BOTTOM gravity, a width equal to the display's
         * pixel width, wrap-content height, a transparent background and the
         * BottomPopupSelectDialog window animations.
         */
        public SelectDialog showInBottom() {
            SelectDialog dialog = create();
            dialog.show();

            Window window = dialog.getWindow();
            // Without a window, the dialog is returned shown with its theme's default placement.
            if (window == null) {
                return dialog;
            }
            android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();

            WindowManager windowManager = dialog.getWindow().getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);

            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = outMetrics.widthPixels;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setWindowAnimations(R.style.BottomPopupSelectDialog);
            dialog.getWindow().setAttributes(layoutParams);
            return dialog;
        }
    }
}
