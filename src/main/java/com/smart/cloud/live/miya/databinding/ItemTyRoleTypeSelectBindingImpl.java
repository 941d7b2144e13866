/*
 * Binds the role-type row, whose views carry no binding expressions. The three child views are
 * found only by id and only the root is tagged, so executeBindings has nothing to write and just
 * clears the dirty flag. The binding's use is to hold the view references.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

public class ItemTyRoleTypeSelectBindingImpl extends ItemTyRoleTypeSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 3 of the bindings array; slot 0 is the root ConstraintLayout
        // found by its tag.
        sViewsWithIds.put(R.id.tv_main_heading, 1);
        sViewsWithIds.put(R.id.tv_sub_heading, 2);
        sViewsWithIds.put(R.id.img_select_icon, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemTyRoleTypeSelectBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Four slots in total: the root and the three views looked up by id.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTyRoleTypeSelectBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and marks nothing but a pending pass, keeping
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // No view depends on a variable, so clearing the flags under the lock is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
