/*
 * Static helpers that put an image into an ImageView from a drawable, a bitmap or a URL, each
 * choosing a fallback when the source is missing.
 */
package com.smart.cloud.live.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BindingAdapterUtils {
    public static void loadLocalImage(ImageView view, Drawable drawable) {
        if (null != drawable) {
            view.setVisibility(View.VISIBLE);
            view.setImageDrawable(drawable);
        } else {
            // GONE rather than INVISIBLE, so a missing drawable also frees the view's layout
            // space.
            view.setVisibility(View.GONE);
        }
    }

    public static void loadBitmapImage(ImageView view, Bitmap bitmap, Drawable errorDrawable) {
        if (null != bitmap) {
            view.setImageBitmap(bitmap);
        } else if (null != errorDrawable) {
            view.setImageDrawable(errorDrawable);
        }
    }

    public static void loadNetWorkImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .centerCrop()
                .into(view);
    }

    public static void loadNetWorkImage(ImageView view, String url, int defaultResource) {
        // An empty or null URL skips the network load and shows the default resource directly.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.loadNetImageViewBuilder(view.getContext(), url, defaultResource)
                    .into(view);
        } else {
            view.setImageResource(defaultResource);
        }
    }
}
