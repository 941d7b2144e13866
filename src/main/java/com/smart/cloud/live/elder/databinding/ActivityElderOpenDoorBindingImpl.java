/*
 * Implements the open-door screen binding: it looks up the screen's views once, tracks changes in
 * a bit mask and, on each rebind, shows either the refresh layout or an empty-hint text depending
 * on whether a door list is set. Bit 0x1 marks a change in the included title bar, 0x2 a new door
 * list and 0x4 a full refresh that also sets the title's back icon and text. Setters and
 * invalidateAll only set bits and schedule a rebind; executeBindings later reads and clears the
 * mask under the object lock, applies the views, then lets the title bar bind itself.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.elder.BR;

import java.util.List;

public class ActivityElderOpenDoorBindingImpl extends ActivityElderOpenDoorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots: 0 the root layout, 1 the hint text, 2 the refresh layout, 3 the title
        // bar included under root slot 0, and 4 the RecyclerView, found by its id rather than by a
        // binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.elder.R.id.rv_open_door, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityElderOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityElderOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single slot, 0, is the included title
        // bar matched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.srlOpenDoor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so it holds 0x4 alone, which
                // already passes both the 0x4 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.doorList == variableId) {
            setDoorList((List) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id so a caller can tell that this layout does not know
            // the variable.
            return variableSet;
    }

    @Override
    public void setDoorList(@Nullable List DoorList) {
        this.mDoorList = DoorList;
        synchronized(this) {
            // There is no equality check, so passing the same list again still reruns the
            // visibility bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doorList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the title bar sets a bit; a single-property change returns
        // false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxDoorListEmptyViewVISIBLEViewGONE = 0;
        java.util.List doorList = mDoorList;
        int doorListEmptyViewGONEDoorListEmptyViewVISIBLE = 0;
        boolean doorListEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // Only null counts as empty: a non-null list with zero items still shows the
                // refresh layout and hides the hint. Example: right after construction the mask is
                // 0x4, 0x4 & 0x6 is nonzero and doorList is null, so the hint becomes VISIBLE and
                // srlOpenDoor GONE.
                if (doorList == null) {
                    doorListEmpty = true;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (doorListEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // without a list the refresh layout is hidden and the empty hint is shown
                androidXDatabindingViewDataBindingSafeUnboxDoorListEmptyViewVISIBLEViewGONE = ((doorListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                doorListEmptyViewGONEDoorListEmptyViewVISIBLE = ((doorListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh, since the icon and string resource ids are fixed and need
        // no reapplying when the list changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.elder.R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.elder.R.string.open_door));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(doorListEmptyViewGONEDoorListEmptyViewVISIBLE);
            this.srlOpenDoor.setVisibility(androidXDatabindingViewDataBindingSafeUnboxDoorListEmptyViewVISIBLEViewGONE);
        }
        // Applies any pending bindings of the included title bar after this layout's own views are
        // set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
