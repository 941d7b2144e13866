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
 * Binding for R.layout.item_houses_member, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags.
 */
public class ItemHousesMemberBindingImpl extends ItemHousesMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_member_photo, 1);
        sViewsWithIds.put(R.id.label_houses_status, 2);
        sViewsWithIds.put(R.id.ll_houses_member_option, 3);
        sViewsWithIds.put(R.id.tv_face_manager, 4);
        sViewsWithIds.put(R.id.tv_member_name, 5);
        sViewsWithIds.put(R.id.tv_move_out_houses, 6);
        sViewsWithIds.put(R.id.tv_remove, 7);
        sViewsWithIds.put(R.id.tv_user_type, 8);
        sViewsWithIds.put(R.id.tv_view_reason, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemHousesMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHousesMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.houseResident);
        super.requestRebind();
    }

    public void setAuditStatus(@Nullable com.smart.sdk.iowner.consts.AuditStatus AuditStatus) {
        this.mAuditStatus = AuditStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.auditStatus);
        super.requestRebind();
    }

    public void setHouseholdType(@Nullable com.smart.sdk.iowner.consts.HouseholdType HouseholdType) {
        this.mHouseholdType = HouseholdType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.householdType);
        super.requestRebind();
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
