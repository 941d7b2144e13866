/*
 * Fills a room row from a room bean: the total house name goes into the name text, and the checked
 * flag picks the check icon. setRoomBean registers the bean as observed field 0 and sets dirty bit
 * 0x1. A notification from the bean sets 0x1 for a whole-object change or 0x2 when only checked
 * changes, and invalidateAll sets 0x4. executeBindings takes and clears the bits, so a
 * checked-only change swaps the icon without touching the name text.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemBindRoomBindingImpl extends ItemBindRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cut_off is mapped by id to slot 3; slots 0 to 2 hold the root, the name text and the
        // check icon.
        sViewsWithIds.put(R.id.cut_off, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBindRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBindRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order: cutOff from 3, ivCheck from 2 and
        // tvRoomName from 1, with 1 observed field for the bean.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x5), so a full
                // refresh updates both the icon and the text.
                mDirtyFlags = 0x4L;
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
        if (BR.roomBean == variableId) {
            setRoomBean((com.smart.sdk.iowner.entity.BindRoomDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomBean(@Nullable com.smart.sdk.iowner.entity.BindRoomDTO RoomBean) {
        updateRegistration(0, RoomBean);
        this.mRoomBean = RoomBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomBean((com.smart.sdk.iowner.entity.BindRoomDTO) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to rebind; a notification for any other bean property is
     * ignored.
     */
    private boolean onChangeRoomBean(com.smart.sdk.iowner.entity.BindRoomDTO RoomBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock keeps a bit set by a concurrent
        // setter for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.BindRoomDTO roomBean = mRoomBean;

        boolean roomBeanChecked = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIvCheckContextRoomBeanCheckedIconPayCheckedIconPayUnchecked = null;
        java.lang.String roomBeanTotalHouseName = null;

        // A null bean leaves checked false, so the unchecked icon is shown. A bean with checked
        // true instead loads icon_pay_checked through ivCheck's context.
        if ((dirtyFlags & 0x7L) != 0) {


                if (roomBean != null) {
                    // read roomBean.checked
                    roomBeanChecked = roomBean.isChecked();
                }
            // Bits 0x8 and 0x10 only record the branch taken in this pass and are not read again.
            if((dirtyFlags & 0x7L) != 0) {
                if(roomBeanChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), roomBean.checked ? @drawable/icon_pay_checked : @drawable/icon_pay_unchecked)
                androidxAppcompatContentResResourcesGetDrawableIvCheckContextRoomBeanCheckedIconPayCheckedIconPayUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), roomBeanChecked ? R.drawable.icon_pay_checked : R.drawable.icon_pay_unchecked);
                // The name is read only for a bean change or a full refresh (0x5); on a
                // checked-only change (0x2) the text is neither read nor set.
                if(((dirtyFlags & 0x5L) != 0) && roomBean != null) {
                    // read roomBean.totalHouseName
                    roomBeanTotalHouseName = roomBean.getTotalHouseName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is set for every mask bit, including a checked-only change.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, androidxAppcompatContentResResourcesGetDrawableIvCheckContextRoomBeanCheckedIconPayCheckedIconPayUnchecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomBeanTotalHouseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
