/*
 * Binds permission hint entries, each an image and a description, to list rows, and hands every
 * bound row to an optional callback.
 */
package com.smart.cloud.live.mine.adapter;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemPermissionSettingImgBinding;
import com.smart.cloud.live.mainv2.bean.PermissionHintBean;

public class PermissionSettingImgAdapter extends DataBindingAdapter<PermissionHintBean, ItemPermissionSettingImgBinding> {

    private OnItemClickListener<PermissionHintBean, ItemPermissionSettingImgBinding> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<PermissionHintBean, ItemPermissionSettingImgBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItem(ItemPermissionSettingImgBinding binding, PermissionHintBean item) {
        // The image is looked up from the drawable resource id held by the item.
        binding.ivDesc.setImageDrawable(AppHolder.getDrawable(item.getImgId()));
        binding.tvDesc.setText(item.getDesc());
        // The callback runs during each bind, not on a tap, and receives the row's binding and
        // item; with none set, the row is only filled.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_permission_setting_img;
    }
}
