/*
 * Declares the binding for the face-capture layout, which has no bindable variables and exposes
 * eleven views as final public fields: a camera PreviewView, five ImageViews and five plain Views.
 * The concrete binding passes each view in through the protected constructor. The static inflate
 * and bind overloads without a component pass the default component to the deprecated overloads,
 * which hand R.layout.activity_take_face to the ViewDataBinding base.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public abstract class ActivityTakeFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivFillLight;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * CameraX preview view; this binding only holds the reference and attaches no camera stream to
   * it.
   */
  @NonNull
  public final PreviewView pvMain;

  @NonNull
  public final View viewBottomMask;

  @NonNull
  public final View viewFillLight;

  @NonNull
  public final View viewLeftMask;

  @NonNull
  public final View viewRightMask;

  @NonNull
  public final View viewTopMask;

  /**
   * Parameters come in field-name order, not in view-slot order, so the concrete binding must cast
   * each array slot into the matching parameter, or a view lands in the wrong field or fails the
   * cast.
   */
  protected ActivityTakeFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCameraSwitch, ImageView ivFillLight, ImageView ivOverlay,
      ImageView ivTakePhoto, PreviewView pvMain, View viewBottomMask, View viewFillLight,
      View viewLeftMask, View viewRightMask, View viewTopMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivFillLight = ivFillLight;
    this.ivOverlay = ivOverlay;
    this.ivTakePhoto = ivTakePhoto;
    this.pvMain = pvMain;
    this.viewBottomMask = viewBottomMask;
    this.viewFillLight = viewFillLight;
    this.viewLeftMask = viewLeftMask;
    this.viewRightMask = viewRightMask;
    this.viewTopMask = viewTopMask;
  }

  @NonNull
  public static ActivityTakeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot true adds the inflated view to root, while
    // false only uses root to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_take_face, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTakeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base builds the concrete binding for this layout id from the inflated views.
    return ViewDataBinding.<ActivityTakeFaceBinding>inflateInternal(inflater, R.layout.activity_take_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_take_face, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTakeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityTakeFaceBinding>inflateInternal(inflater, R.layout.activity_take_face, null, false, component);
  }

  public static ActivityTakeFaceBinding bind(@NonNull View view) {
    // Attaches a binding to an already-inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTakeFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns a general ViewDataBinding for the layout id, hence the cast.
    return (ActivityTakeFaceBinding)bind(component, view, R.layout.activity_take_face);
  }
}
