/*
 * Gives typed access to the fifteen views of the fragment_open_door layout and holds four bindable
 * variables: a door list, an int open-door type, a boxed Boolean for the nearby-door option, and
 * an AccessPasswordDTO. The getters read the protected fields directly. The setters are abstract,
 * so a subclass has to store each new value in its field and push it to the views. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_open_door; the versions without a component argument use DataBindingUtil's
 * default component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.AccessPasswordDTO;

import java.util.List;

public abstract class FragmentOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBluetoothOpen;

  @NonNull
  public final ImageView ivBluetoothOpenAnim;

  @NonNull
  public final ConstraintLayout llOpenNearbyDoor;

  @NonNull
  public final ConstraintLayout llPersonAccessPwd;

  @NonNull
  public final LinearLayout llReGeneratPwd;

  @NonNull
  public final RecyclerView rvOpenDoor;

  @NonNull
  public final SmartRefreshLayout srlOpenDoor;

  @NonNull
  public final TextView tvAccessPwd;

  @NonNull
  public final TextView tvAccessPwdHint1;

  @NonNull
  public final TextView tvAccessPwdHint2;

  @NonNull
  public final TextView tvAccessPwdHint3;

  @NonNull
  public final TextView tvAccessPwdHint4;

  @NonNull
  public final TextView tvBluetoothOpen;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTimeHint;

  /**
   * Raw List with no element type, null until setDoorList is called.
   */
  @Bindable
  protected List mDoorList;

  /**
   * A primitive, so it reads 0 until setOpenDoorType is called.
   */
  @Bindable
  protected int mOpenDoorType;

  /**
   * Boxed, so it can be null as well as true or false; null is a separate state from false, and
   * code that unboxes it must check for null first.
   */
  @Bindable
  protected Boolean mOpenNearbyDoor;

  /**
   * Null until setPersonAccessPwd is called.
   */
  @Bindable
  protected AccessPasswordDTO mPersonAccessPwd;

  /**
   * Fifteen view parameters in alphabetical order of field names; a subclass must pass its views
   * in exactly this order, or the casts land on the wrong fields.
   */
  protected FragmentOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBluetoothOpen, ImageView ivBluetoothOpenAnim,
      ConstraintLayout llOpenNearbyDoor,
      ConstraintLayout llPersonAccessPwd,
      LinearLayout llReGeneratPwd, RecyclerView rvOpenDoor, SmartRefreshLayout srlOpenDoor,
      TextView tvAccessPwd, TextView tvAccessPwdHint1, TextView tvAccessPwdHint2,
      TextView tvAccessPwdHint3, TextView tvAccessPwdHint4, TextView tvBluetoothOpen,
      TextView tvValidTime, TextView tvValidTimeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBluetoothOpen = ivBluetoothOpen;
    this.ivBluetoothOpenAnim = ivBluetoothOpenAnim;
    this.llOpenNearbyDoor = llOpenNearbyDoor;
    this.llPersonAccessPwd = llPersonAccessPwd;
    this.llReGeneratPwd = llReGeneratPwd;
    this.rvOpenDoor = rvOpenDoor;
    this.srlOpenDoor = srlOpenDoor;
    this.tvAccessPwd = tvAccessPwd;
    this.tvAccessPwdHint1 = tvAccessPwdHint1;
    this.tvAccessPwdHint2 = tvAccessPwdHint2;
    this.tvAccessPwdHint3 = tvAccessPwdHint3;
    this.tvAccessPwdHint4 = tvAccessPwdHint4;
    this.tvBluetoothOpen = tvBluetoothOpen;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeHint = tvValidTimeHint;
  }

  @Nullable
  public List getDoorList() {
    return mDoorList;
  }

  /**
   * Abstract, and getDoorList reads only mDoorList, so an implementation must write that field for
   * the getter to return the new list.
   */
  public abstract void setDoorList(@Nullable List doorList);

  public int getOpenDoorType() {
    return mOpenDoorType;
  }

  /**
   * Same rule: getOpenDoorType returns mOpenDoorType, which the implementation must write.
   */
  public abstract void setOpenDoorType(int openDoorType);

  @Nullable
  public Boolean getOpenNearbyDoor() {
    return mOpenNearbyDoor;
  }

  /**
   * getOpenNearbyDoor returns only what an implementation stores in mOpenNearbyDoor.
   */
  public abstract void setOpenNearbyDoor(@Nullable Boolean openNearbyDoor);

  @Nullable
  public AccessPasswordDTO getPersonAccessPwd() {
    return mPersonAccessPwd;
  }

  /**
   * getPersonAccessPwd returns only what an implementation stores in mPersonAccessPwd.
   */
  public abstract void setPersonAccessPwd(@Nullable AccessPasswordDTO personAccessPwd);

  @NonNull
  public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentOpenDoorBinding>inflateInternal(inflater, R.layout.fragment_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentOpenDoorBinding>inflateInternal(inflater, R.layout.fragment_open_door, null, false, component);
  }

  public static FragmentOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_open_door layout.
    return (FragmentOpenDoorBinding)bind(component, view, R.layout.fragment_open_door);
  }
}
