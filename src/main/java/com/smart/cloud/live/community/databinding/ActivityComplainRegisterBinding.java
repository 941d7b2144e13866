/*
 * Abstract binding for the complaint registration layout. It exposes the layout's views and the
 * included title bar as final fields, assigned once by the subclass through the constructor.
 * Static factories either inflate the layout or bind a view already inflated from it. The
 * overloads without a component forward to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.photo.edit.EditPhotoRecycleView;

public abstract class ActivityComplainRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clPortion1;

  @NonNull
  public final ConstraintLayout clSelectComplainType;

  @NonNull
  public final ConstraintLayout clSelectRoom;

  @NonNull
  public final EditText etComplainContent;

  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivSelectRoom;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final EditPhotoRecycleView rlPhoto;

  @NonNull
  public final TextView tvComplainContentHint;

  @NonNull
  public final TextView tvComplaytype;

  @NonNull
  public final TextView tvComplaytypeHint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectRoom;

  @NonNull
  public final TextView tvSelectRoomHint;

  @NonNull
  public final View view1;

  /**
   * Stores each view passed in by the subclass. _localFieldCount tells the ViewDataBinding base
   * how many observable fields the subclass tracks.
   */
  protected ActivityComplainRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, ConstraintLayout clPortion1,
      ConstraintLayout clSelectComplainType, ConstraintLayout clSelectRoom,
      EditText etComplainContent, LayoutTitleBarBindingBinding includeTitle,
      ImageView ivSelectRoom, ImageView ivSelectType, EditPhotoRecycleView rlPhoto,
      TextView tvComplainContentHint, TextView tvComplaytype, TextView tvComplaytypeHint,
      TextView tvNumber, TextView tvSelectRoom, TextView tvSelectRoomHint, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clPortion1 = clPortion1;
    this.clSelectComplainType = clSelectComplainType;
    this.clSelectRoom = clSelectRoom;
    this.etComplainContent = etComplainContent;
    this.includeTitle = includeTitle;
    this.ivSelectRoom = ivSelectRoom;
    this.ivSelectType = ivSelectType;
    this.rlPhoto = rlPhoto;
    this.tvComplainContentHint = tvComplainContentHint;
    this.tvComplaytype = tvComplaytype;
    this.tvComplaytypeHint = tvComplaytypeHint;
    this.tvNumber = tvNumber;
    this.tvSelectRoom = tvSelectRoom;
    this.tvSelectRoomHint = tvSelectRoomHint;
    this.view1 = view1;
  }

  /**
   * Inflates activity_complain_register into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityComplainRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for this layout id and returns it typed
    // as this class.
    return ViewDataBinding.<ActivityComplainRegisterBinding>inflateInternal(inflater, R.layout.activity_complain_register, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so the layout's root is not attached anywhere.
   */
  @NonNull
  public static ActivityComplainRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainRegisterBinding>inflateInternal(inflater, R.layout.activity_complain_register, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityComplainRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the given layout id. The cast holds only if the view
    // was inflated from activity_complain_register.
    return (ActivityComplainRegisterBinding)bind(component, view, R.layout.activity_complain_register);
  }
}
