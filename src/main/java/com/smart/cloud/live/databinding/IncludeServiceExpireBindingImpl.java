/*
 * Shows one of two states for a project service: "expired" (ivServiceIsExpire with mboundView4) or
 * "not opened" (ivServiceNoOpen with mboundView2). setServiceDTO stores the DTO, marks bit 0x1 and
 * requests a rebind. executeBindings then reads moduleId and expire and sets all four visibilities
 * together. Bit 0x2 is the full-invalidate marker, and the mask 0x3 covers both bits, so every
 * pass touches all four views.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeServiceExpireBindingImpl extends IncludeServiceExpireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No fixed-id views, so every view is found through its layout tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    // serviceDTO com.smart.sdk.iowner.entity.ProjectServiceDTO

    private long mDirtyFlags = -1L;

    public IncludeServiceExpireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeServiceExpireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so changes inside a ProjectServiceDTO do not trigger a rebind; only
        // calling setServiceDTO again does.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivServiceIsExpire.setTag(null);
        this.ivServiceNoOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit that the mask 0x3 in executeBindings includes.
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
        if (161 == variableId) {
            setServiceDTO((com.smart.sdk.iowner.entity.ProjectServiceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceDTO(@Nullable com.smart.sdk.iowner.entity.ProjectServiceDTO ServiceDTO) {
        // Stores the DTO, marks 0x1 under the lock, notifies id 161 and schedules the rebind.
        this.mServiceDTO = ServiceDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setter's bit is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.ProjectServiceDTO serviceDTO = mServiceDTO;
        java.lang.String serviceDTOModuleId = null;
        boolean androidTextTextUtilsIsEmptySe = false;
        boolean isExpire = false;
        boolean serviceDTONull = false;
        boolean serviceDTONotNull = false;
        boolean serviceDTOIsExpireModuleIdNotEmpty = false;
        boolean serviceDTONullTrueAndroidTextTextUtilsIsEmptySe = false;
        int serviceDTOIsExpireModuleIdNotEmptyVmVisibleVmGone = 0;
        int serviceDTONullTrueAndroidTextTextUtilsIsEmptySeVmVisibleVmGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null DTO leaves moduleId null and isExpire false, which keeps the expired group
            // hidden.
            if (serviceDTO != null) {
                // read serviceDTO.moduleId
                serviceDTOModuleId = serviceDTO.getModuleId();
                // read serviceDTO.expire
                isExpire = serviceDTO.isExpire();
            }

                // read serviceDTO != null
                serviceDTONotNull = (serviceDTO) != (null);
                // read serviceDTO == null
                serviceDTONull = (serviceDTO) == (null);
            // Bits from 0x4 upward only record branches in the local copy; nothing later in this
            // method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(serviceDTONull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(serviceDTO.moduleId)
                androidTextTextUtilsIsEmptySe = android.text.TextUtils.isEmpty(serviceDTOModuleId);
                // read serviceDTO != null && serviceDTO.expire && !TextUtils.isEmpty(serviceDTO.moduleId)
                serviceDTOIsExpireModuleIdNotEmpty = (serviceDTONotNull) & (isExpire) & (!androidTextTextUtilsIsEmptySe);
            // Expired group is VISIBLE only when the DTO is non-null, expire is true and moduleId
            // is non-empty. For example, moduleId "m" with expire true shows it, while an empty
            // moduleId with expire true hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(serviceDTOIsExpireModuleIdNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read serviceDTO != null && serviceDTO.expire && !TextUtils.isEmpty(serviceDTO.moduleId) ? View.VISIBLE : View.GONE
                serviceDTOIsExpireModuleIdNotEmptyVmVisibleVmGone = ((serviceDTOIsExpireModuleIdNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Not-opened group is VISIBLE when the DTO is null or moduleId is empty. Since the expired
        // group needs a non-empty moduleId, the two groups are never both VISIBLE; with expire
        // false and a non-empty moduleId, both are GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read serviceDTO == null ? true : TextUtils.isEmpty(serviceDTO.moduleId)
                serviceDTONullTrueAndroidTextTextUtilsIsEmptySe = ((serviceDTONull) ? (true) : (androidTextTextUtilsIsEmptySe));
            if((dirtyFlags & 0x3L) != 0) {
                if(serviceDTONullTrueAndroidTextTextUtilsIsEmptySe) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read serviceDTO == null ? true : TextUtils.isEmpty(serviceDTO.moduleId) ? View.VISIBLE : View.GONE
                serviceDTONullTrueAndroidTextTextUtilsIsEmptySeVmVisibleVmGone = ((serviceDTONullTrueAndroidTextTextUtilsIsEmptySe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each image shares its visibility with one TextView: the expired image with mboundView4,
        // the not-opened image with mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivServiceIsExpire.setVisibility(serviceDTOIsExpireModuleIdNotEmptyVmVisibleVmGone);
            this.ivServiceNoOpen.setVisibility(serviceDTONullTrueAndroidTextTextUtilsIsEmptySeVmVisibleVmGone);
            this.mboundView2.setVisibility(serviceDTONullTrueAndroidTextTextUtilsIsEmptySeVmVisibleVmGone);
            this.mboundView4.setVisibility(serviceDTOIsExpireModuleIdNotEmptyVmVisibleVmGone);
        }
    }
}
