/*
 * Binds the scene-control row, whose views carry no binding expressions. Seven child views are
 * found by id and only the root constraintMain is tagged, so executeBindings writes nothing and
 * only clears the dirty flag. The binding's use is to hold the view references.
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
import com.smart.cloud.live.widget.CircleAndSectorView;

public class ItemTySceneControlBindingImpl extends ItemTySceneControlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 7; slot 0 is the root ConstraintLayout found by its tag.
        sViewsWithIds.put(R.id.img_scene_icon, 1);
        sViewsWithIds.put(R.id.tv_scene_name, 2);
        sViewsWithIds.put(R.id.tv_scene_action, 3);
        sViewsWithIds.put(R.id.cons1, 4);
        sViewsWithIds.put(R.id.tv_dev_offline, 5);
        sViewsWithIds.put(R.id.img_scene_control, 6);
        sViewsWithIds.put(R.id.img_delay, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemTySceneControlBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Eight slots in total: the root plus the seven views looked up by id.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTySceneControlBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor takes its views, for example slot 4
        // (cons1) comes first and slot 2 (the scene name) comes last.
        super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (CircleAndSectorView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        this.constraintMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag and marks nothing but a pending pass.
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
