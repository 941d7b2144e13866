/*
 * Concrete binding for the network-hint screen: a ConstraintLayout root with a title bar include
 * and five id-mapped views. It has no variables; its only dynamic work is filling the title bar's
 * back icon and title once, and relaying lifecycle and rebind requests to that include. The
 * constructor maps seven slots, registers the include, then calls invalidateAll, which sets bit
 * 0x2 and schedules the first pass. executeBindings takes and clears the dirty bits under the
 * lock, applies the constants when 0x2 is present, and then flushes the nested binding.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityIndoorUnitNetworkHintBindingImpl extends ActivityIndoorUnitNetworkHintBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the title bar include at 1 and five id-mapped views at 2 to
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // These views have ids but no expressions; mapping them lets the parent expose them as
        // fields without findViewById.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bottom, 2);
        sViewsWithIds.put(R.id.tv_connect_network, 3);
        sViewsWithIds.put(R.id.tv_connect_network_hint, 4);
        sViewsWithIds.put(R.id.iv_connect_network, 5);
        sViewsWithIds.put(R.id.btn_next_step, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityIndoorUnitNetworkHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndoorUnitNetworkHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer field 0 for the title bar, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Without this registration, the include would not rebind as part of this binding's pass.
        this.setContainedBinding(this.layoutTitleBarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so only the constant-setup bit drives the
                // first pass.
                mDirtyFlags = 0x2L;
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
        // Pending work in the nested title bar keeps this binding reported as pending.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout; nothing is stored and every id reports true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle so any LiveData it observes follows this
        // screen.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only BR._all marks bit 0x1 and asks for a rebind; individual property changes are
        // ignored here.
        if (fieldId == BR._all) {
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
            // Clearing inside the lock means flags set by other threads after the copy wait for
            // the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the icon and title string are loaded once per
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.add_indoor_unit));
        }
        // Runs on every pass so values pending in the title bar are applied even when this
        // binding's own bits are clear.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
