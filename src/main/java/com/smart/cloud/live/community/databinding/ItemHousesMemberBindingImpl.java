/*
 * Drives one resident row: the phone text, plus the visibility of the status label, the face and
 * reason entries, and the option row with its move-out and remove entries. Four setters each set
 * one bit (0x1 resident, 0x2 auditStatus, 0x4 householdType, 0x8 isExpired) and request a rebind;
 * invalidateAll sets 0x10. executeBindings takes and clears the bits under a lock and runs three
 * groups, each gated by its own mask: phone (0x11), audit status (0x1b) and household type (0x15).
 * Both rule groups compare the resident's own int fields with AuditStatus and HouseholdType
 * constants.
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
 * Binding for R.layout.item_houses_member, in the shape the data-binding compiler gives it: the
 * resident's phone shows in the bound text view (mboundView1); the status label hides for a
 * passed resident whose stay has not expired, face management shows for a passed one, the reason
 * for a failed one, and the options (none on the owner's row) offer moving out to a tenant and
 * removal to a member. Name, type and label texts are set by the adapter.
 */
public class ItemHousesMemberBindingImpl extends ItemHousesMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo, name and type views have ids but no binding tags. They take slots 8 to 10
        // after the tagged views 0 to 7, so mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.iv_member_photo, 8);
        sViewsWithIds.put(R.id.tv_member_name, 9);
        sViewsWithIds.put(R.id.tv_user_type, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x10 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHousesMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHousesMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments must follow the superclass constructor's order. Two TextView slots
        // swapped would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views, since the binding now holds
        // direct references.
        this.labelHousesStatus.setTag(null);
        this.llHousesMemberOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFaceManager.setTag(null);
        this.tvMoveOutHouses.setTag(null);
        this.tvRemove.setTag(null);
        this.tvViewReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x1f, 0x11, 0x1b, 0x15), so
                // one full refresh reruns all three groups.
                mDirtyFlags = 0x10L;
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
        // Dispatches by variable id; any id this layout does not declare returns false and stores
        // nothing.
        if (BR.houseResident == variableId) {
            setHouseResident((com.smart.sdk.iowner.entity.HouseResidentDTO) variable);
        }
        else if (BR.auditStatus == variableId) {
            setAuditStatus((com.smart.sdk.iowner.consts.AuditStatus) variable);
        }
        else if (BR.householdType == variableId) {
            setHouseholdType((com.smart.sdk.iowner.consts.HouseholdType) variable);
        }
        else if (BR.isExpired == variableId) {
            setIsExpired((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseResident(@Nullable com.smart.sdk.iowner.entity.HouseResidentDTO HouseResident) {
        this.mHouseResident = HouseResident;
        // The bit is ORed under the lock so a pass taking the flags at the same moment cannot drop
        // it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.houseResident);
        super.requestRebind();
    }

    /**
     * Sets 0x2, which reruns the audit-status group. That group reads the resident's own
     * auditStatus and the AuditStatus.PASSED and FAILED constants.
     */
    public void setAuditStatus(@Nullable com.smart.sdk.iowner.consts.AuditStatus AuditStatus) {
        this.mAuditStatus = AuditStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.auditStatus);
        super.requestRebind();
    }

    /**
     * Sets 0x4, which reruns the household-type group. That group reads the resident's own
     * householdType and the HouseholdType.OWNER and TENANT constants.
     */
    public void setHouseholdType(@Nullable com.smart.sdk.iowner.consts.HouseholdType HouseholdType) {
        this.mHouseholdType = HouseholdType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.householdType);
        super.requestRebind();
    }

    /**
     * A null value counts as false in the status-label rule. Bit 0x8 reaches only the audit-status
     * group.
     */
    public void setIsExpired(@Nullable Boolean IsExpired) {
        this.mIsExpired = IsExpired;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isExpired);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // pass sets its bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.HouseResidentDTO houseResident = mHouseResident;
        java.lang.Boolean isExpired = mIsExpired;
        java.lang.String houseResidentTelephone = null;
        int houseResidentAuditStatus = 0;
        int houseResidentHouseholdType = 0;
        boolean houseResidentAuditStatusAuditStatusPASSED = false;
        boolean houseResidentAuditStatusAuditStatusFAILED = false;
        boolean houseResidentHouseholdTypeHouseholdTypeOWNER = false;
        boolean houseResidentHouseholdTypeHouseholdTypeTENANT = false;
        boolean houseResidentAuditStatusAuditStatusPASSEDSafeUnboxIsExpired = false;
        int tvFaceManagerVisibility = 0;
        int tvViewReasonVisibility = 0;
        int llHousesMemberOptionVisibility = 0;
        int tvMoveOutHousesVisibility = 0;
        int tvRemoveVisibility = 0;
        int labelHousesStatusVisibility = 0;

        // 0x1f is the union of all five bits, so any change enters this block; the inner masks
        // then pick which groups to run.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // A null resident leaves the phone null, which blanks the text view.
                    if (houseResident != null) {
                        // read houseResident.telephone
                        houseResidentTelephone = houseResident.getTelephone();
                    }
            }
            // Mask 0x1b covers the resident, auditStatus, isExpired and full-refresh bits, so a
            // householdType change alone skips this group.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // With no resident, the status int stays 0 and the comparisons use that 0. For
                    // example, PASSED with isExpired null hides the label, shows face management
                    // and hides the reason. PASSED with isExpired true also shows the label.
                    // FAILED shows the label and the reason and hides face management.
                    if (houseResident != null) {
                        // read houseResident.auditStatus
                        houseResidentAuditStatus = houseResident.getAuditStatus();
                    }


                    // read houseResident.auditStatus == auditStatus.PASSED
                    houseResidentAuditStatusAuditStatusPASSED = (houseResidentAuditStatus) == (com.smart.sdk.iowner.consts.AuditStatus.PASSED);
                    // read houseResident.auditStatus == auditStatus.FAILED
                    houseResidentAuditStatusAuditStatusFAILED = (houseResidentAuditStatus) == (com.smart.sdk.iowner.consts.AuditStatus.FAILED);
                    // read houseResident.auditStatus == auditStatus.PASSED && !androidx.databinding.ViewDataBinding.safeUnbox(isExpired)
                    houseResidentAuditStatusAuditStatusPASSEDSafeUnboxIsExpired = houseResidentAuditStatusAuditStatusPASSED && !androidx.databinding.ViewDataBinding.safeUnbox(isExpired);


                    // read houseResident.auditStatus == auditStatus.PASSED ? View.VISIBLE : View.GONE
                    tvFaceManagerVisibility = ((houseResidentAuditStatusAuditStatusPASSED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read houseResident.auditStatus == auditStatus.FAILED ? View.VISIBLE : View.GONE
                    tvViewReasonVisibility = ((houseResidentAuditStatusAuditStatusFAILED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read houseResident.auditStatus == auditStatus.PASSED && !isExpired ? View.GONE : View.VISIBLE
                    labelHousesStatusVisibility = ((houseResidentAuditStatusAuditStatusPASSEDSafeUnboxIsExpired) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x15 covers the resident, householdType and full-refresh bits. For example,
            // OWNER hides the whole option row. TENANT shows the row with move-out and hides
            // remove. Any other type shows the row with remove only.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With no resident, the type int stays 0 and the comparisons below use that 0.
                    if (houseResident != null) {
                        // read houseResident.householdType
                        houseResidentHouseholdType = houseResident.getHouseholdType();
                    }


                    // read houseResident.householdType == householdType.OWNER
                    houseResidentHouseholdTypeHouseholdTypeOWNER = (houseResidentHouseholdType) == (com.smart.sdk.iowner.consts.HouseholdType.OWNER);
                    // read houseResident.householdType == householdType.TENANT
                    houseResidentHouseholdTypeHouseholdTypeTENANT = (houseResidentHouseholdType) == (com.smart.sdk.iowner.consts.HouseholdType.TENANT);


                    // read houseResident.householdType == householdType.OWNER ? View.GONE : View.VISIBLE
                    llHousesMemberOptionVisibility = ((houseResidentHouseholdTypeHouseholdTypeOWNER) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read houseResident.householdType == householdType.TENANT ? View.VISIBLE : View.GONE
                    tvMoveOutHousesVisibility = ((houseResidentHouseholdTypeHouseholdTypeTENANT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read houseResident.householdType == householdType.TENANT ? View.GONE : View.VISIBLE
                    tvRemoveVisibility = ((houseResidentHouseholdTypeHouseholdTypeTENANT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            this.labelHousesStatus.setVisibility(labelHousesStatusVisibility);
            // These three views share mask 0x1b, so they always update together from the same
            // snapshot.
            this.tvFaceManager.setVisibility(tvFaceManagerVisibility);
            this.tvViewReason.setVisibility(tvViewReasonVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.llHousesMemberOption.setVisibility(llHousesMemberOptionVisibility);
            // Move-out and remove are set even when an owner's row is GONE; only the row's own
            // visibility keeps them off screen.
            this.tvMoveOutHouses.setVisibility(tvMoveOutHousesVisibility);
            this.tvRemove.setVisibility(tvRemoveVisibility);
        }
        // Only the resident and full-refresh bits reach the phone, so an isExpired or status
        // change leaves the text alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, houseResidentTelephone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): houseResident
        flag 1 (0x2L): auditStatus
        flag 2 (0x4L): householdType
        flag 3 (0x8L): isExpired
        flag 4 (0x10L): null
    flag mapping end*/
}
