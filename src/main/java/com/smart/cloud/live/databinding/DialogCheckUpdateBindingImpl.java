/*
 * Shows or hides the close icon and the force-update hint of dialog_check_update from
 * AppVersionDTO.forceUpdate. The constructor maps the inflated views into a seven-slot array,
 * stores them and calls invalidateAll. setAppVersion sets a dirty bit and requests a rebind;
 * executeBindings later applies visibility from whatever mAppVersion holds at that moment.
 * mDirtyFlags is the state these methods share, and each of them reads or writes it under the
 * instance lock.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class DialogCheckUpdateBindingImpl extends DialogCheckUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 3 to 6; slots 0 to 2 hold the root,
        // ivClose and tvForceUpdateHint, which are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_positive, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCheckUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must exceed the highest slot index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCheckUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to handle; slot order differs
        // from parameter order, e.g. tvContent is slot 4 and tvTitle slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForceUpdateHint.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies visibility even if
        // setAppVersion is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only id 7, the id passed to notifyPropertyChanged, is accepted; other ids return false.
        // A non-null value of another type under id 7 fails the cast with ClassCastException.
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
            // The bit is set before the notify and rebind calls so the scheduled rebind sees the
            // change.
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
        // Snapshot and clear under the lock, so a setter running meanwhile sets a fresh bit and
        // gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.AppVersionDTO appVersion = mAppVersion;
        int appVersionForceUpdateViewVISIBLEViewGONE = 0;
        int appVersionForceUpdateIvCloseViewVISIBLEIvCloseViewINVISIBLE = 0;
        java.lang.Boolean appVersionForceUpdateVar;
        boolean forceUpdateGetter = false;
        boolean appVersionForceUpdateForceUpdateGetter = false;

        // Bit 0x1 (new appVersion) or 0x2 (invalidateAll) triggers recomputing. A null appVersion
        // and a null forceUpdate both unbox to false.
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
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read appVersion.forceUpdate == false ? View.VISIBLE : View.INVISIBLE
                appVersionForceUpdateIvCloseViewVISIBLEIvCloseViewINVISIBLE = ((appVersionForceUpdateForceUpdateGetter) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // forceUpdate true gives ivClose INVISIBLE, keeping its layout space, and the hint
            // VISIBLE; false or null gives ivClose VISIBLE and the hint GONE.
            this.ivClose.setVisibility(appVersionForceUpdateIvCloseViewVISIBLEIvCloseViewINVISIBLE);
            this.tvForceUpdateHint.setVisibility(appVersionForceUpdateViewVISIBLEViewGONE);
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
    flag mapping end*/
}
