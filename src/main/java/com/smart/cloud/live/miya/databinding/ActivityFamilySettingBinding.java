/*
 * Gives typed access to the views of the family settings layout and holds its single bound
 * variable, the HomeBean. Each view that has an id is exposed as a final field, which the subclass
 * fills through the protected constructor. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_family_setting, so that layout id is the only tie to the XML. The
 * subclass implements setHomeBean so that storing a bean schedules a rebind, and getHomeBean
 * returns whatever was last stored.
 */
package com.smart.cloud.live.miya.databinding;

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

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.HomeBean;

public abstract class ActivityFamilySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFamilySetting;

  @NonNull
  public final ConstraintLayout clBindRoom;

  @NonNull
  public final ConstraintLayout clFamilyName;

  @NonNull
  public final ConstraintLayout clRoomManager;

  /**
   * This is the binding of the included title bar layout rather than a plain view, and its own
   * variables are set through it.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llDeviceNumber;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvBindRoom;

  @NonNull
  public final TextView tvBindRoomHint;

  @NonNull
  public final TextView tvFamilyNameHint;

  @NonNull
  public final TextView tvRoomManageHint;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider5;

  /**
   * The subclass reads this when it rebinds. Null is allowed: role is then treated as 0 and both
   * counts as 0.
   */
  @Bindable
  protected HomeBean mHomeBean;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1, for
   * the title bar. The views arrive already located, so this constructor only stores them, and the
   * argument order must match the field it lands in.
   */
  protected ActivityFamilySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFamilySetting, ConstraintLayout clBindRoom, ConstraintLayout clFamilyName,
      ConstraintLayout clRoomManager, LayoutTitleBarBindingBinding includeTitle, ImageView ivArrow1,
      ImageView ivArrow2, ImageView ivArrow3, ImageView ivArrow4, ImageView ivArrow5,
      LinearLayout llAddMember, LinearLayout llDeviceNumber, RecyclerView rvMember,
      TextView tvAddMember, TextView tvBindRoom, TextView tvBindRoomHint, TextView tvFamilyNameHint,
      TextView tvRoomManageHint, View viewDivider, View viewDivider2, View viewDivider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFamilySetting = btnFamilySetting;
    this.clBindRoom = clBindRoom;
    this.clFamilyName = clFamilyName;
    this.clRoomManager = clRoomManager;
    this.includeTitle = includeTitle;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.llAddMember = llAddMember;
    this.llDeviceNumber = llDeviceNumber;
    this.rvMember = rvMember;
    this.tvAddMember = tvAddMember;
    this.tvBindRoom = tvBindRoom;
    this.tvBindRoomHint = tvBindRoomHint;
    this.tvFamilyNameHint = tvFamilyNameHint;
    this.tvRoomManageHint = tvRoomManageHint;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider5 = viewDivider5;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, so the views change
   * when the pending bindings run, not inside this call.
   */
  public abstract void setHomeBean(@Nullable HomeBean homeBean);

  @Nullable
  public HomeBean getHomeBean() {
    return mHomeBean;
  }

  @NonNull
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one installed with DataBindingUtil.setDefaultComponent, or null
    // if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; attachToRoot follows
    // LayoutInflater rules, so with true the new root is added to root.
    return ViewDataBinding.<ActivityFamilySettingBinding>inflateInternal(inflater, R.layout.activity_family_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the new
    // root.
    return ViewDataBinding.<ActivityFamilySettingBinding>inflateInternal(inflater, R.layout.activity_family_setting, null, false, component);
  }

  public static ActivityFamilySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that was already inflated; this relies on that view coming from
    // activity_family_setting, because the slot indexes in the subclass depend on that layout.
    return (ActivityFamilySettingBinding)bind(component, view, R.layout.activity_family_setting);
  }
}
