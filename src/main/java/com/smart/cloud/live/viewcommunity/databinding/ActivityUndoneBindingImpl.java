/*
 * Implements the activity_undone binding: it wires the included title bar and no-data layouts as
 * child bindings and switches between the list and the empty-state view based on hasData. State
 * lives in the mDirtyFlags bit set: setHasData sets 0x4, invalidateAll sets only 0x8, and
 * whole-object changes reported by the child bindings set 0x1 or 0x2. executeBindings takes and
 * clears the flags under the lock and applies visibility when 0x4 or 0x8 is set. It writes the
 * fixed title, back icon and hint only on 0x8, then runs the child bindings' own pending work.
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

public class ActivityUndoneBindingImpl extends ActivityUndoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 FrameLayout, 2 RecyclerView, 3 and 4 the included
        // layouts, 5 the refresh layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title bar include inside the view at slot 0 goes to slot 3; the no-data include
        // inside slot 1 goes to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is located by its id into slot 5.
        sViewsWithIds.put(R.id.srl_undone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityUndoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUndoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 watches the no-data binding and 1 the title bar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Marks each include as contained so a rebind requested by the child is routed through
        // this binding.
        setContainedBinding(this.layoutNoDataBind);
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvUndone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives both the fixed text and icon writes and the visibility pass,
                // because the visibility check masks with 0xc.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, since their state is not covered by this binding's flags.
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
        // Pending work in a child also counts, because executeBindings runs it through
        // executeBindingsOn.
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
        if (BR.hasData == variableId) {
            // The unboxing cast throws if variable is null or not a Boolean.
            setHasData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            // The OR keeps other pending bits; 0x4 alone causes only the visibility pass, not the
            // fixed writes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes observe with the same lifecycle owner as this binding.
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
    private boolean onChangeLayoutNoDataBind(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding LayoutNoDataBind, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any specific property id is
        // ignored and returns false.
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
        // Flags are copied and cleared together under the lock, so a setter that runs during this
        // pass is applied in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasData = mHasData;
        int noDataVisibility = 0;
        int listVisibility = 0;

        // 0xc covers 0x4 (hasData set) and 0x8 (full invalidate).
        if ((dirtyFlags & 0xcL) != 0) {
                if(hasData) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
        // 8 is View.GONE and 0 is View.VISIBLE. Example: setHasData(false) sets 0x4, so the
        // no-data root gets 0 and rvUndone gets 8; with true it is the reverse.
        noDataVisibility = ((hasData) ? (8) : (0));
        listVisibility = ((!hasData) ? (8) : (0));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutNoDataBind.getRoot().setVisibility(noDataVisibility);
            this.rvUndone.setVisibility(listVisibility);
        }
        // Resources are resolved only on full invalidation, so the hint, title and icon are
        // written once after construction and not on each hasData change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutNoDataBind.setHint(getRoot().getResources().getString(R.string.undone_list_empty_hint));
            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.undone_list));
        }
        // Child bindings run after the parent so they apply the hint, title and icon that were
        // just set on them.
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
        flag 4 (0x10L): hasData ? View.GONE : View.VISIBLE
        flag 5 (0x20L): hasData ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !hasData ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !hasData ? View.GONE : View.VISIBLE
    flag mapping end*/
}
