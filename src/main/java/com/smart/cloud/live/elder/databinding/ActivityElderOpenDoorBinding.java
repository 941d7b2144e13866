/*
 * Declares the typed view handles and the door list variable for the open-door screen layout, and
 * inflates or attaches that layout. Callers reach it through an inflate or bind overload, each of
 * which passes this layout's resource id to the framework. A concrete subclass then fills the
 * final view fields and reacts to setDoorList by scheduling a rebind that switches view
 * visibility.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.elder.R;

import java.util.List;

public abstract class ActivityElderOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final RecyclerView rvOpenDoor;

  @NonNull
  public final SmartRefreshLayout srlOpenDoor;

  /**
   * Raw List with no element type; it stays null until setDoorList is called, and a null value
   * drives the empty state in the subclass.
   */
  @Bindable
  protected List mDoorList;

  protected ActivityElderOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBindingBinding includeTitle, RecyclerView rvOpenDoor,
      SmartRefreshLayout srlOpenDoor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvOpenDoor = rvOpenDoor;
    this.srlOpenDoor = srlOpenDoor;
  }

  /**
   * Implemented by the subclass, which stores the list, marks it dirty and requests a rebind
   * rather than updating views at once.
   */
  public abstract void setDoorList(@Nullable List doorList);

  @Nullable
  public List getDoorList() {
    return mDoorList;
  }

  @NonNull
  public static ActivityElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElderOpenDoorBinding>inflateInternal(inflater, R.layout.activity_elder_open_door, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElderOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityElderOpenDoorBinding>inflateInternal(inflater, R.layout.activity_elder_open_door, null, false, component);
  }

  public static ActivityElderOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElderOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_elder_open_door; the base lookup result is cast to
    // this type.
    return (ActivityElderOpenDoorBinding)bind(component, view, R.layout.activity_elder_open_door);
  }
}
