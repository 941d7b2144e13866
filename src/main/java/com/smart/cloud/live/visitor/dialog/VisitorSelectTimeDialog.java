/*
 * Shows a bottom dialog with two tabs: date, with year, month and day scroll pickers, and time,
 * with hour and minute pickers. The Builder gathers adapters, titles, flags and listeners, and
 * create copies them onto the dialog's binding. showInBottom then shows the dialog and stretches
 * it along the bottom of the screen. isCheckDateDialog records the chosen tab and passes it to the
 * layout through the binding. Tapping the time tab also calls the positive listener with
 * BUTTON_NEUTRAL, so a caller can react to the switch before confirming.
 */
package com.smart.cloud.live.visitor.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.DialogVisitorSelectTimeBinding;
import com.smart.cloud.live.dialog.BaseDialog;
import com.smart.cloud.live.widget.scrollview.CenterLayoutManager;
import com.smart.cloud.live.widget.scrollview.ScrollPickerView;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;

public class VisitorSelectTimeDialog extends BaseDialog<DialogVisitorSelectTimeBinding> {
    /**
     * Kept so the time tab handler in show can call it with BUTTON_NEUTRAL.
     */
    private DialogInterface.OnClickListener mPositiveButtonClickListener;

    /**
     * true means the date tab is chosen; the dialog starts on it.
     */
    private boolean isCheckDateDialog = true;

    public VisitorSelectTimeDialog(Context context) {
        this(context, R.style.BottomPopupSelectDialog);
    }

    public VisitorSelectTimeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected DialogVisitorSelectTimeBinding onViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the dialog's own inflater rather than the layoutInflater parameter.
        return DialogVisitorSelectTimeBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    public void setDateYearAdapter(ScrollPickerAdapter<?> adapter) {
        // Each picker gets a fresh CenterLayoutManager before its adapter. create calls all five
        // setters even when a Builder adapter was never set, in which case null is passed on.
        mBinding.dateScrollPickYear.setLayoutManager(new CenterLayoutManager(getContext()));
        mBinding.dateScrollPickYear.setAdapter(adapter);
    }

    public void setDateMonthAdapter(ScrollPickerAdapter<?> adapter) {
        mBinding.dateScrollPickMonth.setLayoutManager(new CenterLayoutManager(getContext()));
        mBinding.dateScrollPickMonth.setAdapter(adapter);
    }

    public void setDateDayAdapter(ScrollPickerAdapter<?> adapter) {
        mBinding.dateScrollPickDay.setLayoutManager(new CenterLayoutManager(getContext()));
        mBinding.dateScrollPickDay.setAdapter(adapter);
    }

    public void setTimeHourAdapter(ScrollPickerAdapter<?> adapter) {
        mBinding.timeScrollPickHour.setLayoutManager(new CenterLayoutManager(getContext()));
        mBinding.timeScrollPickHour.setAdapter(adapter);
    }

    public void setTimeMinuteAdapter(ScrollPickerAdapter<?> adapter) {
        mBinding.timeScrollPickMinute.setLayoutManager(new CenterLayoutManager(getContext()));
        mBinding.timeScrollPickMinute.setAdapter(adapter);
    }

    /**
     * Despite the names, these getters return the picker views, so callers read the selection from
     * the views.
     */
    public ScrollPickerView getDateYearAdapter() {
        return mBinding.dateScrollPickYear;
    }

    public ScrollPickerView getDateMonthAdapter() {
        return mBinding.dateScrollPickMonth;
    }

    public ScrollPickerView getDateDayAdapter() {
        return mBinding.dateScrollPickDay;
    }

    public ScrollPickerView getTimeHourAdapter() {
        return mBinding.timeScrollPickHour;
    }

    public ScrollPickerView getTimeMinuteAdapter() {
        return mBinding.timeScrollPickMinute;
    }

    public void setDateTitle(String title) {
        mBinding.setMDateTitle(title);
    }

    public void setTimeTitle(String title) {
        mBinding.setMTimeTitle(title);
    }

    /**
     * GONE removes the tab header from the layout entirely instead of leaving blank space.
     */
    public void isShowSwitchTitle(boolean show) {
        mBinding.clDate.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The field and the binding are set together, so the tab handlers and the layout start from
     * the same state.
     */
    public void isCheckDateDialog(boolean checkDate) {
        isCheckDateDialog = checkDate;
        mBinding.setIsCheckDateDialog(isCheckDateDialog);
    }

    public void isShowMinuteAdapter(boolean show) {
        mBinding.timeScrollPickMinute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A null listener still gives a working confirm button that only dismisses.
     */
    public void setPositiveButton(DialogInterface.OnClickListener listener) {
        mPositiveButtonClickListener = listener;
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The listener runs before dismiss, so it can still read the pickers while the dialog
            // is open.
            if (listener != null) listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Unlike the positive listener, this one is not stored in a field, because only the cancel
     * button uses it.
     */
    public void setNegativeButton(DialogInterface.OnClickListener listener) {
        mBinding.tvCancel.setOnClickListener(v -> {
            if (listener != null) listener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        super.show();
        // The tab handlers are set in show, so they are replaced each time the dialog is shown.
        // The bold typeface marks the chosen tab.
        mBinding.tvDate.setOnClickListener(v -> {
            mBinding.tvDate.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            mBinding.tvTime.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            isCheckDateDialog = true;
            mBinding.setIsCheckDateDialog(isCheckDateDialog);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Switching to the time tab sets the flag to false and pushes it to the layout. Unlike the
        // date tab, it also notifies the positive listener.
        mBinding.tvTime.setOnClickListener(v -> {
            mBinding.tvDate.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mBinding.tvTime.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            isCheckDateDialog = false;
            mBinding.setIsCheckDateDialog(isCheckDateDialog);
            if (mPositiveButtonClickListener != null)
                mPositiveButtonClickListener.onClick(this, BUTTON_NEUTRAL);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Titles default to empty strings when no resource is given.
         */
        private String mDateTitle = "";
        private String mTimeTitle = "";
        /**
         * All three flags default to true: tab header shown, date tab chosen, minute picker shown.
         */
        private boolean isShowSwitchTitle = true;
        private boolean isCheckDateDialog = true;
        private boolean isShowMinuteAdapter = true;
        private DialogInterface.OnClickListener mPositiveButtonClickListener;
        private DialogInterface.OnClickListener mNegativeButtonClickListener;

        private ScrollPickerAdapter<?> mDateYearAdapter;
        private ScrollPickerAdapter<?> mDateMonthAdapter;
        private ScrollPickerAdapter<?> mDateDayAdapter;

        private ScrollPickerAdapter<?> mTimeHourAdapter;
        private ScrollPickerAdapter<?> mTimeMinuteAdapter;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setDateYearAdapter(ScrollPickerAdapter<?> adapter) {
            this.mDateYearAdapter = adapter;
            return this;
        }

        public Builder setDateMonthAdapter(ScrollPickerAdapter<?> adapter) {
            this.mDateMonthAdapter = adapter;
            return this;
        }

        public Builder setDateDayAdapter(ScrollPickerAdapter<?> adapter) {
            this.mDateDayAdapter = adapter;
            return this;
        }

        public Builder setTimeHourAdapter(ScrollPickerAdapter<?> adapter) {
            this.mTimeHourAdapter = adapter;
            return this;
        }

        public Builder setTimeMinuteAdapter(ScrollPickerAdapter<?> adapter) {
            this.mTimeMinuteAdapter = adapter;
            return this;
        }

        public Builder setDateTitle(int titleId) {
            // The resource is resolved at once with the Builder's context, and later calls
            // overwrite earlier ones.
            this.mDateTitle = mContext.getString(titleId);
            return this;
        }

        public Builder setTimeTitle(int titleId) {
            this.mTimeTitle = mContext.getString(titleId);
            return this;
        }

        public Builder isShowSwitchTitle(boolean show) {
            this.isShowSwitchTitle = show;
            return this;
        }

        public Builder isShowMinuteAdapter(boolean show) {
            this.isShowMinuteAdapter = show;
            return this;
        }

        public Builder isCheckDateDialog(boolean checkDate) {
            this.isCheckDateDialog = checkDate;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.mPositiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.mNegativeButtonClickListener = listener;
            return this;
        }

        /**
         * Private, so dialogs are built only through showInBottom. Every setting, including null
         * adapters and listeners, is applied to the new dialog.
         */
        private VisitorSelectTimeDialog create() {
            VisitorSelectTimeDialog mDialog = new VisitorSelectTimeDialog(mContext);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setCancelable(true);
            mDialog.isShowSwitchTitle(isShowSwitchTitle);
            mDialog.isCheckDateDialog(isCheckDateDialog);
            mDialog.isShowMinuteAdapter(isShowMinuteAdapter);
            mDialog.setDateTitle(mDateTitle);
            mDialog.setTimeTitle(mTimeTitle);
            mDialog.setPositiveButton(mPositiveButtonClickListener);
            mDialog.setNegativeButton(mNegativeButtonClickListener);
            mDialog.setDateYearAdapter(mDateYearAdapter);
            mDialog.setDateMonthAdapter(mDateMonthAdapter);
            mDialog.setDateDayAdapter(mDateDayAdapter);
            mDialog.setTimeHourAdapter(mTimeHourAdapter);
            mDialog.setTimeMinuteAdapter(mTimeMinuteAdapter);
            return mDialog;
        }

        /**
         * 底部显示弹框
         */
        public VisitorSelectTimeDialog showInBottom() {
            VisitorSelectTimeDialog mDialog = create();
            // show runs first, so the tab handlers are installed before the window attributes are
            // read.
            mDialog.show();
            if (mDialog.getWindow() == null) return mDialog;
            WindowManager.LayoutParams window = mDialog.getWindow().getAttributes();
            final WindowManager windowManager = mDialog.getWindow().getWindowManager();
            final int screenWidth;
            // Below Android 11 (API R) the width comes from the default display's metrics; from R
            // on it comes from the current window bounds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
            } else {
                screenWidth = windowManager.getCurrentWindowMetrics().getBounds().width();
            }
            // Pins the window to the bottom at full screen width, with its height fitted to the
            // content.
            window.gravity = Gravity.BOTTOM;
            window.width = screenWidth;
            window.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The window animation uses the same style that the constructor passes as the dialog
            // theme.
            mDialog.getWindow().setWindowAnimations(R.style.BottomPopupSelectDialog);
            mDialog.getWindow().setAttributes(window);
            return mDialog;
        }
    }
}
