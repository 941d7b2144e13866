/*
 * Binds family members to rows, reports row taps to an optional listener and fills the role label
 * from the member's numeric role code.
 */
package com.smart.cloud.live.family.adapter;

import android.content.Context;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemFamilyMemberBinding;
import com.calverex.smart.home.sdk.bean.MemberBean;

import java.util.List;

public class FamilyMemberAdapter extends DataBindingAdapter<MemberBean, ItemFamilyMemberBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_family_member;
    }

    private OnItemClickListener<MemberBean, ItemFamilyMemberBinding> listener;
    /**
     * Used only to look up the role strings.
     */
    private Context context;

    public FamilyMemberAdapter(Context context, List<MemberBean> dataList,
                               OnItemClickListener<MemberBean, ItemFamilyMemberBinding> listener) {
        super(dataList);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onBindItem(ItemFamilyMemberBinding mBinding, MemberBean item) {
        mBinding.setMemberBean(item);
        mBinding.executePendingBindings();
        mBinding.constMain.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(mBinding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        int role = item.getRole();
        String roleText = "";
        // Role 1 maps to the administrator text, role 2 to the home owner text, and any other
        // value to an empty string.
        switch (role) {
            case 1: // 管理员
                roleText = context.getString(R.string.administrator);
                break;
            case 2: // 家庭所有者
                roleText = context.getString(R.string.home_owner);
                break;
            default:
                break;
        }

        // The text is set even when empty, which clears a label left by a previous member on a
        // recycled row.
        mBinding.tvMemberRole.setText(roleText);
    }


}
