/*
 * Implements the face-crop binding by finding its views once, at construction. mapBindings fills a
 * three-slot array, with the root at 0, the button at 1 and the crop view at 2. The two children
 * go to the superclass constructor, and the root LinearLayout is kept in mboundView0. Because
 * nothing is bound, the dirty-flag cycle is empty: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings resets the flags to zero.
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
 * Binding for R.layout.activity_face_crop, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags.
 */
public class ActivityFaceCropBindingImpl extends ActivityFaceCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.cv_crop_image, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaceCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFaceCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.smart.cloud.live.widget.CropImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until that pass runs, hasPendingBindings reports true.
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
        // Every variable id is rejected, since the layout declares none.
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
