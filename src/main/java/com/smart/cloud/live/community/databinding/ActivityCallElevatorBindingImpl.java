/*
 * Fills the included title bar with fixed resources: a transparent background, a black back icon
 * and the call-elevator title string. Static tables tell mapBindings where each view lands in a
 * 7-slot array: slot 0 is the root ConstraintLayout, slot 1 the include, and slots 2 to 6 the
 * views with ids. The include is registered as local field 0, so its changes reach mDirtyFlags
 * through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on includeTitle, so the two bindings stay in step.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityCallElevatorBindingImpl extends ActivityCallElevatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the count passed to mapBindings; the include sits under root index 0
        // and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps each view id to its slot; for example R.id.guideline goes to 3, which the private
        // constructor casts to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_cut_off1, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iv_call_elevator, 4);
        sViewsWithIds.put(R.id.tv_elevator_hint, 5);
        sViewsWithIds.put(R.id.tv_call_elevator, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1L: includeTitle changed, 0x2L: static title bar values need binding
    private long mDirtyFlags = -1L;

    public ActivityCallElevatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCallElevatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included title binding, tracked
        // as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Links the include to this binding so that its changes are reported here through
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, not 0x1, because a full refresh needs the fixed title values
                // applied again; the include itself is invalidated on the next line.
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
        // Pending work inside the include also keeps this binding pending, even when its own flags
        // are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all marks the include dirty; any other property id is ignored and returns
        // false.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction or invalidateAll the title bar gets its fixed values; if only 0x1 is
        // set, this step is skipped and control goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setBgColor(getColorFromResource(getRoot(), R.color.transparent));
            this.includeTitle.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.call_elevator_title));
        }
        // Runs pending bindings in the include after its setters were called, so the new values
        // reach its views in the same pass.
        executeBindingsOn(includeTitle);
    }
}
