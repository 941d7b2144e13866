/*
 * Turns a HouseDTO into one house row. setHouses stores the house, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings then reads the building, unit and house names plus the household type
 * and audit status, sets the row title, and shows or hides three action labels. invalidateAll sets
 * bit 0x8 for a full refresh, and every view update tests 0x9, so either bit redraws the whole
 * row. The separate audit status and household type variables are only stored; the visibility
 * rules take both codes from the house itself.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemHousesBindingImpl extends ItemHousesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are captured without a binding expression and fill slots 5 to 7 of the
        // 8-slot array, after the bound slots 0 to 4.
        sViewsWithIds.put(R.id.label_houses_status, 5);
        sViewsWithIds.put(R.id.tv_user_type, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
    }

    // Executable Status
    private long mDirtyFlags = -1;

    public ItemHousesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHousesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 5 is the
        // status label, 6 the user type and 7 the user name.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clHouses.setTag(null);
        this.tvCommunityHousesName.setTag(null);
        this.tvMoveOutHouses.setTag(null);
        this.tvViewMember.setTag(null);
        this.tvViewReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit inside 0x9 passes the tests in executeBindings, so a full refresh
                // redraws the same views as a house change.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id. Unknown ids return false, and an object of the wrong type
        // fails the cast.
        if (BR.houses == variableId) {
            setHouses((com.smart.sdk.iowner.entity.HouseDTO) variable);
        }
        else if (BR.auditStatus == variableId) {
            setAuditStatus((com.smart.sdk.iowner.consts.AuditStatus) variable);
        }
        else if (BR.householdType == variableId) {
            setHouseholdType((com.smart.sdk.iowner.consts.HouseholdType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouses(@Nullable com.smart.sdk.iowner.entity.HouseDTO Houses) {
        this.mHouses = Houses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.houses);
        super.requestRebind();
    }
    /**
     * Stores the value only; no dirty bit, notification or rebind follows, so this call alone does
     * not redraw the row. executeBindings reads the audit status from the house, not from this
     * field.
     */
    public void setAuditStatus(@Nullable com.smart.sdk.iowner.consts.AuditStatus AuditStatus) {
        this.mAuditStatus = AuditStatus;
    }
    /**
     * Like setAuditStatus, this only stores the value. The household type used for visibility
     * comes from Houses.getHouseholdType().
     */
    public void setHouseholdType(@Nullable com.smart.sdk.iowner.consts.HouseholdType HouseholdType) {
        this.mHouseholdType = HouseholdType;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock keeps any bits set by a concurrent setHouses
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomName = null;
        int moveOutHousesVisibility = 0;
        int viewMemberVisibility = 0;
        int viewReasonVisibility = 0;
        com.smart.sdk.iowner.entity.HouseDTO Houses = mHouses;
        java.lang.String houseDTOGetUnitName = null;
        java.lang.String houseDTOGetHouseName = null;
        java.lang.String buildingName = null;
        int householdType = 0;
        int auditStatus = 0;
        boolean auditStatusIs2 = false;
        boolean auditStatusIs9 = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null house leaves both codes at 0 and the names null, so all three action
                // labels are hidden. Because the title joins the three names with single spaces
                // and null prints as null, it then reads null null null; building A, unit 1 and
                // house 101 give A 1 101.
                if (Houses != null) {
                    // read Houses.HouseholdType
                    householdType = Houses.getHouseholdType();
                    // read Houses.AuditStatus
                    auditStatus = Houses.getAuditStatus();
                    // read Houses.UnitName
                    houseDTOGetUnitName = Houses.getUnitName();
                    // read Houses.HouseName
                    houseDTOGetHouseName = Houses.getHouseName();
                    // read Houses.buildingName
                    buildingName = Houses.getBuildingName();
                }

                boolean householdTypeIs1 = (1 == householdType);
                auditStatusIs9 = (9 == auditStatus);
                auditStatusIs2 = (2 == auditStatus);
                if((dirtyFlags & 0x9L) != 0) {
                    if(auditStatusIs9) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(auditStatusIs2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Status 9 shows the reason label; any other status makes it GONE.
                viewReasonVisibility = ((auditStatusIs9) ? (android.view.View.VISIBLE):(android.view.View.GONE));
                // the member list is offered only for household type 1 with audit status 2
                boolean showViewMember = householdTypeIs1 & auditStatusIs2;
                if((dirtyFlags & 0x9L) != 0) {
                    if(showViewMember) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The non-short-circuit & evaluates both flags but gives the same result as &&.
                // GONE removes the label from the layout.
                viewMemberVisibility = ((showViewMember) ? (android.view.View.VISIBLE):(android.view.View.GONE));
                // read (((buildingName) + (" ")) + (Houses.UnitName)) + (" ") + (Houses.HouseName)
                roomName = ((((buildingName) + (" ")) + (houseDTOGetUnitName)) + (" ")) + (houseDTOGetHouseName);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // Reuses the status flags computed above under the same mask test. The move-out
                // label shows for status 2 or 9; otherwise it is INVISIBLE and, unlike the GONE
                // labels, keeps its space in the layout.
                boolean showMoveOut = auditStatusIs2 || auditStatusIs9;
                if(showMoveOut) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                moveOutHousesVisibility = ((showMoveOut) ? (android.view.View.VISIBLE):(android.view.View.INVISIBLE));
        }

        // The user name, user type and status label have no expressions here and keep their
        // inflated content.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityHousesName, roomName);
            this.tvMoveOutHouses.setVisibility(moveOutHousesVisibility);
            this.tvViewMember.setVisibility(viewMemberVisibility);
            this.tvViewReason.setVisibility(viewReasonVisibility);
        }
    }
}
