/*
 * Binds the login screen layout by finding its views once and then showing or hiding login
 * sections from two bound values. Setting loginType or wxAppInstalled stores the value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views tied to the bits that were set. The constructor must end with
 * invalidateAll so that the first pass applies every value. The dirty bits are read and written
 * only inside synchronized(this), so a setter can race with a pending rebind without its change
 * being lost.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings has none to wire in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 20 are found by id; slots 0 to 6
     * are not listed here and are filled from the binding tags on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x2 means loginType changed, 0x4 means wxAppInstalled changed and
     * 0x8 means everything. It starts as all ones, and the constructor's invalidateAll replaces
     * that with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view, in slot 0. It and the other mboundView fields have no public field in the base
     * class and are held here for the visibility updates.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @NonNull
    private final android.widget.LinearLayout mboundView2;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;


    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_number, 7);
        sViewsWithIds.put(R.id.et_verify_code, 8);
        sViewsWithIds.put(R.id.tv_send_verify_code, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.iv_password_state, 11);
        sViewsWithIds.put(R.id.tv_forget_password, 12);
        sViewsWithIds.put(R.id.tv_register, 13);
        sViewsWithIds.put(R.id.fl_login, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.cb_user_agree, 16);
        sViewsWithIds.put(R.id.tv_user_agree_hint, 17);
        sViewsWithIds.put(R.id.iv_wx_login, 18);
        sViewsWithIds.put(R.id.iv_password_login, 19);
        sViewsWithIds.put(R.id.iv_mobile_login, 20);
    }

    public ActivityLoginBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Collects 21 views (slots 0 to 20) into one array in a single walk of the tree, before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The local field count is 0, so no observable objects are tracked; this is why
        // onFieldChange always returns false. Each cast relies on its slot holding the view type
        // that the layout declares.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        );
        // Clears the tags that mapBindings used to find these views.
        this.llMobileLogin.setTag(null);
        this.llPasswordLogin.setTag(null);
        this.llWechatLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // it instead of creating a new one.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every visibility, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings (0xa and 0xc), so one full
                // pass recomputes both groups of views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 4: agreeUserAgreement, 109: loginType, 191: wxAppInstalled
        if (4 == variableId) {
            setAgreeUserAgreement((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            setLoginType((java.lang.Integer) variable);
        }
        else if (191 == variableId) {
            setWxAppInstalled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreeUserAgreement(@Nullable java.lang.Boolean AgreeUserAgreement) {
        this.mAgreeUserAgreement = AgreeUserAgreement;
    }

    @Override
    public void setLoginType(@Nullable java.lang.Integer LoginType) {
        // The value is stored before the dirty bit and the rebind request, so the pass that sees
        // bit 0x2 also sees the new value.
        this.mLoginType = LoginType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 109 changed, then schedules
        // executeBindings. Repeated calls made before the pass runs are merged into one pass.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setWxAppInstalled(@Nullable java.lang.Boolean WxAppInstalled) {
        this.mWxAppInstalled = WxAppInstalled;
        synchronized(this) {
            // Bit 0x4 selects only llWechatLogin in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the count is 0 in the constructor), so there is never
        // anything to mark dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock. A setter that runs after this point
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the snapshot. A null loginType unboxes to 0, and a null
        // wxAppInstalled stays false.
        java.lang.Integer loginType = mLoginType;
        java.lang.Boolean wxAppInstalled = mWxAppInstalled;

        int androidxDatabindingViewDataBindingSafeUnboxLoginType = 0;
        boolean booleanPasswordLoginJavaLangObjectNull = false;
        int llMobileLoginAndroidXDatabindingViewDataBindingSafeUnboxLoginType = 0;
        int mboundView1AndroidXDatabindingViewDataBindingSafeUnboxLoginType = 0;
        int mboundView2AndroidXDatabindingViewDataBindingSafeUnboxLoginType = 0;
        int llPasswordLoginAndroidXDatabindingViewDataBindingSafeUnboxLoginType = 0;
        boolean booleanMobileLoginJavaLangObjectNull = false;
        int llWechatLoginAndroidXDatabindingViewDataBindingSafeUnboxWxAppInstalledInt08 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWxAppInstalled = false;

        // Mask 0xa means loginType changed (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loginType); a null loginType counts as 0
                androidxDatabindingViewDataBindingSafeUnboxLoginType = androidx.databinding.ViewDataBinding.safeUnbox(loginType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(loginType) == 2
                booleanPasswordLoginJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxLoginType) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(loginType) == 0
                booleanMobileLoginJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxLoginType) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanPasswordLoginJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanMobileLoginJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read (androidx.databinding.ViewDataBinding.safeUnbox(loginType)) == (2) ? View.GONE : View.VISIBLE
            llPasswordLoginAndroidXDatabindingViewDataBindingSafeUnboxLoginType = ((booleanPasswordLoginJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(loginType)) == (2) ? View.VISIBLE : View.GONE
            llMobileLoginAndroidXDatabindingViewDataBindingSafeUnboxLoginType = ((booleanPasswordLoginJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(loginType)) == (0) ? View.GONE : View.VISIBLE
            mboundView1AndroidXDatabindingViewDataBindingSafeUnboxLoginType = ((booleanMobileLoginJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(loginType)) == (0) ? View.VISIBLE : View.GONE
            mboundView2AndroidXDatabindingViewDataBindingSafeUnboxLoginType = ((booleanMobileLoginJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc means wxAppInstalled changed (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // The null check skips unboxing, so a null wxAppInstalled leaves the default false
                // and the row hidden.
                if (wxAppInstalled != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(wxAppInstalled)
                    androidxDatabindingViewDataBindingSafeUnboxWxAppInstalled = androidx.databinding.ViewDataBinding.safeUnbox(wxAppInstalled);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWxAppInstalled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(wxAppInstalled) ? View.VISIBLE : View.GONE
            llWechatLoginAndroidXDatabindingViewDataBindingSafeUnboxWxAppInstalledInt08 = ((androidxDatabindingViewDataBindingSafeUnboxWxAppInstalled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a null loginType counts as 0, so mboundView1 and llPasswordLogin show while
        // llMobileLogin, mboundView2 and mboundView3 hide. A loginType of 1 shows only
        // llMobileLogin and llPasswordLogin of these five views.
        if ((dirtyFlags & 0xaL) != 0) {

            // The local names do not match the views they feed, so go by the ternaries.
            // llMobileLogin is GONE when loginType is 0, and llPasswordLogin is GONE when it is 2.
            // mboundView1 is VISIBLE only at 0, and mboundView2 and mboundView3 are VISIBLE only
            // at 2.
            this.llMobileLogin.setVisibility(mboundView1AndroidXDatabindingViewDataBindingSafeUnboxLoginType);
            this.llPasswordLogin.setVisibility(llPasswordLoginAndroidXDatabindingViewDataBindingSafeUnboxLoginType);
            this.mboundView1.setVisibility(mboundView2AndroidXDatabindingViewDataBindingSafeUnboxLoginType);
            this.mboundView2.setVisibility(llMobileLoginAndroidXDatabindingViewDataBindingSafeUnboxLoginType);
            this.mboundView3.setVisibility(llMobileLoginAndroidXDatabindingViewDataBindingSafeUnboxLoginType);

        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only true shows the row. False or null hides it with GONE, which also gives up its
            // layout space.
            this.llWechatLogin.setVisibility(llWechatLoginAndroidXDatabindingViewDataBindingSafeUnboxWxAppInstalledInt08);
        }
    }
}
