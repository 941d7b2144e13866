/*
 * Fills the tile's views from the inflated tree, then keeps them in step with a DeviceAndGroupBean
 * through one word of dirty bits. setDeviceAndGroupBean and invalidateAll raise bits and ask for a
 * rebind. The library later calls executeBindings, which snapshots and clears the bits under the
 * object's lock and rewrites the name, the room name and the offline mark whenever the bean bit or
 * the full-refresh bit is set.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.item_home_device, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the tile sets the name, room and offline mark.
 */
public class ItemHomeDeviceBindingImpl extends ItemHomeDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; iv_device goes to slot 1, which the
        // constructor casts to ivDevice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 1);
    }

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x2; executeBindings tests that bit
     * together with the bean bit through the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is the root, slots 2 to 4 are the bound text views,
        // and slot 1 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag by which mapBindings placed each bound view in its slot.
        this.clMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.deviceAndGroupBean == variableId) {
            setDeviceAndGroupBean((com.smart.cloud.live.fragment.bean.DeviceAndGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceAndGroupBean(@Nullable com.smart.cloud.live.fragment.bean.DeviceAndGroupBean DeviceAndGroupBean) {
        // The bean is stored before the bit is raised and the rebind requested, so the pass this
        // call triggers reads the new bean; null is allowed and blanks the texts.
        this.mDeviceAndGroupBean = DeviceAndGroupBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceAndGroupBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a setter that runs mid-pass
            // raises a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.fragment.bean.DeviceAndGroupBean deviceAndGroupBean = mDeviceAndGroupBean;
        java.lang.String deviceAndGroupBeanName = null;
        java.lang.String deviceAndGroupBeanDeviceRoomName = null;
        boolean deviceAndGroupBeanOnline = false;
        int deviceAndGroupBeanOnlineViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, the name and room stay null and online stays false, so both
                // texts are cleared and the offline mark shows.
                if (deviceAndGroupBean != null) {
                    // read deviceAndGroupBean.name
                    deviceAndGroupBeanName = deviceAndGroupBean.getName();
                    // read deviceAndGroupBean.deviceRoomName
                    deviceAndGroupBeanDeviceRoomName = deviceAndGroupBean.getDeviceRoomName();
                    // read deviceAndGroupBean.online
                    deviceAndGroupBeanOnline = deviceAndGroupBean.isOnline();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceAndGroupBeanOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read deviceAndGroupBean.online ? View.GONE : View.VISIBLE
                deviceAndGroupBeanOnlineViewGONEViewVISIBLE = ((deviceAndGroupBeanOnline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tile's name and room, and the offline mark; the adapter sets the icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceAndGroupBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceAndGroupBeanDeviceRoomName);
            this.mboundView4.setVisibility(deviceAndGroupBeanOnlineViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): deviceAndGroupBean
        flag 1 (0x2L): null
        flag 2 (0x4L): deviceAndGroupBean.online ? View.GONE : View.VISIBLE false
        flag 3 (0x8L): deviceAndGroupBean.online ? View.GONE : View.VISIBLE true
    flag mapping end*/
}
