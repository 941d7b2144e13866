/*
 * Connects the multi-control activity layout to its handles and keeps it in step with the included
 * title bar binding. The static tables tell mapBindings which slot of a five-entry array each view
 * goes into: slot 0 holds the root LinearLayout, slot 1 the title bar include, and slots 2 to 4
 * the views found by id. invalidateAll sets the single dirty bit, and executeBindings clears it
 * and then runs the title bar's pending bindings. Invalidation, pending checks and the lifecycle
 * owner are each passed on to the include as well.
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
 * Binding for R.layout.activity_multi_control_main, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags and runs the included bindings.
 */
public class ActivityMultiControlMainBindingImpl extends ActivityMultiControlMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count that mapBindings receives. The include is declared inside
        // the root view, slot 0, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 2);
        sViewsWithIds.put(R.id.vp_device, 3);
        sViewsWithIds.put(R.id.vp_gallery, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMultiControlMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMultiControlMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the base class. The casts follow the slot
        // numbers in the static tables; for example, slot 2 is fl_main and slot 4 is vp_gallery.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (com.smart.cloud.live.widget.ControlViewPager) bindings[3]
            , (com.smart.cloud.live.widget.ControlViewPager) bindings[4]
            );
        // Links the title bar binding to this one as its containing binding before the first
        // invalidation runs.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwards the invalidation so the title bar is also redrawn on the next pass, not only
        // this binding.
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
        // Reports pending work even when this binding's own flag is clear, as long as the title
        // bar still has some.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes its data with the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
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
        // Runs the title bar's pending bindings after this binding's own flag has been cleared.
        executeBindingsOn(includeTitle);
    }
}
