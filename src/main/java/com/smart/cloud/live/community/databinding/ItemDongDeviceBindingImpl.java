/*
 * Shows a device's name in the item_dong_device row and keeps the text in step with the bound
 * DeviceDTO. setDongDevice stores the device, sets dirty bit 0x1 under this object's lock and
 * requests a rebind. The pass then takes and clears the mask, reads the device name and sets it on
 * mboundView1. invalidateAll uses bit 0x2 instead, and both bits lead to the same text update. The
 * text view is found by its binding tag, and the icon and the row container are found through the
 * id table.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.item_dong_device, in the shape the data-binding compiler gives it: the
 * station's name shows in the bound text view (mboundView1); the icon and the row are found by
 * their ids.
 */
public class ItemDongDeviceBindingImpl extends ItemDongDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table starts at slot 2, because slot 0 is the root and slot 1 is the tagged name
        // text view.
        sViewsWithIds.put(R.id.iv_dong_monitor, 2);
        sViewsWithIds.put(R.id.cl_dong_device, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, so the binding is pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemDongDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the name text at 1, the icon at 2 and the container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDongDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon's slot (2) goes first, then the container's (3), matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views have their binding tags cleared after lookup, and the root is then
        // tagged with this binding.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, not the device bit, so a full refresh still passes the 0x3 test
                // and rewrites the name.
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
        // Only the dongDevice id is taken, and the cast assumes a DeviceDTO; any other id returns
        // false and changes nothing.
        if (BR.dongDevice == variableId) {
            setDongDevice((com.smart.sdk.iowner.entity.DeviceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The device is stored before the bit is set, so a pass that sees 0x1 reads the new device.
     * Observers of this binding are notified, and then a rebind is scheduled. Several calls before
     * a pass lead to one text update, with the last device.
     */
    public void setDongDevice(@Nullable com.smart.sdk.iowner.entity.DeviceDTO DongDevice) {
        this.mDongDevice = DongDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dongDevice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear in one locked step: a setter that runs after it keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.DeviceDTO dongDevice = mDongDevice;
        // Stays null when no device is set, so a cleared device empties the text view instead of
        // keeping the old name.
        java.lang.String dongDeviceDeviceName = null;

        // Example: after setDongDevice the mask is 0x1 and 0x1 & 0x3 = 0x1, so the name is read
        // and set. After invalidateAll the mask is 0x2 and 0x2 & 0x3 = 0x2, which leads to the
        // same update.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check makes a missing device show as null text rather than throw; the
                // name is passed on as it is, even when getDeviceName returns null.
                if (dongDevice != null) {
                    // read dongDevice.deviceName
                    dongDeviceDeviceName = dongDevice.getDeviceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dongDeviceDeviceName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dongDevice
        flag 1 (0x2L): null
    flag mapping end*/
}
