/*
 * Shows a hint in an empty-state TextView and falls back to the string resource R.string.no_data
 * when the hint is null or empty. setHint stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the dirty bits under the lock, recomputes the text and
 * calls TextViewBindingAdapter.setText. The constructor calls invalidateAll, so the first pass
 * runs even with no hint set and shows the fallback text.
 */
package com.smart.cloud.live.base.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.base.BR;
import com.smart.cloud.live.base.R;

public class LayoutNoDataBindBindingImpl extends LayoutNoDataBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutNoDataBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root LinearLayout, which also serves as llNoData,
        // and slot 1 is tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNoDataBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.llNoData.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, which is how the fallback text appears when setHint
                // was never called.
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
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // The bit is OR-ed in under the lock so that a concurrent binding pass cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable is registered and this callback has nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        // It defaults to false, so the fallback lookup is skipped when neither dirty bit is set.
        boolean hintEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read TextUtils.isEmpty(hint)
                    hintEmpty = TextUtils.isEmpty(hint);
                if((dirtyFlags & 0x3L) != 0) {
                    if(hintEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // Worked cases: a hint of null or "" gives the no_data string, " " or "x" is shown as is,
        // and the resource is read through tvContent's resources for the current configuration.
        if ((dirtyFlags & 0x3L) != 0) {
                // an empty hint falls back to the no-data text
                if (hintEmpty) {
                    hint = tvContent.getResources().getString(R.string.no_data);
                }
        }
        else {
                hint = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setText is skipped when no bit is dirty, so a pass with no changes leaves the view
            // untouched.
            TextViewBindingAdapter.setText(this.tvContent, hint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): null
    flag mapping end*/
}
