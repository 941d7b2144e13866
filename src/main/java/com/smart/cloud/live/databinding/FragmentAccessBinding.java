/*
 * Declares typed view references and four bindable values for the fragment_access layout: a QR
 * code bitmap, a project, a service record and an open-door menu. The setters are abstract, so a
 * subclass decides how a new value turns into view updates. The getters read the protected fields
 * that those setters fill. Callers get an instance from an inflate overload or attach one to an
 * existing view with bind. Every path ends in ViewDataBinding with R.layout.fragment_access.
 */
package com.smart.cloud.live.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

public abstract class FragmentAccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final IncludeServiceExpireBinding includeServiceExpire;

  @NonNull
  public final ImageView ivProjectHouse;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final Barrier shortcutBarrier;

  @NonNull
  public final TextView tvCreateShortcut;

  @NonNull
  public final TextView tvDoorRecord;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvQrCodeFailedHint;

  @NonNull
  public final TextView tvQrCodeHint;

  @NonNull
  public final View viewCutOff;

  /**
   * The subclass setter writes this field before it schedules a rebind, so the getter returns the
   * new value even before the views are updated.
   */
  @Bindable
  protected Bitmap mQrCodeBitmap;

  @Bindable
  protected ProjectDTO mProjectDTO;

  @Bindable
  protected ProjectServiceDTO mServiceDTO;

  @Bindable
  protected MenuVO mOpenDoorMenu;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is the number of observed
   * objects the base class tracks for change callbacks.
   */
  protected FragmentAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, IncludeServiceExpireBinding includeServiceExpire,
      ImageView ivProjectHouse, ImageView ivQrCode, RecyclerView rvMenu, Barrier shortcutBarrier,
      TextView tvCreateShortcut, TextView tvDoorRecord, TextView tvProjectName,
      TextView tvQrCodeFailedHint, TextView tvQrCodeHint, View viewCutOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.includeServiceExpire = includeServiceExpire;
    this.ivProjectHouse = ivProjectHouse;
    this.ivQrCode = ivQrCode;
    this.rvMenu = rvMenu;
    this.shortcutBarrier = shortcutBarrier;
    this.tvCreateShortcut = tvCreateShortcut;
    this.tvDoorRecord = tvDoorRecord;
    this.tvProjectName = tvProjectName;
    this.tvQrCodeFailedHint = tvQrCodeFailedHint;
    this.tvQrCodeHint = tvQrCodeHint;
    this.viewCutOff = viewCutOff;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and schedule a rebind; each setter accepts
   * null.
   */
  public abstract void setQrCodeBitmap(@Nullable Bitmap QrCodeBitmap);

  @Nullable
  public Bitmap getQrCodeBitmap() {
    return mQrCodeBitmap;
  }

  public abstract void setProjectDTO(@Nullable ProjectDTO ProjectDTO);

  @Nullable
  public ProjectDTO getProjectDTO() {
    return mProjectDTO;
  }

  public abstract void setServiceDTO(@Nullable ProjectServiceDTO ServiceDTO);

  @Nullable
  public ProjectServiceDTO getServiceDTO() {
    return mServiceDTO;
  }

  public abstract void setOpenDoorMenu(@Nullable MenuVO OpenDoorMenu);

  @Nullable
  public MenuVO getOpenDoorMenu() {
    return mOpenDoorMenu;
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout params, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument paths end here; the layout id tells ViewDataBinding which binding class
    // to create for the inflated tree.
    return ViewDataBinding.<FragmentAccessBinding>inflateInternal(inflater, R.layout.fragment_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessBinding>inflateInternal(inflater, R.layout.fragment_access, null, false, component);
  }

  public static FragmentAccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_access instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_access layout, because the lookup is
    // keyed by that layout id.
    return (FragmentAccessBinding)bind(component, view, R.layout.fragment_access);
  }
}
