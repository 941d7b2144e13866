/*
 * Builds the modify-name binding by mapping the view tree into a three-slot array: the root
 * LinearLayout in slot 0, the title bar's binding in slot 1 and the EditText in slot 2. The single
 * flag 0x1 is set by invalidateAll and consumed by executeBindings, which is where the title bar
 * receives its text. There are no variables, so within this class only another invalidateAll marks
 * it dirty again.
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
 * Binding for R.layout.activity_modify_name, in the shape the data-binding compiler gives it: the views are
 * found by their ids; the full pass gives the title bar its save word (tvMore), which the screen
 * listens on, and runs the included bindings.
 */
public class ActivityModifyNameBindingImpl extends ActivityModifyNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the title bar include under the root and puts its binding in
        // slot 1 of the three.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Only bit 0x1 is used; starting at -1 makes the binding pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityModifyNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, but onFieldChange ignores every change.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The save text is applied only when 0x1 is set, which here happens only on a full
                // pass.
                mDirtyFlags = 0x1L;
        }
        // The title bar is invalidated too, so its bindings rerun in the same full pass.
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
        // There are no variables, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before the work keeps an invalidateAll made during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        // The string is read from the root's resources, so it follows the current configuration.
        if ((dirtyFlags & 0x1L) != 0) {
            // The title bar's text button is the save button that ModifyNameActivity listens on.
            this.includeTitle.setTvMore(getRoot().getResources().getString(R.string.save));
        }
        // The title bar's own pass runs after it has been handed the text.
        executeBindingsOn(includeTitle);
    }
}
