/*
 * Binds the mobile-number screen and keeps its login button enabled only while both input flags
 * are true; the title bar gets a back icon and a fixed title. Four dirty bits track what changed:
 * the two Boolean setters set 0x2 and 0x4, invalidateAll sets 0x8, and title-bar changes set 0x1.
 * executeBindings takes the bits and recomputes the button when any of 0x2, 0x4 or 0x8 is set. It
 * writes the title-bar constants only on 0x8 and then runs the included binding. setVariable
 * routes values by id to the same setters.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class ActivityWxBindMobileNumberBindingImpl extends ActivityWxBindMobileNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is 0, the login button 1 (it has no entry in the id table below),
        // the title bar 2, and the id-mapped views 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.et_verify_code, 4);
        sViewsWithIds.put(R.id.tv_send_verify_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWxBindMobileNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWxBindMobileNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the login button's tag after lookup, just as the root's tag is cleared below.
        this.btnLogin.setTag(null);
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it is part of the 0xe test, so a full refresh both rewrites
                // the title bar and recomputes the button.
                mDirtyFlags = 0x8L;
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
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 116 and 30 are the binding ids of mobileInputComplete and codeInputComplete
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is neither a Boolean nor null makes the cast throw ClassCastException;
        // unknown ids return false so callers can tell nothing was set.
        if (116 == variableId) {
            setMobileInputComplete((Boolean) variable);
        }
        else if (30 == variableId) {
            setCodeInputComplete((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileInputComplete(@Nullable Boolean MobileInputComplete) {
        // Storing the field and setting 0x2 before requestRebind lets the scheduled pass see both;
        // setting the same value again still marks it dirty.
        this.mMobileInputComplete = MobileInputComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding under the same id that setVariable accepts.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setCodeInputComplete(@Nullable Boolean CodeInputComplete) {
        // Mirrors setMobileInputComplete with bit 0x4 and id 30.
        this.mCodeInputComplete = CodeInputComplete;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Nothing in executeBindings tests 0x1; the bit keeps hasPendingBindings true
                    // until the next pass.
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
            // Snapshot and clear under the lock; a setter running after this point leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mobileInputComplete = mMobileInputComplete;
        java.lang.Boolean codeInputComplete = mCodeInputComplete;
        boolean androidDatabindingViewDataBindingSafeUnboxMobileInputCompleteCodeInputComplete = false;

        // 0xe is 0x2|0x4|0x8. If only setMobileInputComplete(true) ran, dirtyFlags is 0x2 and 0x2
        // & 0xe is nonzero, so the button state is recomputed, while 0x2 & 0x8 = 0 leaves the
        // title bar alone.
        if ((dirtyFlags & 0xeL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mobileInputComplete) & androidx.databinding.ViewDataBinding.safeUnbox(codeInputComplete)
                    androidDatabindingViewDataBindingSafeUnboxMobileInputCompleteCodeInputComplete = androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(mobileInputComplete) & androidx.databinding.ViewDataBinding.safeUnbox(codeInputComplete));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns null into false, so mobile true with code null gives true & false =
            // false and the button stays disabled; only both true enables it.
            this.btnLogin.setEnabled(androidDatabindingViewDataBindingSafeUnboxMobileInputCompleteCodeInputComplete);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The constant icon and title are rewritten only on a full refresh, not on every flag
            // change.
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.bind_mobile_number));
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(layoutTitleBarBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): mobileInputComplete
        flag 2 (0x4L): codeInputComplete
        flag 3 (0x8L): null
    flag mapping end*/
}
