/*
 * Abstract data-binding base for the item_bind_project layout. It holds a RecyclerView of rooms
 * and two bindable variables, a BindProjectDTO and a boxed position. The static inflate and bind
 * overloads supply the default component and pass through to ViewDataBinding's inflateInternal or
 * bind with this layout id. The concrete subclass implements both setters and decides how the
 * variables reach the views.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.miya.R;
import com.smart.sdk.iowner.entity.BindProjectDTO;

public abstract class ItemBindProjectBinding extends ViewDataBinding {
  /**
   * rvRoom is the only view exposed. Its adapter and contents are set outside this class.
   */
  @NonNull
  public final RecyclerView rvRoom;

  /**
   * Holds the project shown by this row. It is null until setProjectBean is called.
   */
  @Bindable
  protected BindProjectDTO mProjectBean;

  /**
   * Boxed so the position can be left unset (null) instead of defaulting to 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The local field count passes straight through to ViewDataBinding for the subclass's observable
   * fields.
   */
  protected ItemBindProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoom = rvRoom;
  }

  /**
   * Implementations store the project, mark it dirty and request a rebind.
   */
  public abstract void setProjectBean(@Nullable BindProjectDTO projectBean);

  @Nullable
  public BindProjectDTO getProjectBean() {
    return mProjectBean;
  }

  /**
   * A null position is accepted here.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass a DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bind_project and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemBindProjectBinding>inflateInternal(inflater, R.layout.item_bind_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemBindProjectBinding>inflateInternal(inflater, R.layout.item_bind_project, null, false, component);
  }

  public static ItemBindProjectBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_bind_project.
    return (ItemBindProjectBinding)bind(component, view, R.layout.item_bind_project);
  }
}
