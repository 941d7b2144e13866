/*
 * Declares typed handles for the intercom call screen's views and the five call-state values that
 * drive them, plus static factories that inflate or bind that layout. Callers get an instance
 * through inflate or bind, and the data binding runtime supplies the concrete subclass,
 * FragmentTrtcUserIntercomBindingImpl. The setters are abstract, so the view updates they cause
 * happen in that subclass. The getters only return the protected fields that those setters write.
 */
package com.smart.cloud.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds one public handle for each view with an id in the layout, and one protected field for each
 * bound variable.
 */
public abstract class FragmentTrtcUserIntercomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnHandsFree;

  @NonNull
  public final Button btnHangup;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clCallInUnAnswer;

  @NonNull
  public final ConstraintLayout clCallOutHint;

  @NonNull
  public final ImageView ivDeviceName;

  @NonNull
  public final TextView tvCallMessage;

  @NonNull
  public final TextView tvCallOutHint;

  @NonNull
  public final TextView tvCallOutMessage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntercomTime;

  @NonNull
  public final TextView tvTitleCallMessage;

  /**
   * txvvOwn and txvvRemote get no bound expression in the subclass; of the three video views, only
   * txvvOwnBig has its visibility driven by state.
   */
  @NonNull
  public final TXCloudVideoView txvvOwn;

  @NonNull
  public final TXCloudVideoView txvvOwnBig;

  @NonNull
  public final TXCloudVideoView txvvRemote;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false when it picks the hands-free
   * button's text and icon.
   */
  @Bindable
  protected Boolean mHandsFree;

  /**
   * The subclass compares this with 2 and 3 to choose which call panel is shown; any other value
   * hides both hint panels while not talking.
   */
  @Bindable
  protected int mBusiness;

  /**
   * Null is treated as false, which shows the pre-answer views and hides the in-call ones.
   */
  @Bindable
  protected Boolean mTalking;

  /**
   * Controls two image views that have no id and so have no public handle here; null hides them.
   */
  @Bindable
  protected Boolean mRemoteNoCamera;

  /**
   * Written unchanged into three text views, with null passed straight to the text adapter.
   */
  @Bindable
  protected String mCallMessage;

  /**
   * Stores the views that the subclass picks out of the mapped view array, and passes
   * _localFieldCount to the base class.
   */
  protected FragmentTrtcUserIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAnswer, Button btnHandsFree, Button btnHangup, Button btnReject,
      ConstraintLayout clAnswer, ConstraintLayout clCallInUnAnswer, ConstraintLayout clCallOutHint,
      ImageView ivDeviceName, TextView tvCallMessage, TextView tvCallOutHint,
      TextView tvCallOutMessage, TextView tvHint, TextView tvIntercomTime,
      TextView tvTitleCallMessage, TXCloudVideoView txvvOwn, TXCloudVideoView txvvOwnBig,
      TXCloudVideoView txvvRemote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnHandsFree = btnHandsFree;
    this.btnHangup = btnHangup;
    this.btnReject = btnReject;
    this.clAnswer = clAnswer;
    this.clCallInUnAnswer = clCallInUnAnswer;
    this.clCallOutHint = clCallOutHint;
    this.ivDeviceName = ivDeviceName;
    this.tvCallMessage = tvCallMessage;
    this.tvCallOutHint = tvCallOutHint;
    this.tvCallOutMessage = tvCallOutMessage;
    this.tvHint = tvHint;
    this.tvIntercomTime = tvIntercomTime;
    this.tvTitleCallMessage = tvTitleCallMessage;
    this.txvvOwn = txvvOwn;
    this.txvvOwnBig = txvvOwnBig;
    this.txvvRemote = txvvRemote;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and asks for a rebind, so
   * views change on the next binding pass and not during this call.
   */
  public abstract void setHandsFree(@Nullable Boolean HandsFree);

  @Nullable
  public Boolean getHandsFree() {
    return mHandsFree;
  }

  public abstract void setBusiness(int Business);

  public int getBusiness() {
    return mBusiness;
  }

  public abstract void setTalking(@Nullable Boolean Talking);

  @Nullable
  public Boolean getTalking() {
    return mTalking;
  }

  public abstract void setRemoteNoCamera(@Nullable Boolean RemoteNoCamera);

  @Nullable
  public Boolean getRemoteNoCamera() {
    return mRemoteNoCamera;
  }

  public abstract void setCallMessage(@Nullable String CallMessage);

  @Nullable
  public String getCallMessage() {
    return mCallMessage;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTrtcUserIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, so this is the one place the layout resource is named for
   * inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentTrtcUserIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrtcUserIntercomBinding>inflateInternal(inflater, R.layout.fragment_trtc_user_intercom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentTrtcUserIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrtcUserIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrtcUserIntercomBinding>inflateInternal(inflater, R.layout.fragment_trtc_user_intercom, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTrtcUserIntercomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrtcUserIntercomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the runtime builds the matching binding class for the view.
    return (FragmentTrtcUserIntercomBinding)bind(component, view, R.layout.fragment_trtc_user_intercom);
  }
}
