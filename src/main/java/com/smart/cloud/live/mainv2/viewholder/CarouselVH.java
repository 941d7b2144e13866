/*
 * Binds a carousel item by loading its cover picture into the banner image with Glide and exposing
 * a load-failure flag to the layout. newInstance inflates the item layout, and setData resets the
 * flag, starts the load and flushes bindings; the request listener sets the flag when loading
 * fails.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ItemCarouselBinding;
import com.smart.cloud.live.mainv2.bean.CarouselBean;

public class CarouselVH extends CarouselBaseVH<ItemCarouselBinding> {

    public static CarouselVH newInstance(LayoutInflater inflater, ViewGroup parent) {
        ItemCarouselBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_carousel, parent, false);
        return new CarouselVH(binding);
    }

    private CarouselVH(ItemCarouselBinding binding) {
        super(binding);
    }

    @Override
    public void setData(CarouselBean val) {
        super.setData(val);

        // Holders are recycled, so the flag is cleared before each load to keep a failure from an
        // earlier item from carrying over.
        mBinding.setImgLoadFail(false);

        Glide.with(mBinding.ivBanner.getContext())
                .load(val.getCarouselDTO().getCoverPic())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mBinding.setImgLoadFail(true);
                        // Returning true tells Glide the failure was handled, so it does not apply
                        // its own error handling to the target.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide place the drawable into ivBanner as usual.
                        return false;
                    }
                })
                .into(mBinding.ivBanner);

        mBinding.executePendingBindings();
    }

    @Override
    public void onDestroy() {
    }
}
