/*
 * Declares the typed handle for the activity_multi_select_device_first layout. It exposes three
 * public view references (the no-data include, the title-bar include and the device RecyclerView)
 * and one bindable device list. Every static inflate and bind method goes through
 * ViewDataBinding.inflateInternal or bind with the same layout id, and uses the default binding
 * component when none is passed. Each returns a subclass that implements setBean. Callers inflate
 * or bind first and then set the list, and the subclass turns that list into visibility and colour
 * changes.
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

import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;

import java.util.ArrayList;

public abstract class ActivityMultiSelectDeviceFirstBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNoDataBindBinding includeNoData;

    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;

    @NonNull
    public final RecyclerView rvMultiDeviceSelect;

    /**
     * Holds the last list passed to setBean. getBean returns it unchanged, and it stays null until
     * a list is set.
     */
    @Bindable
    protected ArrayList<MultiControlDevInfoBean> mBean;

    /**
     * The subclass supplies the views already looked up. _localFieldCount tells the base class how
     * many observed local fields it tracks, which here are the included bindings.
     */
    protected ActivityMultiSelectDeviceFirstBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutNoDataBindBinding includeNoData,
        LayoutTitleBarBindingBinding includeTitle, RecyclerView rvMultiDeviceSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNoData = includeNoData;
        this.includeTitle = includeTitle;
        this.rvMultiDeviceSelect = rvMultiDeviceSelect;
    }

    /**
     * The subclass stores the list, marks it dirty and schedules a rebind. Null is accepted and is
     * displayed the same way as an empty list.
     */
    public abstract void setBean(@Nullable ArrayList<MultiControlDevInfoBean> bean);

    @Nullable
    public ArrayList<MultiControlDevInfoBean> getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityMultiSelectDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths build the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiSelectDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMultiSelectDeviceFirstBinding>inflateInternal(inflater, R.layout.activity_multi_select_device_first, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultiSelectDeviceFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiSelectDeviceFirstBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMultiSelectDeviceFirstBinding>inflateInternal(inflater, R.layout.activity_multi_select_device_first, null, false, component);
    }
    @NonNull
    public static ActivityMultiSelectDeviceFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiSelectDeviceFirstBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of this same layout. The layout id passed here
        // lets the base class choose the matching binding.
        return (ActivityMultiSelectDeviceFirstBinding)bind(component, view, R.layout.activity_multi_select_device_first);
    }
}
