/*
 * Drives the indoor-unit list screen: a LinearLayout root containing a title bar include and a
 * FrameLayout that holds the list, a no-data include, a refresh layout and an add button.
 * setHasData stores the flag, marks bit 0x4 and requests a rebind. executeBindings then shows
 * either the RecyclerView or the no-data placeholder, never both. The constructor's invalidateAll
 * sets bit 0x8, which both loads the title bar constants and forces one visibility pass even
 * before hasData is set. The two nested bindings report whole-object changes through observer
 * fields 0 and 1, which map to bits 0x1 and 0x2.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityIndoorUnitListBindingImpl extends ActivityIndoorUnitListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root (0) includes the title bar at 3, and the FrameLayout (1) includes
        // the no-data layout at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // The refresh layout and add button get slots 5 and 6 by id; the RecyclerView at slot 2 is
        // found without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_indoor_unit, 5);
        sViewsWithIds.put(R.id.btn_add_indoor_unit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    public ActivityIndoorUnitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndoorUnitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 for the no-data binding and 1 for the title bar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Both includes are registered before invalidateAll runs, so the first pass can drive them
        // through executeBindingsOn.
        this.setContainedBinding(this.layoutNoDataBind);
        this.setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        // The RecyclerView carries a binding expression, so its mapping tag is cleared here like
        // the container views.
        this.rvIndoorUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the constant-setup bit is kept; because the mask 0xc also covers 0x8, the
                // first pass still applies visibility with hasData unset.
                mDirtyFlags = 0x8L;
        }
        layoutTitleBar.invalidateAll();
        layoutNoDataBind.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other variable id is rejected with false, so callers can tell that this binding has
        // no such variable.
        if (BR.hasData == variableId) {
            setHasData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        // The field is written before the dirty bit is set, so the pass triggered afterwards
        // always reads the new value.
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding as an Observable, separately from scheduling the view
        // update below.
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeLayoutNoDataBind(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding LayoutNoDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock: a setHasData that races with this pass leaves bit 0x4 set, so the
        // next pass picks the value up.
        java.lang.Boolean hasData = mHasData;
        int hasDataViewGONEViewVISIBLE = 0;
        int hasDataViewVISIBLEViewGONE = 0;

        // Mask 0xc joins the hasData bit (0x4) and the setup bit (0x8), so either one recomputes
        // visibility.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(hasData)
                boolean safeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxHasData) {
                        // These bits go only into the local copy, which is discarded when the
                        // method returns, so they have no effect on later passes.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(hasData) ? View.GONE : View.VISIBLE
                hasDataViewGONEViewVISIBLE = ((safeUnboxHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(hasData) ? View.VISIBLE : View.GONE
                hasDataViewVISIBLEViewGONE = ((safeUnboxHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasData null unboxes to false, so the no-data root gets VISIBLE and the list
        // gets GONE; with true the two swap.
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is set on the included layout's root view, since the nested binding
            // exposes no visibility variable of its own.
            this.layoutNoDataBind.getRoot().setVisibility(hasDataViewGONEViewVISIBLE);
            this.rvIndoorUnit.setVisibility(hasDataViewVISIBLEViewGONE);
        }
        // Runs only when invalidateAll set bit 0x8, keeping resource lookups off ordinary hasData
        // updates.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutTitleBar.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.indoor_unit));
        }
        // Both nested bindings are flushed after this binding's own values, so a visibility change
        // and their pending values land in the same pass.
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(layoutNoDataBind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoDataBind
        flag 1 (0x2L): layoutTitleBar
        flag 2 (0x4L): hasData
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(hasData) false
        flag 5 (0x20L): safeUnbox(hasData) true
        flag 6 (0x40L): safeUnbox(hasData) false
        flag 7 (0x80L): safeUnbox(hasData) true
    flag mapping end*/
}
