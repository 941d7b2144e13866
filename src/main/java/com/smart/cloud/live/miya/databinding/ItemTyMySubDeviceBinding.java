/*
 * Declares the view handles and the two bindable variables, a DeviceBean and an int role, for the
 * item_ty_my_sub_device row, plus static factories that inflate the layout or bind an existing
 * view. The subclass implements both setters and writes the values into the views. The getters
 * here return whatever was last set.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.sdk.bean.DeviceBean;

public abstract class ItemTyMySubDeviceBinding extends ViewDataBinding {

    public final ConstraintLayout clContent;

    public final EasySwipeMenuLayout clMain;

    public final ImageView image1;

    public final ImageView ivDevice;

    public final TextView tvDelete;

    public final TextView tvDeviceName;

    public final TextView tvOffline;

    /**
     * Device shown by the row; it stays null until setDeviceBean is called.
     */
    @Bindable
    protected DeviceBean mDeviceBean;

    /**
     * Member role; it defaults to 0, and the implementation hides the delete label while it is 0.
     */
    @Bindable
    protected int mRole;

    /**
     * Receives views already found by the subclass; localFieldCount is the number of observable
     * fields the binding watches.
     */
    protected ItemTyMySubDeviceBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clContent, EasySwipeMenuLayout clMain, ImageView image1, ImageView ivDevice, TextView tvDelete, TextView tvDeviceName, TextView tvOffline) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.clMain = clMain;
        this.image1 = image1;
        this.ivDevice = ivDevice;
        this.tvDelete = tvDelete;
        this.tvDeviceName = tvDeviceName;
        this.tvOffline = tvOffline;
    }

    /**
     * Uses the app's default DataBindingComponent; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static ItemTyMySubDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTyMySubDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemTyMySubDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ty_my_sub_device, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout params of the root element are
     * not resolved against a parent.
     */
    public static ItemTyMySubDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTyMySubDeviceBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemTyMySubDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ty_my_sub_device, null, false, component);
    }

    /**
     * The view must be the root of an item_ty_my_sub_device layout inflated with data binding.
     */
    public static ItemTyMySubDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTyMySubDeviceBinding bind(View view, Object component) {
        return (ItemTyMySubDeviceBinding) bind(component, view, R.layout.item_ty_my_sub_device);
    }

    public DeviceBean getDeviceBean() {
        return this.mDeviceBean;
    }

    public abstract void setDeviceBean(DeviceBean deviceBean);

    public int getRole() {
        return this.mRole;
    }

    public abstract void setRole(int role);
}
