/*
 * Binds the payment record screen and switches between the record list and a no-data view from one
 * hasData flag. The view tree is mapped into 9 slots from two includes and four views with ids.
 * setHasData stores the flag, sets dirty bit 0x2 and requests a rebind. executeBindings snapshots
 * and clears the bits, computes both visibilities when bit 0x2 or the full-refresh bit 0x4 is set,
 * and writes the fixed title and hint strings only on a full refresh. It then flushes both
 * included bindings, and after any pass that applies hasData exactly one of the list and the
 * no-data view is visible.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;

public class ActivityCarPayCostRecordBindingImpl extends ActivityCarPayCostRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the ConstraintLayout root, includes the title bar into slot 3. Slot 1, the
        // FrameLayout, includes the no-data layout into slot 4. Slot 2, the RecyclerView, is not
        // listed by id; like slots 0 and 1 it is found by its tag, which the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // Views with ids fill slots 5 to 8, slot 8 being the refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_cost_type, 5);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_date, 6);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_reset, 7);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.srl_pay_cost_record, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * The no-data include is kept private; only this class sets its hint and root visibility.
     */
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView11;

    public ActivityCarPayCostRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, the highest index used being 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarPayCostRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, at local id 0; the constructor arguments are
        // cast from the slots listed above.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4];
        // Links the no-data binding to this one, as is done for the title bar.
        setContainedBinding(this.mboundView11);
        // The RecyclerView's tag is cleared after mapping because its visibility is bound here.
        this.rvPayRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and drops any pending 0x1 or 0x2; a full pass recomputes the
                // visibilities from mHasData anyway.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        // Both includes are invalidated so their own setters rerun.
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

    /**
     * Only BR.hasData is accepted; the (boolean) cast unboxes, so a null or non-Boolean value
     * throws instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            setHasData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasData(boolean HasData) {
        // Setting the same value again still marks it dirty and triggers a rebind; nothing
        // compares old and new.
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that BR.hasData changed before the views are rebound.
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock; a setHasData during the pass sets 0x2
        // again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasData = mHasData;
        // Both defaults are 0, but they are applied only under the same mask that computes them,
        // so the defaults never reach a view.
        int hasDataComRvPayRecordAndroidVisibleGone = 0;
        int hasDataMboundView11RootAndroidVisibleGone = 0;

        // 0x6 is the hasData bit 0x2 combined with the full-refresh bit 0x4. Example: hasData true
        // gives list VISIBLE and no-data GONE; false gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {



                // read hasData ? View.GONE : View.VISIBLE
                hasDataMboundView11RootAndroidVisibleGone = ((hasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasData ? View.VISIBLE : View.GONE
                hasDataComRvPayRecordAndroidVisibleGone = ((hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh writes the fixed strings, so a plain setHasData pass (0x2) does no
        // resource lookups.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.payment_records));
            this.mboundView11.setHint(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.no_payment_record));
        }
        // Uses the same mask as the computation above, so the two visibilities are always applied
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.getRoot().setVisibility(hasDataMboundView11RootAndroidVisibleGone);
            this.rvPayRecord.setVisibility(hasDataComRvPayRecordAndroidVisibleGone);
        }
        // Flushes the includes after their setters, so the new title and hint reach their views in
        // this pass.
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): hasData
        flag 2 (0x4L): null
    flag mapping end*/
}
