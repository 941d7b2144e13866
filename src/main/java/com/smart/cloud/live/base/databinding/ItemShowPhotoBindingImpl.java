/*
 * Loads a picture path into the ImageView of a LinearLayout item. setPicPath stores the path, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later passes the path to
 * BindingAdapterUtils.loadNetWorkImage. The dirty mask is the only state shared between the setter
 * and the binding pass, and it is read and cleared under the instance lock. Because the
 * constructor calls invalidateAll, the first pass loads the image even when no path was set,
 * passing null in that case.
 */
package com.smart.cloud.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.BR;
import com.smart.cloud.live.util.BindingAdapterUtils;

public class ItemShowPhotoBindingImpl extends ItemShowPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemShowPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: slot 0 is the root LinearLayout and slot 1 the ImageView,
        // matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShowPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means a full refresh, so the first pass runs even when no setter was called.
        synchronized(this) {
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
        if (BR.picPath == variableId) {
            setPicPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicPath(@Nullable String PicPath) {
        this.mPicPath = PicPath;
        synchronized(this) {
            // The bit is OR-ed in under the lock so that a running executeBindings cannot clear it
            // between the read and the write.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a setter call made during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picPath = mPicPath;

        // Mask 0x3 covers both the picPath bit and the refresh bit; for example, after
        // construction the flags are 0x2, so the loader still runs.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapterUtils.loadNetWorkImage(this.ivPhoto, picPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picPath
        flag 1 (0x2L): null
    flag mapping end*/
}
