/*
 * Binds an open-door record item. setBean stores the record, sets flag 0x1, notifies BR.bean
 * observers and requests a rebind. executeBindings snapshots and clears the flags under the lock.
 * When bit 0x1 or 0x2 is set, it copies the record's region name into the untagged TextView at
 * slot 3. invalidateAll sets 0x2 to force that refresh, and the constructor calls it so the text
 * is written on creation even if setBean is never called.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.BR;
import com.smart.cloud.live.R;

/**
 * Binding for R.layout.item_open_door_record, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the record sets the door's area.
 */
public class ItemOpenDoorRecordBindingImpl extends ItemOpenDoorRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name, 1);
        // Only the two views with ids are registered; the text view at slot 3 is found without an
        // id because it carries a bound expression.
        sViewsWithIds.put(R.id.tv_time, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * All bits set at start, so the binding counts as pending until invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOpenDoorRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two ids at 1 and 2, and the bound text view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOpenDoorRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each bound view's layout tag is cleared once its reference is taken, and setRootTag then
        // marks the root with this binding.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a refresh; it passes the 0x3 test in executeBindings even when no
                // record was set.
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
        if (BR.bean == variableId) {
            // A value that is not an OpenDoorRecordDTO fails the cast; other ids return false.
            setBean((com.smart.sdk.iowner.entity.OpenDoorRecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.smart.sdk.iowner.entity.OpenDoorRecordDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed in so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under one lock means a setBean arriving mid-pass sets a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.OpenDoorRecordDTO bean = mBean;
        java.lang.String beanDeviceRegionName = null;

        // Example: after setBean the flags are 0x1; 0x1 & 0x3 is 1, so the region name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves the text null.
                if (bean != null) {
                    // read bean.deviceRegionName
                    beanDeviceRegionName = bean.getDeviceRegionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The door's area under its name; the adapter sets the name and the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceRegionName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
