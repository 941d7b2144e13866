/*
 * Holds the intercom screen's views in a nine-slot array that mapBindings fills. Slot 0 is the
 * root LinearLayout, slot 1 is the included title bar's binding, and slots 2 to 8 are the views
 * listed in sViewsWithIds. Each state call made on this binding (invalidateAll,
 * hasPendingBindings, setLifecycleOwner) is passed on to the title bar's binding, so the two
 * always rebind together. The dirty-flag field is the only state shared between the methods.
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
 * Binding for R.layout.activity_intercom, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags and runs the included bindings.
 */
public class ActivityIntercomBindingImpl extends ActivityIntercomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the nine binding slots. setIncludes(0, ...) says the include sits
        // inside slot 0, the root, and that its binding fills slot 1 with the base module's
        // title-bar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Each id maps to the slot it lands in. The constructor casts those same slots, so
        // renumbering an entry here means changing the cast at the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_answer, 2);
        sViewsWithIds.put(R.id.btn_hands_free, 3);
        sViewsWithIds.put(R.id.btn_hangup, 4);
        sViewsWithIds.put(R.id.btn_hangup_other, 5);
        sViewsWithIds.put(R.id.btn_snap_photo, 6);
        sViewsWithIds.put(R.id.btn_unlock, 7);
        sViewsWithIds.put(R.id.sv_display, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding counts as pending before the constructor's invalidateAll
     * narrows the flags to 0x1L. No other bit is ever set afterwards.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntercomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the nine-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntercomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the base class. onFieldChange still ignores
        // every change reported for it.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.view.SurfaceView) bindings[8]
            );
        // Registers the title bar as a child binding so it is tied to this one.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views are bound
        // without any caller having to ask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too; otherwise its own expressions would not rerun
        // on the next pass.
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
        // Pending work is reported even when only the title bar is dirty and this binding's own
        // flag is already 0.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable belongs to this layout, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses. A flag set after this
            // point stays set and is handled by the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(layoutTitleBarBinding);
    }
}
