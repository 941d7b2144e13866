/*
 * Concrete binding for the account cancellation screen, whose only bound values are the fixed back
 * icon and title of the included title bar. It maps the inflated views into a nine-slot array and
 * hands them to the base class. It then tracks work in mDirtyFlags: bit 0x2 asks for the title bar
 * values and 0x1 records a change reported by the included binding. invalidateAll sets 0x2 and
 * cascades to the included binding; executeBindings applies the values and then runs the included
 * binding.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar include sits at index 1; indexes 2 to 8 hold the views found by id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel_account_hint1, 2);
        sViewsWithIds.put(R.id.tv_cancel_account_hint2, 3);
        sViewsWithIds.put(R.id.tv_cancel_account_time, 4);
        sViewsWithIds.put(R.id.tv_cancellation, 5);
        // hint3 and hint4 sit at 6 and 7, after time and cancellation at 4 and 5, so the
        // constructor's casts must follow these indexes rather than name order.
        sViewsWithIds.put(R.id.tv_cancel_account_hint3, 6);
        sViewsWithIds.put(R.id.tv_cancel_account_hint4, 7);
        sViewsWithIds.put(R.id.btn_continue_cancel, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: title bar binding, 0x2: static title bar values
    private long mDirtyFlags = -1L;

    public ActivityCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the included title bar binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (LayoutTitleBarBindingBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used only to locate the root during mapping; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the owner, so both bind under the same lifecycle.
        this.layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only field id 0 marks 0x1 and returns true; other field changes are ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes that arrive
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The icon and title are applied only when 0x2 is set, which only invalidateAll does
            // here.
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.account_cancel));
        }
        // Executes the included binding after its values are set, so it renders them in the same
        // pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
}
