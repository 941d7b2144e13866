/*
 * Builds the scene-list row binding. The constructor maps five id-matched views and the root into
 * a six-slot array and passes all six to the superclass, with the root becoming llMain, then
 * queues a first pass. After that pass, only invalidateAll raises a bit again.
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
 * Binding for R.layout.item_ty_scene_list, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags.
 */
public class ItemTySceneListBindingImpl extends ItemTySceneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_scene_icon, 1);
        sViewsWithIds.put(R.id.item_home_scene_bg, 2);
        sViewsWithIds.put(R.id.ll_scene_setting, 3);
        sViewsWithIds.put(R.id.tv_scene_dev_num, 4);
        // Ids take slots 1 to 5 in the order the constructor casts them; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.tv_scene_name, 5);
    }

    /**
     * mDirtyFlags starts with all bits set; invalidateAll narrows it to 0x1, and executeBindings
     * clears it to zero.
     */
    @NonNull

    private long mDirtyFlags = -1L;

    public ItemTySceneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTySceneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Since llMain is the root, this clears the tag mapBindings read when it put the root in
        // slot 0.
        this.llMain.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is rejected, since the layout declares no variables.
        variableSet = false;
            return variableSet;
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
    }
}
