/*
 * Binds the face-capture layout, which has no expressions, by locating its views once and handing
 * them to the base-class fields. A static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 holding the root ConstraintLayout. The private constructor casts
 * each slot into the constructor argument for its field. The dirty flag only tracks whether a
 * first pass is pending, since executeBindings has nothing to apply.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

public class ActivityTakeFaceBindingImpl extends ActivityTakeFaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found through this id-to-slot
        // table; they take slots 1 to 11, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pv_main, 1);
        sViewsWithIds.put(R.id.view_top_mask, 2);
        sViewsWithIds.put(R.id.view_left_mask, 3);
        sViewsWithIds.put(R.id.view_right_mask, 4);
        sViewsWithIds.put(R.id.iv_overlay, 5);
        sViewsWithIds.put(R.id.view_bottom_mask, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_fill_light, 8);
        sViewsWithIds.put(R.id.iv_take_photo, 9);
        sViewsWithIds.put(R.id.iv_camera_switch, 10);
        sViewsWithIds.put(R.id.view_fill_light, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityTakeFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTakeFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (PreviewView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[11]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings dirty and schedules the first executeBindings pass.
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
        // There are no variables, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
