/*
 * Implements the password-manager binding. The constructor maps a four-slot view tree: the root,
 * the title bar in slot 1, and both frames in slots 2 and 3 by id. It then calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. executeBindings consumes the flags and, when 0x2 is
 * set, gives the title bar its back icon and title string before running the title bar's own pass.
 * The title bar is the only observed field, and its changes set bit 0x1.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public class ActivityPasswordManagerBindingImpl extends ActivityPasswordManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is slot 0 and the included title bar goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar_binding});
        // The two frames have ids but no bound expression, so they are found by id and stored in
        // slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_change_pwd, 2);
        sViewsWithIds.put(R.id.fl_forget_pwd, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPasswordManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title bar binding in slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (LayoutTitleBarBindingBinding) bindings[1]
            );
        // Ties the title bar's pending state and binding pass to this binding.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-refresh bit, which is the
                // only bit executeBindings tests before setting up the title bar.
                mDirtyFlags = 0x2L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the title bar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is read here, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is tracked; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Field id 0 sets bit 0x1. No step in executeBindings tests that bit, but the rebind it
        // causes still runs the title bar's pass.
        if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Back icon and title are set only on a full refresh, that is, on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.manager_pwd));
        }
        // Runs the title bar's pending bindings after its setters above, in this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
