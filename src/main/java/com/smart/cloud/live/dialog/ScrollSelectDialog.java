/*
 * Builds a bottom sheet dialog with up to three scroll pickers and a pair of confirm and cancel
 * buttons, offered in two row layouts. Builder collects adapters, button texts, listeners and
 * flags, and create() applies them to a new dialog in a fixed order. showInBottom() shows the
 * dialog and then stretches its window across the bottom of the screen. Each button text is
 * written to both the old and the new button row, and setNewBottomStyle chooses which row is
 * visible. Pressing any button runs its listener, then dismisses the dialog.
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
import android.view.WindowManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogScrollSelectBinding;
import com.smart.cloud.live.widget.scrollview.CenterLayoutManager;
import com.smart.cloud.live.widget.scrollview.ScrollPickerView;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;

public class ScrollSelectDialog extends BaseDialog<DialogScrollSelectBinding> {

    @Override
    protected DialogScrollSelectBinding onViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogScrollSelectBinding.inflate(inflater, container, false);
    }

    public ScrollSelectDialog(Context context) {
        // Defaults to the BottomPopupSelectDialog theme, which is the same style showInBottom uses
        // for window animations.
        this(context, R.style.BottomPopupSelectDialog);
    }

    public ScrollSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The first picker is always kept visible; unlike the second and third, it is not hidden on a
     * null adapter. Each picker gets its own CenterLayoutManager instance.
     */
    public void setAdapter(ScrollPickerAdapter<?> mAdapter) {
        mBinding.scrollPick.setLayoutManager(new CenterLayoutManager(getContext()));
        mBinding.scrollPick.setAdapter(mAdapter);
    }

    /**
     * A null adapter hides the second picker with GONE so it takes no space, which leaves fewer
     * columns.
     */
    public void setAdapter2(ScrollPickerAdapter<?> mAdapter2) {
        if (mAdapter2 == null) {
            mBinding.scrollPick2.setVisibility(View.GONE);
        } else {
            mBinding.scrollPick2.setLayoutManager(new CenterLayoutManager(getContext()));
            mBinding.scrollPick2.setAdapter(mAdapter2);
        }
    }

    /**
     * Follows the same rule as setAdapter2, applied to the third picker.
     */
    public void setAdapter3(ScrollPickerAdapter<?> mAdapter3) {
        if (mAdapter3 == null) {
            mBinding.scrollPick3.setVisibility(View.GONE);
        } else {
            mBinding.scrollPick3.setLayoutManager(new CenterLayoutManager(getContext()));
            mBinding.scrollPick3.setAdapter(mAdapter3);
        }
    }

    public ScrollPickerView getScrollView() {
        return mBinding.scrollPick;
    }

    public ScrollPickerView getScrollView2() {
        return mBinding.scrollPick2;
    }

    /**
     * Empty or null text hides both positive buttons and both button rows, llSelect and
     * llNewSelect, whichever style is in use. Otherwise the same text and listener go to both
     * rows, so either style behaves the same. The listener runs before dismiss(), and a null
     * listener just closes the dialog.
     */
    public void setPositiveButton(CharSequence text, final DialogInterface.OnClickListener clickListener) {
        if (TextUtils.isEmpty(text)) {
            mBinding.btnPositive.setVisibility(View.GONE);
            mBinding.llSelect.setVisibility(View.GONE);
            mBinding.btnNewPositive.setVisibility(View.GONE);
            mBinding.llNewSelect.setVisibility(View.GONE);
            return;
        }

        mBinding.btnPositive.setText(text);
        mBinding.btnPositive.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(ScrollSelectDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnNewPositive.setText(text);
        mBinding.btnNewPositive.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(ScrollSelectDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Resolves the string resource through the dialog's context, then follows the CharSequence
     * rules.
     */
    public void setPositiveButton(int textId, final DialogInterface.OnClickListener clickListener) {
        setPositiveButton(getContext().getText(textId), clickListener);
    }

    /**
     * Empty or null text hides only the two negative buttons, and the rows stay as the positive
     * setup left them. Non-empty text is wired to both rows, as the positive button is.
     */
    public void setNegativeButton(CharSequence text, final DialogInterface.OnClickListener clickListener) {
        if (TextUtils.isEmpty(text)) {
            mBinding.btnNegative.setVisibility(View.GONE);
            mBinding.btnNewNegative.setVisibility(View.GONE);
            return;
        }

        mBinding.btnNegative.setText(text);
        mBinding.btnNegative.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(ScrollSelectDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.btnNewNegative.setText(text);
        mBinding.btnNewNegative.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(ScrollSelectDialog.this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setNegativeButton(int textId, final DialogInterface.OnClickListener clickListener) {
        setNegativeButton(getContext().getText(textId), clickListener);
    }

    /**
     * Shows the new row and hides the old one. create() runs this before setting the buttons, so
     * an empty positive text applied afterwards still hides the new row.
     */
    public void setNewBottomStyle() {
        mBinding.llNewSelect.setVisibility(View.VISIBLE);
        mBinding.llSelect.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private Context mContext;

        private boolean mCancelable;

        private DialogInterface.OnClickListener mPositiveButtonClickListener;
        private CharSequence mPositiveButtonText;

        private DialogInterface.OnClickListener mNegativeButtonClickListener;
        private CharSequence mNegativeButtonText;

        private ScrollPickerAdapter<?> mAdapter;
        private ScrollPickerAdapter<?> mAdapter2;
        private ScrollPickerAdapter<?> mAdapter3;

        /**
         * The old button row is used unless setBottomNewStyle is called.
         */
        private boolean newBottomStyle = false;

        public Builder(Context context) {
            mContext = context;
            // Dialogs are cancelable unless setCancelable(false) is called.
            mCancelable = true;
        }

        public Builder setAdapter(ScrollPickerAdapter<?> adapter) {
            mAdapter = adapter;
            return this;
        }

        public Builder setAdapter2(ScrollPickerAdapter<?> adapter) {
            mAdapter2 = adapter;
            return this;
        }

        public Builder setAdapter3(ScrollPickerAdapter<?> adapter) {
            mAdapter3 = adapter;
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

        public Builder setBottomNewStyle() {
            newBottomStyle = true;
            return this;
        }

        /**
         * Unset texts stay null, which TextUtils.isEmpty treats as empty, so a Builder with no
         * button calls yields a dialog with no buttons.
         */
        public ScrollSelectDialog create() {
            ScrollSelectDialog dialog = new ScrollSelectDialog(mContext);
            if (newBottomStyle)
                dialog.setNewBottomStyle();

            // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so
            // setCancelable(mCancelable) must come after it for a false value to hold. A
            // non-cancelable dialog then ignores outside touches as well.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(mCancelable);
            dialog.setAdapter(mAdapter);
            dialog.setAdapter2(mAdapter2);
            dialog.setAdapter3(mAdapter3);
            dialog.setPositiveButton(mPositiveButtonText, mPositiveButtonClickListener);
            dialog.setNegativeButton(mNegativeButtonText, mNegativeButtonClickListener);
            return dialog;
        }

        public ScrollSelectDialog showInBottom() {
            ScrollSelectDialog dialog = create();
            // Window attributes are applied after show(). If there is no window, the dialog is
            // returned with its theme's defaults.
            dialog.show();

            if (dialog.getWindow() == null) {
                return dialog;
            }

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            WindowManager windowManager = dialog.getWindow().getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            // Width comes from the default display's pixel width, for example 1080 on a 1080 x
            // 2340 screen, so the sheet spans the full width.
            windowManager.getDefaultDisplay().getMetrics(outMetrics);

            params.gravity = Gravity.BOTTOM;
            params.width = outMetrics.widthPixels;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A transparent window background lets the content's own background show instead of
            // the theme's.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setWindowAnimations(R.style.BottomPopupSelectDialog);
            // Writing the edited attributes back is what makes the gravity and size take effect.
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
