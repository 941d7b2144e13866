/*
 * Binds a list of drawable resource ids to guide pages, loading each image center-cropped with
 * Glide and showing the enter button only on the final page. The optional listener is handed the
 * binding and item on every bind, so the caller can attach its own handlers.
 */
package com.smart.cloud.live.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemGuideBinding;

public class GuideAdapter extends DataBindingAdapter<Integer, ItemGuideBinding> {


    private OnItemClickListener<Integer, ItemGuideBinding> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<Integer, ItemGuideBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected ItemGuideBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return super.onCreateViewBinding(inflater, parent);
    }

    @Override
    protected void onBindItem(ItemGuideBinding binding, Integer item) {

        // This is called on every bind, not on a tap; the listener gets the binding so it can wire
        // click handlers itself.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, item);
        }

        Glide.with(binding.ivGuide.getContext()).load(item).centerCrop().into(binding.ivGuide);

        // 只有最后一页显示进入按钮
        if (mDataList.indexOf(item) == mDataList.size() - 1) {
            // The position comes from indexOf, which returns the first occurrence of the id, so a
            // page counts as last only when its id is first found at size - 1.
            binding.btnInto.setVisibility(View.VISIBLE);
        } else {
            binding.btnInto.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_guide;
    }
}
