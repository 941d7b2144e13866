/*
 * Implements the multiple-choice dialog binding. The public constructor maps the inflated tree
 * into a 12-slot array and hands the views to the base constructor, while a bit mask records which
 * inputs changed. setIsSelectTime sets bit 0x1 and invalidateAll sets bit 0x4, and each then
 * requests a rebind. executeBindings takes and clears the mask under the object's lock; when
 * either bit is set, it derives the text of tvCustomHint2 and the visibility of tvNumberHint from
 * the flag. setHint only stores its value.
 */
package com.smart.cloud.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.BR;
import com.smart.cloud.live.base.R;

public class DialogMultipleChoiceBindingImpl extends DialogMultipleChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 hold views found by id. Slot 0 is the root LinearLayout, and slots 1 and 2
        // are tvNumberHint and tvCustomHint2, which the constructor reads without an id entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_qr_code_select, 4);
        sViewsWithIds.put(R.id.cl_custom, 5);
        sViewsWithIds.put(R.id.rb_multiple_choice, 6);
        sViewsWithIds.put(R.id.tv_custom_hint, 7);
        sViewsWithIds.put(R.id.et_custom, 8);
        sViewsWithIds.put(R.id.tv_negative, 9);
        sViewsWithIds.put(R.id.view_btn_center_line, 10);
        sViewsWithIds.put(R.id.tv_positive, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table above; for example, bindings[5] is clCustom because
        // R.id.cl_custom was put at 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomHint2.setTag(null);
        this.tvNumberHint.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the start makes the first binding pass fill tvCustomHint2
        // and tvNumberHint even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value. Since 0x4 & 0x5 is nonzero, the next pass
                // updates both views.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than isSelectTime or hint, so the caller knows the
        // variable was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isSelectTime == variableId) {
            setIsSelectTime((java.lang.Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectTime(@Nullable java.lang.Boolean IsSelectTime) {
        this.mIsSelectTime = IsSelectTime;
        // Uses the same lock as executeBindings, which reads and clears the mask, so this bit
        // cannot be lost between that read and the reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelectTime);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask under the lock means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCustomHint2Text = null;
        java.lang.Boolean isSelectTime = this.mIsSelectTime;
        boolean safeUnboxIsSelectTime = false;
        int tvNumberHintVisibility = 0;

        // 0x5 combines 0x1 (isSelectTime set) and 0x4 (invalidate all).
        if ((dirtyFlags & 0x5L) != 0) {

            // a null isSelectTime counts as false
            safeUnboxIsSelectTime = androidx.databinding.ViewDataBinding.safeUnbox(isSelectTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsSelectTime) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // True picks qr_code_share_dialog_custom_hint2; false or null picks
            // qr_code_share_dialog_custom_hint3.
            tvCustomHint2Text = safeUnboxIsSelectTime ? tvCustomHint2.getResources().getString(R.string.qr_code_share_dialog_custom_hint2) : tvCustomHint2.getResources().getString(R.string.qr_code_share_dialog_custom_hint3);
            // the number hint is hidden while selecting a time
            tvNumberHintVisibility = ((safeUnboxIsSelectTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomHint2, tvCustomHint2Text);
            this.tvNumberHint.setVisibility(tvNumberHintVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
