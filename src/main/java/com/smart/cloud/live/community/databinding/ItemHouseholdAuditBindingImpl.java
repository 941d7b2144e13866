/*
 * Fills one household audit row from a HouseholdAuditRecordDTO. setBean stores the record, flags
 * it and asks for a rebind, and executeBindings later reads each field once, works out display
 * text and visibility, and writes them into the views held by ItemHouseholdAuditBinding. A long
 * bit mask, read and written under the object's lock, tracks what changed: bit 0x1 means the
 * record changed and bit 0x2 means a full refresh. Record-driven views redraw on either bit, while
 * the fixed hint labels redraw only on a full refresh. The constructor maps the views, clears
 * their tags and calls invalidateAll before the first bind.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemHouseholdAuditBindingImpl extends ItemHouseholdAuditBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and take slots 12 and 13 after the
        // bound views in slots 0 to 11 of the 14-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_audit, 12);
        sViewsWithIds.put(R.id.barrier, 13);
    }

    // Executable Status
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated view tree and fills a 14-element array indexed by the slot
     * numbers above, which the private constructor then unpacks. mDirtyFlags starts as -1, with
     * every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    public ItemHouseholdAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHouseholdAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, since the record is read once per bind and not
        // observed. Each array element is cast to the view type the base class expects at that
        // parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Resets each bound view's tag to null once mapping has located it, so the tag slot is
        // free.
        this.clMain.setTag(null);
        this.tvHousesName.setTag(null);
        this.tvIdentity.setTag(null);
        this.tvIdentityHint.setTag(null);
        this.tvMemberType.setTag(null);
        this.tvMemberTypeHint.setTag(null);
        this.tvName.setTag(null);
        this.tvNameHint.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneHint.setTag(null);
        this.tvResidentDeadline.setTag(null);
        this.tvResidentDeadlineHint.setTag(null);
        // Ties the root to this binding, then schedules the first full bind so the hint labels are
        // filled even if setBean is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed; 0x2 alone still passes
                // both the 0x3 and the 0x2 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setBean or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is handled here. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 alone redraws the record-driven views but leaves the hint labels as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setBean that arrives during this
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean10RentStopTime = null;
        java.lang.String memberTypeText = null;
        java.lang.String housesName = null;
        int residentDeadlineVisibility = 0;
        com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO Bean = mBean;
        int bean10HouseholdType = 0;
        java.lang.String bean10PersonName = null;
        int memberTypeVisibility = 0;
        int memberType = 0;
        java.lang.String bean10Telephone = null;
        java.lang.String bean10BuildingName = null;
        java.lang.String bean10RentStopTimeSubstring010 = null;
        java.lang.String householdTypeText = null;
        java.lang.String beanUnitName = null;
        java.lang.String buildingNameBeanUnitName = null;
        java.lang.String beanHouseName = null;
        boolean householdTypeIs3 = false;
        boolean householdTypeIs2 = false;

        // With a null record every read is skipped, so the type codes stay 0 and the strings stay
        // null. Both optional rows then end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Bean != null) {
                    // read Bean.memberType
                    memberType = Bean.getMemberType();
                    // read Bean.Telephone
                    bean10Telephone = Bean.getTelephone();
                    // read Bean.rentStopTime
                    bean10RentStopTime = Bean.getRentStopTime();
                    // read Bean.UnitName
                    beanUnitName = Bean.getUnitName();
                    // read Bean.HouseName
                    beanHouseName = Bean.getHouseName();
                    // read Bean.HouseholdType
                    bean10HouseholdType = Bean.getHouseholdType();
                    // read Bean.personName
                    bean10PersonName = Bean.getPersonName();
                    // read Bean.buildingName
                    bean10BuildingName = Bean.getBuildingName();
                }

                // read com.smart.cloud.live.identity.util.IdentityStatusUtils.getMemberType(Bean.memberType)
                memberTypeText = com.smart.cloud.live.identity.util.IdentityStatusUtils.getMemberType(memberType);
                // household type 3 shows the resident deadline, household type 2 shows the member type
                householdTypeIs3 = (3 == bean10HouseholdType);
                householdTypeIs2 = (2 == bean10HouseholdType);
                // read com.smart.cloud.live.identity.util.IdentityStatusUtils.getHouseholdType(Bean.HouseholdType)
                householdTypeText = com.smart.cloud.live.identity.util.IdentityStatusUtils.getHouseholdType(bean10HouseholdType);
                // read (Bean.buildingName) + (Bean.UnitName)
                buildingNameBeanUnitName = (bean10BuildingName) + (beanUnitName);
            if((dirtyFlags & 0x3L) != 0) {
                if(householdTypeIs3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(householdTypeIs2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Keeps the first ten characters of the stop time. A value shorter than ten
                // characters makes substring throw StringIndexOutOfBoundsException, and a null
                // value leaves the deadline text null.
                if (bean10RentStopTime != null) {
                    // read Bean.rentStopTime.substring(0, 10)
                    bean10RentStopTimeSubstring010 = bean10RentStopTime.substring(0, 10);
                }
            // GONE takes the hidden rows out of the layout so the row collapses. For a record of
            // type 1, for example, both optional rows collapse.
            residentDeadlineVisibility = ((householdTypeIs3) ? (android.view.View.VISIBLE):(android.view.View.GONE));
            memberTypeVisibility = ((householdTypeIs2) ? (android.view.View.VISIBLE):(android.view.View.GONE));
            // read (buildingNameBeanUnitName) + (Bean.HouseName)
            housesName = (buildingNameBeanUnitName) + (beanHouseName);
        }
        // Each value and its hint share one visibility, so they appear or vanish together.
        // housesName joins building, unit and house with no separator, and a null part prints as
        // null: building A, unit 1 and house 101 give A1101, and a null record gives nullnullnull.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHousesName, housesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentity, householdTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberType, memberTypeText);
            this.tvMemberType.setVisibility(memberTypeVisibility);
            this.tvMemberTypeHint.setVisibility(memberTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean10PersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, bean10Telephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentDeadline, bean10RentStopTimeSubstring010);
            this.tvResidentDeadline.setVisibility(residentDeadlineVisibility);
            this.tvResidentDeadlineHint.setVisibility(residentDeadlineVisibility);
        }
        // Hint labels come from string resources and depend on no record, so they are written only
        // on a full refresh. Two ideographic spaces (U+3000) are appended to the identity, member
        // type and name labels, and one to the phone label.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityHint, this.tvIdentityHint.getResources().getString(R.string.identity) + "\u3000\u3000");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberTypeHint, this.tvMemberTypeHint.getResources().getString(R.string.member_type) + "\u3000\u3000");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameHint, this.tvNameHint.getResources().getString(R.string.name) + "\u3000\u3000");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneHint, this.tvPhoneHint.getResources().getString(R.string.phone_number1) + "\u3000");

            }
    }
}
