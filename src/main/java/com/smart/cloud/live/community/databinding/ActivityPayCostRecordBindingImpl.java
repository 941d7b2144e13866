/*
 * Binds the payment-record screen to its views. A 9-slot array holds the root ConstraintLayout, a
 * FrameLayout, the list, two included bindings (the title bar and the no-data view) and four id
 * views. setHasData stores the flag, sets bit 0x2 and requests a rebind, and executeBindings then
 * derives two opposite visibilities, so exactly one of the list and the no-data view is shown. Bit
 * 0x4, set by invalidateAll, applies the fixed title, back icon and empty-state hint. Both
 * included bindings are invalidated, given the lifecycle owner and run along with this one.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityPayCostRecordBindingImpl extends ActivityPayCostRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the FrameLayout, 2 the RecyclerView, 3 the title bar, 4 the
        // no-data include, and 5 to 8 the id views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar sits directly under the root (slot 0), and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // The no-data layout is included inside the FrameLayout at slot 1, and its binding is
        // stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_payment_type, 5);
        sViewsWithIds.put(R.id.tv_select_date, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.srl_pay_cost_record, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView11;

    public ActivityPayCostRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayCostRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title bar is an observed field (count 1); the no-data binding is a contained
        // child but is not observed.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4];
        // Registered as a child, so it is rebound in the same passes as this binding.
        setContainedBinding(this.mboundView11);
        // The list's tag is cleared like the other bound views because executeBindings sets its
        // visibility.
        this.rvPayCostRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests visibility with mask 0x6, so 0x4 &
                // 0x6 = 0x4 reapplies visibility from the current mHasData as well.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setHasData((boolean) variable);
        }
        else {
            // An unknown id returns false to tell the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding for BR.hasData.
        notifyPropertyChanged(BR.hasData);
        // Schedules executeBindings instead of running it immediately, so several setter calls
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the owner, keeping their observers on the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the title bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets 0x1, and no binding step tests 0x1, so it only affects
            // hasPendingBindings.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both visibilities below come from the same value.
        boolean hasData = mHasData;
        int hasDataViewGONEViewVISIBLE = 0;
        int hasDataViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers a hasData change (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if(hasData) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !hasData ? View.VISIBLE : View.GONE
                hasDataViewGONEViewVISIBLE = ((hasData) ? (View.GONE) : (View.VISIBLE));
                // read hasData ? View.VISIBLE : View.GONE
                hasDataViewVISIBLEViewGONE = ((hasData) ? (View.VISIBLE) : (View.GONE));
        }
        // The fixed strings and icon are set only after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.payment_records));
            // The empty-state text shown when there are no records.
            this.mboundView11.setHint(getRoot().getResources().getString(R.string.no_payment_record));
        }
        // For example, when hasData is true the no-data root is GONE and the list VISIBLE; when it
        // is false they swap, so only one is ever visible.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.getRoot().setVisibility(hasDataViewGONEViewVISIBLE);
            this.rvPayCostRecord.setVisibility(hasDataViewVISIBLEViewGONE);
        }
        // Both children run their bindings after this binding's own pass, every time.
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): hasData
        flag 2 (0x4L): null
        flag 3 (0x8L): hasData ? View.GONE : View.VISIBLE
        flag 4 (0x10L): hasData ? View.GONE : View.VISIBLE
        flag 5 (0x20L): hasData ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
