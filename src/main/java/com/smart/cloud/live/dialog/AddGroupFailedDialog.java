/*
 * Shows a list of group devices in a centered popup with a confirm button that closes it.
 * Builder.show creates the window, hands it the list and shows it; show dims the host activity,
 * binds the list to a RecyclerView adapter and sizes the popup. While it is showing,
 * updateGroupDeviceBeanList swaps in a new list, and dismiss restores the activity's brightness
 * and empties the list.
 */
package com.smart.cloud.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.dialog.adapter.AddGroupFailedAdapter;
import com.smart.cloud.live.group.bean.TyGroupDeviceBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.PwndAddGroupFailedBinding;
import com.smart.cloud.live.util.ScreenUtil;

import java.util.List;

/**
 * 创建群组失败的对话框
 */
public class AddGroupFailedDialog extends PopupWindow {

    private Context mContext;
    private List<TyGroupDeviceBean> groupDeviceBeanList;
    private AddGroupFailedAdapter addGroupFailedAdapter;

    private AddGroupFailedDialog(Context context) {
        mContext = context;
    }

    private void show() {
        // The context must be an Activity: it is cast here to dim the window to 70% and to read
        // the screen width.
        ScreenUtil.setWindowAlpha((Activity) mContext, 0.7f);
        PwndAddGroupFailedBinding binding = PwndAddGroupFailedBinding.inflate(LayoutInflater.from(mContext));
        addGroupFailedAdapter = new AddGroupFailedAdapter(groupDeviceBeanList);
        binding.rvAddDeviceFailed.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvAddDeviceFailed.setAdapter(addGroupFailedAdapter);

        // The click is passed on to the analytics helper after the popup closes.
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setOutsideTouchable(false);
        setContentView(binding.getRoot());
        // 80% of the screen width, e.g. 864 px on a 1080-px screen.
        setWidth(ScreenUtil.getScreenWidth((Activity) mContext) * 8 / 10);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Not focusable and not closed by outside touches, so only confirm or a call to dismiss
        // closes it.
        setFocusable(false);
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_15dp));
        showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    public void updateGroupDeviceBeanList(List<TyGroupDeviceBean> groupDeviceBeans) {
        // Ignored before show has built the adapter and after the popup closes.
        if (addGroupFailedAdapter != null) {
            if (this.isShowing()) {
                groupDeviceBeanList = groupDeviceBeans;
                addGroupFailedAdapter.update(groupDeviceBeans);
            }
        }
    }

    private void setGroupDeviceBeanList(List<TyGroupDeviceBean> groupDeviceBeanList) {
        this.groupDeviceBeanList = groupDeviceBeanList;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        ScreenUtil.setWindowAlpha((Activity) mContext, 1.0f);
        // The list is the same object passed in through the Builder or the last update, so
        // clearing it also empties the caller's list.
        if (groupDeviceBeanList != null) {
            groupDeviceBeanList.clear();
            groupDeviceBeanList = null;
        }
    }

    public static class Builder {
        private Context mContext;
        private List<TyGroupDeviceBean> groupDeviceBeans;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setGroupDeviceBeanList(List<TyGroupDeviceBean> groupDeviceBeans) {
            this.groupDeviceBeans = groupDeviceBeans;
            return this;
        }


        public AddGroupFailedDialog show() {
            final AddGroupFailedDialog dialog = new AddGroupFailedDialog(mContext);
            dialog.setGroupDeviceBeanList(groupDeviceBeans);
            dialog.show();
            return dialog;
        }
    }
}
