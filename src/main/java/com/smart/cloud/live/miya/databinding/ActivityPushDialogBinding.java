/*
 * Holds typed view references and one bindable Uri for the layout activity_push_dialog. Instances
 * come from the inflate overloads or from bind, all of which resolve to that layout. The Uri
 * setter is abstract, so a subclass stores the value in mUri and refreshes the views, while getUri
 * only reads the field back.
 */
package com.smart.cloud.live.miya.databinding;

import android.net.Uri;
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

public abstract class ActivityPushDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDialogBg;

  @NonNull
  public final ImageView ivDialogAlarm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvPushContentHint;

  @NonNull
  public final TextView tvPushDevice;

  @NonNull
  public final TextView tvPushDeviceName;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvPushTimeHint;

  @NonNull
  public final TextView tvPushTitle;

  @Bindable
  protected Uri mUri;

  /**
   * Views arrive already located, in the order of the field declarations, and _localFieldCount is
   * passed on to the base class as the number of observed fields.
   */
  protected ActivityPushDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDialogBg, ImageView ivDialogAlarm, TextView tvConfirm,
      TextView tvPushContent, TextView tvPushContentHint, TextView tvPushDevice,
      TextView tvPushDeviceName, TextView tvPushTime, TextView tvPushTimeHint,
      TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogBg = clDialogBg;
    this.ivDialogAlarm = ivDialogAlarm;
    this.tvConfirm = tvConfirm;
    this.tvPushContent = tvPushContent;
    this.tvPushContentHint = tvPushContentHint;
    this.tvPushDevice = tvPushDevice;
    this.tvPushDeviceName = tvPushDeviceName;
    this.tvPushTime = tvPushTime;
    this.tvPushTimeHint = tvPushTimeHint;
    this.tvPushTitle = tvPushTitle;
  }

  public abstract void setUri(@Nullable Uri uri);

  @Nullable
  public Uri getUri() {
    return mUri;
  }

  @NonNull
  public static ActivityPushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; with attachToParent false, parent only supplies layout
    // parameters and the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form also uses the default component and ends in the detached inflate
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a container and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_dialog, null, false, component);
  }

  public static ActivityPushDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_push_dialog for the cast to this type to hold.
    return (ActivityPushDialogBinding)bind(component, view, R.layout.activity_push_dialog);
  }
}
