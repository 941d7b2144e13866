/*
 * Holds typed references to every view of the activity_add_article_release layout and offers
 * static factories that either inflate that layout or attach to a view tree already built from it.
 * Each inflate or bind overload that takes no component passes DataBindingUtil's default one. All
 * of them then end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The returned object is the concrete subclass, which gets the located views through the
 * protected constructor and stores each one once in a final field.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.PlateNumberView;
import com.smart.cloud.live.widget.photo.edit.EditUploadPhotoRecycleView;

/**
 * Callers hold this abstract type, and the concrete instance always comes from the static
 * factories below.
 */
public abstract class ActivityAddArticleReleaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbNewPower;

  @NonNull
  public final EditText etArticleReleaseDesc;

  @NonNull
  public final EditText etInputPhoneNumber;

  /**
   * Custom plate number widget; its API is defined outside this binding, which only exposes the
   * reference.
   */
  @NonNull
  public final PlateNumberView etPlateNumber;

  /**
   * Binding of the included title bar layout rather than a plain view; the subclass sets its back
   * icon and title and rebinds it together with this binding.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding layoutTitleBarBinding;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llReleaseTime;

  @NonNull
  public final LinearLayout llSelectRoom;

  @NonNull
  public final RadioButton rbMoveIn;

  @NonNull
  public final RadioButton rbMoveOut;

  @NonNull
  public final EditUploadPhotoRecycleView rlPhoto;

  @NonNull
  public final RecyclerView rvArticleReleaseType;

  @NonNull
  public final NestedScrollView svResidentRegister;

  @NonNull
  public final TextView tvArticleReleaseTime;

  @NonNull
  public final TextView tvCommunityRoomName;

  @NonNull
  public final TextView tvComplainContentHint;

  /**
   * The subclass writes the description's character count here as a label such as 12/100; other
   * code setting its text will be overwritten on the next rebind.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * _localFieldCount tells the base class how many observed objects this binding tracks; every
   * view argument must already be resolved from the layout, since this constructor only stores
   * references.
   */
  protected ActivityAddArticleReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox cbNewPower, EditText etArticleReleaseDesc,
      EditText etInputPhoneNumber, PlateNumberView etPlateNumber,
      LayoutTitleBarBindingBinding layoutTitleBarBinding, LinearLayout llInput, LinearLayout llParent,
      LinearLayout llReleaseTime, LinearLayout llSelectRoom, RadioButton rbMoveIn,
      RadioButton rbMoveOut, EditUploadPhotoRecycleView rlPhoto, RecyclerView rvArticleReleaseType,
      NestedScrollView svResidentRegister, TextView tvArticleReleaseTime,
      TextView tvCommunityRoomName, TextView tvComplainContentHint, TextView tvNumber,
      TextView tvPlateNumber) {
    // The base constructor must run first so the binding component and root are set before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbNewPower = cbNewPower;
    this.etArticleReleaseDesc = etArticleReleaseDesc;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.etPlateNumber = etPlateNumber;
    this.layoutTitleBarBinding = layoutTitleBarBinding;
    this.llInput = llInput;
    this.llParent = llParent;
    this.llReleaseTime = llReleaseTime;
    this.llSelectRoom = llSelectRoom;
    this.rbMoveIn = rbMoveIn;
    this.rbMoveOut = rbMoveOut;
    this.rlPhoto = rlPhoto;
    this.rvArticleReleaseType = rvArticleReleaseType;
    this.svResidentRegister = svResidentRegister;
    this.tvArticleReleaseTime = tvArticleReleaseTime;
    this.tvCommunityRoomName = tvCommunityRoomName;
    this.tvComplainContentHint = tvComplainContentHint;
    this.tvNumber = tvNumber;
    this.tvPlateNumber = tvPlateNumber;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and root
   * may be null.
   */
  @NonNull
  public static ActivityAddArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component variant; the cast target is fixed by the generic type argument, so
    // the layout id and this class must match.
    return ViewDataBinding.<ActivityAddArticleReleaseBinding>inflateInternal(inflater, R.layout.activity_add_article_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddArticleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArticleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach create the view detached; the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddArticleReleaseBinding>inflateInternal(inflater, R.layout.activity_add_article_release, null, false, component);
  }

  public static ActivityAddArticleReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddArticleReleaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast only holds if that view tree was built from
    // activity_add_article_release.
    return (ActivityAddArticleReleaseBinding)bind(component, view, R.layout.activity_add_article_release);
  }
}
