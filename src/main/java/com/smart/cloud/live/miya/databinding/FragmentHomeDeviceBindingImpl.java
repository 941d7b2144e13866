/*
 * Implements the home device binding, with hasDevice as its only variable and no observed fields.
 * Setting hasDevice or calling invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears those bits and, if either bit is set, shows or hides the
 * ConstraintLayout at slot 1 based on the unboxed value. The device list and empty-state views are
 * only captured by ID; no binding here changes them.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class FragmentHomeDeviceBindingImpl extends FragmentHomeDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Three views are found by ID into slots 2 to 4, while slots 0 and 1
        // hold the root FrameLayout and the ConstraintLayout whose visibility is bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_device, 2);
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the highest mapped index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x2, the full-invalidation bit,
                // which is enough to pass the 0x3 mask in executeBindings.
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
        // Only hasDevice is accepted and other IDs return false. A non-Boolean value fails the
        // cast with ClassCastException.
        if (BR.hasDevice == variableId) {
            setHasDevice((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasDevice(@Nullable Boolean HasDevice) {
        this.mHasDevice = HasDevice;
        synchronized(this) {
            // 0x1 marks hasDevice as changed. Together with 0x2 it forms the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDevice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits raised by a setter during this
        // bind stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasDevice = mHasDevice;
        int hasDeviceViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null hasDevice into false, so before any value is set the container is
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read hasDevice
                hasDevice = androidx.databinding.ViewDataBinding.safeUnbox(hasDevice);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDevice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hasDevice ? View.GONE : View.VISIBLE
                hasDeviceViewGONEViewVISIBLE = ((hasDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, setHasDevice(true) sets 0x1, and the ConstraintLayout becomes GONE; false
        // or null makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(hasDeviceViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
