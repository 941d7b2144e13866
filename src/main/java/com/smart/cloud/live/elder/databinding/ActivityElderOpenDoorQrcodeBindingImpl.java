/*
 * Implements the QR code sharing screen binding: it maps nine view slots once, records changes in
 * a bit mask and, on each rebind, switches between a hint-only state and the QR code state
 * depending on whether a bitmap is set. Bit 0x1 marks a whole change of the included title bar,
 * 0x2 a new bitmap and 0x4 a full refresh that also sets the title's back icon and text. Setters
 * only mark bits and schedule a rebind; executeBindings reads and clears the mask under the lock,
 * updates the views, then binds the title bar.
 */
package com.smart.cloud.live.elder.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.elder.BR;

public class ActivityElderOpenDoorQrcodeBindingImpl extends ActivityElderOpenDoorQrcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root ConstraintLayout, 1 the hint text, 2 to 7 the hint and QR views,
        // and 8 the title bar included under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {8},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // No view is looked up by id; every slot is found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityElderOpenDoorQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityElderOpenDoorQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the layout's tag numbers; for example, slot 6 is the QR
        // ImageView and slot 5 its container.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        setContainedBinding(this.includeTitle);
        this.ivHint.setTag(null);
        this.ivQrCode.setTag(null);
        this.llQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPayHint.setTag(null);
        this.viewHint.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so the first pass applies the title and the null-bitmap
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // The included title bar counts too, so a pending change there alone keeps this binding
        // pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.qrCodeBitmap == variableId) {
            setQrCodeBitmap((Bitmap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCodeBitmap(@Nullable Bitmap QrCodeBitmap) {
        this.mQrCodeBitmap = QrCodeBitmap;
        synchronized(this) {
            // The bit is set even when the same bitmap is passed again, so each call reruns all
            // visibility updates and the image load.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qrCodeBitmap);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only BR._all marks the title bar dirty; any other field id returns false and is ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs mid-binding leave bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap qrCodeBitmap = mQrCodeBitmap;
        int qrCodeBitmapEmptyViewGONEQrCodeBitmapEmptyViewVISIBLE = 0;
        boolean qrCodeBitmapEmpty = false;
        int qrCodeBitmapEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: after setQrCodeBitmap(null) the mask holds 0x2, and 0x2 & 0x6 is
                // nonzero, so qrCodeBitmapEmpty becomes true; mboundView1 then becomes VISIBLE,
                // while ivHint, llQrCode, mboundView7, tvPayHint and viewHint become GONE.
                if (qrCodeBitmap == null) {
                    qrCodeBitmapEmpty = true;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (qrCodeBitmapEmpty) {
                        // Marks which side of the empty test was taken.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // without a bitmap only the hint text is shown, the QR code views are hidden
                qrCodeBitmapEmptyViewVISIBLEViewGONE = ((qrCodeBitmapEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                qrCodeBitmapEmptyViewGONEQrCodeBitmapEmptyViewVISIBLE = ((qrCodeBitmapEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when 0x4 is set, that is after invalidateAll; a bitmap change alone leaves the
        // title untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.elder.R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.elder.R.string.qr_code_share));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivHint.setVisibility(qrCodeBitmapEmptyViewGONEQrCodeBitmapEmptyViewVISIBLE);
            // The bitmap is passed even when it is null, together with a null third argument.
            com.smart.cloud.live.util.BindingAdapterUtils.loadBitmapImage(this.ivQrCode, qrCodeBitmap, null);
            this.llQrCode.setVisibility(qrCodeBitmapEmptyViewGONEQrCodeBitmapEmptyViewVISIBLE);
            this.mboundView1.setVisibility(qrCodeBitmapEmptyViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(qrCodeBitmapEmptyViewGONEQrCodeBitmapEmptyViewVISIBLE);
            this.tvPayHint.setVisibility(qrCodeBitmapEmptyViewGONEQrCodeBitmapEmptyViewVISIBLE);
            this.viewHint.setVisibility(qrCodeBitmapEmptyViewGONEQrCodeBitmapEmptyViewVISIBLE);
        }
        // Lets the included title bar apply its own pending values after this layout's views are
        // set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
