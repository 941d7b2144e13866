/*
 * Shows residents in a management list and passes the tapped member to an optional callback.
 */
package com.smart.cloud.live.family.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemTyMembersManageBinding;
import com.calverex.smart.home.sdk.bean.MemberBean;

import java.util.List;

/**
 * @Desc 居户管理Adapter
 */
public class MembersManageAdapter extends DataBindingAdapter<MemberBean,  ItemTyMembersManageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_ty_members_manage;
    }

    public MembersManageAdapter(List<MemberBean> dataList, onItemClickListener onItemClickListener) {
        super(dataList);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * May be null; a tap then reaches only the analytics tracker.
     */
    private onItemClickListener onItemClickListener;

    @Override
    protected void onBindItem( ItemTyMembersManageBinding mBinding, MemberBean item) {
        mBinding.setMemberBean(item);
        // Pushes the bean into the views immediately, so a rebound row shows the new member at
        // once.
        mBinding.executePendingBindings();
        mBinding.constMain.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMemberItemClickListener(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Receives only the bean; unlike the shared listener type, it gets no row binding.
     */
    public interface onItemClickListener {
        void onMemberItemClickListener(MemberBean bean);
    }

}
