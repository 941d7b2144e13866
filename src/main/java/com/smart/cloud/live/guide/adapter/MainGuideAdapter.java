/*
 * Binds home-screen guide pages in a RecyclerView. Each GuideBean's main image is loaded into
 * ivGuide with Glide, and an optional bottom image is set from a drawable resource id, with -1
 * meaning the item has none.
 */
package com.smart.cloud.live.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemMainGuideBinding;
import com.smart.cloud.live.guide.bean.GuideBean;

import java.util.List;

/**
 * 首页引导
 */
public class MainGuideAdapter extends DataBindingAdapter<GuideBean, ItemMainGuideBinding> {

    public MainGuideAdapter(List<GuideBean> mData) {
        super(mData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_main_guide;
    }

    @Override
    protected ItemMainGuideBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Only delegates to the base class; it adds no behaviour of its own.
        return super.onCreateViewBinding(inflater, parent);
    }

    @Override
    protected void onBindItem(ItemMainGuideBinding binding, GuideBean guideBean) {
        Glide.with(binding.ivGuide.getContext())
                .load(guideBean.getGuideImage())
                .into(binding.ivGuide);

        // Visibility is set in both branches because a recycled row may still hold the previous
        // item's bottom image state.
        if (guideBean.getGuideBottomImage() != -1) {
            binding.ivBottom.setVisibility(View.VISIBLE);
            binding.ivBottom.setImageDrawable(ContextCompat.getDrawable(binding.ivGuide.getContext(), guideBean.getGuideBottomImage()));
        } else {
            binding.ivBottom.setVisibility(View.GONE);
        }
    }
}
