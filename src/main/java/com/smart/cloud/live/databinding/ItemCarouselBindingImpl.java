/*
 * Switches a carousel item between its banner image and a second ImageView, based on imgLoadFail.
 * setImgLoadFail stores the flag, marks bit 0x1 and requests a rebind, and executeBindings then
 * sets both visibilities as opposites. Bit 0x2 is the full-invalidate marker, and the mask 0x3
 * covers both bits.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselBindingImpl extends ItemCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView2;

    // imgLoadFail boolean

    private long mDirtyFlags = -1L;

    public ItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, ivBanner at 1 and the second ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself becomes flCarousel.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.flCarousel.setTag(null);
        this.ivBanner.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass after construction set both visibilities, even though
                // imgLoadFail is still false.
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
        // The value must be a non-null Boolean: the cast unboxes it, and null throws
        // NullPointerException.
        if (95 == variableId) {
            setImgLoadFail((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgLoadFail(boolean ImgLoadFail) {
        // Stores the flag, marks 0x1 under the lock, notifies id 95 and schedules the rebind.
        this.mImgLoadFail = ImgLoadFail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent setter's bit is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imgLoadFail = mImgLoadFail;
        int androidxDatabindingViewDataBindingSafeUnboxImgLoadFailVmVisibleVmGone = 0;
        int imgLoadFailVmGoneVmVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Bits from 0x4 upward only record branches in the local copy; nothing later in this
            // method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(imgLoadFail) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read imgLoadFail ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxImgLoadFailVmVisibleVmGone = ((imgLoadFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read imgLoadFail ? View.GONE : View.VISIBLE
                imgLoadFailVmGoneVmVisible = ((imgLoadFail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Exactly one view is VISIBLE: with true, ivBanner is GONE and mboundView2 is VISIBLE;
        // with false, the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBanner.setVisibility(imgLoadFailVmGoneVmVisible);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxImgLoadFailVmVisibleVmGone);
        }
    }
}
