/*
 * Gives typed access to the six views of the item_ty_members_manage layout, and to the MemberBean
 * that is bound to them. Each shorter static inflate or bind overload supplies the default binding
 * component and calls a fuller overload, which inflates or binds using this layout's id. The view
 * fields are set once in the constructor. setMemberBean is left to a concrete subclass, which
 * stores the bean in mMemberBean for getMemberBean to return.
 */
package com.smart.cloud.live.miya.databinding;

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

import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.MemberBean;

public abstract class ItemTyMembersManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imgMemberIcon;

  @NonNull
  public final TextView tvMemberAccount;

  @NonNull
  public final TextView tvMemberNickname;

  @NonNull
  public final TextView tvMemberRole;

  @Bindable
  protected MemberBean mMemberBean;

  /**
   * Every view is handed in already found, and the order of the arguments fixes which view each
   * field gets.
   */
  protected ItemTyMembersManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constMain, ImageView image1, ImageView imgMemberIcon,
      TextView tvMemberAccount, TextView tvMemberNickname, TextView tvMemberRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constMain = constMain;
    this.image1 = image1;
    this.imgMemberIcon = imgMemberIcon;
    this.tvMemberAccount = tvMemberAccount;
    this.tvMemberNickname = tvMemberNickname;
    this.tvMemberRole = tvMemberRole;
  }

  /**
   * Implementations decide when and how the member views show the new bean.
   */
  public abstract void setMemberBean(@Nullable MemberBean memberBean);

  @Nullable
  public MemberBean getMemberBean() {
    return mMemberBean;
  }

  @NonNull
  public static ItemTyMembersManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTyMembersManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on unchanged; when attachToRoot is false the caller must add
    // the root view to a parent.
    return ViewDataBinding.<ItemTyMembersManageBinding>inflateInternal(inflater, R.layout.item_ty_members_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTyMembersManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTyMembersManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemTyMembersManageBinding>inflateInternal(inflater, R.layout.item_ty_members_manage, null, false, component);
  }

  public static ItemTyMembersManageBinding bind(@NonNull View view) {
    // Uses the default binding component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTyMembersManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_ty_members_manage layout.
    return (ItemTyMembersManageBinding)bind(component, view, R.layout.item_ty_members_manage);
  }
}
