/*
 * Declares the binding type for the fragment_elder_main layout. It holds public final references
 * to twelve views, two bindable variables for a staff record and a notice, and static factories
 * that inflate or bind the layout. The variable setters are abstract, so an implementing subclass
 * decides which views they update, and the getters here only return the protected fields that the
 * subclass writes. Factories without a component argument pass DataBindingUtil's default component
 * to the overloads that take one, and these call ViewDataBinding's helpers with this layout id.
 */
package com.smart.cloud.live.elder.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.elder.R;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.StaffInfoDTO;

public abstract class FragmentElderMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExclusiveKeeper;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivExclusiveKeeper;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView rvCommonDevice;

  @NonNull
  public final RecyclerView rvElder;

  @NonNull
  public final TextView tvKeeperName;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvProject;

  @Bindable
  protected StaffInfoDTO mStaffInfoDTO;

  @Bindable
  protected NoticeDTO mNotice;

  /**
   * Stores the view references handed over by the subclass constructor; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected FragmentElderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExclusiveKeeper, ConstraintLayout clMessage, ImageView ivCallPhone,
      ImageView ivCallVideo, ImageView ivExclusiveKeeper, ImageView ivMessage,
      RecyclerView rvCommonDevice, RecyclerView rvElder, TextView tvKeeperName,
      TextView tvMessageContent, TextView tvMessageTitle, TextView tvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExclusiveKeeper = clExclusiveKeeper;
    this.clMessage = clMessage;
    this.ivCallPhone = ivCallPhone;
    this.ivCallVideo = ivCallVideo;
    this.ivExclusiveKeeper = ivExclusiveKeeper;
    this.ivMessage = ivMessage;
    this.rvCommonDevice = rvCommonDevice;
    this.rvElder = rvElder;
    this.tvKeeperName = tvKeeperName;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvProject = tvProject;
  }

  /**
   * Implemented by the subclass, which stores the value in mStaffInfoDTO for getStaffInfoDTO to
   * return.
   */
  public abstract void setStaffInfoDTO(@Nullable StaffInfoDTO staffInfoDTO);

  @Nullable
  public StaffInfoDTO getStaffInfoDTO() {
    return mStaffInfoDTO;
  }

  public abstract void setNotice(@Nullable NoticeDTO notice);

  @Nullable
  public NoticeDTO getNotice() {
    return mNotice;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when it is false, root supplies only layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentElderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElderMainBinding>inflateInternal(inflater, R.layout.fragment_elder_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached to nothing and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentElderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElderMainBinding>inflateInternal(inflater, R.layout.fragment_elder_main, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the result is cast from the base lookup for
   * fragment_elder_main.
   */
  public static FragmentElderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElderMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentElderMainBinding)bind(component, view, R.layout.fragment_elder_main);
  }
}
