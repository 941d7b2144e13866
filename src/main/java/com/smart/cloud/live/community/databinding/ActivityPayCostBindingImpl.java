/*
 * Binds the pay-cost screen's layout. Static tables map nineteen view ids and one included title
 * bar to slots of a 23-element array, and the constructor passes those slots to the parent's view
 * fields while keeping three views of its own. setHasData stores the flag, marks bit 1 of the
 * dirty word and requests a rebind; invalidateAll marks bit 2 instead. executeBindings reads and
 * clears the flags under the lock. On either bit it shows one of two containers and hides the
 * other according to hasData, sets the back icon only on a full rebind, and finally forwards to
 * the title bar's binding.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.community.BR;

public class ActivityPayCostBindingImpl extends ActivityPayCostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 slots: 0 to 2 are views without ids kept by this class, 3 is the title bar include,
        // and 4 to 22 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include lives under the root in slot 0 and its binding lands in slot 3. Its layout
        // is resolved through the base module's R imported here.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_binding"}, new int[]{3}, new int[]{R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the casts in the constructor; for example tv_cost is
        // slot 19, and bindings[19] is passed as the parent's tvCost.
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_cut_off1, 4);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_house_name, 5);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_payment_type, 6);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_houses_name, 7);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payment_records, 8);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.cl_top, 9);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_yuan1, 10);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_total_unpaid_amount, 11);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_total_unpaid_amount_hint, 12);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_content, 13);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.rv_house, 14);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.fl_cost, 15);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.cl_cost, 16);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.rb_check_all, 17);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_yuan, 18);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_cost, 19);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.guideline, 20);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_cost_total, 21);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_payment, 22);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group in slot 1 and the LinearLayout in slot 2 are the two views whose visibility
     * follows hasData in opposite directions.
     */
    private final androidx.constraintlayout.widget.Group mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // bit 0: title bar changed, bit 1: hasData changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 23-element array from the inflated tree under root, using both static
     * tables.
     */
    public ActivityPayCostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23,
                sIncludes, sViewsWithIds));
    }

    private ActivityPayCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which is tracked as id 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.ImageView) bindings[6]
                , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.CheckBox) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[4]
        );
        // Links the nested title bar so that its changes reach onFieldChange.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only bit 2 set. The first pass therefore applies the back icon and both
        // visibilities from the default hasData of false: the Group is hidden and the LinearLayout
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers both the icon and the visibilities, because executeBindings tests the
            // visibilities under the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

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
     * Accepts only BR.hasData; for any other id nothing is stored and false is returned. The cast
     * unboxes a Boolean, so passing null for hasData throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            setHasData((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property-change listeners of hasData before the rebind is
        // requested.
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 0, the title bar, is observed; any other id reports no change.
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
     * Bit 0 is raised only for BR._all, which makes hasPendingBindings true; executeBindings
     * forwards to the title bar on every pass regardless of this bit.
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

    @Override
    protected void executeBindings() {
        // Read and clear under the lock; flags raised after this point wait for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasData = mHasData;
        int androidxDatabindingViewDataBindingSafeUnboxhasData = 0;
        int androidxDatabindingViewDataBindingSafeUnboxhasDataViewGoneViewVisible = 0;

        // Mask 0x6 covers bits 1 and 2, meaning hasData changed or a full rebind. For example,
        // after setHasData(true) the flags are 0x2, the mask matches, and the two values become
        // VISIBLE and GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasData) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The Group's value is VISIBLE when hasData is true and GONE otherwise; the next line
            // is its inverse, so exactly one of the two containers is shown.
            androidxDatabindingViewDataBindingSafeUnboxhasData = (androidx.databinding.ViewDataBinding.safeUnbox(hasData)) ? View.VISIBLE : View.GONE;
            androidxDatabindingViewDataBindingSafeUnboxhasDataViewGoneViewVisible = (androidx.databinding.ViewDataBinding.safeUnbox(hasData)) ? View.GONE : View.VISIBLE;
        }
        // Only the full-rebind bit sets the back icon. Unlike the order detail screen, no title
        // text is set here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied under the same mask as the computation, so the zero defaults above are never
            // written to the views.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxhasData);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxhasDataViewGoneViewVisible);
        }
        // Forwarded on every pass, so the title bar applies the icon set above along with any of
        // its own changes.
        executeBindingsOn(layoutTitleBar);
    }

}
