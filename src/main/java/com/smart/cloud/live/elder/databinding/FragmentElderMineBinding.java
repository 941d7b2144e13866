/*
 * Declares the typed view holder for the fragment_elder_mine layout, with one final field per view
 * that has an id. Static factories either inflate the layout or bind an existing view. The
 * implementation subclass fills the protected constructor with views it located by slot index.
 * Every inflate and bind overload passes the layout id to the ViewDataBinding runtime, using
 * DataBindingUtil's default component when none is given.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.elder.R;

public abstract class FragmentElderMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPersonInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivElder;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout llElderManage;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOpenDoorFace;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The implementation sets this switch's checked state from UserCache.isAgingUi() on each full
   * bind pass.
   */
  @NonNull
  public final Switch switchElder;

  @NonNull
  public final TextView tvElder;

  @NonNull
  public final TextView tvElderHint;

  @NonNull
  public final TextView tvMessageDot;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewCutOff;

  /**
   * The parameter order decides which located view lands in which field, so the implementation's
   * casts must follow this order exactly.
   */
  protected FragmentElderMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPersonInfo, Guideline guideline, ImageView ivElder, ImageView ivUserAvatar,
      ConstraintLayout llElderManage, LinearLayout llMessage, LinearLayout llOpenDoorFace,
      LinearLayout llSetting, NestedScrollView nsv, Switch switchElder, TextView tvElder,
      TextView tvElderHint, TextView tvMessageDot, TextView tvPhoneNumber, TextView tvUserName,
      View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPersonInfo = clPersonInfo;
    this.guideline = guideline;
    this.ivElder = ivElder;
    this.ivUserAvatar = ivUserAvatar;
    this.llElderManage = llElderManage;
    this.llMessage = llMessage;
    this.llOpenDoorFace = llOpenDoorFace;
    this.llSetting = llSetting;
    this.nsv = nsv;
    this.switchElder = switchElder;
    this.tvElder = tvElder;
    this.tvElderHint = tvElderHint;
    this.tvMessageDot = tvMessageDot;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
    this.viewCutOff = viewCutOff;
  }

  @NonNull
  public static FragmentElderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with this layout id, which ties the returned
    // binding to fragment_elder_mine.
    return ViewDataBinding.<FragmentElderMineBinding>inflateInternal(inflater, R.layout.fragment_elder_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElderMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentElderMineBinding>inflateInternal(inflater, R.layout.fragment_elder_mine, null, false, component);
  }

  public static FragmentElderMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElderMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_elder_mine. The cast assumes the runtime found a
    // binding for that layout.
    return (FragmentElderMineBinding)bind(component, view, R.layout.fragment_elder_mine);
  }
}
