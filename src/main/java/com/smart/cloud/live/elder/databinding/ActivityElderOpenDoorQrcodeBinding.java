/*
 * Declares the typed view handles and the bitmap variable for the QR code sharing screen, and
 * inflates or attaches that layout by its resource id. A concrete subclass fills the final fields
 * and implements setQrCodeBitmap, whose value decides which of these views are visible after a
 * rebind.
 */
package com.smart.cloud.live.elder.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.elder.R;

public abstract class ActivityElderOpenDoorQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final View viewHint;

  /**
   * Null until setQrCodeBitmap is called; a null value puts the screen in its hint-only state.
   */
  @Bindable
  protected Bitmap mQrCodeBitmap;

  protected ActivityElderOpenDoorQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBindingBinding includeTitle, ImageView ivHint,
      ImageView ivQrCode, LinearLayout llQrCode, TextView tvPayHint, View viewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivHint = ivHint;
    this.ivQrCode = ivQrCode;
    this.llQrCode = llQrCode;
    this.tvPayHint = tvPayHint;
    this.viewHint = viewHint;
  }

  /**
   * Implemented by the subclass to store the bitmap and schedule a rebind, so the views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setQrCodeBitmap(@Nullable Bitmap qrCodeBitmap);

  @Nullable
  public Bitmap getQrCodeBitmap() {
    return mQrCodeBitmap;
  }

  @NonNull
  public static ActivityElderOpenDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElderOpenDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root immediately.
    return ViewDataBinding.<ActivityElderOpenDoorQrcodeBinding>inflateInternal(inflater, R.layout.activity_elder_open_door_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElderOpenDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElderOpenDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // parent and the view is not attached.
    return ViewDataBinding.<ActivityElderOpenDoorQrcodeBinding>inflateInternal(inflater, R.layout.activity_elder_open_door_qrcode, null, false, component);
  }

  public static ActivityElderOpenDoorQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElderOpenDoorQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_elder_open_door_qrcode; the base lookup result is cast to
    // this type.
    return (ActivityElderOpenDoorQrcodeBinding)bind(component, view, R.layout.activity_elder_open_door_qrcode);
  }
}
