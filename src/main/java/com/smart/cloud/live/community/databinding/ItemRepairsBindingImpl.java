/*
 * Keeps the grade view's visibility in step with the repair record's status, while the other views
 * are only located. Views are gathered into seven slots. setRepairBean or setVariable records the
 * record and raises bit 0x1, and invalidateAll raises 0x2. executeBindings later takes and clears
 * the flags under the lock and, when either bit is set, reads the status and shows the grade view
 * only when the status equals 2.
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
 * Binding for R.layout.item_repairs, in the shape the data-binding compiler gives it: the grade
 * button (tag binding_1) shows for a completed repair (status 2); the other views are found by
 * their ids and set by the adapter.
 */
public class ItemRepairsBindingImpl extends ItemRepairsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views addressed by id are listed; the grade view's slot 1 is filled from its
        // binding tag, so it has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_repairs, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.tv_repairs_content, 4);
        sViewsWithIds.put(R.id.tv_room_location, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemRepairsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the grade view at 1, and the five ids above at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRepairsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so slot 1 goes to
        // tvGrade in third place.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the grade view drop the tags that mapBindings used to find them; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.tvGrade.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it lies inside the 0x3 mask that
                // executeBindings checks, so the grade view is updated even when no record is set.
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
        // Any other id returns false; a value of the wrong type for this id fails the cast with
        // ClassCastException.
        if (BR.repairBean == variableId) {
            setRepairBean((com.smart.sdk.iowner.entity.RepairRecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is drawn here: the flag and requestRebind defer the view change to the next pass,
     * and notifyPropertyChanged tells listeners on BR.repairBean.
     */
    public void setRepairBean(@Nullable com.smart.sdk.iowner.entity.RepairRecordDTO RepairBean) {
        this.mRepairBean = RepairBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a setter called during this
        // pass raises bits for a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.RepairRecordDTO repairBean = mRepairBean;
        // The defaults cover a null record: the status stays 0, the test is false, and the grade
        // view is set to GONE.
        int repairBeanStatus = 0;
        boolean repairBeanStatusInt2 = false;
        int repairBeanStatusInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (repairBean != null) {
                    // read repairBean.status
                    repairBeanStatus = repairBean.getStatus();
                }


                // read repairBean.status == 2
                repairBeanStatusInt2 = (repairBeanStatus) == (2);
            // Per the flag mapping, 0x8 marks the status-2 branch and 0x4 marks the other; both go
            // only into the local copy, not into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: status 2 gives View.VISIBLE; status 1, or no record at all, gives
                // View.GONE.
                if(repairBeanStatusInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read repairBean.status == 2 ? View.VISIBLE : View.GONE
                repairBeanStatusInt2ViewVISIBLEViewGONE = ((repairBeanStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvGrade.setVisibility(repairBeanStatusInt2ViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): repairBean
        flag 1 (0x2L): null
        flag 2 (0x4L): repairBean.status == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): repairBean.status == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
