/*
 * Declares the typed binding for the multi-control device fragment layout, which holds ten views
 * (among them two cards, a switch and a list) and no bindable variables. The class is abstract, so
 * all instances come from the static factories, which resolve to ViewDataBinding.inflateInternal
 * or bind for fragment_multi_control_device. When no component is supplied, they use
 * DataBindingUtil's default component. The view fields are public and final, so callers use the
 * views directly and the references never change after construction.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.miya.R;

public abstract class FragmentMultiControlDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constMultiName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvMultiControl;

  @NonNull
  public final Switch switchMulti;

  @NonNull
  public final TextView tvMultiHint;

  @NonNull
  public final TextView tvMultiName;

  @NonNull
  public final TextView tvNotMultiHint;

  @NonNull
  public final TextView tvOpenMulti;

  /**
   * The views arrive in a fixed order, and an implementing class must cast its mapped slots to
   * match that order.
   */
  protected FragmentMultiControlDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView1, CardView cardView2,
      ConstraintLayout constMultiName, ImageView ivAdd, RecyclerView rvMultiControl,
      Switch switchMulti, TextView tvMultiHint, TextView tvMultiName, TextView tvNotMultiHint,
      TextView tvOpenMulti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.constMultiName = constMultiName;
    this.ivAdd = ivAdd;
    this.rvMultiControl = rvMultiControl;
    this.switchMulti = switchMulti;
    this.tvMultiHint = tvMultiHint;
    this.tvMultiName = tvMultiName;
    this.tvNotMultiHint = tvNotMultiHint;
    this.tvOpenMulti = tvOpenMulti;
  }

  @NonNull
  public static FragmentMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_multi_control_device, optionally attaching it to root, and returns the
    // binding registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_control_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMultiControlDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's XML layout params are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_control_device, null, false, component);
  }

  @NonNull
  public static FragmentMultiControlDeviceBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMultiControlDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_multi_control_device for the cast to this type to hold.
    return (FragmentMultiControlDeviceBinding)bind(component, view, R.layout.fragment_multi_control_device);
  }
}
