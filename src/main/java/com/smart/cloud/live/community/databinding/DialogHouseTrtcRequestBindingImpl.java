/*
 * Shows a character count for the dialog's reason text. setInputCount or setVariable store an
 * Integer, set dirty bit 0x1 and request a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the dirty word under the lock. When either bit is set, it builds the count plus
 * "/100" and writes the result into the label in slot 6. That label has no id and is reached only
 * through this binding.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.dialog_house_trtc_request, in the shape the data-binding compiler gives it:
 * inputCount shows the reason's length (mboundView6).
 */
public class DialogHouseTrtcRequestBindingImpl extends DialogHouseTrtcRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_reason, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_negative, 3);
        sViewsWithIds.put(R.id.tv_positive, 4);
        sViewsWithIds.put(R.id.view_divider2, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = -1L;

    public DialogHouseTrtcRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7: slots 1 to 5 come from sViewsWithIds, slot 0 is the root, and slot 6 is
        // the count label, which mapBindings finds by its binding tag rather than by an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHouseTrtcRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The count label is kept privately because no public field exposes it. Its tag is cleared
        // after mapping, the same as the root's.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the label to refresh even if setInputCount was never called.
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
        // Only BR.inputCount is accepted, and anything else returns false. A non-Integer value
        // makes the cast throw ClassCastException.
        if (BR.inputCount == variableId) {
            setInputCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before raising the dirty bit, so the scheduled pass reads the new value.
     */
    public void setInputCount(@Nullable java.lang.Integer InputCount) {
        this.mInputCount = InputCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that inputCount changed.
        notifyPropertyChanged(BR.inputCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the dirty word atomically. A count set while text is being applied
        // raises a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer inputCount = mInputCount;
        java.lang.String inputCountJavaLangString = null;

        // String concatenation turns the Integer into text without unboxing: a count of 12 gives
        // "12/100", and a null count gives "null/100" instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (inputCount) + ("/100")
                inputCountJavaLangString = ((inputCount) + ("/100"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The reason's length so far, for example "37/100".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, inputCountJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inputCount
        flag 1 (0x2L): null
    flag mapping end*/
}
