/*
 * Builds the activity_about_us binding. Static tables assign each view id and the included title
 * bar to a slot; mapBindings fills an 11-entry array by those slots; the constructor hands the
 * slots to the parent's fields. Construction ends in invalidateAll, so the first executeBindings
 * fills the title bar with the back icon and the about-us string. Later passes without that flag
 * only flush the title bar's own pending bindings. mDirtyFlags is read and cleared under the
 * object lock, so changes reported while bindings run are kept for the next pass.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots: slot 0 is the root, slot 1 the included title bar, and slots 2
        // to 10 the id-mapped views. The include is looked for inside the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.view_title_bottom maps to slot 2, so bindings[2] becomes
        // viewTitleBottom in the constructor below.
        sViewsWithIds.put(R.id.view_title_bottom, 2);
        sViewsWithIds.put(R.id.iv_about_us, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.ll_version_update, 5);
        sViewsWithIds.put(R.id.tv_new_version_hint, 6);
        sViewsWithIds.put(R.id.tv_version_hint, 7);
        sViewsWithIds.put(R.id.view_update_bottom, 8);
        sViewsWithIds.put(R.id.ll_record_number, 9);
        sViewsWithIds.put(R.id.tv_record_number, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view during mapping.
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings tests, instead of
                // OR-ing it in. The child is invalidated separately, and requestRebind schedules
                // the pass.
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
        // Pending work in the included title bar also counts, so a caller checking this binding
        // sees changes at both levels.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar binding uses the same lifecycle owner as this one.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar. Any other id falls through and returns
                // false.
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only field id 0 marks this binding dirty. Other field ids of the title bar return false
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is OR-ed in so that a pending 0x2 from invalidateAll is not lost.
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
            // The flags are copied, then cleared, under the lock. A change reported during the
            // pass sets a fresh bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back icon and the title are pushed only when 0x2 is set, that is, after
        // invalidateAll or from the initial all-ones value. A pass triggered only by 0x1 skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.about_us));
        }
        // Always runs the title bar's own pending bindings, which applies any values just set on
        // it in the same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
