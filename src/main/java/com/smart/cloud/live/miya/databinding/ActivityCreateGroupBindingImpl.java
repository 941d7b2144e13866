/*
 * Binds the create-group screen. The view tree is mapped into a four-slot array: the included
 * title bar's binding in slot 1, the RecyclerView in slot 2 and a TextView in slot 3.
 * setGroupDeviceBean stores the list, sets dirty bit 0x2 and schedules a pass. executeBindings
 * then reads the list's size and gives the RecyclerView and the TextView opposite visibilities, so
 * just one of them shows. The title bar's binding is registered as contained, and it is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.activity_create_group, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and groupDeviceBean shows the list or the no-data text.
 */
public class ActivityCreateGroupBindingImpl extends ActivityCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the title bar include under slot 0, the root, and puts its
        // binding in slot 1 of the four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Only the RecyclerView needs an id entry here. The root and the expression-bound TextView
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_group_device, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bits follow the flag mapping at the end: 0x1 is a title bar change, 0x2 a new list and 0x4 a
     * full pass. Starting at -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title bar's binding, field 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the title bar to this binding as its container, so its passes are driven from
        // here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps the 0x6 mask in executeBindings, so a full pass recomputes both
                // visibilities even if no list was ever set.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so a full pass covers its bindings as well.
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
        // A pending change in the title bar counts as pending here, because this binding executes
        // it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.groupDeviceBean is accepted, and any other id returns false. A value that is not
        // a List fails the cast with ClassCastException.
        if (BR.groupDeviceBean == variableId) {
            setGroupDeviceBean((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupDeviceBean(@Nullable java.util.List GroupDeviceBean) {
        this.mGroupDeviceBean = GroupDeviceBean;
        synchronized(this) {
            // Bit 0x2 marks the list as replaced. The list's contents are not observed, so
            // visibility follows new rows only when this setter is called again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupDeviceBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id returns false and sets no
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a change of the whole title bar binding (BR._all) sets 0x1, and a single-property
        // change returns false. 0x1 is outside the 0x6 mask, so it does not recompute the
        // visibilities.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List groupDeviceBean = mGroupDeviceBean;
        int groupDeviceBeanSizeInt0 = 0;
        boolean groupDeviceBeanSizeInt0Bool = false;
        int groupDeviceBeanSizeInt0ViewVISIBLEViewGONE = 0;
        int groupDeviceBeanSizeInt0ViewGONEViewVISIBLE = 0;

        // 0x6 is 0x2 (list set) or 0x4 (full pass); either one recomputes both visibilities.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null list leaves the size at 0, so null and empty are treated alike.
                if (groupDeviceBean != null) {
                    // read groupDeviceBean.size()
                    groupDeviceBeanSizeInt0 = groupDeviceBean.size();
                }
                // read groupDeviceBean.size() > 0
                groupDeviceBeanSizeInt0Bool = (groupDeviceBeanSizeInt0) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(groupDeviceBeanSizeInt0Bool) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read groupDeviceBean.size() > 0 ? View.VISIBLE : View.GONE
                groupDeviceBeanSizeInt0ViewVISIBLEViewGONE = ((groupDeviceBeanSizeInt0Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read groupDeviceBean.size() > 0 ? View.GONE : View.VISIBLE
                groupDeviceBeanSizeInt0ViewGONEViewVISIBLE = ((groupDeviceBeanSizeInt0Bool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The list shows once it has rows; an empty or missing list shows the no-data text.
            this.mboundView3.setVisibility(groupDeviceBeanSizeInt0ViewGONEViewVISIBLE);
            // For example, 3 rows make the list VISIBLE and the text GONE, while 0 rows or a null
            // list give the reverse.
            this.rvGroupDevice.setVisibility(groupDeviceBeanSizeInt0ViewVISIBLEViewGONE);
        }
        // The title bar's pending bindings run after this layout's own, in the same pass.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): groupDeviceBean
        flag 2 (0x4L): null
        flag 3 (0x8L): groupDeviceBean.size() > 0 ? View.VISIBLE : View.GONE false
        flag 4 (0x10L): groupDeviceBean.size() > 0 ? View.VISIBLE : View.GONE true
        flag 5 (0x20L): groupDeviceBean.size() > 0 ? View.GONE : View.VISIBLE false
        flag 6 (0x40L): groupDeviceBean.size() > 0 ? View.GONE : View.VISIBLE true
    flag mapping end*/
}
