/*
 * Pops up a role-type list near the bottom of the screen, dimming the host activity while it is
 * open. The Builder stores title, list and item listener, and showInCenter() creates the window
 * and calls showInBottom(), which inflates the layout, attaches the adapter and listener, sizes
 * the window from the screen and shows it. The context must be an Activity, since it is cast for
 * dimming, sizing and the finishing check.
 */
package com.smart.cloud.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.dialog.adapter.RoleTypeSelectAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemTyRoleTypeSelectBinding;
import com.smart.cloud.live.miya.databinding.PopupRoleTypeSelectBinding;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.StatusBarUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 角色类型选择
 */
public class RoleTypeSelectPopupWindow extends PopupWindow {
    private Context context;
    private String title;
    private RoleTypeSelectAdapter roleTypeSelectAdapter;
    /**
     * Passed to the adapter only when the list was given; otherwise it is kept but never used.
     */
    private OnItemClickListener<HashMap<String,Object>,ItemTyRoleTypeSelectBinding> listener;

    public RoleTypeSelectPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null list leaves no adapter, so the RecyclerView stays empty.
     */
    private void setRoleTypeList(List<HashMap<String, Object>> roleTypeList) {
        if (roleTypeList != null) {
            roleTypeSelectAdapter = new RoleTypeSelectAdapter(roleTypeList);
        }
    }

    public void setListener(OnItemClickListener<HashMap<String,Object>,ItemTyRoleTypeSelectBinding> listener) {
        this.listener = listener;
    }

    /**
     * Dims the activity to alpha 0.7 and restores it to 1 on dismiss; showing is skipped when the
     * activity is finishing or destroyed, though the dimming has already been applied by then.
     */
    private void showInBottom() {
        ScreenUtil.setWindowAlpha((Activity) context, 0.7f);
        PopupRoleTypeSelectBinding binding = PopupRoleTypeSelectBinding.inflate(LayoutInflater.from(context));
        // The title text is set even when hidden, so an empty title only hides the view.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(title);
        if (roleTypeSelectAdapter != null) {
            binding.rvData.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.rvData.setAdapter(roleTypeSelectAdapter);
        }
        if (listener != null && roleTypeSelectAdapter != null) {
            roleTypeSelectAdapter.setListener(listener);
        }
        setOutsideTouchable(false);
        setContentView(binding.getRoot());
        // Width is 93% of the screen, truncated: 1080 px gives 1004.4, stored as 1004. Height is
        // half the screen: 2400 px gives 1200.
        setWidth((int) (ScreenUtil.getScreenWidth((Activity)context) * 9.3 / 10));
        setHeight(ScreenUtil.getScreenHeight((Activity)context) / 2);
        // Focusable so taps and back presses reach the popup instead of the activity behind it.
        setFocusable(true);
        setAnimationStyle(com.smart.cloud.live.miya.R.style.BottomPopupSelectDialog);
        setBackgroundDrawable(AppHolder.getDrawable(com.smart.cloud.live.miya.R.drawable.shape_white_15dp));
        setOnDismissListener(() -> {
            dismiss();
            ScreenUtil.setWindowAlpha((Activity) context, 1f);
        });
        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            int navigationBarHeight = StatusBarUtils.getNavigationBarHeight((Activity) context);
            // Raised above the navigation bar by 45 extra pixels; for example a 126 px bar gives
            // an offset of 171.
            showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, navigationBarHeight + 45);
        }
    }

    public static class Builder {
        private String mTitle;
        private Context mContext;
        private List<HashMap<String, Object>> mRoleTypeList;
        private OnItemClickListener<HashMap<String,Object>,ItemTyRoleTypeSelectBinding> listener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setRoleTypeList(List<HashMap<String, Object>> roleTypeList) {
            mRoleTypeList = roleTypeList;
            return this;
        }

        public Builder setOnItemListener(OnItemClickListener<HashMap<String,Object>,ItemTyRoleTypeSelectBinding> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Private, so windows come only from showInCenter(), which always shows them.
         */
        private RoleTypeSelectPopupWindow create() {
            RoleTypeSelectPopupWindow popupWindow = new RoleTypeSelectPopupWindow(mContext);
            popupWindow.setTitle(mTitle);
            popupWindow.setRoleTypeList(mRoleTypeList);
            popupWindow.setListener(listener);
            return popupWindow;
        }

        /**
         * Despite the name, the window is shown at the bottom through showInBottom(); returned so
         * the caller can dismiss it.
         */
        public RoleTypeSelectPopupWindow showInCenter() {
            RoleTypeSelectPopupWindow dialog = create();
            dialog.showInBottom();
            return dialog;
        }
    }
}
