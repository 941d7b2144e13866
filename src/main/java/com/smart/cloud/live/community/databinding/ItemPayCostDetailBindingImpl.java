/*
 * Builds the working binding for item_pay_cost_detail around one CostDetailType variable. Two
 * dirty bits share one lock-guarded word: 0x1 marks a changed variable, and 0x2, set by
 * invalidateAll, forces a full pass. setVariable routes BR.costDetailType to the setter, which
 * stores the value, raises 0x1, notifies property listeners and requests a rebind. executeBindings
 * then takes and clears the bits and, if either was set, hands the fee name to
 * TextViewBindingAdapter.setText.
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
 * Binding for R.layout.item_pay_cost_detail, in the shape the data-binding compiler gives it: the
 * fee's name shows in the bound text view (mboundView1); the amount view is found by its id and
 * set by the adapter.
 */
public class ItemPayCostDetailBindingImpl extends ItemPayCostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_cost has an id, at slot 2; slot 1 holds the bound text view, kept as
        // mboundView1.
        sViewsWithIds.put(R.id.tv_cost, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPayCostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPayCostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost because
                // executeBindings tests both bits with 0x3.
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
        // The cast lets null through, but a value of any other type throws ClassCastException.
        if (BR.costDetailType == variableId) {
            setCostDetailType((com.smart.sdk.iowner.entity.CostDetailType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCostDetailType(@Nullable com.smart.sdk.iowner.entity.CostDetailType CostDetailType) {
        this.mCostDetailType = CostDetailType;
        synchronized(this) {
            // OR keeps a pending 0x2, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.costDetailType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // CostDetailType is not observed, so edits made inside the object after it is set reach
        // the view only when the setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock means a set during this pass raises a
            // fresh bit for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.CostDetailType costDetailType = mCostDetailType;
        java.lang.String costDetailTypeFeeName = null;

        // After only setCostDetailType(x), the flags are 0x1, and 0x1 & 0x3 = 0x1, so getFeeName
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null variable the name stays null, and null is what setText receives.
                if (costDetailType != null) {
                    // read costDetailType.feeName
                    costDetailTypeFeeName = costDetailType.getFeeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, costDetailTypeFeeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): costDetailType
        flag 1 (0x2L): null
    flag mapping end*/
}
