/*
 * Maps the set-password layout's views into the base-class fields and turns the single isRegister
 * Boolean into visibilities, a hint and a title text. setIsRegister sets a dirty bit, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock, derives every value from isRegister, and applies them in one pass. In register mode
 * btnCheck1, ivBack1 and the view in slot 1 are shown, while btnCheck2, ivBack and the view in
 * slot 4 are hidden. Any other value, including null, reverses all six.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the array slot for each view id that has no binding expression, covering slots 9 to
     * 23. mapBindings fills the lower slots itself with the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 9);
        sViewsWithIds.put(R.id.tv_custom_title, 10);
        sViewsWithIds.put(R.id.ll_rule1, 11);
        sViewsWithIds.put(R.id.iv_rule1, 12);
        sViewsWithIds.put(R.id.ll_rule2, 13);
        sViewsWithIds.put(R.id.iv_rule2, 14);
        sViewsWithIds.put(R.id.tv_rule3, 15);
        sViewsWithIds.put(R.id.tv_password_hint, 16);
        sViewsWithIds.put(R.id.iv_password_state, 17);
        sViewsWithIds.put(R.id.view_password_bottom, 18);
        sViewsWithIds.put(R.id.tv_password_err_hint, 19);
        sViewsWithIds.put(R.id.tv_confirm_password_hint, 20);
        sViewsWithIds.put(R.id.et_confirm_password, 21);
        sViewsWithIds.put(R.id.view_confirm_password_bottom, 22);
        sViewsWithIds.put(R.id.tv_confirm_password_err_hint, 23);
    }
    /**
     * These views are kept privately because the base class has no field for them. executeBindings
     * sets the visibility of mboundView1 and mboundView4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView4;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 24 slots, indexed 0 to
        // 23, that the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, so slot numbers must match the
        // id table above; for example, slot 21 becomes etConfirmPassword. A local field count of 0
        // means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            );
        // Clears the tags on views that carry expressions. setRootTag then records this binding on
        // the root view, so a later bind on that view can find it.
        this.btnCheck1.setTag(null);
        this.btnCheck2.setTag(null);
        this.etPassword.setTag(null);
        this.ivBack.setTag(null);
        this.ivBack1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMobileVerify.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views reflect the null default, which is treated as
        // false, before any value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means isRegister changed.
                // executeBindings tests the mask 0x3, so either bit causes a full update.
                mDirtyFlags = 0x2L;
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
        if (103 == variableId) {
            setIsRegister((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRegister(@Nullable java.lang.Boolean IsRegister) {
        this.mIsRegister = IsRegister;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first. requestRebind then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs after this point sets a
        // fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsRegister = mIsRegister;
        java.lang.String etPasswordAndroidStringPleaseEnterLoginPasswordHintEtPasswordAndroidStringPleaseEnterNewPasswordHint = null;
        java.lang.String tvMobileVerifyAndroidStringSetPasswordTvMobileVerifyAndroidStringPleaseSetNewPassword = null;
        int btnCheck1AndroidViewVisibleViewGONE = 0;
        int btnCheck2AndroidViewVisibleViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRegister = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxIsRegister = false;

        // safeUnbox turns a null isRegister into false, so every derived value below is computed
        // even when no value was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isRegister)
                androidxDatabindingViewDataBindingSafeUnboxIsRegister = androidx.databinding.ViewDataBinding.safeUnbox(IsRegister);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRegister) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isRegister) ? @string/set_password : @string/please_set_new_password
                tvMobileVerifyAndroidStringSetPasswordTvMobileVerifyAndroidStringPleaseSetNewPassword = ((androidxDatabindingViewDataBindingSafeUnboxIsRegister) ? (tvMobileVerify.getResources().getString(R.string.set_password)) : (tvMobileVerify.getResources().getString(R.string.please_set_new_password)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isRegister)
                notAndroidxDatabindingViewDataBindingSafeUnboxIsRegister = !androidxDatabindingViewDataBindingSafeUnboxIsRegister;
            if((dirtyFlags & 0x3L) != 0) {
                if(notAndroidxDatabindingViewDataBindingSafeUnboxIsRegister) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isRegister) ? @string/please_enter_login_password_hint : @string/please_enter_new_password_hint
                etPasswordAndroidStringPleaseEnterLoginPasswordHintEtPasswordAndroidStringPleaseEnterNewPasswordHint = ((androidxDatabindingViewDataBindingSafeUnboxIsRegister) ? (etPassword.getResources().getString(R.string.please_enter_login_password_hint)) : (etPassword.getResources().getString(R.string.please_enter_new_password_hint)));

                // read androidx.databinding.ViewDataBinding.safeUnbox(isRegister) ? View.VISIBLE : View.GONE
                btnCheck1AndroidViewVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRegister) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isRegister) ? View.GONE : View.VISIBLE
                btnCheck2AndroidViewVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRegister) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: with isRegister true, btnCheck1 is VISIBLE, btnCheck2 is GONE, the hint
        // is please_enter_login_password_hint and the title is set_password. With false or null,
        // the visibilities swap and the please_enter_new_password_hint and please_set_new_password
        // strings are used.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCheck1.setVisibility(btnCheck1AndroidViewVisibleViewGONE);
            this.btnCheck2.setVisibility(btnCheck2AndroidViewVisibleViewGONE);
            this.etPassword.setHint(etPasswordAndroidStringPleaseEnterLoginPasswordHintEtPasswordAndroidStringPleaseEnterNewPasswordHint);
            // ivBack takes btnCheck2's visibility and ivBack1 takes btnCheck1's, so each back icon
            // follows its button.
            this.ivBack.setVisibility(btnCheck2AndroidViewVisibleViewGONE);
            this.ivBack1.setVisibility(btnCheck1AndroidViewVisibleViewGONE);
            this.mboundView1.setVisibility(btnCheck1AndroidViewVisibleViewGONE);
            this.mboundView4.setVisibility(btnCheck2AndroidViewVisibleViewGONE);
            // Applies the mode text through TextViewBindingAdapter rather than by calling setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileVerify, tvMobileVerifyAndroidStringSetPasswordTvMobileVerifyAndroidStringPleaseSetNewPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
