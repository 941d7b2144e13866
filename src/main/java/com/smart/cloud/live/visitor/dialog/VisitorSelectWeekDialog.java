/*
 * A bottom-sheet dialog lists week entries in a RecyclerView, lets the user check them, and hands
 * the list back through SelectWeekListener once at least one entry is checked. Callers go through
 * Builder: setWeekList and setSelectWeekListener gather state, and showInBottom creates the
 * dialog, shows it, then pins its window to the bottom at full screen width. The adapter is built
 * inside show(), after the base class has shown the dialog. dismiss() clears and drops the shared
 * list, so a second show() on the same instance lists nothing.
 */
package com.smart.cloud.live.visitor.dialog;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.DialogVisitorSelectWeekBinding;
import com.smart.cloud.live.dialog.BaseDialog;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.visitor.adapter.VisitorSelectWeekDialogAdapter;
import com.smart.cloud.live.visitor.bean.VisitorPeriodBean;

import java.util.ArrayList;
import java.util.List;

public class VisitorSelectWeekDialog extends BaseDialog<DialogVisitorSelectWeekBinding> {
    private VisitorSelectWeekDialogAdapter weekDialogAdapter;
    /**
     * Holds the list the adapter displays. The Builder hands in its own list by reference, so
     * clearing it in dismiss() also empties the Builder's list.
     */
    private List<VisitorPeriodBean> weekAllList = new ArrayList<>();
    private SelectWeekListener selectWeekListener;

    @Override
    protected DialogVisitorSelectWeekBinding onViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return DialogVisitorSelectWeekBinding.inflate(getLayoutInflater(), parent, false);
    }

    public VisitorSelectWeekDialog(@NonNull Context context) {
        // The default theme is the same style that showInBottom later applies as the window
        // animation.
        this(context, R.style.BottomPopupSelectDialog);
    }

    public VisitorSelectWeekDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void setSelectWeekList(List<VisitorPeriodBean> weekList) {
        this.weekAllList = weekList;
    }

    @Override
    public void show() {
        // The base dialog is shown first and the adapter is set only afterwards. A null list, left
        // by an earlier dismiss(), is replaced with an empty one so the adapter and the confirm
        // loop never see null.
        super.show();
        if (weekAllList == null) weekAllList = new ArrayList<>();
        setAdapter();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing empties the list shared with the Builder. Nulling it makes the next show()
        // start from a new empty list.
        if (weekAllList != null) {
            weekAllList.clear();
            weekAllList = null;
        }
    }

    private void setSelectWeekListener(SelectWeekListener selectTimeListener) {
        this.selectWeekListener = selectTimeListener;
    }

    private void setAdapter() {
        // Every show() builds a new adapter and registers both click listeners again over the
        // current list.
        weekDialogAdapter = new VisitorSelectWeekDialogAdapter(weekAllList);
        mBinding.rvWeek.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext()));
        mBinding.rvWeek.setAdapter(weekDialogAdapter);
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Confirm needs at least one checked entry. With none, or with an empty list, it shows
            // a toast and keeps the dialog open.
            boolean isCheckOne = false;
            for (int i = 0; i < weekAllList.size(); i++) {
                if (weekAllList.get(i).isChecked()) {
                    isCheckOne = true;
                    break;
                }
            }
            if (isCheckOne) {
                if (selectWeekListener != null) {
                    // The listener gets the adapter's list rather than weekAllList. It is called
                    // before dismiss(), which clears weekAllList.
                    selectWeekListener.click(weekDialogAdapter.getAllWeekList());
                }
                dismiss();
            } else {
                ToastUtils.showBottomLong(R.string.please_select_least_one_item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Callback that receives the adapter's week list when confirm succeeds. Callers read each
     * bean's checked state to see the selection.
     */
    public interface SelectWeekListener {
        public void click(List<VisitorPeriodBean> weekList);
    }

    /**
     * Collects the week list and the listener. create() is private, so showInBottom is the only
     * way to obtain a dialog.
     */
    public static class Builder {
        private final Context mContext;
        private SelectWeekListener selectWeekListener;
        private List<VisitorPeriodBean> weekAllList = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setWeekList(List<VisitorPeriodBean> weekList) {
            // Appends rather than replaces: each call adds new VisitorPeriodBean objects built
            // from the given entries, so calling it twice lists both sets. A null list throws
            // NullPointerException.
            for (int i = 0; i < weekList.size(); i++) {
                this.weekAllList.add(new VisitorPeriodBean(weekList.get(i)));
            }
            return this;
        }

        public Builder setSelectWeekListener(SelectWeekListener selectWeekListener) {
            this.selectWeekListener = selectWeekListener;
            return this;
        }

        private VisitorSelectWeekDialog create() {
            final VisitorSelectWeekDialog dialog = new VisitorSelectWeekDialog(mContext);
            // Both a back press and a touch outside close the dialog, which ends in dismiss() and
            // clears the list.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setSelectWeekListener(selectWeekListener);
            dialog.setSelectWeekList(weekAllList);
            return dialog;
        }

        public VisitorSelectWeekDialog showInBottom() {
            final VisitorSelectWeekDialog dialog = create();
            // Window attributes are changed only after show(). If the dialog has no window, it is
            // returned as shown, keeping the theme's default layout.
            dialog.show();
            if (dialog.getWindow() == null) {
                return dialog;
            }
            final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            final WindowManager windowManager = dialog.getWindow().getWindowManager();
            int screenWidth = 0;
            // Below API 30 the width comes from the default display's metrics; from API 30 on it
            // comes from the current window metrics bounds, in both cases in pixels.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
            } else {
                screenWidth = windowManager.getCurrentWindowMetrics().getBounds().width();
            }
            // Anchors the window at the bottom at full screen width, with height wrapping the
            // content and a transparent background so that only the layout's own drawables show.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = screenWidth;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setWindowAnimations(R.style.BottomPopupSelectDialog);
            dialog.getWindow().setAttributes(layoutParams);
            return dialog;
        }
    }
}
