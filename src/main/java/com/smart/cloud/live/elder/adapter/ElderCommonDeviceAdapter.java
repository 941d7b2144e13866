/*
 * Binds common-device entities to item_elder_common_device rows whose width is fixed to half the
 * screen width after taking away two 17.5dp gaps. The width is worked out once in the constructor.
 * onBindViewHolder applies it to each row's layout params before handing off to
 * DataBindingAdapter, and onBindItem passes each binding and entity to the listener and fills in
 * the device name.
 */
package com.smart.cloud.live.elder.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.elder.databinding.ItemElderCommonDeviceBinding;
import com.smart.cloud.live.util.ScreenUtil;

import java.util.List;

public class ElderCommonDeviceAdapter extends DataBindingAdapter<CommonDeviceEntity, ItemElderCommonDeviceBinding> {

    private final OnItemClickListener<CommonDeviceEntity,ItemElderCommonDeviceBinding> listener;

    /**
     * Width in pixels, worked out once at construction, so it holds the screen width of that
     * moment. For example, a 1080px screen at density 3 gives 17.5dp = 52.5, cut to 52; then (1080
     * − 104) / 2 = 488px.
     */
    private final int layoutWidth;

    public ElderCommonDeviceAdapter(Activity activity, List<CommonDeviceEntity> data,
                                    OnItemClickListener<CommonDeviceEntity,ItemElderCommonDeviceBinding> listener){
        super(data);
        this.listener = listener;
        layoutWidth = (ScreenUtil.getScreenWidth(activity) - (2 * getLayoutWidth())) / 2;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<CommonDeviceEntity,ItemElderCommonDeviceBinding> holder, int position) {
        ViewGroup root = (ViewGroup) holder.itemView;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        // A row without layout params gets new ones with the fixed width and WRAP_CONTENT height.
        // Existing params keep their other fields, such as margins, and only their width is
        // overwritten.
        if (layoutParams == null) layoutParams = new RecyclerView.LayoutParams(layoutWidth,RecyclerView.LayoutParams.WRAP_CONTENT);
        else layoutParams.width = layoutWidth;
        // Only position 0 has its left margin forced to 0. Other positions keep whatever left
        // margin the params already carry.
        if (position == 0) layoutParams.leftMargin = 0;
        root.setLayoutParams(layoutParams);
        // The layout params are set before the base bind runs.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void onBindItem(ItemElderCommonDeviceBinding binding, CommonDeviceEntity data) {
        // The listener is called on every bind, not from a click handler here. It gets the binding
        // and the entity before the device name text is set.
        listener.onItemClick(binding,data);
        binding.tvDeviceName.setText(data.getDeviceName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_elder_common_device;
    }

    private int getLayoutWidth(){
        Resources resources =  AppHolder.getResources();
        // Turns 17.5dp into pixels with the display metrics of AppHolder's resources. The (int)
        // cast cuts off the fraction rather than rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.5f, resources.getDisplayMetrics());
    }
}
