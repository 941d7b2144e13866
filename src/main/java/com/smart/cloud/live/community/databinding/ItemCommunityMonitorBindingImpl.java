/*
 * Writes the device name of an IPCDeviceDTO into tvDeviceName for the monitor list row; ivMonitor
 * is only located by id and receives no bound value. setIpcDevice marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings handles either bit the same way: it reads the name and sets the
 * text.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;

public class ItemCommunityMonitorBindingImpl extends ItemCommunityMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_monitor, 2);
    }

    public ItemCommunityMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 3 as the slot count: index 0 is the root, 1 the bound device name view and 2 the
        // image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clMonitor.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes the text even if no device is ever set.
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
        // Matches only BR.IpcDevice, spelled with a capital I; any other id returns false and
        // changes nothing.
        if (BR.IpcDevice == variableId) {
            setIpcDevice((com.smart.sdk.iowner.entity.IPCDeviceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIpcDevice(@Nullable IPCDeviceDTO IpcDevice) {
        this.mIpcDevice = IpcDevice;
        synchronized(this) {
            // Setting the same device object again still marks bit 0x1 and causes a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.IpcDevice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a setter racing with binding
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.IPCDeviceDTO ipcDevice = mIpcDevice;
        java.lang.String ipcDeviceDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null device leaves the name null, and null is what the text view then
                // receives.
                if (ipcDevice != null) {
                    // read IpcDevice.deviceName
                    ipcDeviceDeviceName = ipcDevice.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, ipcDeviceDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IpcDevice
        flag 1 (0x2L): null
    flag mapping end*/
}
