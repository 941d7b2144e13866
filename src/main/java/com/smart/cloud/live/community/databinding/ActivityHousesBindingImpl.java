/*
 * Wires the houses screen's views to its one bound variable, hasHouses, and to two included
 * layouts: the no-data panel and the title bar. A setter stores the value, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose bits are set. The bits live in mDirtyFlags, which setters and the binding
 * pass share. Invalidation, pending checks and the lifecycle owner are passed on to both included
 * bindings, so they rebind along with this one.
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
 * Binding for R.layout.activity_houses, in the shape the data-binding compiler gives it: hasHouses
 * shows the houses list or the no-data panel.
 */
public class ActivityHousesBindingImpl extends ActivityHousesBinding  {

    /**
     * Describes the one include site: the tag at slot 0 holds the no-data layout in binding slot 1
     * and the title bar in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the slot count given to mapBindings: the root, two includes and three
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_bind", "layout_title_bar_binding"},
            new int[] {1, 2},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind, com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps the id'd views that carry no expressions to slots 3 to 5, so mapBindings can place
        // them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_houses, 3);
        sViewsWithIds.put(R.id.rv_houses, 4);
        sViewsWithIds.put(R.id.srl_houses, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a pass is owed from the outset; the constructor's
     * invalidateAll then narrows it to the constant bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityHousesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 6 entries indexed by the
        // slots above; the private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHousesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[1]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Registering each included binding as contained ties it to this one, so its pending work
        // runs in this binding's passes.
        setContainedBinding(this.layoutNoDataBind);
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root with this binding so a later lookup
        // by view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the hint and back icon as well as the
        // list and panel visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Visibility is still
                // recomputed, though: 0x2 & 0x3 is 2, not 0, so the 0x3 test in executeBindings
                // passes.
                mDirtyFlags = 0x2L;
        }
        layoutNoDataBind.invalidateAll();
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; otherwise each included binding is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoDataBind.hasPendingBindings()) {
            return true;
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than hasHouses, telling the caller this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (BR.hasHouses == variableId) {
            setHasHouses((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasHouses(@Nullable java.lang.Boolean HasHouses) {
        this.mHasHouses = HasHouses;
        synchronized(this) {
            // Bit 0x1 marks hasHouses as changed. Setting it under the lock keeps it from being
            // lost to an executeBindings that is clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasHouses);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoDataBind.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter that runs during the pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasHouses = mHasHouses;
        // safeUnbox turns a null hasHouses into false, so an unset value shows the no-data panel
        // and hides the list.
        boolean androidxDatabindingViewDataBindingSafeUnboxHasHouses = false;
        int hasHousesViewVISIBLEViewGONE = 0;
        int hasHousesViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers the variable bit and the constant bit, so both a new value and
        // invalidateAll recompute visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasHouses)
                androidxDatabindingViewDataBindingSafeUnboxHasHouses = androidx.databinding.ViewDataBinding.safeUnbox(hasHouses);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasHouses) {
                        // The 0x4 to 0x20 bits only record which branch was taken; nothing below
                        // tests them.
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasHouses) ? View.VISIBLE : View.GONE
                hasHousesViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasHouses) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasHouses) ? View.GONE : View.VISIBLE
                hasHousesViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasHouses) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The hint and back icon are constant, so they are written only on invalidation (bit
            // 0x2), not on each hasHouses change.
            this.layoutNoDataBind.setHint(getRoot().getResources().getString(R.string.no_relation_house));
            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The houses list shows once the first page has houses; the no-data panel otherwise.
            this.layoutNoDataBind.getRoot().setVisibility(hasHousesViewGONEViewVISIBLE);
            // The list takes the opposite value from the panel, so exactly one of them shows: true
            // gives list VISIBLE and panel GONE.
            this.rvHouses.setVisibility(hasHousesViewVISIBLEViewGONE);
        }
        // Runs after the hint and back image are set on the includes, so they apply those values
        // in this same pass.
        executeBindingsOn(layoutNoDataBind);
        executeBindingsOn(layoutTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): hasHouses
        flag 1 (0x2L): null
        flag 2 (0x4L): hasHouses ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): hasHouses ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): hasHouses ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): hasHouses ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
