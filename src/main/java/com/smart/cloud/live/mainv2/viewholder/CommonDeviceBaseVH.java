/*
 * Base holder for common-device list items that stores the adapter's click listener for
 * subclasses. The listener may stay null, so subclasses check it before each call; setData only
 * passes the entity to BaseViewHolder.
 */
package com.smart.cloud.live.mainv2.viewholder;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.mainv2.adapter.CommonDeviceAdapter;

public abstract class CommonDeviceBaseVH<B extends ViewDataBinding> extends BaseViewHolder<CommonDeviceEntity, B> {
    protected CommonDeviceAdapter.OnClickListener onItemClickListener;

    public CommonDeviceBaseVH(B binding) {
        super(binding);
    }

    @Override
    public void setData(CommonDeviceEntity val) {
        super.setData(val);
    }

    public void setOnClickListener(CommonDeviceAdapter.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
