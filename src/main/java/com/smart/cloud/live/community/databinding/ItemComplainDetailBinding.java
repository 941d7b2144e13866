/*
 * Binds one photo path to a single ImageView for the complaint detail photo row, with static
 * inflate and bind factories for item_complain_detail. mPicPath holds the path and getPicPath
 * reads it back. setPicPath is left to the concrete subclass, which decides how the path reaches
 * ivPhoto.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public abstract class ItemComplainDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * The path of the photo for this row; the annotations allow null.
   */
  @Bindable
  protected String mPicPath;

  protected ItemComplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    // Stores the already located image view, which stays fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setPicPath(@Nullable String picPath);

  @Nullable
  public String getPicPath() {
    return mPicPath;
  }

  @NonNull
  public static ItemComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainDetailBinding>inflateInternal(inflater, R.layout.item_complain_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ItemComplainDetailBinding>inflateInternal(inflater, R.layout.item_complain_detail, null, false, component);
  }

  public static ItemComplainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_complain_detail.
    return (ItemComplainDetailBinding)bind(component, view, R.layout.item_complain_detail);
  }
}
