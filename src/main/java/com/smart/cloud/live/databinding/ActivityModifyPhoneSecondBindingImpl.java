/*
 * Binds the second step of the phone-change screen, which includes the shared title bar layout and
 * drives one hint's visibility from the boolean isSamePhone. The title bar's binding becomes a
 * contained child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it, so the pair refreshes together. setIsSamePhone stores the value, sets bit 0x1 and
 * requests a rebind. The next pass turns true into VISIBLE and false into INVISIBLE on
 * tvPhoneHint, then runs the title bar's own bindings.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.BR;
import com.smart.cloud.live.R;

/**
 * Binding for R.layout.activity_modify_phone_second, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and isSamePhone shows the hint of a failed check.
 */
public class ActivityModifyPhoneSecondBindingImpl extends ActivityModifyPhoneSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots. setIncludes says the view in slot 0 contains the title
        // bar layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next_step, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.input_new_phone_hint, 4);
        sViewsWithIds.put(R.id.tv_phone_hint, 5);
        sViewsWithIds.put(R.id.view_cut_off, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityModifyPhoneSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the included title bar binding, and 2 to 6 the ids from
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Runs after super has received bindings[1] as layoutTitleBarBinding. Registering it as
        // contained ties the child's rebinds to this binding.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar too, so a full refresh covers both bindings.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSamePhone == variableId) {
            // Unboxing to boolean throws NullPointerException on null and ClassCastException on a
            // value that is not a Boolean.
            setIsSamePhone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSamePhone(@Nullable boolean IsSamePhone) {
        this.mIsSamePhone = IsSamePhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSamePhone);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as its parent.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSamePhone = mIsSamePhone;
        int isSamePhoneViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isSamePhone) {
                        // Bits 0x4 and 0x8 only record the branch taken; nothing later reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read isSamePhone ? View.VISIBLE : View.INVISIBLE
                isSamePhoneViewVISIBLEViewINVISIBLE = ((isSamePhone) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The hint under the number shows the failed check's message until the number is
            // edited.
            this.tvPhoneHint.setVisibility(isSamePhoneViewVISIBLEViewINVISIBLE);
        }
        // Runs after this binding's own views, so the title bar is brought up to date in the same
        // pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): isSamePhone
        flag 1 (0x2L): null
        flag 2 (0x4L): isSamePhone ? View.VISIBLE : View.INVISIBLE false
        flag 3 (0x8L): isSamePhone ? View.VISIBLE : View.INVISIBLE true
    flag mapping end*/
}
