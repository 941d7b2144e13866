/*
 * Binds each picture path in a list to an item layout with data binding and sends taps on an
 * item's photo to an optional listener. The listener gets the tapped path, the adapter's whole
 * list and that item's position. The list passed in goes to the base adapter as its data.
 */
package com.smart.cloud.live.widget.photo.show;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ItemShowPhotoBinding;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotoAdapter extends DataBindingAdapter<String, ItemShowPhotoBinding> {
    private final OnItemClickListener listener;

    public ShowPhotoAdapter(List<String> dataList, OnItemClickListener listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_show_photo;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder<String, ItemShowPhotoBinding> baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        // A new click handler is set on every bind and replaces the old one, so a recycled holder
        // reports the position and data of the item it now shows.
        baseViewHolder.mBinding.ivPhoto.setOnClickListener(view -> {
            if (null != listener) {
                listener.onItemClick(baseViewHolder.getData(), (ArrayList<String>) mDataList, position);
            }
            // The analytics click tracking runs on every tap, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onBindItem(ItemShowPhotoBinding binding, String pic) {
        binding.setPicPath(pic);
        // Applies the new path at once rather than on the next frame, so a recycled row never
        // briefly shows the previous picture.
        binding.executePendingBindings();
    }


    public interface OnItemClickListener {
        void onItemClick(String pic, ArrayList<String> picList, int position);
    }
}
