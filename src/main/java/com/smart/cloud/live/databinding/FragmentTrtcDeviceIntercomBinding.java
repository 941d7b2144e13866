/*
 * Declares the binding for the fragment_trtc_device_intercom layout: public final fields for the
 * layout's views, two nullable Boolean variables and one String variable, and the usual family of
 * inflate and bind factories. The setters are abstract, so the concrete subclass stores each
 * value, marks it dirty and triggers a rebind, while the getters here only return the stored
 * field. Callers get an instance through the static methods and then set the variables, and the
 * view updates follow in the subclass's binding pass.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.smart.cloud.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class FragmentTrtcDeviceIntercomBinding extends ViewDataBinding {
      /**
       * The subclass reads these Booleans with safeUnbox, so null behaves as false.
       */
      @Nullable
      @Bindable
      protected Boolean mHandsFree;
      @Nullable
      @Bindable
      protected Boolean mTalking;
      /**
       * The subclass writes this value into both device-name TextViews, and null is passed
       * straight to setText.
       */
      @Nullable
      @Bindable
      protected String mDeviceAlias;
      @NonNull
      public final Button btnAnswer;
      @NonNull
      public final Button btnHandsFree;
      @NonNull
      public final Button btnHangup;
      @NonNull
      public final Button btnUnlock;
      @NonNull
      public final ConstraintLayout clAnswer;
      @NonNull
      public final ConstraintLayout clUnAnswer;
      @NonNull
      public final ImageView ivDeviceName;
      @NonNull
      public final ShapeableImageView ivIntercom;
      @NonNull
      public final ImageView ivSnapBlur;
      @NonNull
      public final TextView tvDeviceName;
      @NonNull
      public final TextView tvDeviceNameHint;
      @NonNull
      public final TextView tvIntercomTime;
      @NonNull
      public final TextView tvTitleDeviceName;
      /**
       * This binding only holds the reference to the TXCloudVideoView; it sets no properties on
       * it.
       */
      @NonNull
      public final TXCloudVideoView txCloudVideoView;
      @NonNull
      public final View viewBlurImageMask;

      /**
       * Receives each view from the subclass, which takes them from the mapped bindings array by
       * slot index.
       */
      protected FragmentTrtcDeviceIntercomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAnswer, Button btnHandsFree, Button btnHangup,
            Button btnUnlock, ConstraintLayout clAnswer, ConstraintLayout clUnAnswer,
            ImageView ivDeviceName, ShapeableImageView ivIntercom, ImageView ivSnapBlur,
            TextView tvDeviceName, TextView tvDeviceNameHint, TextView tvIntercomTime,
            TextView tvTitleDeviceName, TXCloudVideoView txCloudVideoView, View viewBlurImageMask) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnAnswer = btnAnswer;
            this.btnHandsFree = btnHandsFree;
            this.btnHangup = btnHangup;
            this.btnUnlock = btnUnlock;
            this.clAnswer = clAnswer;
            this.clUnAnswer = clUnAnswer;
            this.ivDeviceName = ivDeviceName;
            this.ivIntercom = ivIntercom;
            this.ivSnapBlur = ivSnapBlur;
            this.tvDeviceName = tvDeviceName;
            this.tvDeviceNameHint = tvDeviceNameHint;
            this.tvIntercomTime = tvIntercomTime;
            this.tvTitleDeviceName = tvTitleDeviceName;
            this.txCloudVideoView = txCloudVideoView;
            this.viewBlurImageMask = viewBlurImageMask;
      }

      /**
       * Abstract, so that the concrete binding can record a dirty bit and request a rebind on each
       * call.
       */
      public abstract void setHandsFree(@Nullable Boolean HandsFree);

      /**
       * Returns the last value set, which may be null; it does not read from the views.
       */
      @Nullable
      public Boolean getHandsFree() {
            return mHandsFree;
      }

      public abstract void setTalking(@Nullable Boolean Talking);

      @Nullable
      public Boolean getTalking() {
            return mTalking;
      }

      public abstract void setDeviceAlias(@Nullable String DeviceAlias);

      @Nullable
      public String getDeviceAlias() {
            return mDeviceAlias;
      }

      /**
       * Calls the deprecated overload with DataBindingUtil's default component.
       */
      @NonNull
      public static FragmentTrtcDeviceIntercomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static FragmentTrtcDeviceIntercomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentTrtcDeviceIntercomBinding>inflateInternal(inflater, R.layout.fragment_trtc_device_intercom, root, attachToRoot, component);
      }

      @NonNull
      public static FragmentTrtcDeviceIntercomBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static FragmentTrtcDeviceIntercomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
            // Inflates without a parent, so no layout parameters from a container are applied.
            return ViewDataBinding.<FragmentTrtcDeviceIntercomBinding>inflateInternal(inflater, R.layout.fragment_trtc_device_intercom, null, false, component);
      }

      public static FragmentTrtcDeviceIntercomBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static FragmentTrtcDeviceIntercomBinding bind(@NonNull View view,
          @Nullable Object component) {
            // Attaches to an existing view, which must be the root of
            // fragment_trtc_device_intercom because the result is cast to this type.
            return (FragmentTrtcDeviceIntercomBinding)bind(component, view, R.layout.fragment_trtc_device_intercom);
      }
}
