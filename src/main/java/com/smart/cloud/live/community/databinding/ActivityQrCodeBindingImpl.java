/*
 * Binds a QR-code screen layout to two variables, a Bitmap and a String, and to an included title
 * bar. Each setter stores its value, sets a bit in mDirtyFlags under the object lock and requests
 * a rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. A null bitmap hides the QR-code views and the share button and shows the
 * mboundView5 container, while a non-null bitmap does the reverse. The included title binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding {

    /**
     * Describes the layout's one include: the root (slot 0) holds the title bar layout, whose
     * binding is placed in slot 7 of the 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 8 to 12; these views are exposed as fields but receive no
     * binding expressions here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {7},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bottom, 8);
        sViewsWithIds.put(R.id.tv_begin_time, 9);
        sViewsWithIds.put(R.id.tv_entrance_guard_hint, 10);
        sViewsWithIds.put(R.id.iv_qr_code_load_fail, 11);
        sViewsWithIds.put(R.id.tv_retry, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the root view once and fills a 13-entry array whose indices must match the
     * casts in the private constructor.
     */
    public ActivityQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is includeTitle, handled in
        // onFieldChange. The argument order must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnShare.setTag(null);
        setContainedBinding(this.includeTitle);
        this.ivQrCode.setTag(null);
        this.llQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEntranceGuard.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches includeTitle and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value.
                // 0x8 alone runs every branch in executeBindings, because each mask tested there
                // (0xa, 0x8, 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included title binding has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.qrCodeBitmap == variableId) {
            setQrCodeBitmap((android.graphics.Bitmap) variable);
        }
        else if (BR.entranceGuard == variableId) {
            setEntranceGuard((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrCodeBitmap(@Nullable android.graphics.Bitmap QrCodeBitmap) {
        this.mQrCodeBitmap = QrCodeBitmap;
        // executeBindings tests bit 0x2 through mask 0xa to refresh the bitmap-driven views. The
        // lock keeps the bit from being lost against the snapshot-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qrCodeBitmap);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setQrCodeBitmap with bit 0x4, which only the tvEntranceGuard text
     * branch reads (mask 0xc).
     */
    public void setEntranceGuard(@Nullable java.lang.String EntranceGuard) {
        this.mEntranceGuard = EntranceGuard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entranceGuard);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's lifecycle-aware observers use the same owner as this
        // one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a change to the whole object (BR._all) marks bit 0x1. A change to a single property
        // of the title binding returns false and requests no rebind here.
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
        // Snapshot and clear happen under the lock, so a setter running during the pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ivQrCodeAndroidViewVisibleInvisibleBtnShareAndroidViewVisibleGoneMboundView3AndroidViewVisibleInvisibleLlQrCodeAndroidViewVisibleInvisibleMboundView5AndroidViewVisibleGoneJavaLangObjectNull = false;
        android.graphics.Bitmap qrCodeBitmap = mQrCodeBitmap;
        java.lang.String entranceGuard = mEntranceGuard;
        int ivQrCodeAndroidViewVisibleGoneMboundView5MboundView3AndroidViewVisibleGoneBtnShareAndroidViewVisibleGoneLlQrCodeAndroidViewVisibleGone = 0;
        int ivQrCodeAndroidViewVisibleModelQrCodeBitmapAndroidViewVisibleInvisible = 0;

        // Example: with a null bitmap the first boolean is true, giving VISIBLE for mboundView5
        // and GONE for btnShare, llQrCode and mboundView3. With a bitmap these swap. Despite the
        // variable names, neither value is ever INVISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read qrCodeBitmap == null
            ivQrCodeAndroidViewVisibleInvisibleBtnShareAndroidViewVisibleGoneMboundView3AndroidViewVisibleInvisibleLlQrCodeAndroidViewVisibleInvisibleMboundView5AndroidViewVisibleGoneJavaLangObjectNull = (qrCodeBitmap) == (null);
            // read qrCodeBitmap != null
            boolean qrCodeBitmapJavaLangObjectNull = (qrCodeBitmap) != (null);
            // These checks set bits 0x10 to 0x80 on the local copy only; they are never written
            // back into mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(ivQrCodeAndroidViewVisibleInvisibleBtnShareAndroidViewVisibleGoneMboundView3AndroidViewVisibleInvisibleLlQrCodeAndroidViewVisibleInvisibleMboundView5AndroidViewVisibleGoneJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(qrCodeBitmapJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                ivQrCodeAndroidViewVisibleGoneMboundView5MboundView3AndroidViewVisibleGoneBtnShareAndroidViewVisibleGoneLlQrCodeAndroidViewVisibleGone = ((ivQrCodeAndroidViewVisibleInvisibleBtnShareAndroidViewVisibleGoneMboundView3AndroidViewVisibleInvisibleLlQrCodeAndroidViewVisibleInvisibleMboundView5AndroidViewVisibleGoneJavaLangObjectNull)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                ivQrCodeAndroidViewVisibleModelQrCodeBitmapAndroidViewVisibleInvisible = ((qrCodeBitmapJavaLangObjectNull)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.btnShare.setVisibility(ivQrCodeAndroidViewVisibleModelQrCodeBitmapAndroidViewVisibleInvisible);
            // The bitmap, which may be null, is passed to the loadBitmapImage adapter with a null
            // third argument.
            com.smart.cloud.live.util.BindingAdapterUtils.loadBitmapImage(this.ivQrCode, qrCodeBitmap, null);
            this.llQrCode.setVisibility(ivQrCodeAndroidViewVisibleModelQrCodeBitmapAndroidViewVisibleInvisible);
            this.mboundView3.setVisibility(ivQrCodeAndroidViewVisibleModelQrCodeBitmapAndroidViewVisibleInvisible);
            this.mboundView5.setVisibility(ivQrCodeAndroidViewVisibleGoneMboundView5MboundView3AndroidViewVisibleGoneBtnShareAndroidViewVisibleGoneLlQrCodeAndroidViewVisibleGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation (bit 0x8), so the back icon is set once per
            // invalidateAll rather than on every variable change.
            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on full invalidation or after a new entranceGuard (bit 0x4); a null string is
            // passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntranceGuard, entranceGuard);
        }
        // Runs the included title bar's pending bindings in the same pass, such as the back icon
        // set just above.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): qrCodeBitmap
        flag 2 (0x4L): entranceGuard
        flag 3 (0x8L): null
        flag 4 (0x10L): qrCodeBitmap != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): qrCodeBitmap != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): qrCodeBitmap == null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): qrCodeBitmap == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
