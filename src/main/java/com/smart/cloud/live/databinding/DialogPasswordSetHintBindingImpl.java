/*
 * Shows tvNegative of dialog_password_set_hint only when AppVersionDTO.forceUpdate is false or
 * missing. The constructor maps the views into a five-slot array, stores them and calls
 * invalidateAll. setAppVersion sets a dirty bit and requests a rebind, and executeBindings reads
 * mAppVersion and applies the visibility. mDirtyFlags is shared between these methods and each
 * accesses it under the instance lock.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class DialogPasswordSetHintBindingImpl extends DialogPasswordSetHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views use slots 2 to 4; slot 0 is the root and slot 1 tvNegative, both located
        // by binding tags.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_positive, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPasswordSetHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPasswordSetHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; e.g. tvHint comes from slot 3 and tvNegative from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the root and tvNegative once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNegative.setTag(null);
        setRootTag(root);
        // Ensures tvNegative's visibility is applied on the first pass even without setAppVersion.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards the all-ones initial value; 0x2 passes the 0x3 test in
                // executeBindings.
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
        // Only id 7, matching notifyPropertyChanged, is accepted; a non-AppVersionDTO value under
        // id 7 fails the cast.
        if (7 == variableId) {
            setAppVersion((com.smart.sdk.iowner.entity.AppVersionDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppVersion(@Nullable com.smart.sdk.iowner.entity.AppVersionDTO AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            // The bit is set before notifying and requesting the rebind so that pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running meanwhile keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.AppVersionDTO appVersion = mAppVersion;
        int appVersionForceUpdateForceUpdateGetterTvNegativeViewVISIBLEViewGONE = 0;
        java.lang.Boolean appVersionForceUpdateVar;
        boolean forceUpdateGetter = false;
        boolean appVersionForceUpdateForceUpdateGetter = false;

        // Recomputes on 0x1 or 0x2; null appVersion or null forceUpdate unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (appVersion != null) {
                    // read appVersion.forceUpdate
                    appVersionForceUpdateVar = appVersion.getForceUpdate();
                }
                else {
                    appVersionForceUpdateVar = null;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(appVersion.forceUpdate)
                forceUpdateGetter = androidx.databinding.ViewDataBinding.safeUnbox(appVersionForceUpdateVar);
            // appVersion.forceUpdate == false
            appVersionForceUpdateForceUpdateGetter = (forceUpdateGetter) == (false);


            // Bits 0x4 and 0x8 go only into the local copy, recording the branch taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(appVersionForceUpdateForceUpdateGetter) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read appVersion.forceUpdate == false ? View.VISIBLE : View.GONE
                appVersionForceUpdateForceUpdateGetterTvNegativeViewVISIBLEViewGONE = ((appVersionForceUpdateForceUpdateGetter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // forceUpdate true gives GONE, removing tvNegative from layout; false or null gives
            // VISIBLE.
            this.tvNegative.setVisibility(appVersionForceUpdateForceUpdateGetterTvNegativeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appVersion
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): appVersion.forceUpdate == false ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): appVersion.forceUpdate == false ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
