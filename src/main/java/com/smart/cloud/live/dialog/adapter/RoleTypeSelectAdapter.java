/*
 * Lists role choices held as string-keyed maps, each row showing a main title, an optional
 * subtitle and a selected icon, and forwards taps to a listener that can be set at any time.
 */
package com.smart.cloud.live.dialog.adapter;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemTyRoleTypeSelectBinding;

import java.util.HashMap;
import java.util.List;

public class RoleTypeSelectAdapter extends DataBindingAdapter<HashMap<String, Object>, ItemTyRoleTypeSelectBinding> {

    private OnItemClickListener<HashMap<String, Object>, ItemTyRoleTypeSelectBinding> listener;

    public void setListener(OnItemClickListener<HashMap<String, Object>, ItemTyRoleTypeSelectBinding> listener) {
        this.listener = listener;
    }

    public RoleTypeSelectAdapter(List<HashMap<String, Object>> mDataList) {
        super(mDataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ty_role_type_select;
    }

    @Override
    protected void onBindItem(final ItemTyRoleTypeSelectBinding binding, final HashMap<String, Object> item) {
        // Hidden first so a recycled row never keeps a previous item's subtitle; it is shown again
        // only for a non-empty subTitle.
        binding.tvSubHeading.setVisibility(View.GONE);
        binding.tvMainHeading.setText((String) (item.get("mainTitle")));

        if (!TextUtils.isEmpty((String) (item.get("subTitle")))) {
            binding.tvSubHeading.setVisibility(View.VISIBLE);
            binding.tvSubHeading.setText((String) (item.get("subTitle")));
        }

        // The select entry must be a non-null Boolean, since a null unboxes with an exception.
        binding.imgSelectIcon.setSelected((Boolean) (item.get("select")));

        binding.clParent.setOnClickListener(
                v -> {
                    // The listener field is read when the click happens, so a listener set after
                    // binding still receives it.
                    if (listener != null) {
                        listener.onItemClick(binding, item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

    }
}
