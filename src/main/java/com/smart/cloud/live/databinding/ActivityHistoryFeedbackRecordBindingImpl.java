/*
 * Shows either the feedback list or the no-data text, driven by the single Boolean variable
 * hasData. setHasData, or setVariable with BR.hasData, stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, unboxes
 * hasData and gives the two views opposite visibilities. The constructor's invalidateAll sets bit
 * 0x2, so the first pass runs even if hasData was never set.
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
 * Binding for R.layout.activity_history_feedback_record, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and hasData shows the list or the no-data text.
 */
public class ActivityHistoryFeedbackRecordBindingImpl extends ActivityHistoryFeedbackRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_feedback, 1);
        sViewsWithIds.put(R.id.srl_feedback, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ActivityHistoryFeedbackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 hold the ids from the static block, and
        // 3 holds the no-data TextView. That view has no id in the map but is still collected,
        // because executeBindings sets its visibility.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryFeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Assigning it drops any other pending bit, but
                // every value here is recomputed under either bit.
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
        if (BR.hasData == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes
            // through.
            setHasData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasData);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        int hasDataViewVISIBLEViewGONE = 0;
        int hasDataViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
                boolean safeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxHasData) {
                        // Bits 0x4 to 0x20 only record which branch was taken; nothing later in
                        // this pass reads them.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(hasData) ? View.VISIBLE : View.GONE
                hasDataViewVISIBLEViewGONE = ((safeUnboxHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(hasData) ? View.GONE : View.VISIBLE
                hasDataViewGONEViewVISIBLE = ((safeUnboxHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list shows once there are rows; until then, or with none, the no-data text.
            this.mboundView3.setVisibility(hasDataViewGONEViewVISIBLE);
            // Example: hasData true makes the list VISIBLE and the text GONE, while false or null
            // gives the reverse.
            this.rvFeedback.setVisibility(hasDataViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(hasData) ? View.VISIBLE : View.GONE false
        flag 3 (0x8L): safeUnbox(hasData) ? View.VISIBLE : View.GONE true
        flag 4 (0x10L): safeUnbox(hasData) ? View.GONE : View.VISIBLE false
        flag 5 (0x20L): safeUnbox(hasData) ? View.GONE : View.VISIBLE true
    flag mapping end*/
}
