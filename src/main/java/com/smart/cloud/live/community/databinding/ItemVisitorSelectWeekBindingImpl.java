/*
 * Binds a VisitorPeriodBean to one list row: the bean's checked flag drives the CheckBox and its
 * time description fills the TextView. setBean and invalidateAll set bits in a shared dirty-flag
 * word under a lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and pushes the bean's values into the views. The constructor captures all views before
 * calling invalidateAll, which schedules the first bind.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;

public class ItemVisitorSelectWeekBindingImpl extends ItemVisitorSelectWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemVisitorSelectWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the row into array slots 0 to 2; both lookup
        // tables are null, so there are no included layouts and no extra id-based views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVisitorSelectWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        // The tags used to find the views are cleared once each view has been captured.
        this.cbWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning instead of OR-ing replaces the
                // initial all-ones value, and the 0x3 mask in executeBindings still picks it up.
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
        // Only the bean variable is recognized; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.bean == variableId) {
            setBean((com.smart.cloud.live.visitor.bean.VisitorPeriodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.smart.cloud.live.visitor.bean.VisitorPeriodBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed since the last bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setBean that arrives during a bind
            // sets its bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTimeDesc = null;
        com.smart.cloud.live.visitor.bean.VisitorPeriodBean bean = mBean;
        boolean beanChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults apply: the box is unchecked and the text is null.
                if (bean != null) {
                    // read bean.timeDesc
                    beanTimeDesc = bean.getTimeDesc();
                    // read bean.checked
                    beanChecked = bean.isChecked();
                }
        }
        // The 0x3 mask covers both a bean change and a full invalidation, so either one updates
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWeek, beanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTimeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
