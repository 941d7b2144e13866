/*
 * Drives the refuse-cause screen. A listener attached to etRefuseCause sets bit 0x2 on each text
 * change and requests a rebind, and executeBindings then rewrites tvNumber as the current length
 * over 200. The included title bar is a child binding that gets its back icon and title once per
 * full invalidation; invalidation, pending checks, lifecycle owner and execution are shared with
 * it. A first executeBindings pass after invalidateAll (bit 0x4) must install the listener before
 * the counter can follow typing.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityHouseholdAuditRefuseBindingImpl extends ActivityHouseholdAuditRefuseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, tvNumber at 1, the included title bar at 2, and the views that
        // only carry ids at 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {2},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_repair_content_hint, 3);
        sViewsWithIds.put(R.id.et_refuse_cause, 4);
        sViewsWithIds.put(R.id.tv_completed, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRefuseCauseAttrChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text changed: rebind the character counter
            synchronized(ActivityHouseholdAuditRefuseBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public ActivityHouseholdAuditRefuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdAuditRefuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting flags. The counter mask 0x6 includes 0x4, so the
            // first pass computes the counter as well as installing the listener.
            mDirtyFlags = 0x4L;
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
        // Returns true for every variable id and stores nothing; executeBindings reads no
        // variables.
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
        // Only a whole-binding change (BR._all) sets 0x1; any single field id returns false.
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
        // Takes a snapshot of the flags and clears them under the lock, so a keystroke during this
        // pass sets 0x2 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxEditableLength = 0;
        android.text.Editable editableLength = null;
        java.lang.String editableLengthAndroidxDatabindingViewDataBindingSafeUnboxEditableLength200JavaLangString = null;

        // The mask 0x6 is text changed (0x2) or full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // read (etRefuseCause.getText()).length()
                editableLength = etRefuseCause.getText();
                // A null Editable counts as 0 characters. For example, 37 typed characters give
                // "37/200", and an empty field gives "0/200".
                androidxDatabindingViewDataBindingSafeUnboxEditableLength = editableLength != null ? editableLength.length() : 0;
                // read (etRefuseCause.getText()).length() + "/200"
                editableLengthAndroidxDatabindingViewDataBindingSafeUnboxEditableLength200JavaLangString = ((androidxDatabindingViewDataBindingSafeUnboxEditableLength) + ("/200"));
        }
        // Runs only after invalidateAll, so the text watcher and the title bar values are set once
        // per full invalidation, not on every keystroke.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the change listener is non-null; the before, on and after callbacks are null,
            // so typing only sets 0x2 through the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRefuseCause, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRefuseCauseAttrChangedListener);
            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.identity_authentication));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, editableLengthAndroidxDatabindingViewDataBindingSafeUnboxEditableLength200JavaLangString);
        }
        // The title bar child executes after the parent, so the icon and title set above are drawn
        // in this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag: 0x1 includeTitle changed, 0x2 refuse cause text changed, 0x4 static bindings after invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
