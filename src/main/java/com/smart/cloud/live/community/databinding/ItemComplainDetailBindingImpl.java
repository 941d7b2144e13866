/*
 * Binds the complaint photo row: setPicPath stores a path, marks it dirty and asks for a rebind,
 * and the next binding pass hands the stored path to the image loader for ivPhoto. The flags live
 * in mDirtyFlags, guarded by this object's lock: bit 0x1 means picPath changed and bit 0x2 means
 * invalidate everything. executeBindings takes a snapshot of the mask and clears it in one step,
 * so a setter that runs on another thread after the snapshot leaves its bit for the next pass.
 * There is no id table; both views are found by their tags.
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
 * Binding for R.layout.item_complain_detail, in the shape the data-binding compiler gives it: the
 * photo view is bound (tag binding_1) and loads the picture at picPath.
 */
public class ItemComplainDetailBindingImpl extends ItemComplainDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view needed here carries a binding tag, so none has to be found by
        // id.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first, so the binding counts as pending before invalidateAll narrows the
     * mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemComplainDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 is the tagged photo view, so two slots are enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemComplainDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that let mapBindings find both views, then tags the root with
        // this binding.
        this.ivPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x2). The 0x3 test in executeBindings still
                // catches it, so the photo is reloaded even though picPath did not change.
                mDirtyFlags = 0x2L;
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
        // Accepts only the picPath id, and the cast assumes a String; any other id leaves the
        // binding untouched and returns false.
        if (BR.picPath == variableId) {
            setPicPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the path first, then sets bit 0x1 under the lock, so a pass that sees the bit also
     * sees the new path. notifyPropertyChanged then tells observers of this binding, and
     * requestRebind schedules the pass. Calling it twice before a pass yields one load, with the
     * last path.
     */
    public void setPicPath(@Nullable String PicPath) {
        this.mPicPath = PicPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picPath);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: bits set after this point survive for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picPath = mPicPath;

        // Example: after setPicPath the mask is 0x1 and 0x1 & 0x3 = 0x1; after invalidateAll it is
        // 0x2 and 0x2 & 0x3 = 0x2. Both are non-zero, so the loader runs, and it also runs when
        // picPath is null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivPhoto, picPath);
        }
    }
    /* flag mapping
        flag 0 (0x1L): picPath
        flag 1 (0x2L): null
    flag mapping end*/
}
