/*
 * Binds the personal info screen: twelve views found by id plus an included title bar, whose back
 * icon and title are the only values this class binds. Construction maps the tree into fourteen
 * slots, hands them to the parent, registers the title bar as the one observed field and
 * invalidates all, so the first pass fills in the title bar. invalidateAll and title bar callbacks
 * set bits in mDirtyFlags under the instance lock, and executeBindings takes and clears those bits
 * before it updates the title bar. Lifecycle owner changes and pending-binding checks are passed
 * on to the title bar.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: title bar binding changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 is the title bar included from
        // layout_title_bar_binding, and 2 to 13 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_binding"}, new int[]{1}, new int[]{R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.ll_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.ll_user_sex, 5);
        sViewsWithIds.put(R.id.tv_sex, 6);
        sViewsWithIds.put(R.id.ll_phone_number, 7);
        sViewsWithIds.put(R.id.tv_phone_number, 8);
        sViewsWithIds.put(R.id.ll_user_id, 9);
        sViewsWithIds.put(R.id.tv_user_id, 10);
        sViewsWithIds.put(R.id.iv_copy, 11);
        sViewsWithIds.put(R.id.ll_account_bind, 12);
        sViewsWithIds.put(R.id.ll_cancel_account, 13);
    }

    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 matches sIncludes, covering slot indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its alphabetical parameter order, so slot 11 (iv_copy) comes
        // first and slot 2 (the avatar) second; one local field is declared.
        super(bindingComponent, root, 1
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (LayoutTitleBarBindingBinding) bindings[1]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        // Makes the title bar local field 0, so its change events are routed through onFieldChange
        // below.
        setContainedBinding(layoutTitleBarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first executeBindings applies the back icon and title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment: bit 1 means a full rebind, and that rebind also runs the title
            // bar's pending bindings, so any bit 0 is covered.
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
        // The title bar's pending work also counts as pending for this binding.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is set on the parent first and then on the title bar, so both observe the same
        // lifecycle.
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
                    // Bit 0 records a title bar change; returning true asks for a rebind, while
                    // other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step, so a change that lands during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 from a title bar change skip this block; 0x2 or 0x3 reload the
        // drawable and the personal_info string from the root's context.
        if ((dirtyFlags & 0x2L) != 0) {
            layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.personal_info));
        }
        // Runs after the setters, so anything they left pending in the title bar is applied in
        // this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
}
