/*
 * Shared base for the smart-home card holders: it keeps one click listener, set from outside, that
 * subclasses call from their bound views.
 */
package com.smart.cloud.live.mainv2.viewholder;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.mainv2.adapter.SmartHomeCommonDeviceAdapter;
import com.smart.cloud.live.mainv2.bean.MiyaCommonDeviceBean;

/**
 * 智能家居 BaseVH
 */
public abstract class SmartHomeBaseVH<B extends ViewDataBinding> extends BaseViewHolder<MiyaCommonDeviceBean, B> {
    /**
     * Null until setOnClickListener is called, so subclasses null-check it before every call.
     */
    protected SmartHomeCommonDeviceAdapter.OnClickListener onItemClickListener;

    public SmartHomeBaseVH(B binding) {
        super(binding);
    }

    public void setOnClickListener(SmartHomeCommonDeviceAdapter.OnClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
