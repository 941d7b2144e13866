/*
 * Binds a HomeBean to the family item layout. setHomeBean stores the home, raises dirty bit 0x1
 * and schedules a pass. executeBindings then copies the home's name into the unnamed TextView in
 * slot 2. mapBindings fills a three-slot array, with the root in slot 0, cl_main in slot 1 and the
 * name view in slot 2. Both dirty bits, 0x1 for a changed home and 0x2 for a full invalidation,
 * lead to the same single text write.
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
 * Binding for R.layout.item_family_manager, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the home sets the family's name.
 */
public class ItemFamilyManagerBindingImpl extends ItemFamilyManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cl_main is found by id. Slot 2, the name view, has no entry in this table.
        sViewsWithIds.put(R.id.cl_main, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFamilyManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFamilyManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests against 0x3, so the name
                // view is still written when no home has been set, in which case it gets null.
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
        // Only BR.homeBean is accepted. For any other id nothing changes and false is returned.
        if (BR.homeBean == variableId) {
            // This cast throws ClassCastException if the variable is not a HomeBean.
            setHomeBean((com.calverex.smart.home.sdk.bean.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            // The OR keeps a pending 0x2 invalidation, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change first, and then the view update is scheduled.
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. A home set while the pass is
        // running therefore raises fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;
        java.lang.String homeBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null home leaves homeBeanName null, so the TextView is set to null text rather
                // than keeping the previous name.
                if (homeBean != null) {
                    // read homeBean.name
                    homeBeanName = homeBean.getName();
                }
        }
        // For example, dirtyFlags of 0x1 after setHomeBean and 0x2 after invalidateAll both give a
        // nonzero result with the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // The family's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
