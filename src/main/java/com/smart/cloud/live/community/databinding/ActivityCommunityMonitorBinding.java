/*
 * Declares the binding for the community monitor screen. It holds final references to a video
 * container, full-screen control images, a progress bar, a device list inside a refresh layout,
 * text labels, a TXCloudVideoView, two plain views, and the no-data and title bar include
 * bindings. Four bindable values back the getters: hasData, loading and fullScreen as nullable
 * Booleans, and an IPCDeviceDTO. Their setters are abstract, so every change goes through a
 * subclass that marks the value dirty and rebinds. The inflate and bind overloads end in
 * inflateInternal or bind with the activity_community_monitor layout.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;

/**
 * A utility class that provides bind method to access all of the binding fields.
 */
public abstract class ActivityCommunityMonitorBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideo;
    @NonNull
    public final android.widget.ImageView ivExitFullScreen;
    @NonNull
    public final android.widget.ImageView ivFullScreen;
    @NonNull
    public final android.widget.ImageView ivFullScreenBack;
    /**
     * Binding for the included no-data layout; it is exposed as a binding object rather than a
     * view, so callers reach its views through it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding layoutNoDataBind;
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final android.widget.ProgressBar pbLoad;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMonitor;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlDevice;
    @NonNull
    public final android.widget.TextView tvDeviceName;
    @NonNull
    public final android.widget.TextView tvDeviceNameDot;
    @NonNull
    public final android.widget.TextView tvMonitorHint;
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;
    @NonNull
    public final android.view.View viewMask;
    @NonNull
    public final android.view.View viewTitleBottom;
    /**
     * The three Boolean values are boxed and start as null; a caller that unboxes a getter result
     * must handle null.
     */
    @Bindable
    protected Boolean mHasData;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mFullScreen;
    /**
     * Device shown on the monitor screen; it stays null until setIpcDevice is called.
     */
    @Bindable
    protected IPCDeviceDTO mIpcDevice;
    
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
     * must arrive in this order.
     */
    protected ActivityCommunityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clVideo
        , android.widget.ImageView ivExitFullScreen
        , android.widget.ImageView ivFullScreen
        , android.widget.ImageView ivFullScreenBack
        , com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding layoutNoDataBind
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBarBinding
        , android.widget.ProgressBar pbLoad
        , androidx.recyclerview.widget.RecyclerView rvMonitor
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlDevice
        , android.widget.TextView tvDeviceName
        , android.widget.TextView tvDeviceNameDot
        , android.widget.TextView tvMonitorHint
        , com.tencent.rtmp.ui.TXCloudVideoView videoView
        , android.view.View viewMask
        , android.view.View viewTitleBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVideo = clVideo;
        this.ivExitFullScreen = ivExitFullScreen;
        this.ivFullScreen = ivFullScreen;
        this.ivFullScreenBack = ivFullScreenBack;
        this.layoutNoDataBind = layoutNoDataBind;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.pbLoad = pbLoad;
        this.rvMonitor = rvMonitor;
        this.srlDevice = srlDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNameDot = tvDeviceNameDot;
        this.tvMonitorHint = tvMonitorHint;
        this.videoView = videoView;
        this.viewMask = viewMask;
        this.viewTitleBottom = viewTitleBottom;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; writing the field
     * directly would not update the views.
     */
    public abstract void setHasData(@Nullable Boolean hasData);
    @Nullable
    public Boolean getHasData() {
        return mHasData;
    }
    public abstract void setLoading(@Nullable Boolean loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setFullScreen(@Nullable Boolean fullScreen);
    @Nullable
    public Boolean getFullScreen() {
        return mFullScreen;
    }
    /**
     * Same pattern as the Boolean setters; null is allowed, as the annotation states.
     */
    public abstract void setIpcDevice(@Nullable IPCDeviceDTO ipcDevice);
    @Nullable
    public IPCDeviceDTO getIpcDevice() {
        return mIpcDevice;
    }
    @NonNull
    public static ActivityCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityCommunityMonitorBinding>inflateInternal(inflater, R.layout.activity_community_monitor, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view gets no layout params from a parent.
        return ViewDataBinding.<ActivityCommunityMonitorBinding>inflateInternal(inflater, R.layout.activity_community_monitor, null, false, component);
    }
    @NonNull
    public static ActivityCommunityMonitorBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommunityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view; the cast assumes the view
        // came from activity_community_monitor.
        return (ActivityCommunityMonitorBinding)bind(component, view, R.layout.activity_community_monitor);
    }
}
