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
 * Binding for R.layout.activity_check_verify_code, in the shape the data-binding compiler gives it: isRegister
 * shows the register page's back and check buttons or the other page's, editPhone shows the
 * phone field or the locked number.
 */
public class ActivityCheckVerifyCodeBindingImpl extends ActivityCheckVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_check1, 1);
        sViewsWithIds.put(R.id.btn_check2, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.et_verify_code, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_back1, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.tv_send_verify_code, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityCheckVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCheckVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editPhone == variableId) {
            setEditPhone((java.lang.Boolean) variable);
        }
        else if (BR.isRegister == variableId) {
            setIsRegister((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditPhone(@Nullable java.lang.Boolean EditPhone) {
        this.mEditPhone = EditPhone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editPhone);
        super.requestRebind();
    }

    public void setIsRegister(@Nullable java.lang.Boolean IsRegister) {
        this.mIsRegister = IsRegister;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRegister);
        super.requestRebind();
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
        java.lang.Boolean editPhone = mEditPhone;
        java.lang.Boolean isRegister = mIsRegister;
        int editPhoneViewVISIBLEViewGONE = 0;
        int editPhoneViewGONEViewVISIBLE = 0;
        int isRegisterViewVISIBLEViewGONE = 0;
        int isRegisterViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(editPhone)
                boolean safeUnboxEditPhone = androidx.databinding.ViewDataBinding.safeUnbox(editPhone);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxEditPhone) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(editPhone) ? View.VISIBLE : View.GONE
                editPhoneViewVISIBLEViewGONE = ((safeUnboxEditPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(editPhone) ? View.GONE : View.VISIBLE
                editPhoneViewGONEViewVISIBLE = ((safeUnboxEditPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isRegister)
                boolean safeUnboxIsRegister = androidx.databinding.ViewDataBinding.safeUnbox(isRegister);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIsRegister) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read safeUnbox(isRegister) ? View.VISIBLE : View.GONE
                isRegisterViewVISIBLEViewGONE = ((safeUnboxIsRegister) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(isRegister) ? View.GONE : View.VISIBLE
                isRegisterViewGONEViewVISIBLE = ((safeUnboxIsRegister) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The number is typed in the field, or shown locked in the label.
            this.etPhoneNumber.setVisibility(editPhoneViewVISIBLEViewGONE);
            this.tvPhoneNumber.setVisibility(editPhoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // As on the password page: the register page has btnCheck1 and ivBack1, the other
            // page btnCheck2 and ivBack.
            this.btnCheck1.setVisibility(isRegisterViewVISIBLEViewGONE);
            this.btnCheck2.setVisibility(isRegisterViewGONEViewVISIBLE);
            this.ivBack.setVisibility(isRegisterViewGONEViewVISIBLE);
            this.ivBack1.setVisibility(isRegisterViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): editPhone
        flag 1 (0x2L): isRegister
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(editPhone) ? View.VISIBLE : View.GONE false
        flag 4 (0x10L): safeUnbox(editPhone) ? View.VISIBLE : View.GONE true
        flag 5 (0x20L): safeUnbox(editPhone) ? View.GONE : View.VISIBLE false
        flag 6 (0x40L): safeUnbox(editPhone) ? View.GONE : View.VISIBLE true
        flag 7 (0x80L): safeUnbox(isRegister) ? View.VISIBLE : View.GONE false
        flag 8 (0x100L): safeUnbox(isRegister) ? View.VISIBLE : View.GONE true
        flag 9 (0x200L): safeUnbox(isRegister) ? View.GONE : View.VISIBLE false
        flag 10 (0x400L): safeUnbox(isRegister) ? View.GONE : View.VISIBLE true
    flag mapping end*/
}
