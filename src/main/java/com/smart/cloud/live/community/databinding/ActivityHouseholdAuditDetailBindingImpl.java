/*
 * Binds a HouseholdAuditDetailDTO to the household audit detail screen. setBean stores the DTO,
 * sets bit 0x4 and requests a rebind. executeBindings later takes a snapshot of the dirty bits,
 * reads each DTO field once, works out texts and visibilities, and pushes them into the views. A
 * title bar and a no-data layout are included as child bindings, and invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to both. mDirtyFlags is the state shared by the
 * setters, the change callback and executeBindings; outside construction, each access to it
 * happens under this binding's monitor.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.HouseholdAuditDetailDTO;

/**
 * The super constructor receives the public view references; this class keeps the views that only
 * its own bindings touch and owns the dirty-bit bookkeeping.
 */
public class ActivityHouseholdAuditDetailBindingImpl extends ActivityHouseholdAuditDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots match the array that mapBindings fills: slot 0 is the root, and the root
        // includes the title bar layout at slot 18 and the no-data layout at slot 19, so those
        // slots hold child bindings rather than bare views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {18, 19},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding,
                com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // Views that have ids but no binding expressions get slots 20 to 25, so they still reach
        // the parent constructor even though no binding code writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_portion1, 20);
        sViewsWithIds.put(R.id.tv_houses_name, 21);
        sViewsWithIds.put(R.id.label_audit, 22);
        sViewsWithIds.put(R.id.tv_exist_Identity_card_, 23);
        sViewsWithIds.put(R.id.tv_refuse, 24);
        sViewsWithIds.put(R.id.tv_pass, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Shown only when the bean is null; its visibility is always the opposite of scrollView's.
     */
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding noDataLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Visible only when the audit status is exactly 9.
     */
    @NonNull
    private final android.widget.LinearLayout auditReasonContainer;
    /**
     * Receives the bean's audit reason as plain text; the text is null when the bean is null.
     */
    @NonNull
    private final android.widget.TextView auditReasonText;

    public ActivityHouseholdAuditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 26-slot array; the private
        // constructor then picks each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHouseholdAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and that single field is the title bar
        // binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find each view; once the views are held
        // in fields, those tags are no longer needed.
        this.clBottom.setTag(null);
        this.clCard.setTag(null);
        this.ivCardBack.setTag(null);
        this.ivCardFront.setTag(null);
        // Registers the included title bar as a child of this binding, so the child's work is run
        // through this parent.
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noDataLayout = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[19];
        setContainedBinding(this.noDataLayout);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.auditReasonContainer = (android.widget.LinearLayout) bindings[15];
        this.auditReasonContainer.setTag(null);
        this.auditReasonText = (android.widget.TextView) bindings[16];
        this.auditReasonText.setTag(null);
        this.tvIdentity.setTag(null);
        this.tvIdentityHint.setTag(null);
        this.tvMemberType.setTag(null);
        this.tvMemberTypeHint.setTag(null);
        this.tvName.setTag(null);
        this.tvNameHint.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneHint.setTag(null);
        this.tvResidentDeadline.setTag(null);
        this.tvResidentDeadlineHint.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough, because the bean section tests the
                // mask 0xc, which includes 0x8, so one full pass refreshes both the static texts
                // and the bean-driven views. Any pending 0x1 bit is dropped.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so their own views are redrawn in the same rebind.
        layoutTitleBar.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child still has unexecuted changes; it
        // checks its own bits under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes a variable id to its setter and returns false for any other id, so the caller
            // learns that this binding holds no such variable.
            if (BR.selectType == variableId) {
                setSelectType((Integer) variable);
            }
            else if (BR.bean == variableId) {
                setBean((HouseholdAuditDetailDTO) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSelectType(@Nullable Integer SelectType) {
        this.mSelectType = SelectType;
    }
    public void setBean(@Nullable HouseholdAuditDetailDTO Bean) {
        // mBean is assigned before 0x4 is set. If an executeBindings pass cleared the flags just
        // before that point, the bit set afterwards still forces another pass that reads the new
        // bean. A null bean is allowed and switches the screen to the no-data layout.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of BR.bean on this binding about the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings, so they use the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1; a change to a single field id returns
        // false and marks nothing.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being updated sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default (null, 0 or false), and these defaults are exactly
        // what the views receive when the bean is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetAuditReason = null;
        int beanMemberType = 0;
        java.lang.String beanCredentialPicBack = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetMemberTypeHouseholdIdentityUtilsGetMemberTypeBeanMemberType = null;
        int beanAuditStatus = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetTelephone = null;
        boolean integerBeanIsNull = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetRentStopTime = null;
        int beanHouseholdType = 0;
        boolean beanAuditStatusEqualsOne = false;
        boolean beanAuditStatusEqualsNine = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetHouseholdTypeHouseholdIdentityUtilsGetHouseholdTypeBeanHouseholdType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetJointCredentialPicBack = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetJointCredentialPicFront = null;
        boolean beanHouseholdTypeEqualsThree = false;
        java.lang.String substringAndroidxDatabindingViewDataBindingSafeUnboxBeanGetRentStopTime010 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanGetPersonName = null;
        boolean beanHouseholdTypeEqualsTwo = false;
        HouseholdAuditDetailDTO bean = mBean;
        boolean textUtilsIsEmptyBeanCredentialPicBack = false;
        int beanIsNullViewGONEViewVISIBLE = 0;
        int beanIsNullViewVISIBLEViewGONE = 0;
        int beanAuditStatusEqualsOneViewVISIBLEViewGONE = 0;
        int beanAuditStatusEqualsNineViewVISIBLEViewGONE = 0;
        int beanHouseholdTypeEqualsThreeViewVISIBLEViewGONE = 0;
        int beanHouseholdTypeEqualsTwoViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyBeanCredentialPicBackViewGONEViewVISIBLE = 0;

        // The mask 0xc is bean changed (0x4) or full invalidation (0x8). For example, after only
        // setBean the flags are 0x4: 0x4 & 0xc = 0x4, so this block runs, while 0x4 & 0x8 = 0, so
        // the static title and hint texts are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each getter is called once here. With a null bean the ints stay 0 and the
                // strings stay null, so status 0 and household type 0 below hide the bottom bar,
                // the reason, the member-type row and the deadline row.
                if (bean != null) {
                    // read bean.getAuditReason()
                    androidxDatabindingViewDataBindingSafeUnboxBeanGetAuditReason = bean.getAuditReason();
                    // read bean.getMemberType()
                    beanMemberType = bean.getMemberType();
                    // read bean.getCredentialPicBack()
                    beanCredentialPicBack = bean.getCredentialPicBack();
                    // read bean.getTelephone()
                    androidxDatabindingViewDataBindingSafeUnboxBeanGetTelephone = bean.getTelephone();
                    // read bean.getAuditStatus()
                    beanAuditStatus = bean.getAuditStatus();
                    // read bean.getRentStopTime()
                    androidxDatabindingViewDataBindingSafeUnboxBeanGetRentStopTime = bean.getRentStopTime();
                    // read bean.getJointCredentialPicBack()
                    androidxDatabindingViewDataBindingSafeUnboxBeanGetJointCredentialPicBack = bean.getJointCredentialPicBack();
                    // read bean.getJointCredentialPicFront()
                    androidxDatabindingViewDataBindingSafeUnboxBeanGetJointCredentialPicFront = bean.getJointCredentialPicFront();
                    // read bean.getHouseholdType()
                    beanHouseholdType = bean.getHouseholdType();
                    // read bean.getPersonName()
                    androidxDatabindingViewDataBindingSafeUnboxBeanGetPersonName = bean.getPersonName();
                }


                // read bean == null
                integerBeanIsNull = (bean) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(integerBeanIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read IdentityStatusUtils.getMemberType(bean.getMemberType())
                androidxDatabindingViewDataBindingSafeUnboxBeanGetMemberTypeHouseholdIdentityUtilsGetMemberTypeBeanMemberType = com.smart.cloud.live.identity.util.IdentityStatusUtils.getMemberType(beanMemberType);
                // read TextUtils.isEmpty(bean.getCredentialPicBack())
                textUtilsIsEmptyBeanCredentialPicBack = android.text.TextUtils.isEmpty(beanCredentialPicBack);
                // read 1 == (bean.getAuditStatus())
                beanAuditStatusEqualsOne = (1) == (beanAuditStatus);
                // read 9 == (bean.getAuditStatus())
                beanAuditStatusEqualsNine = (9) == (beanAuditStatus);
                // read 3 == (bean.getHouseholdType())
                beanHouseholdTypeEqualsThree = (3) == (beanHouseholdType);
                // read 2 == (bean.getHouseholdType())
                beanHouseholdTypeEqualsTwo = (2) == (beanHouseholdType);
                // read IdentityStatusUtils.getHouseholdType(bean.getHouseholdType())
                androidxDatabindingViewDataBindingSafeUnboxBeanGetHouseholdTypeHouseholdIdentityUtilsGetHouseholdTypeBeanHouseholdType = com.smart.cloud.live.identity.util.IdentityStatusUtils.getHouseholdType(beanHouseholdType);
                // read bean == null ? View.GONE : View.VISIBLE
                beanIsNullViewGONEViewVISIBLE = ((integerBeanIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean == null ? View.VISIBLE : View.GONE
                beanIsNullViewVISIBLEViewGONE = ((integerBeanIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyBeanCredentialPicBack) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanAuditStatusEqualsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanAuditStatusEqualsNine) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanHouseholdTypeEqualsThree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanHouseholdTypeEqualsTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Keeps the first 10 characters of the rent stop time; for example, a 19-character
                // value keeps characters 0 to 9. A null value leaves the deadline text null. A
                // non-null value must have at least 10 characters, or substring throws
                // StringIndexOutOfBoundsException.
                if (androidxDatabindingViewDataBindingSafeUnboxBeanGetRentStopTime != null) {
                    // read bean.getRentStopTime().substring(0,10)
                    substringAndroidxDatabindingViewDataBindingSafeUnboxBeanGetRentStopTime010 = androidxDatabindingViewDataBindingSafeUnboxBeanGetRentStopTime.substring(0, 10);
                }
                // read 1 == (bean.getAuditStatus()) ? View.VISIBLE : View.GONE
                beanAuditStatusEqualsOneViewVISIBLEViewGONE = ((beanAuditStatusEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read 9 == (bean.getAuditStatus()) ? View.VISIBLE : View.GONE
                beanAuditStatusEqualsNineViewVISIBLEViewGONE = ((beanAuditStatusEqualsNine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read 3 == (bean.getHouseholdType()) ? View.VISIBLE : View.GONE
                beanHouseholdTypeEqualsThreeViewVISIBLEViewGONE = ((beanHouseholdTypeEqualsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(bean.getCredentialPicBack()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBeanCredentialPicBackViewGONEViewVISIBLE = ((textUtilsIsEmptyBeanCredentialPicBack) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read 2 == (bean.getHouseholdType()) ? View.VISIBLE : View.GONE
                beanHouseholdTypeEqualsTwoViewVISIBLEViewGONE = ((beanHouseholdTypeEqualsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only after invalidateAll, because none of these values depend on the bean.
        if ((dirtyFlags & 0x8L) != 0) {

            // The title bar gets a white background, a black back icon and the
            // identity-authentication title; these take effect when the child executes at the end
            // of this method.
            this.layoutTitleBar.setBgColor(getColorFromResource(this.getRoot(), R.color.white));
            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.identity_authentication));
            // Appends trailing full-width spaces to each hint label: two for the identity, member
            // type and name labels, and one for the phone label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityHint, tvIdentityHint.getResources().getString(R.string.identity)+"　　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberTypeHint, tvMemberTypeHint.getResources().getString(R.string.member_type)+"　　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameHint, tvNameHint.getResources().getString(R.string.name)+"　　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneHint, tvPhoneHint.getResources().getString(R.string.resident_phone_number)+"　");
        }
        // Applies every bean-derived value under the same mask as the computations above, so views
        // and locals always come from one snapshot of the bean.
        if ((dirtyFlags & 0xcL) != 0) {

            // The bottom bar is visible only for audit status exactly 1; any other status,
            // including 0 from a null bean, hides it.
            this.clBottom.setVisibility(beanAuditStatusEqualsOneViewVISIBLEViewGONE);
            // The card is visible only when credentialPicBack is non-empty, since
            // TextUtils.isEmpty treats both null and "" as empty. The two images inside it load
            // the joint-credential URLs instead.
            this.clCard.setVisibility(textUtilsIsEmptyBeanCredentialPicBackViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditReasonText, androidxDatabindingViewDataBindingSafeUnboxBeanGetAuditReason);
            // Receives the joint-credential back and front URLs as read from the bean; both are
            // null when the bean is null.
            com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivCardBack, androidxDatabindingViewDataBindingSafeUnboxBeanGetJointCredentialPicBack);
            com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivCardFront, androidxDatabindingViewDataBindingSafeUnboxBeanGetJointCredentialPicFront);
            // The no-data layout and the scroll view take opposite visibilities from the same null
            // check, so exactly one of them is shown.
            this.noDataLayout.getRoot().setVisibility(beanIsNullViewVISIBLEViewGONE);
            this.scrollView.setVisibility(beanIsNullViewGONEViewVISIBLE);
            // The reason container appears only for audit status 9, which is separate from the
            // status 1 that shows the bottom bar.
            this.auditReasonContainer.setVisibility(beanAuditStatusEqualsNineViewVISIBLEViewGONE);
            // The displayed identity and member-type texts come from IdentityStatusUtils applied
            // to the raw integer codes, not from the codes themselves.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentity, androidxDatabindingViewDataBindingSafeUnboxBeanGetHouseholdTypeHouseholdIdentityUtilsGetHouseholdTypeBeanHouseholdType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberType, androidxDatabindingViewDataBindingSafeUnboxBeanGetMemberTypeHouseholdIdentityUtilsGetMemberTypeBeanMemberType);
            // The member-type value and its hint are shown together, only for household type 2.
            this.tvMemberType.setVisibility(beanHouseholdTypeEqualsTwoViewVISIBLEViewGONE);
            this.tvMemberTypeHint.setVisibility(beanHouseholdTypeEqualsTwoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxBeanGetPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, androidxDatabindingViewDataBindingSafeUnboxBeanGetTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentDeadline, substringAndroidxDatabindingViewDataBindingSafeUnboxBeanGetRentStopTime010);
            // The deadline value and its hint are shown together, only for household type 3.
            this.tvResidentDeadline.setVisibility(beanHouseholdTypeEqualsThreeViewVISIBLEViewGONE);
            this.tvResidentDeadlineHint.setVisibility(beanHouseholdTypeEqualsThreeViewVISIBLEViewGONE);
        }
        // The children execute after the parent's setters, so the title bar values set above are
        // drawn in this same pass.
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag: 0x1 layoutTitleBar changed, 0x4 bean changed, 0x8 static bindings after invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
