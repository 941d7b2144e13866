/*
 * Abstract data-binding holder for a photo-selection item: a ConstraintLayout root with photo,
 * hint and delete images, plus two bindable variables, a photo URL and a delete switch. The Impl's
 * setters store the value, mark it dirty and request a rebind that recomputes view visibility.
 * inflate and bind go through the data binding library with the default component.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.R;

public abstract class ItemSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoHint;

  @NonNull
  public final ConstraintLayout llMain;

  /**
   * An empty or null value makes the generated bindings show the hint and hide the photo.
   */
  @Bindable
  protected String mPhotoUrl;

  /**
   * Nullable; null counts as false when the delete icon's visibility is computed.
   */
  @Bindable
  protected Boolean mDelete;

  protected ItemSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPhoto, ImageView ivPhotoHint, ConstraintLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.ivPhotoHint = ivPhotoHint;
    this.llMain = llMain;
  }

  /**
   * Assigning mPhotoUrl directly sets no dirty flag, so the views only catch up on a later rebind.
   */
  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    // Returns the last value stored by the setter, not anything read back from the views.
    return mPhotoUrl;
  }

  public abstract void setDelete(@Nullable Boolean delete);

  @Nullable
  public Boolean getDelete() {
    return mDelete;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root itself.
    return ViewDataBinding.<ItemSelectPhotoBinding>inflateInternal(inflater, R.layout.item_select_photo, null, false, component);
  }

  public static ItemSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (ItemSelectPhotoBinding)bind(component, view, R.layout.item_select_photo);
  }
}
