/*
 * Switches the schedule item between an empty state and a detail state depending on whether an
 * UndoneDTO is present. setUndoneDTO and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, and when the variable bit
 * or the invalidate bit is set it toggles three views. No property of the UndoneDTO itself is
 * read, so swapping one non-null item for another leaves the views as they were.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class ItemCommonScheduleDeviceBindingImpl extends ItemCommonScheduleDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id; each id maps to its slot in the
        // array that mapBindings fills, here slots 4 to 10, while slots 0 to 3 hold the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_schedule, 4);
        sViewsWithIds.put(R.id.cl_detail, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_schedule_number, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public ItemCommonScheduleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots cover the root, the three tagged views and the seven id-mapped views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommonScheduleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false. The
        // casts must match the slot order, for example slot 0 is the root and slot 5 is cl_detail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the tags that marked these views for mapBindings, now that they are held in
        // fields.
        this.clMain.setTag(null);
        this.ivScheduleEmpty.setTag(null);
        // The constraint Group sits in slot 1 and has no public field, so this class keeps it
        // privately in order to toggle its visibility.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScheduleEmpty.setTag(null);
        setRootTag(root);
        // Forces a first pass, so visibility is set even if setUndoneDTO is never called; with no
        // item the empty state shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, replacing any pending bits. 0x2 lies inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set between a rebind request and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 176 is the same id that setUndoneDTO passes to notifyPropertyChanged; any other id is
        // reported as not handled by returning false.
        if (176 == variableId) {
            setUndoneDTO((com.smart.sdk.iowner.entity.UndoneDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUndoneDTO(@Nullable com.smart.sdk.iowner.entity.UndoneDTO UndoneDTO) {
        this.mUndoneDTO = UndoneDTO;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed, and the OR keeps any invalidate bit that is
            // still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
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
            // Copying and zeroing the flags inside the lock means a set call made while the views
            // are being updated raises a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean undoneDTOIsNull = false;
        int ivScheduleEmptyVISIBLE = 0;
        int mboundView1VISIBLE = 0;
        int tvScheduleEmptyVISIBLE = 0;
        com.smart.sdk.iowner.entity.UndoneDTO undoneDTO = mUndoneDTO;

        if ((dirtyFlags & 0x3L) != 0) {
                // Worked case: after setUndoneDTO(null) the copied flags are 0x1, so the mask test
                // passes and undoneDTOIsNull is true, which makes the image and the message
                // VISIBLE and the detail group GONE.
                undoneDTOIsNull = undoneDTO == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(undoneDTOIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // without an undone item the empty state is shown instead of the details
                ivScheduleEmptyVISIBLE = (undoneDTOIsNull) ? View.VISIBLE : View.GONE;
                mboundView1VISIBLE = (undoneDTOIsNull) ? View.GONE : View.VISIBLE;
                tvScheduleEmptyVISIBLE = (undoneDTOIsNull) ? View.VISIBLE : View.GONE;
        }
        // The same mask guards the writes, so the zero defaults assigned above are never applied
        // on their own.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivScheduleEmpty.setVisibility(ivScheduleEmptyVISIBLE);
            this.mboundView1.setVisibility(mboundView1VISIBLE);
            this.tvScheduleEmpty.setVisibility(tvScheduleEmptyVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): undoneDTO
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): undoneDTO != null
        flag 3 (0x8L), flag 5 (0x20L): undoneDTO == null
    flag mapping end*/
}
