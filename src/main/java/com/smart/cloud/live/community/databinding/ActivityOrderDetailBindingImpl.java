/*
 * Binds the order detail screen's layout. A static id table maps nineteen views, and one included
 * title bar, to slots of a 21-element array, and the constructor hands those slots to the parent
 * class's view fields. The included title bar binding is nested as local field 0. A dirty-flag
 * word, read and written only while synchronized on this object, records what needs rebinding.
 * invalidateAll sets the full-rebind bit and requests a pass; executeBindings then clears the
 * flags, sets the title bar's back icon and title text on a full rebind, and forwards to the title
 * bar's own pending bindings.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.community.BR;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 21 slots: slot 0 is the root layout, slot 1 the included title bar, and
        // slots 2 to 20 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits under the view in slot 0 and its binding goes into slot 1. Its layout
        // comes from the base module's R imported here, while view ids use the community module's
        // R by full name.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_binding"}, new int[]{1}, new int[]{R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, and the constructor reads the same slot numbers.
        // Changing one side without the other casts the wrong view: tv_name is slot 3 and becomes
        // the tenth view argument of the parent constructor.
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_payment_type, 2);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_name, 3);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.rv_payment_type, 4);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_payment_type_cut_off, 5);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payable_amount_hint, 6);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payable_amount, 7);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_discount_amount_hint, 8);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_discount_amount, 9);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_act_amount_hint, 10);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_act_amount, 11);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_amount_cut_off, 12);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_current_status_hint, 13);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_current_status, 14);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payment_time_hint, 15);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payment_time, 16);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payment_method_hint, 17);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payment_method, 18);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_order_number_hint, 19);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_order_number, 20);
    }

    /**
     * Root RelativeLayout from slot 0; it is held so its tag can be cleared in the constructor.
     */
    private final android.widget.RelativeLayout mboundView0;
    // bit 0: title bar changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root using the two static tables and fills the
     * 21-element array that the private constructor consumes.
     */
    public ActivityOrderDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title bar, which
        // onFieldChange sees as id 0. Each cast must match the view type found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[5]
        );
        // Registers the title bar binding as a child so that its changes arrive through
        // onFieldChange with id 0.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit alone and schedules the first
        // pass, so the title bar receives its icon and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, so an earlier title-bar bit is dropped; the full-rebind
        // pass still forwards to the title bar.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views are rebound when
        // executeBindingsOn reaches it.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this object's flags are non-zero or the title bar still has work. The lock
     * covers only the read of mDirtyFlags, so the child check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; the method returns true for any id it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same lifecycle owner on to the included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is observed; any other id is reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported as BR._all marks bit 0 and returns true; a change to a single
     * property returns false here.
     */
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass set fresh
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only through invalidateAll, so the icon and title are written once per
        // full rebind and not when only the title bar reported a change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.bill_detail));
        }
        // Runs on every pass whatever the flags are, so the title bar applies the values just set
        // to its own views.
        executeBindingsOn(layoutTitleBar);
    }

}
