/*
 * Binds each home to a family-management row and forwards row taps, with the row binding and the
 * home, to an optional listener.
 */
package com.smart.cloud.live.family.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemFamilyManagerBinding;
import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.List;

public class FamilyManagerAdapter extends DataBindingAdapter<HomeBean,ItemFamilyManagerBinding> {

    /**
     * May be null; a tap is then only tracked.
     */
    private OnItemClickListener<HomeBean, ItemFamilyManagerBinding> listener;

    public FamilyManagerAdapter(List<HomeBean> dataList, OnItemClickListener<HomeBean, ItemFamilyManagerBinding> listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_family_manager;
    }

    @Override
    protected void onBindItem(ItemFamilyManagerBinding mBinding, HomeBean item) {
        mBinding.setHomeBean(item);
        // Applies the new bean to the views at once rather than on the next frame, so a recycled
        // row does not briefly show the previous home.
        mBinding.executePendingBindings();
        mBinding.clMain.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(mBinding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
