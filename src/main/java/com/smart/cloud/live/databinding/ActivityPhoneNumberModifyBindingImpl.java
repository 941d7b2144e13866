/*
 * Binds the phone number change screen, where the included title bar is the only observed part and
 * its back icon the only value set. Construction maps thirteen slots, passes the views to the
 * parent, registers the title bar as local field 0 and invalidates all, so the first pass sets the
 * icon. Dirty bits in mDirtyFlags are set by invalidateAll and by title bar callbacks under the
 * instance lock. executeBindings takes and clears them before it touches the title bar. Lifecycle
 * owner updates and pending-binding checks also reach the title bar.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ActivityPhoneNumberModifyBindingImpl extends ActivityPhoneNumberModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: title bar binding changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    static {
        // Thirteen slots: 0 is the root ConstraintLayout, 1 is the included
        // layout_title_bar_binding, and 2 to 12 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_binding"}, new int[]{1}, new int[]{R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.ll_input_phone, 4);
        sViewsWithIds.put(R.id.et_phone_number, 5);
        sViewsWithIds.put(R.id.iv_clear_phone_number, 6);
        sViewsWithIds.put(R.id.view_input_phone_bottom, 7);
        sViewsWithIds.put(R.id.ll_input_verify_code, 8);
        sViewsWithIds.put(R.id.et_verify_code, 9);
        sViewsWithIds.put(R.id.iv_clear_verify_code, 10);
        sViewsWithIds.put(R.id.tv_get_verify_code, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }

    public ActivityPhoneNumberModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 equals the sIncludes size, so slots 0 to 12 are all in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneNumberModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order: slot 12,
        // the Button, comes first and slot 7, the plain View, comes last.
        super(bindingComponent, root, 1
                , (Button) bindings[12]
                , (EditText) bindings[5]
                , (EditText) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (LayoutTitleBarBindingBinding) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        setContainedBinding(layoutTitleBarBinding);
        // Slot 0 must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set, so the first pass applies the back icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 1's full rebind also runs the title bar's
            // pending bindings, which covers bit 0.
            mDirtyFlags = 0x2L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar is reported as pending here too.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the title bar observes the same lifecycle as this binding.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitleBarBinding((LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitleBarBinding(LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the title bar sets bit 0 and returns true to schedule a
                    // rebind; other ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so updates arriving during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A full rebind (bit 1) sets only the back icon; no title text is pushed to the title bar
        // from here. A lone bit 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
        }
        // Runs last, so the icon just set and any other pending title bar changes are applied in
        // this pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
}
