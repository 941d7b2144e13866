/*
 * Drives three views of dialog_main_check_update from AppVersionDTO.forceUpdate: the close icon,
 * the force-update hint and the negative button. The constructor maps the inflated views into a
 * nine-slot array, stores them and calls invalidateAll. setAppVersion marks a dirty bit and
 * requests a rebind, and executeBindings then reads mAppVersion and applies visibility. Each
 * method here touches the shared mDirtyFlags under the instance lock, so bits set by a setter
 * during a rebind carry over to the next pass.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class DialogMainCheckUpdateBindingImpl extends DialogMainCheckUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 8; slots 0 to 3 are the root, ivClose, tvForceUpdateHint
        // and tvNegative, located by their binding tags.
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.tv_positive, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMainCheckUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMainCheckUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; arguments follow the parameter order, so e.g. tvContent
        // comes from slot 6 and viewBg from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The tags of the views found through binding tags are cleared once mapping is done.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForceUpdateHint.setTag(null);
        this.tvNegative.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set visibility even when no AppVersionDTO is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones initial value; 0x2 still passes the 0x3 test in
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
        // Only id 7, the id used by notifyPropertyChanged, is accepted; a non-AppVersionDTO value
        // under id 7 fails the cast with ClassCastException.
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
            // The bit is set before notifying and requesting a rebind, so the rebind sees it.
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
        // Snapshot and clear under the lock so a concurrent setter's bit is kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.AppVersionDTO appVersion = mAppVersion;
        int appVersionForceUpdateForceUpdateGetterIvCloseViewVISIBLEIvCloseViewINVISIBLE = 0;
        int appVersionForceUpdateViewVISIBLEViewGONE = 0;
        int appVersionForceUpdateForceUpdateGetterTvNegativeViewVISIBLEViewGONE = 0;
        java.lang.Boolean appVersionForceUpdateVar;
        boolean forceUpdateGetter = false;
        boolean appVersionForceUpdateForceUpdateGetter = false;

        // Runs on a new appVersion (0x1) or a full refresh (0x2); null appVersion or null
        // forceUpdate unboxes to false.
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


            if((dirtyFlags & 0x3L) != 0) {
                if(forceUpdateGetter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(appVersion.forceUpdate) ? View.VISIBLE : View.GONE
                appVersionForceUpdateViewVISIBLEViewGONE = ((forceUpdateGetter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // appVersion.forceUpdate == false
            appVersionForceUpdateForceUpdateGetter = (forceUpdateGetter) == (false);


            if((dirtyFlags & 0x3L) != 0) {
                if(appVersionForceUpdateForceUpdateGetter) {
                        // Bits 0x4 to 0x80 are set only on the local copy, recording which branch
                        // each visibility expression took.
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x40L;
                }
            }

                // read appVersion.forceUpdate == false ? View.VISIBLE : View.INVISIBLE
                appVersionForceUpdateForceUpdateGetterIvCloseViewVISIBLEIvCloseViewINVISIBLE = ((appVersionForceUpdateForceUpdateGetter) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read appVersion.forceUpdate == false ? View.VISIBLE : View.GONE
                appVersionForceUpdateForceUpdateGetterTvNegativeViewVISIBLEViewGONE = ((appVersionForceUpdateForceUpdateGetter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: forceUpdate true gives ivClose INVISIBLE, hint VISIBLE, tvNegative GONE;
            // false or null gives ivClose VISIBLE, hint GONE, tvNegative VISIBLE. INVISIBLE keeps
            // ivClose's layout space, GONE does not.
            this.ivClose.setVisibility(appVersionForceUpdateForceUpdateGetterIvCloseViewVISIBLEIvCloseViewINVISIBLE);
            this.tvForceUpdateHint.setVisibility(appVersionForceUpdateViewVISIBLEViewGONE);
            this.tvNegative.setVisibility(appVersionForceUpdateForceUpdateGetterTvNegativeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appVersion
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): appVersion.forceUpdate == false ? View.VISIBLE : View.INVISIBLE (false)
        flag 3 (0x8L): appVersion.forceUpdate == false ? View.VISIBLE : View.INVISIBLE (true)
        flag 4 (0x10L): appVersion.forceUpdate ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): appVersion.forceUpdate ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): appVersion.forceUpdate == false ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): appVersion.forceUpdate == false ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
