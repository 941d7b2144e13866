/*
 * Binds the car payment cost detail screen, which has no data variables and one included title
 * bar. The public constructor maps the inflated view tree into a 16-slot array using the two
 * static tables. The private constructor hands the typed views to the superclass, registers the
 * title bar as a contained binding and marks everything dirty. Each later pass runs through
 * executeBindings: on a full refresh it pushes a back icon and a title string into the title bar,
 * then lets the title bar run its own pending work. The dirty bits are always read and written
 * while synchronized on this.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;

public class ActivityCarPayCostDetailBindingImpl extends ActivityCarPayCostDetailBinding {

    /**
     * Sized 16 to match the bindings array: slot 0, the root LinearLayout, includes
     * layout_title_bar_binding, and that binding's object lands in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps view ids to slots 2 to 15, so together with the root at 0 and the include at 1
        // every one of the 16 slots is filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.nsv_main, 2);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_title, 3);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_date, 4);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_cut_off1, 5);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.rv_bill_detail, 6);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_cut_off2, 7);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_charging_standard_hint, 8);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_charging_standard, 9);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_use_level_hint, 10);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_use_level, 11);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_amount_receivable_hint, 12);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_amount_receivable, 13);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_discount_amount_hint, 14);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_discount_amount, 15);
    }
    /**
     * Root view taken from slot 0; it has no public field and is only kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarPayCostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[16] from sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCarPayCostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar, which arrives as local
        // id 0 in onFieldChange. Each cast must match the slot registered for that view, e.g. slot
        // 6 is the RecyclerView from rv_bill_detail.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Links the title bar binding to this one, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the root during mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the title bar's icon and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, the full-refresh bit, which drops a pending 0x1; a
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its own setters rerun on the next pass.
        layoutTitleBar.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the title bar still has
            // unbound changes.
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
        // this layout declares no variables
        return true;
    }

    /**
     * Passes the same owner to the title bar so the included binding observes with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title bar, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; changes to specific properties return
        // false.
        switch (fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass, because mDirtyFlags starts as all ones, and after invalidateAll
        // (0x2). A title-bar-only change (0x1) skips these setters.
        if ((dirtyFlags & 0x2L) != 0) {

            // AppCompatResources resolves the drawable, including vector drawables on older API
            // levels.
            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.bill_detail));
        }
        // Runs after the setters, so the new icon and title reach the title bar's views in this
        // same pass.
        executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
