/*
 * Declares a row binding for the item_select_house_pay layout. It holds six views as final fields
 * and one bindable HouseDTO variable. Callers get an instance from inflate, which routes to
 * ViewDataBinding.inflateInternal with the layout id, or from bind, which attaches to a view that
 * already exists. Overloads without a component pass DataBindingUtil's default component. The
 * value is stored through the abstract setHouses, and getHouses returns the stored field.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.HouseDTO;

public abstract class ItemSelectHousePayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHouses;

  @NonNull
  public final ImageView ivHousePayment;

  @NonNull
  public final TextView tvCommunityHousesName;

  @NonNull
  public final TextView tvPayRecord;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Last value given to setHouses, read back by getHouses; it is null until a value is set, or
   * after null is set.
   */
  @Bindable
  protected HouseDTO mHouses;

  /**
   * Each view reference is stored once here and never reassigned. _localFieldCount is handed
   * straight to ViewDataBinding, which uses it for the fields it observes.
   */
  protected ItemSelectHousePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHouses, ImageView ivHousePayment, TextView tvCommunityHousesName,
      TextView tvPayRecord, TextView tvUserName, TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHouses = clHouses;
    this.ivHousePayment = ivHousePayment;
    this.tvCommunityHousesName = tvCommunityHousesName;
    this.tvPayRecord = tvPayRecord;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  /**
   * Subclasses must store the value in mHouses and schedule a rebind so the views catch up.
   */
  public abstract void setHouses(@Nullable HouseDTO houses);

  @Nullable
  public HouseDTO getHouses() {
    return mHouses;
  }

  /**
   * With attachToRoot false and a non-null root, the parent supplies layout params but the row is
   * not added to it, which is what a list adapter needs.
   */
  @NonNull
  public static ItemSelectHousePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectHousePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHousePayBinding>inflateInternal(inflater, R.layout.item_select_house_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root keeps only its own layout attributes.
   */
  @NonNull
  public static ItemSelectHousePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectHousePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectHousePayBinding>inflateInternal(inflater, R.layout.item_select_house_pay, null, false, component);
  }

  /**
   * The view must be the root of an item_select_house_pay layout, because the lookup goes by that
   * layout id.
   */
  public static ItemSelectHousePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectHousePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectHousePayBinding)bind(component, view, R.layout.item_select_house_pay);
  }
}
