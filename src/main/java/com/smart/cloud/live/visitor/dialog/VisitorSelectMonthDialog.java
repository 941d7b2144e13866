/*
 * Shows a bottom dialog with period entries in a seven-column grid and reports the chosen entries
 * when the user confirms. The Builder copies the caller's entries into its own list, and create
 * hands that same list and the listener to the dialog. show builds the adapter and the button
 * handlers each time it is called. Confirm needs at least one checked entry, then passes the
 * adapter's getAllWeekList result to the listener and dismisses. dismiss empties the list and
 * drops it.
 */
package com.smart.cloud.live.visitor.dialog;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.DialogVisitorSelectMonthBinding;
import com.smart.cloud.live.dialog.BaseDialog;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.visitor.adapter.VisitorSelectMonthDialogAdapter;
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;

import java.util.ArrayList;
import java.util.List;

public class VisitorSelectMonthDialog extends BaseDialog<DialogVisitorSelectMonthBinding> {
    /**
     * The Builder passes its own list here, so this field and the Builder share one object until
     * dismiss clears it.
     */
    private List<VisitorPeriodBean> monthAllList = new ArrayList<>();
    private VisitorSelectMonthDialogAdapter selectMonthDialogAdapter;
    private SelectMonthListener selectMonthListener;

    public VisitorSelectMonthDialog(Context context) {
        this(context, R.style.BottomPopupSelectDialog);
    }

    public VisitorSelectMonthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogVisitorSelectMonthBinding onViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the dialog's own inflater rather than the layoutInflater parameter.
        return DialogVisitorSelectMonthBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    private void setSelectMonthList(List<VisitorPeriodBean> monthList) {
        this.monthAllList = monthList;
    }

    private void setSelectMonthListener(SelectMonthListener onSelectMonth) {
        this.selectMonthListener = onSelectMonth;
    }

    public interface SelectMonthListener {
        void click(List<VisitorPeriodBean> allWeekList);
    }

    @Override
    public void show() {
        super.show();
        // dismiss sets the list to null, so showing again falls back to an empty list instead of
        // failing in setAdapter.
        if (monthAllList == null) monthAllList = new ArrayList<>();
        setAdapter();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // clear empties the list shared with the Builder, so a later showInBottom from the same
        // Builder lists nothing.
        if (monthAllList != null) {
            monthAllList.clear();
            monthAllList = null;
        }
    }

    private void setAdapter() {
        // The adapter gets the same list that the confirm handler scans, so the checked flags it
        // reads are those of the entries shown.
        selectMonthDialogAdapter = new VisitorSelectMonthDialogAdapter(monthAllList);
        mBinding.rvMonth.setLayoutManager(new GridLayoutManager(mBinding.getRoot().getContext(), 7));
        mBinding.rvMonth.setAdapter(selectMonthDialogAdapter);
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            boolean isCheck = false;
            // Stops at the first checked entry, because one is enough to allow confirm.
            for (int i = 0; i < monthAllList.size(); i++) {
                if (monthAllList.get(i).isChecked()) {
                    isCheck = true;
                    break;
                }
            }
            // With nothing checked, a toast is shown and the dialog stays open.
            if (!isCheck) {
                ToastUtils.showBottomLong(R.string.please_select_least_one_item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (selectMonthListener != null)
                selectMonthListener.click(selectMonthDialogAdapter.getAllWeekList());
            // Dismissing after the callback lets the listener run while the list still holds its
            // entries.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static class Builder {
        private final List<VisitorPeriodBean> monthAllList = new ArrayList<>();
        private SelectMonthListener selectMonthListener;
        private final Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMonthList(List<VisitorPeriodBean> monthList) {
            // Each entry is wrapped in a new VisitorPeriodBean, so the dialog works on new objects
            // rather than the caller's. Calling this twice appends, and a null list throws.
            for (int i = 0; i < monthList.size(); i++) {
                monthAllList.add(new VisitorPeriodBean(monthList.get(i)));
            }
            return this;
        }

        public Builder setSelectMonthListener(SelectMonthListener onSelectMonth) {
            this.selectMonthListener = onSelectMonth;
            return this;
        }

        /**
         * Private, so dialogs are built only through showInBottom.
         */
        private VisitorSelectMonthDialog create() {
            VisitorSelectMonthDialog mDialog = new VisitorSelectMonthDialog(mContext);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setCancelable(true);
            mDialog.setSelectMonthListener(selectMonthListener);
            mDialog.setSelectMonthList(monthAllList);
            return mDialog;
        }

        /**
         * 底部显示弹框
         */
        public VisitorSelectMonthDialog showInBottom() {
            VisitorSelectMonthDialog mDialog = create();
            // show runs first because it builds the adapter, and the window attributes are read
            // afterwards.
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
            mDialog.getWindow().setWindowAnimations(R.style.BottomPopupSelectDialog);
            mDialog.getWindow().setAttributes(window);
            return mDialog;
        }
    }
}
