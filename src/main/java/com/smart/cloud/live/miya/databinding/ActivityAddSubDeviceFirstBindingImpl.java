/*
 * Connects the first add-sub-device layout to its handles: a RelativeLayout root, nine views
 * located by id and an included title bar. There are no variables, so the only bound values are
 * fixed ones: a transparent background, a back icon and a title pushed into the title bar. These
 * are applied only when invalidateAll has set bit 0x2. A whole-object change of the title bar sets
 * bit 0x1, and every executeBindings pass ends by running the title bar's own bindings.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;

public class ActivityAddSubDeviceFirstBindingImpl extends ActivityAddSubDeviceFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included title bar, and 2 to 10 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot index that the constructor reads back; for example, ll_sub is
        // slot 8 and is passed on as llSub. Adding a view needs a new index and a larger slot
        // count in both places.
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.view_divider, 2);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.rippleView, 3);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.rl_search_device_area, 4);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_search_device, 5);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_search_pointHint, 6);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_add_device, 7);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.ll_sub, 8);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.rl_add_device_area, 9);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_add_device_complete, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddSubDeviceFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the size given to IncludedLayouts, or mapBindings' array will
        // not hold every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddSubDeviceFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.smart.cloud.live.device.widget.RippleView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass after construction then applies the title bar's fixed values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, including the all-ones start value, and
                // 0x2 is the only bit that triggers the fixed values.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; any id is reported as set, and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the title bar sets 0x1 and asks for a rebind.
        // Single-property changes return false.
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
            // Copying and clearing under the lock keeps bits that another thread sets during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getColorFromResource resolves the color through the root view, and the drawable and
        // string come from the same root's context.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setBgColor(getColorFromResource(getRoot(), com.smart.cloud.live.miya.R.color.transparent));
            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.ml_add_dev));
        }
        // The title bar always runs its own pending bindings last, after this pass has given it
        // new values.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
