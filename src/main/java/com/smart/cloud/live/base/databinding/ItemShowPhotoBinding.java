package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.R;

/**
 * Binding for item_show_photo, with one variable, picPath, and the photo ImageView.
 */
public abstract class ItemShowPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @Bindable
  protected String mPicPath;

  protected ItemShowPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setPicPath(@Nullable String picPath);

  @Nullable
  public String getPicPath() {
    // Returns the last value passed through setPicPath, or null before any call.
    return mPicPath;
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_show_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater. With true, root must be non-null.
    return ViewDataBinding.<ItemShowPhotoBinding>inflateInternal(inflater, R.layout.item_show_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_show_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<ItemShowPhotoBinding>inflateInternal(inflater, R.layout.item_show_photo, null, false, component);
  }

  public static ItemShowPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShowPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_show_photo inflated as a binding layout.
    return (ItemShowPhotoBinding)bind(component, view, R.layout.item_show_photo);
  }
}
