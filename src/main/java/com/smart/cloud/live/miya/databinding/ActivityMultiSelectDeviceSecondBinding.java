/*
 * Declares the typed handle for the activity_multi_select_device_second layout. It exposes the
 * title-bar include, two RecyclerViews and two TextViews, plus two bindable lists: data points and
 * multi-control groups. Its static inflate and bind methods all resolve to the same layout id and
 * fall back to the default binding component. They return the subclass that implements both
 * setters, which uses each list's size to show or hide a RecyclerView together with its paired
 * TextView.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;
import com.calverex.smart.android.device.bean.MultiControlDataPointsBean;

import java.util.List;

public abstract class ActivityMultiSelectDeviceSecondBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;

    @NonNull
    public final RecyclerView rvDeviceDp;

    @NonNull
    public final RecyclerView rvMultiGroup;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvMultiGroup;

    /**
     * Holds the last value passed to setDpList. getDpList returns it unchanged, and it is null
     * until set.
     */
    @Bindable
    protected List<MultiControlDataPointsBean> mDpList;

    /**
     * Holds the last value passed to setGroupList. A null list and an empty list both hide the
     * group section.
     */
    @Bindable
    protected List<DeviceMultiControlRelationBean.McGroupsBean> mGroupList;

    /**
     * The views arrive already resolved. _localFieldCount is the number of observed local fields,
     * which is one here for the title include.
     */
    protected ActivityMultiSelectDeviceSecondBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutTitleBarBindingBinding includeTitle, RecyclerView rvDeviceDp,
        RecyclerView rvMultiGroup, TextView tvKey, TextView tvMultiGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rvDeviceDp = rvDeviceDp;
        this.rvMultiGroup = rvMultiGroup;
        this.tvKey = tvKey;
        this.tvMultiGroup = tvMultiGroup;
    }

    /**
     * The two setters are independent. Setting one list marks only its own dirty bit, so the other
     * section is not recomputed.
     */
    public abstract void setDpList(@Nullable List<MultiControlDataPointsBean> dpList);

    public abstract void setGroupList(@Nullable List<DeviceMultiControlRelationBean.McGroupsBean> groupList);

    @Nullable
    public List<DeviceMultiControlRelationBean.McGroupsBean> getGroupList() {
        return mGroupList;
    }

    @Nullable
    public List<MultiControlDataPointsBean> getDpList() {
        return mDpList;
    }

    @NonNull
    public static ActivityMultiSelectDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiSelectDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMultiSelectDeviceSecondBinding>inflateInternal(inflater, R.layout.activity_multi_select_device_second, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMultiSelectDeviceSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiSelectDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must place
        // getRoot() itself.
        return ViewDataBinding.<ActivityMultiSelectDeviceSecondBinding>inflateInternal(inflater, R.layout.activity_multi_select_device_second, null, false, component);
    }
    @NonNull
    public static ActivityMultiSelectDeviceSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMultiSelectDeviceSecondBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of this layout for the cast to succeed.
        return (ActivityMultiSelectDeviceSecondBinding)bind(component, view, R.layout.activity_multi_select_device_second);
    }
}
