/*
 * Builds the activity_app_share binding. Static tables put the included title bar in slot 1 and
 * eight id-mapped views in slots 2 to 9. mapBindings fills a 10-entry array, and the private
 * constructor casts each slot into the matching parent field. The constructor ends in
 * invalidateAll, so the first executeBindings sets the back icon and the app-share title string on
 * the title bar. Afterwards, each pass also flushes the title bar's pending bindings. All reads
 * and writes of mDirtyFlags happen under the object lock.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ActivityAppShareBindingImpl extends ActivityAppShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots: the root ConstraintLayout in 0, the title bar include in 1, and
        // views in 2 to 9. The include sits inside the root's slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title_bottom, 2);
        sViewsWithIds.put(R.id.iv_qr_code_line, 3);
        sViewsWithIds.put(R.id.tv_qr_code_hint, 4);
        sViewsWithIds.put(R.id.tv_qr_code_link, 5);
        sViewsWithIds.put(R.id.tv_share_to, 6);
        // For example, R.id.ll_share_wechat maps to slot 7, so bindings[7] is cast to LinearLayout
        // and stored as llShareWechat.
        sViewsWithIds.put(R.id.ll_share_wechat, 7);
        sViewsWithIds.put(R.id.ll_share_friends, 8);
        sViewsWithIds.put(R.id.ll_share_link, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root view, now that the views have been found.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, the bit that makes executeBindings set the title bar
                // values. The child binding is invalidated on its own, and requestRebind queues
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
        // Pending title bar work also counts as pending here, so checks on this binding cover both
        // levels.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar binding uses the same lifecycle owner.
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
                // Only local field 0, the title bar, is handled. Other ids return false.
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only field id 0 marks this binding dirty. Other field ids of the title bar return false
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a 0x2 bit that is still pending alongside the new 0x1 bit.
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
            // Snapshot and reset under the lock, so a flag set while bindings run is kept for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set, so the icon and title are not reapplied when only the title
        // bar reported a change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.hsh_app_share));
        }
        // Unconditionally executes the title bar's pending bindings, applying the icon and title
        // set above within the same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
