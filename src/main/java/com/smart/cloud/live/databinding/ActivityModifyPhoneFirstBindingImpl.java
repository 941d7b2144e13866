/*
 * Concrete binding for the first modify-phone screen: it maps five views, wires in the included
 * title-bar binding and, on a full invalidation, fills the title bar with a transparent
 * background, a back icon and a title string. A change reported by the included binding sets bit
 * 0x1 and schedules a pass, while a full invalidation sets bit 0x2. executeBindings applies the
 * title-bar values only under 0x2 and then always lets the included binding run its own pending
 * work. Invalidation, pending checks and the lifecycle owner are all forwarded to the included
 * binding.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ActivityModifyPhoneFirstBindingImpl extends ActivityModifyPhoneFirstBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bindings array. Slot 0, the root, contains one include, and that
        // include's binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.R.layout.layout_title_bar_binding});
        // Slots 2 to 4 are found by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_cut_off, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
        sViewsWithIds.put(R.id.btn_change_phone, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyPhoneFirstBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Walks the view tree once, filling the five slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneFirstBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The local field count is 1: field 0 is the included binding, whose changes are handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Makes this binding the container of the title-bar binding, so the title bar's rebind
        // requests go through this one.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the title bar also reapplies every value.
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
        // Also reports work that is pending inside the included binding.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the title bar is observed with the same lifecycle.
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
        switch (fieldId) {
            // 0: any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change matters, which leads to a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll. These values are therefore written on the first
        // pass and after each full invalidation, but not when the title bar itself reports a
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutTitleBarBinding.setBgColor(getColorFromResource(getRoot(), R.color.transparent));
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.bind_phone_number));
        }
        // Runs the included binding's pending bindings in the same pass, after its variables were
        // set above.
        executeBindingsOn(layoutTitleBarBinding);
    }
}
