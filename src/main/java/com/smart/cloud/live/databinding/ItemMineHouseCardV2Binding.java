/*
 * Declares the view fields and the single house-info variable of the house card layout, with
 * static factories that inflate or bind that layout and return the concrete binding. The
 * constructor only stores views that the subclass has already located. The subclass's
 * setUserHouseInfo writes mUserHouseInfo and schedules view updates, and getUserHouseInfo reads it
 * back.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;

public abstract class ItemMineHouseCardV2Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, which gives typed
   * access to the views without findViewById lookups.
   */
  @NonNull
  public final ConstraintLayout clHouse;

  @NonNull
  public final ConstraintLayout clNoHouse;

  @NonNull
  public final FrameLayout flHouses;

  @NonNull
  public final ImageView ivContainer;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llSelectHouseMember;

  @NonNull
  public final TextView tvHouseCardHint1;

  @NonNull
  public final TextView tvHouseCardHint2;

  @NonNull
  public final TextView tvHouseCardHint3;

  @NonNull
  public final TextView tvHouseCardHint4;

  @NonNull
  public final TextView tvHouseCardUnAuth;

  @NonNull
  public final TextView tvHouseUserNum;

  @NonNull
  public final TextView tvHouseUserNumHint;

  @NonNull
  public final TextView tvHousesName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvUserType;

  /**
   * Holds the last value passed to setUserHouseInfo; it is null until set, and getUserHouseInfo
   * returns it unchanged.
   */
  @Bindable
  protected UserHouseInfoDTO mUserHouseInfo;

  protected ItemMineHouseCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHouse, ConstraintLayout clNoHouse, FrameLayout flHouses,
      ImageView ivContainer, ImageView ivRightArrow, LinearLayout llSelectHouseMember,
      TextView tvHouseCardHint1, TextView tvHouseCardHint2, TextView tvHouseCardHint3,
      TextView tvHouseCardHint4, TextView tvHouseCardUnAuth, TextView tvHouseUserNum,
      TextView tvHouseUserNumHint, TextView tvHousesName, TextView tvName, TextView tvNameHint,
      TextView tvUserType) {
    // _localFieldCount is the number of observable fields the binding tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHouse = clHouse;
    this.clNoHouse = clNoHouse;
    this.flHouses = flHouses;
    this.ivContainer = ivContainer;
    this.ivRightArrow = ivRightArrow;
    this.llSelectHouseMember = llSelectHouseMember;
    this.tvHouseCardHint1 = tvHouseCardHint1;
    this.tvHouseCardHint2 = tvHouseCardHint2;
    this.tvHouseCardHint3 = tvHouseCardHint3;
    this.tvHouseCardHint4 = tvHouseCardHint4;
    this.tvHouseCardUnAuth = tvHouseCardUnAuth;
    this.tvHouseUserNum = tvHouseUserNum;
    this.tvHouseUserNumHint = tvHouseUserNumHint;
    this.tvHousesName = tvHousesName;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvUserType = tvUserType;
  }

  /**
   * The subclass must store the value and mark its bindings dirty so the views refresh.
   */
  public abstract void setUserHouseInfo(@Nullable UserHouseInfoDTO userHouseInfo);

  @Nullable
  public UserHouseInfoDTO getUserHouseInfo() {
    return mUserHouseInfo;
  }

  @NonNull
  public static ItemMineHouseCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineHouseCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemMineHouseCardV2Binding>inflateInternal(inflater, R.layout.item_mine_house_card_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineHouseCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineHouseCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemMineHouseCardV2Binding>inflateInternal(inflater, R.layout.item_mine_house_card_v2, null, false, component);
  }

  @NonNull
  public static ItemMineHouseCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineHouseCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast assumes that view came from
    // item_mine_house_card_v2.
    return (ItemMineHouseCardV2Binding)bind(component, view, R.layout.item_mine_house_card_v2);
  }
}
