/*
 * Binds the permission settings screen. Its only bound content is an included title bar; every
 * other view is looked up once by id and handed to the parent. Construction maps the view tree
 * into slots, registers the title bar as local field 0, and then invalidates everything so that
 * the first pass sets the back icon and title. A dirty-flag word, guarded by the instance lock,
 * records what changed. invalidateAll and title bar callbacks set bits, and executeBindings takes
 * and clears them before it updates the title bar. Lifecycle owner and pending-binding checks are
 * passed on to the title bar.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public class ActivityPermissionSettingBindingImpl extends ActivityPermissionSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: title bar binding changed, bit 1: full rebind
    private long mDirtyFlags = -1;

    static {
        // Ten slots: 0 is the root layout, 1 is the title bar included from
        // layout_title_bar_binding on slot 0, and 2 to 9 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_binding"}, new int[]{1}, new int[]{R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_backstage_title, 2);
        sViewsWithIds.put(R.id.tv_backstage_setting, 3);
        sViewsWithIds.put(R.id.tv_battery_optimize, 4);
        sViewsWithIds.put(R.id.tv_tv_battery_optimize_setting, 5);
        sViewsWithIds.put(R.id.tv_notify_title, 6);
        sViewsWithIds.put(R.id.tv_notify_setting, 7);
        sViewsWithIds.put(R.id.tv_notify_hint, 8);
        sViewsWithIds.put(R.id.rv_hint_img, 9);
    }

    public ActivityPermissionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 matches sIncludes, so every index from 0 to 9 read in the private
        // constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPermissionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the title bar binding. Slots are passed in the parent's
        // parameter order, not slot order, so slot 9, the RecyclerView, comes second and slot 2
        // comes fourth.
        super(bindingComponent, root, 1
                , (LayoutTitleBarBindingBinding) bindings[1]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Registers the title bar as local field 0, so its change events arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(layoutTitleBarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 on its own triggers a full rebind, which also runs
            // the title bar's pending bindings, so an earlier bit 0 need not be kept.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                    // Field id 0 from the title bar sets bit 0 and returns true so that a rebind
                    // is scheduled; any other field id is ignored and returns false.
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
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 after a title bar change skip this block and only run the title
        // bar's own pending bindings; 0x2 or 0x3 reload the back drawable and the
        // permission_setting string.
        if ((dirtyFlags & 0x2L) != 0) {
            layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.permission_setting));
        }
        executeBindingsOn(layoutTitleBarBinding);
    }
}
