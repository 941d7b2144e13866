/*
 * Implements the item_car binding. It maps the inflated view tree into an array once, keeps a bit
 * set of pending changes, and on each binding pass writes CarDTO fields into the views. Setting
 * carDTO or invalidating marks bits in mDirtyFlags and schedules a rebind. executeBindings later
 * takes those bits under the lock and, when bit 0x1 or 0x2 is set, reads auditStatus, plate number
 * and park name once and applies them. The DTO is not observed field by field, so changes inside a
 * CarDTO that is already set appear only after setCarDTO or invalidateAll is called again.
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
 * Binding for R.layout.item_car, in the shape the data-binding compiler gives it: the plate shows
 * in the bound text view (mboundView1) and the park in tvParkPlaceName; the reason button shows
 * for a rejected car (audit status 9) and the extension button for a registered one (2). The
 * status label, the other buttons and the validity are set by the adapter.
 */
public class ItemCarBindingImpl extends ItemCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no bound expression.
     * Slots 0 to 4 hold the root and the views with expressions, which are found through their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_car_status, 5);
        sViewsWithIds.put(R.id.tv_car_cancel, 6);
        sViewsWithIds.put(R.id.tv_car_delete, 7);
        sViewsWithIds.put(R.id.tv_car_revoke, 8);
        sViewsWithIds.put(R.id.tv_validity_time, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The array slots are reordered to match the superclass
        // parameters; for example, slot 4 becomes tvDelay and slot 9 becomes tvValidityTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout left on the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDelay.setTag(null);
        this.tvParkPlaceName.setTag(null);
        this.tvViewReason.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding and later bind
        // calls can find it.
        setRootTag(root);
        // Schedules the first pass. With no DTO set yet, that pass leaves both texts empty and
        // hides tvDelay and tvViewReason.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. On its own it is enough to pass the 0x3 checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means executeBindings has not yet run for the latest change, whether it
            // came from invalidateAll or setCarDTO.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.carDTO. A value that is not a CarDTO fails the cast with
        // ClassCastException; null is accepted and empties the row on the next pass.
        if (BR.carDTO == variableId) {
            setCarDTO((com.smart.sdk.iowner.entity.CarDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarDTO(@Nullable com.smart.sdk.iowner.entity.CarDTO CarDTO) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new value.
        this.mCarDTO = CarDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carDTO);
        // Only schedules the update; the views change when pending bindings run, for example on
        // the next frame or through executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means that a setCarDTO landing during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.CarDTO carDTO = mCarDTO;
        int carDTOAuditStatus = 0;
        java.lang.String carDTOPlateNumber = null;
        java.lang.String carDTOParkPlaceName = null;
        boolean carDTOAuditStatusInt9 = false;
        boolean carDTOAuditStatusInt2 = false;
        int carDTOAuditStatusInt9ViewVISIBLEViewGONE = 0;
        int carDTOAuditStatusInt2ViewVISIBLEViewGONE = 0;

        // Bit 0x1 (DTO set) or bit 0x2 (invalidateAll) triggers a full read. For example,
        // auditStatus 9 makes tvViewReason VISIBLE and tvDelay GONE, and status 2 does the
        // reverse. Any other value, including the default 0 from a null DTO, hides both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (carDTO != null) {
                    // read carDTO.auditStatus
                    carDTOAuditStatus = carDTO.getAuditStatus();
                    // read carDTO.plateNumber
                    carDTOPlateNumber = carDTO.getPlateNumber();
                    // read carDTO.parkPlaceName
                    carDTOParkPlaceName = carDTO.getParkPlaceName();
                }


                // read carDTO.auditStatus == 9
                carDTOAuditStatusInt9 = (carDTOAuditStatus) == (9);
                // read carDTO.auditStatus == 2
                carDTOAuditStatusInt2 = (carDTOAuditStatus) == (2);
            // Bits 0x4 to 0x20 record in the local copy which visibility branch was taken,
            // following the flag mapping at the end; the visibilities themselves are computed just
            // after.
            if((dirtyFlags & 0x3L) != 0) {
                if(carDTOAuditStatusInt9) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(carDTOAuditStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read carDTO.auditStatus == 9 ? View.VISIBLE : View.GONE
                carDTOAuditStatusInt9ViewVISIBLEViewGONE = ((carDTOAuditStatusInt9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read carDTO.auditStatus == 2 ? View.VISIBLE : View.GONE
                carDTOAuditStatusInt2ViewVISIBLEViewGONE = ((carDTOAuditStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carDTOPlateNumber);
            // tvDelay takes its visibility from the status-2 test and tvViewReason from the
            // status-9 test. TextViewBindingAdapter.setText skips the call when the text is
            // unchanged and receives null when there is no DTO.
            this.tvDelay.setVisibility(carDTOAuditStatusInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkPlaceName, carDTOParkPlaceName);
            this.tvViewReason.setVisibility(carDTOAuditStatusInt9ViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): carDTO
        flag 1 (0x2L): null
        flag 2 (0x4L): carDTO.auditStatus == 9 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): carDTO.auditStatus == 9 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): carDTO.auditStatus == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): carDTO.auditStatus == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
