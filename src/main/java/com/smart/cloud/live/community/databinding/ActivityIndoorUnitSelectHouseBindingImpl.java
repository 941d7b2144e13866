/*
 * Binds the indoor-unit house selection screen, a root LinearLayout holding a RecyclerView and a
 * next-step button, plus two included layouts: a title bar and a no-data view. A single nullable
 * Boolean, hasData, decides which of these is visible. Setters and child-change callbacks record
 * what changed as bits in mDirtyFlags and then request a rebind. executeBindings copies and clears
 * those bits under the lock, applies only the view updates the bits call for, and then runs the
 * two included bindings. The title bar's icon and text are set only on a full invalidation.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityIndoorUnitSelectHouseBindingImpl extends ActivityIndoorUnitSelectHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total; both includes hang under the root (slot 0) and land in
        // slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {3, 4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding,
                com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // No views are looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIndoorUnitSelectHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array in the slot order set up in sIncludes, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIndoorUnitSelectHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the no-data include (field 0) and the
        // title bar include (field 1), as matched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so it is not
        // picked up again.
        this.btnNextStep.setTag(null);
        // Registering the included bindings routes their changes back through onFieldChange.
        setContainedBinding(this.layoutNoDataBind);
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHouse.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies visibility and title values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x8 alone is enough, because executeBindings
                // tests 0xc for visibility (0x8 & 0xc = 0x8) and 0x8 for the title.
                mDirtyFlags = 0x8L;
        }
        // The children are reset too, so a full rebind also refreshes the included layouts.
        layoutTitleBar.invalidateAll();
        layoutNoDataBind.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either child still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoDataBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only hasData is recognised; any other id returns false so the caller knows the variable
        // was not taken.
        if (BR.hasData == variableId) {
            setHasData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasData(@Nullable Boolean HasData) {
        // Null is accepted and is handled as false when bindings run.
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        layoutNoDataBind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoDataBind((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the child marks it dirty; other field ids return
     * false and trigger nothing.
     */
    private boolean onChangeLayoutNoDataBind(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding LayoutNoDataBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed together under the lock, so a setter running during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        int hasDataViewGONEViewVISIBLE = 0;
        int hasDataViewVISIBLEViewGONE = 0;

        // 0xc is hasData (0x4) plus invalidateAll (0x8); safeUnbox turns a null hasData into
        // false.
        if ((dirtyFlags & 0xcL) != 0) {
            // read hasData ? View.GONE : View.VISIBLE
            hasDataViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(hasData)) ? (View.GONE) : (View.VISIBLE));
            // read hasData ? View.VISIBLE : View.GONE
            hasDataViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(hasData)) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With hasData true, the button and list are VISIBLE and the no-data view is GONE;
            // with false or null, it is the reverse.
            this.btnNextStep.setVisibility(hasDataViewVISIBLEViewGONE);
            this.layoutNoDataBind.getRoot().setVisibility(hasDataViewGONEViewVISIBLE);
            this.rvHouse.setVisibility(hasDataViewVISIBLEViewGONE);
        }
        // Only a full invalidation reloads the back icon and the title string from resources.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.add_indoor_unit));
        }
        // The children run after the parent, so they see the title values set just above.
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(layoutNoDataBind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoDataBind
        flag 1 (0x2L): layoutTitleBar
        flag 2 (0x4L): hasData
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
