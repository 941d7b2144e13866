/*
 * Base holder for carousel items that forces data-binding expressions to apply immediately after
 * each bind, and requires subclasses to provide an onDestroy cleanup hook.
 */
package com.smart.cloud.live.mainv2.viewholder;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.mainv2.bean.CarouselBean;

public abstract class CarouselBaseVH<B extends ViewDataBinding> extends BaseViewHolder<CarouselBean, B> {

    public CarouselBaseVH(B binding) {
        super(binding);
    }

    @Override
    public void setData(CarouselBean val) {
        super.setData(val);
        mBinding.executePendingBindings();
    }

    public abstract void onDestroy();
}
