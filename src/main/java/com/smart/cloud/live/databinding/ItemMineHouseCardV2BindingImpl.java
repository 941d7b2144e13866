/*
 * Fills the house card from one UserHouseInfoDTO. setUserHouseInfo stores the DTO, sets dirty bit
 * 0x1 and requests a rebind; executeBindings then reads the DTO once and writes visibility and
 * text to the bound views. The card type decides which of the two card layouts shows, the
 * household type decides whether the member selector shows, and the house name is built from the
 * building, unit and house names. Bit 0x2 marks a full refresh; the constructor sets it through
 * invalidateAll so the first pass writes every view, even when no DTO has been set.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ItemMineHouseCardV2BindingImpl extends ItemMineHouseCardV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id, with no binding tag, are mapped here to slots 7 to 16 so
        // that mapBindings can place them in the array; slots 0 to 6 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_container, 7);
        sViewsWithIds.put(R.id.tv_user_type, 8);
        sViewsWithIds.put(R.id.tv_name_hint, 9);
        sViewsWithIds.put(R.id.tv_house_user_num_hint, 10);
        sViewsWithIds.put(R.id.iv_right_arrow, 11);
        sViewsWithIds.put(R.id.tv_house_card_hint1, 12);
        sViewsWithIds.put(R.id.tv_house_card_hint2, 13);
        sViewsWithIds.put(R.id.tv_house_card_hint3, 14);
        sViewsWithIds.put(R.id.tv_house_card_hint4, 15);
        sViewsWithIds.put(R.id.tv_house_card_un_auth, 16);
    }

    /**
     * Starts with all bits set, so bindings count as pending before the first invalidateAll; 0x1
     * is the DTO bit and 0x2 the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemMineHouseCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 17 slots: the seven tagged views plus the ten id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMineHouseCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on the tagged views are cleared after lookup, and setRootTag then links the
        // root view to this binding.
        this.clHouse.setTag(null);
        this.clNoHouse.setTag(null);
        this.flHouses.setTag(null);
        this.llSelectHouseMember.setTag(null);
        this.tvHouseUserNum.setTag(null);
        this.tvHousesName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because the full-refresh bit alone satisfies the
                // 0x3 mask.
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
        // Only id 181 is accepted; any other id returns false and leaves the binding unchanged.
        if (181 == variableId) {
            setUserHouseInfo((com.smart.sdk.iowner.entity.UserHouseInfoDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHouseInfo(@Nullable com.smart.sdk.iowner.entity.UserHouseInfoDTO UserHouseInfo) {
        this.mUserHouseInfo = UserHouseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the DTO reach the views only when
        // setUserHouseInfo is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setUserHouseInfo call made during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.UserHouseInfoDTO userHouseInfo = mUserHouseInfo;
        java.lang.String userHouseInfoBuildingName = null;
        int userHouseInfoHouseholdType = 0;
        java.lang.String userHouseInfoHousePersonNum = null;
        java.lang.String userHouseInfoPersonName = null;
        java.lang.String userHouseInfoUnitName = null;
        java.lang.String userHouseInfoCardType = null;
        java.lang.String userHouseInfoHouseName = null;
        java.lang.String housesName = null;
        int clHouseVisibility = 0;
        int clNoHouseVisibility = 0;
        int llSelectHouseMemberVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null DTO every string stays null, the household type stays 0 and the card
                // type null, so the no-house layout shows and the member selector is hidden.
                if (userHouseInfo != null) {
                    userHouseInfoBuildingName = userHouseInfo.getBuildingName();
                    userHouseInfoHouseholdType = userHouseInfo.getHouseholdType();
                    userHouseInfoHousePersonNum = userHouseInfo.getHousePersonNum();
                    userHouseInfoPersonName = userHouseInfo.getPersonName();
                    userHouseInfoUnitName = userHouseInfo.getUnitName();
                    userHouseInfoCardType = userHouseInfo.getCardType();
                    userHouseInfoHouseName = userHouseInfo.getHouseName();
                }

                // Only household type 1 shows the member selector; type 2, for example, hides it
                // with GONE.
                boolean userHouseInfoHouseholdTypeEqualsInt1 = userHouseInfoHouseholdType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(userHouseInfoHouseholdTypeEqualsInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // a card type of "1" means the house card is shown
                boolean cardTypeEqualsOne = userHouseInfoCardType != null ? userHouseInfoCardType.equals("1") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(cardTypeEqualsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                llSelectHouseMemberVisibility = userHouseInfoHouseholdTypeEqualsInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // The parts are joined with no separator, so building "A", unit "2" and house
                // "301" give "A2301".
                housesName = userHouseInfoBuildingName + userHouseInfoUnitName + userHouseInfoHouseName;
                clHouseVisibility = cardTypeEqualsOne ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(!(cardTypeEqualsOne)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // clHouse and clNoHouse always get opposite visibilities, so exactly one of the
                // two layouts shows.
                clNoHouseVisibility = !(cardTypeEqualsOne) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every view write shares the single 0x3 mask, so any change rewrites all six view
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clHouse.setVisibility(clHouseVisibility);
            this.clNoHouse.setVisibility(clNoHouseVisibility);
            this.llSelectHouseMember.setVisibility(llSelectHouseMemberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseUserNum, userHouseInfoHousePersonNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHousesName, housesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userHouseInfoPersonName);
        }
    }
}
