/*
 * Binds the pay-cost detail screen layout to its views. A static table maps view ids to slots in a
 * 17-entry array, and the constructor casts those slots into the base-class fields and registers
 * the included title bar as a child binding. invalidateAll sets the single constant-bind flag, so
 * the next executeBindings sets the title bar's back icon and title string and then runs the title
 * bar's own bindings in the same pass. The layout declares no variables, so only the title bar's
 * changes can mark this binding dirty.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityPayCostDetailBindingImpl extends ActivityPayCostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the slot count passed to mapBindings: slot 0 is the root
        // LinearLayout, slot 1 the included title bar, and slots 2 to 16 the id-bearing views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The title bar layout is included directly under slot 0 (the root), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Each entry gives the slot where mapBindings stores that view; the constructor reads the
        // same indexes, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.view_cut_off1, 4);
        sViewsWithIds.put(R.id.rv_bill_detail, 5);
        sViewsWithIds.put(R.id.view_cut_off2, 6);
        sViewsWithIds.put(R.id.tv_charging_standard_hint, 7);
        sViewsWithIds.put(R.id.tv_charging_standard, 8);
        sViewsWithIds.put(R.id.tv_use_level_hint, 9);
        sViewsWithIds.put(R.id.tv_use_level, 10);
        sViewsWithIds.put(R.id.tv_amount_receivable_hint, 11);
        sViewsWithIds.put(R.id.tv_amount_receivable, 12);
        sViewsWithIds.put(R.id.tv_discount_amount_hint, 13);
        sViewsWithIds.put(R.id.tv_discount_amount, 14);
        sViewsWithIds.put(R.id.tv_total_amount_hint, 15);
        sViewsWithIds.put(R.id.tv_total_amount, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayCostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using both tables and returns the 17-slot array the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPayCostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title bar, handled in
        // onFieldChange. Arguments follow the base-class parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Makes the title bar a child, so it is rebound and scheduled together with this binding.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the constant flag so the first executeBindings applies the title text and back
        // icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces any earlier bits with 0x2 only; the title bar's side is
        // covered by invalidating the child directly below.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or the child title bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the title bar's own observers follow the same lifecycle.
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets 0x1; nothing in executeBindings tests 0x1,
            // so it only keeps hasPendingBindings true until the next pass.
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so the icon and title are reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.bill_detail));
        }
        // The child's bindings run after this binding's own, on every pass.
        executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
