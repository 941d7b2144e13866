/*
 * Concrete binding for the device-update layout. It resolves the inflated views into the
 * base-class fields, keeps a bit set of pending changes, and on a full rebind pushes a fixed back
 * icon and title into the included title bar. Construction maps the tree, registers both included
 * bindings, then calls invalidateAll, which marks the binding dirty and schedules executeBindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * includes so the nested layouts stay in step. The upgrade-info setters only store their argument,
 * and executeBindings never reads those fields.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.miya.BR;

public class ActivityDeviceUpdateBindingImpl extends ActivityDeviceUpdateBinding {

    /**
     * Describes the includes found under view index 0: the title bar at slot 1 and the no-data
     * layout at slot 2, both taken from the base module's layouts, so mapBindings builds nested
     * bindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 21 slots cover index 0 for the root, 1 and 2 for the includes, and 3 to 20 for the views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_binding", "layout_no_data_bind"},
            new int[]{1, 2},
            new int[]{R.layout.layout_title_bar_binding, R.layout.layout_no_data_bind});
        // Maps each view id to its slot in the bindings array; the casts in the private
        // constructor must use the same indexes, or a view would be cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.rl_update, 3);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_start_update, 4);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.ll_update, 5);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_update_firmware_info1, 6);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_update_file_size1, 7);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_update_desc1, 8);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_update_firmware_info2, 9);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_update_file_size2, 10);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_update_desc2, 11);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.view1, 12);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_firmware_info1, 13);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_firmware_version1, 14);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_firmware_latest_version1, 15);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_firmware_info2, 16);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_firmware_version2, 17);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_firmware_latest_version2, 18);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.ll_no_update, 19);
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.tv_ota_version_info, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root's tree once to fill a 21-slot array of views and nested bindings, then hands
     * it to the private constructor.
     */
    public ActivityDeviceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the observed local fields handled in onFieldChange: id 0 for
        // includeTitle and id 1 for includeNoData.
        super(bindingComponent, root, 2
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[2]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Registering each include makes this binding its parent, so its changes reach
        // onFieldChange.
        setContainedBinding(this.includeNoData);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root ConstraintLayout; setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets the title bar values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the only bit executeBindings tests for this layout's own work; assigning
            // it replaces any earlier bits.
            mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending here; only if none is set are the nested bindings
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. For example,
     * BR.upgradeInfo1 routes to setUpgradeInfo1 after a cast, so passing an object of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.upgradeInfo2 == variableId) {
            setUpgradeInfo2((com.calverex.smart.android.device.bean.UpgradeInfoBean) variable);
        }
        else if (BR.upgradeInfo1 == variableId) {
            setUpgradeInfo1((com.calverex.smart.android.device.bean.UpgradeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean for getUpgradeInfo2 without setting a dirty bit or requesting a rebind, so
     * calling it changes no view.
     */
    public void setUpgradeInfo2(@Nullable com.calverex.smart.android.device.bean.UpgradeInfoBean UpgradeInfo2) {
        this.mUpgradeInfo2 = UpgradeInfo2;
    }
    public void setUpgradeInfo1(@Nullable com.calverex.smart.android.device.bean.UpgradeInfoBean UpgradeInfo1) {
        this.mUpgradeInfo1 = UpgradeInfo1;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base calls this when an observed local field reports a change; localFieldId selects
     * which include raised it, and unknown ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoData((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty and returns true; any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoData(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding IncludeNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back icon and title string are loaded from resources only when a full invalidation
        // is pending.
        if ((dirtyFlags & 0x10L) != 0) {
                this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
                this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.deviceUp));
        }
        // Runs the include's pending work right after its variables were set, so the title bar
        // reflects them in this same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
