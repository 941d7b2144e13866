/*
 * Concrete binding for a to-do item. mapBindings fills a ten-slot array with the root, the seven
 * id'ed views and two untagged text views for the count and the unit. Three dirty bits track a new
 * to-do (0x1), a new hideContent value (0x2) and a full refresh (0x4). Each pass takes and clears
 * them, then rewrites the three texts when the to-do or everything changed. It rewrites the
 * visibility of the content versus the park and plate when hideContent or everything changed.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.BR;
import com.smart.cloud.live.viewcommunity.R;

/**
 * Binding for R.layout.item_undone, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the to-do sets its content and count, and hideContent swaps the content for the
 * park and plate.
 */
public class ItemUndoneBindingImpl extends ItemUndoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 must match the casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ignore, 7);
        sViewsWithIds.put(R.id.cl_parent, 6);
        sViewsWithIds.put(R.id.iv_item_type, 1);
        sViewsWithIds.put(R.id.tv_car_no, 2);
        sViewsWithIds.put(R.id.tv_car_park, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.cl_parent, 6);
        sViewsWithIds.put(R.id.tv_ignore, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The count text sits in slot 8 and mboundView9 (slot 9) is the unit. Neither has an id, so
     * both are found by their binding tags.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * All bits are set at first, so the binding is pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemUndoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUndoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is in both masks 0x5 and 0x6, so the first
                // pass writes the texts and the visibilities.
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
        // Accepts the data and hideContent variables; any other id returns false.
        if (BR.data == variableId) {
            setData((com.smart.sdk.iowner.entity.UndoneDTO) variable);
        }
        else if (BR.hideContent == variableId) {
            setHideContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next pass rewrites the texts but leaves the visibilities as they
     * are.
     */
    public void setData(@Nullable com.smart.sdk.iowner.entity.UndoneDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which refreshes only the visibilities.
     */
    public void setHideContent(@Nullable java.lang.Boolean HideContent) {
        this.mHideContent = HideContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a setter that runs during the pass
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.UndoneDTO data = mData;
        java.lang.Boolean hideContent = mHideContent;
        java.lang.String dataContent = null;
        java.lang.String dataNum = null;
        java.lang.String dataUnit = null;
        int hideContentViewVISIBLEViewGONE = 0;
        int hideContentViewGONEViewVISIBLE = 0;

        // 0x5 means a new to-do or a full refresh. With a null to-do the three strings stay null
        // and are written as null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (data != null) {
                    // read data.content
                    dataContent = data.getContent();
                    // read data.num
                    dataNum = data.getNum();
                    // read data.unit
                    dataUnit = data.getUnit();
                }
        }
        // 0x6 means a new hideContent or a full refresh. safeUnbox turns a null Boolean into
        // false. true gives VISIBLE for the plate and park and GONE for the content; false or null
        // gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hideContent)
                boolean safeUnboxHideContent = androidx.databinding.ViewDataBinding.safeUnbox(hideContent);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxHideContent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(hideContent) ? View.VISIBLE : View.GONE
                hideContentViewVISIBLEViewGONE = ((safeUnboxHideContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(hideContent) ? View.GONE : View.VISIBLE
                hideContentViewGONEViewVISIBLE = ((safeUnboxHideContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The texts are written even while the content is hidden, so switching hideContent later
        // needs no new to-do.
        if ((dirtyFlags & 0x5L) != 0) {
            // The to-do's content, and its count or amount with the unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A content too long for one line shows as the park and the plate instead.
            this.tvCarNo.setVisibility(hideContentViewVISIBLEViewGONE);
            this.tvCarPark.setVisibility(hideContentViewVISIBLEViewGONE);
            this.tvContent.setVisibility(hideContentViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): hideContent
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(hideContent) ? View.VISIBLE : View.GONE false
        flag 4 (0x10L): safeUnbox(hideContent) ? View.VISIBLE : View.GONE true
        flag 5 (0x20L): safeUnbox(hideContent) ? View.GONE : View.VISIBLE false
        flag 6 (0x40L): safeUnbox(hideContent) ? View.GONE : View.VISIBLE true
    flag mapping end*/
}
