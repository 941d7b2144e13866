/*
 * Binds the add-indoor-unit screen layout: a ConstraintLayout root holding a shared title bar
 * include plus a divider view, an image, a text and a next-step button. The constructor maps the
 * inflated view tree into six slots, hands the typed views to the abstract parent, registers the
 * title bar as a contained binding, and invalidates everything. That first rebind fills in the
 * title bar's back icon and title text. Pending work lives in a bit set guarded by
 * synchronized(this): 0x1 marks a whole-title-bar change and 0x2 marks the constant setup.
 * executeBindings takes and clears that set in one step, then applies the constants only when 0x2
 * is present.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityIndoorUnitBindSecondBindingImpl extends ActivityIndoorUnitBindSecondBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six entries read in the private constructor; slot 0, the root, holds
        // one include whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Views with ids but no binding expressions still need slots so the parent can expose them
        // as fields; they take slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bottom, 2);
        sViewsWithIds.put(R.id.iv_add_device, 3);
        sViewsWithIds.put(R.id.tv_connect_network, 4);
        sViewsWithIds.put(R.id.btn_next_step, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityIndoorUnitBindSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIndoorUnitBindSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer field 0 for the title bar, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Makes the included binding rebind together with this one, so executeBindingsOn below can
        // push its values during the same pass.
        this.setContainedBinding(this.layoutTitleBarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker used during mapping; setRootTag then tags the
        // root with this binding so bind() can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches layoutTitleBarBinding and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the set rather than OR-ing into it leaves only the constant-setup bit,
                // dropping the all-ones value from field initialization.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own dirty state is rebuilt before the next
        // pass.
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
        // The screen counts as pending if the included title bar still has unapplied values, even
        // when this binding's own bits are clear.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the method stores nothing and reports true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside the included title bar observe the same
        // lifecycle.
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
        // Only a whole-object invalidation of the title bar marks bit 0x1; changes to any single
        // property return false and request no rebind here.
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
            // Copying and zeroing under the lock means a flag set by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the drawable and string lookups run on the
        // first pass and after explicit invalidation, not on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.add_indoor_unit));
        }
        // Runs whatever bits are set: the nested binding applies any values it has pending, even
        // when this pass changed nothing of its own.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
