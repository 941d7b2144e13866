/*
 * Binds the monitor device-list screen from six slots: the root, the included title bar, the grid,
 * the refresh layout, the view under the title and the TextView kept as mboundView5. setHasData
 * sets bit 0x1, and executeBindings turns hasData into two opposite visibilities. A full
 * invalidate sets bit 0x2, which also sets the title bar's back icon and title text. Every pass
 * ends by running the title bar's own bindings.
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
 * Binding for R.layout.activity_monitor_device_list, in the shape the data-binding compiler gives it:
 * hasData shows the stations' grid or the no-data text (mboundView5).
 */
public class ActivityMonitorDeviceListBindingImpl extends ActivityMonitorDeviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The include sits inside the root, slot 0, and fills slot 1 with the
        // base module's title-bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 match the casts in the constructor.
        sViewsWithIds.put(R.id.rv_dong_device, 2);
        sViewsWithIds.put(R.id.srl_dong_device, 3);
        sViewsWithIds.put(R.id.view_title_bottom, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * -1L sets every bit, so the binding is pending until the constructor's invalidateAll sets
     * 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivityMonitorDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the base class. onFieldChange ignores every
        // change reported for it.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Registers the title bar as a child binding so it is tied to this one.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is read as a TextView. Its tag is cleared just like the root's.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 drives both the one-time title setup and, through the 0x3 mask, the
                // visibilities.
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too, so its own expressions rerun on the next pass.
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported even when only the title bar is dirty.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setHasData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasData(@Nullable Boolean HasData) {
        // The field is written before the flag, so the scheduled pass reads the new value.
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags happen in one locked step. A change that arrives
            // later waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasData = false;
        int hasDataViewVISIBLEViewGONE = 0;
        int hasDataViewGONEViewVISIBLE = 0;

        // 0x3 catches either a hasData change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
                androidxDatabindingViewDataBindingSafeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
            // safeUnbox maps null to false, so an unset hasData hides the grid and shows the
            // no-data text. true gives the grid VISIBLE and the text GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasData) {
                        // 0x8|0x20 mark the true branches and 0x4|0x10 the false ones, following
                        // the flag mapping below.
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.VISIBLE : View.GONE
                hasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.GONE : View.VISIBLE
                hasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on the full-invalidate bit. The back icon and title are fixed
            // resources, so setHasData alone (0x1) leaves them alone. The drawable is loaded
            // through AppCompatResources using the root's context.
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.dong_monitor));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The stations' grid shows when the house has any; the no-data text otherwise.
            this.mboundView5.setVisibility(hasDataViewGONEViewVISIBLE);
            // The two values are always opposite, so exactly one of the grid and the no-data text
            // is visible.
            this.rvDongDevice.setVisibility(hasDataViewVISIBLEViewGONE);
        }
        // Runs last, so the title bar's pass picks up the icon and title that were just set in
        // this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): null
        flag 2 (0x4L): hasData ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): hasData ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): hasData ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): hasData ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
