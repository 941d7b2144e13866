/*
 * Wraps the change-password screen's inflated view tree so callers reach its buttons, edit fields,
 * images and hint labels as typed fields instead of repeated id lookups. The public constructor
 * has the library walk the tree once, collecting the root and every view in the id table into an
 * array. The private constructor then casts each slot to its widget type for the superclass. With
 * no variables and no observed fields, the only state is the dirty-flag word: invalidateAll sets
 * it and requests a rebind, and executeBindings just clears it.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.BR;
import com.smart.cloud.live.R;

/**
 * Binding for R.layout.activity_change_password, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids take slots 1 to 24, and the private constructor must read those same
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.et_confirm_password, 2);
        sViewsWithIds.put(R.id.et_old_password, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.fl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_old_password_state, 7);
        sViewsWithIds.put(R.id.iv_password_state, 8);
        sViewsWithIds.put(R.id.iv_rule1, 9);
        sViewsWithIds.put(R.id.iv_rule2, 10);
        sViewsWithIds.put(R.id.ll_rule1, 11);
        sViewsWithIds.put(R.id.ll_rule2, 12);
        sViewsWithIds.put(R.id.tv_confirm_password_err_hint, 13);
        sViewsWithIds.put(R.id.tv_confirm_password_hint, 14);
        sViewsWithIds.put(R.id.tv_mobile_verify, 15);
        sViewsWithIds.put(R.id.tv_old_password_err_hint, 16);
        sViewsWithIds.put(R.id.tv_old_password_hint, 17);
        sViewsWithIds.put(R.id.tv_password_err_hint, 18);
        sViewsWithIds.put(R.id.tv_password_hint, 19);
        sViewsWithIds.put(R.id.tv_rule3, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.view_confirm_password_bottom, 22);
        sViewsWithIds.put(R.id.view_old_password_bottom, 23);
        sViewsWithIds.put(R.id.view_password_bottom, 24);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the one bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is the root at slot 0 plus the 24 views with ids, so it has to grow when an
        // id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, none here, which is why onFieldChange returns
        // false. Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings answers true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is refused: the method always returns false, because this layout declares no
        // variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the word is what lets
            // hasPendingBindings answer false afterwards.
            mDirtyFlags = 0;
        }
    }
}
