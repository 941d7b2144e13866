/*
 * Fills the fragment_my_project binding, which has no variables and no expressions. The root
 * NestedScrollView goes in slot 0, and the three child views are found by id into slots 1 to 3. A
 * rebind pass only reads and clears the dirty bits, so once the first pass has run,
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.R;

public class FragmentMyProjectBindingImpl extends FragmentMyProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; the numbers must match the indexes the private
        // constructor casts: rv_auto_project to 1, tv_no_auto to 2, rv_no_auto_project to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_auto_project, 1);
        sViewsWithIds.put(R.id.tv_no_auto, 2);
        sViewsWithIds.put(R.id.rv_no_auto_project, 3);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentMyProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the no-auto list) is passed before slot 2 (the text view), because the arguments
        // follow the parent constructor's order, not the slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with nothing to bind, that pass only clears the dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since executeBindings never reads which bits were set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the lock is the whole pass; after it, hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
