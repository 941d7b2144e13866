/*
 * Fills the push dialog's title and content from two query parameters of a Uri, using a dirty bit
 * mask so the texts are rewritten only after setUri or a full invalidation. setUri sets bit 0x1
 * and requests a rebind. executeBindings then takes and clears the mask under the lock, and when
 * 0x1 or 0x2 is set it writes the cc parameter to the content text and ct to the title.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityPushDialogBindingImpl extends ActivityPushDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; eight id-only views occupy slots 3 to 10, leaving 0 to 2
        // for the root and the two views with expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_bg, 3);
        sViewsWithIds.put(R.id.iv_dialog_alarm, 4);
        sViewsWithIds.put(R.id.tv_push_device_name, 5);
        sViewsWithIds.put(R.id.tv_push_device, 6);
        sViewsWithIds.put(R.id.tv_push_content_hint, 7);
        sViewsWithIds.put(R.id.tv_push_time_hint, 8);
        sViewsWithIds.put(R.id.tv_push_time, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPushDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPushDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed fields, so onFieldChange below never has a change to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPushContent.setTag(null);
        this.tvPushTitle.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 set, so the first pass writes both texts, as null until a Uri is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites both texts even
                // when mUri has not changed.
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
        if (BR.uri == variableId) {
            // This is an unchecked cast: a non-Uri value raises ClassCastException, and any other
            // id returns false.
            setUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUri(@Nullable android.net.Uri Uri) {
        this.mUri = Uri;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uri);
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
            dirtyFlags = mDirtyFlags;
            // Resets the mask under the lock, so a setUri during the pass schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        android.net.Uri uri = mUri;
        java.lang.String uriQueryParameterString = null;
        java.lang.String uriQueryParameterStringCt = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: for a query of cc=Door%20open&ct=Alarm, getQueryParameter returns decoded
            // values, so the content reads Door open and the title Alarm. A missing parameter or a
            // null Uri yields null, which empties that text.
            if(uri != null) {
                // read uri.getQueryParameter("cc")
                uriQueryParameterString = uri.getQueryParameter("cc");
                // read uri.getQueryParameter("ct")
                uriQueryParameterStringCt = uri.getQueryParameter("ct");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushContent, uriQueryParameterString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPushTitle, uriQueryParameterStringCt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uri
        flag 1 (0x2L): null
    flag mapping end*/
}
