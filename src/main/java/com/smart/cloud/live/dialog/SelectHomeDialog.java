/*
 * Shows a drop-down popup under an anchor view that lists homes, and is built through the nested
 * Builder. The Builder copies the list, item listener and anchor into a new instance, then calls
 * its private show. show binds the list to an adapter with the listener. When there are four or
 * more homes, it caps the list height and scrolls to the home FamilyManager reports as current.
 * The footer row opens family management and dismisses the popup, and dismiss empties the list and
 * drops the anchor.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.dialog.adapter.SelectHomeAdapter;
import com.smart.cloud.live.family.view.FamilyManagerActivity;
import com.smart.cloud.live.miya.databinding.DialogSelectHomeBinding;
import com.smart.cloud.live.miya.databinding.ItemSelectHomeBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectHomeDialog extends PopupWindow {
    private final Context mContext;
    private View referencesView;
    /**
     * Holds the same List object the Builder was given, not a copy, so clearing it in dismiss also
     * empties the caller's list.
     */
    private List<HomeBean> homeBeanList = new ArrayList<>();
    private OnItemClickListener<HomeBean, ItemSelectHomeBinding> listener;


    private SelectHomeDialog(Context context) {
        this.mContext = context;
    }

    private void show() {
        DialogSelectHomeBinding binding = DialogSelectHomeBinding.inflate(LayoutInflater.from(mContext));
        binding.rvSelectHome.setLayoutManager(new LinearLayoutManager(mContext));
        SelectHomeAdapter adapter = new SelectHomeAdapter(homeBeanList, listener);
        binding.rvSelectHome.setAdapter(adapter);

        // Cap the list at four rows and scroll to the current home
        if (homeBeanList.size() >= 4) {
            // Row heights are only known after layout, so the sizing runs in a posted task and
            // relies on the first row being laid out by then; for example, a 48px first row gives
            // a 192px cap.
            binding.rvSelectHome.post(() -> {
                int maxH = binding.rvSelectHome.getChildAt(0).getHeight() * 4;
                ViewGroup.LayoutParams params = binding.rvSelectHome.getLayoutParams();
                params.height = maxH;
                binding.rvSelectHome.setLayoutParams(params);

                // Defaults to the top row when no home matches the current id; the first match
                // wins.
                int currentSelectPosition = 0;
                for (int i = 0; i < homeBeanList.size(); i++) {
                    if (homeBeanList.get(i).getHomeId() == FamilyManager.getInstance().getCurrentHomeId()) {
                        currentSelectPosition = i;
                        break;
                    }
                }
                binding.rvSelectHome.scrollToPosition(currentSelectPosition);
            });
        }

        binding.llFamilyManager.setOnClickListener(v -> {
            FamilyManagerActivity.gotoFamilyManagerActivity(mContext);
            // Dismissing here also runs the overridden dismiss cleanup below.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Outside touches and focus let a tap elsewhere or the back key close the popup.
        setOutsideTouchable(true);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        showAsDropDown(referencesView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (homeBeanList != null) {
            homeBeanList.clear();
            homeBeanList = null;
        }
        referencesView = null;
    }

    public static class Builder {
        private final Context mContext;
        private OnItemClickListener<HomeBean, ItemSelectHomeBinding> listener;
        private View referencesView;
        private List<HomeBean> homeBeanList;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setHomeBeanList(List<HomeBean> homeBeanList) {
            this.homeBeanList = homeBeanList;
            return this;
        }

        public Builder setAdapterListener(OnItemClickListener<HomeBean, ItemSelectHomeBinding> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setReferencesView(View referencesView) {
            this.referencesView = referencesView;
            return this;
        }

        /**
         * Setters must be called before this, since their values are copied into the dialog only
         * here; later setter calls do not affect a dialog already shown.
         */
        public SelectHomeDialog show() {
            SelectHomeDialog dialog = new SelectHomeDialog(mContext);
            dialog.listener = listener;
            dialog.homeBeanList = homeBeanList;
            dialog.referencesView = referencesView;
            dialog.show();
            return dialog;
        }
    }
}
