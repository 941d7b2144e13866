/*
 * Declares typed handles for the views of the first add-sub-device screen and the static ways to
 * create it. The inflate overloads inflate the activity_add_sub_device_first layout, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. All handles are final and set once, by the constructor,
 * from views a subclass has already located.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.device.widget.RippleView;
import com.smart.cloud.live.miya.R;

public abstract class ActivityAddSubDeviceFirstBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final LinearLayout llSub;
    @NonNull
    public final RippleView rippleView;
    @NonNull
    public final RelativeLayout rlAddDeviceArea;
    @NonNull
    public final RelativeLayout rlSearchDeviceArea;
    @NonNull
    public final TextView tvAddDevice;
    @NonNull
    public final TextView tvAddDeviceComplete;
    @NonNull
    public final TextView tvSearchDevice;
    @NonNull
    public final TextView tvSearchPointHint;
    @NonNull
    public final View viewDivider;
    /**
     * The subclass passes each view already found in the layout, and _localFieldCount is the
     * number of observed fields the base class tracks for it.
     */
    protected ActivityAddSubDeviceFirstBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutTitleBarBindingBinding includeTitle, LinearLayout llSub,
        RippleView rippleView, RelativeLayout rlAddDeviceArea, RelativeLayout rlSearchDeviceArea,
        TextView tvAddDevice, TextView tvAddDeviceComplete, TextView tvSearchDevice,
        TextView tvSearchPointHint, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.llSub = llSub;
        this.rippleView = rippleView;
        this.rlAddDeviceArea = rlAddDeviceArea;
        this.rlSearchDeviceArea = rlSearchDeviceArea;
        this.tvAddDevice = tvAddDevice;
        this.tvAddDeviceComplete = tvAddDeviceComplete;
        this.tvSearchDevice = tvSearchDevice;
        this.tvSearchPointHint = tvSearchPointHint;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static ActivityAddSubDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddSubDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding made for that layout,
        // typed as this class.
        return ViewDataBinding.<ActivityAddSubDeviceFirstBinding>inflateInternal(inflater, R.layout.activity_add_sub_device_first, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddSubDeviceFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddSubDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view tree itself.
        return ViewDataBinding.<ActivityAddSubDeviceFirstBinding>inflateInternal(inflater, R.layout.activity_add_sub_device_first, null, false, component);
    }
    public static ActivityAddSubDeviceFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddSubDeviceFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_sub_device_first; bind looks up
        // the binding by that layout id.
        return (ActivityAddSubDeviceFirstBinding)bind(component, view, R.layout.activity_add_sub_device_first);
    }
}
