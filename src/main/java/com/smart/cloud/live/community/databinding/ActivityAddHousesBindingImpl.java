/*
 * Binds the add-houses screen's views to four nullable inputs (selectHouse, household,
 * showMoreInfo, alreadyHasOwner) and to an included title bar binding. Each setter stores its
 * value, sets its own bit in a shared dirty mask under the object lock and requests a rebind.
 * executeBindings then snapshots and clears that mask and writes only the views whose mask bits
 * are set. Household 1, 2 and 3 check the owner, family and tenant radio buttons and show the
 * relation or lease-deadline rows, while showMoreInfo toggles the ID-photo section and its arrow.
 */
package com.smart.cloud.live.community.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.community.BR;

/**
 * Dirty bits: 0x1 means the title bar binding changed, 0x2 selectHouse, 0x4 household, 0x8
 * showMoreInfo, 0x10 alreadyHasOwner and 0x20 a full invalidate. The masks 0x36, 0x24 and 0x28 in
 * executeBindings group these bits by the views that depend on them. Bits from 0x40 upward are set
 * only on the local copy during a pass.
 */
public class ActivityAddHousesBindingImpl extends ActivityAddHousesBinding {

    /**
     * Declares 47 binding slots; slot 0, the root, includes the title bar layout, and its binding
     * lands in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {16},
            new int[] {R.layout.layout_title_bar_binding});
        // Maps the ids of views that are exposed but never written to fixed slots 17 to 46 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_project, 17);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_project_name, 18);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_project_bottom, 19);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_houses_name, 20);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_community_houses_name, 21);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_houses_bottom, 22);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_person_name, 23);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.et_user_name, 24);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_name_bottom, 25);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_reside_type, 26);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.barrier_hint1, 27);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_has_owner_hint_bottom, 28);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_relation, 29);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_start_time, 30);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_start_time, 31);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_start_time_bottom, 32);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_lease_deadline, 33);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_more_info, 34);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.view_more_info_bottom, 35);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_id_photo, 36);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_id_photo_hint, 37);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_select_card_back, 38);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.fl_card_back, 39);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_card_back, 40);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_delete_card_back, 41);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_select_card_front, 42);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.fl_card_front, 43);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_card_front, 44);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_delete_card_front, 45);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.btn_add_houses_complete, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10 text view; on a full invalidate it gets the relation label padded with two
     * ideographic spaces.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 14 image view; its background switches between the up and down arrow icons as
     * showMoreInfo changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Slot 2 text view; on a full invalidate it gets the identity label.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root once and returns the 47-slot array, which the private constructor
     * unpacks by index.
     */
    public ActivityAddHousesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1 because the title bar binding is the only observed field (id
     * 0 in onFieldChange). The slot index cast for each view must match sIncludes and
     * sViewsWithIds.
     */
    private ActivityAddHousesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.Button) bindings[46]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[32]
            );
        // Makes this binding the title bar's container, so rebinds the title bar requests go
        // through this binding, which runs it via executeBindingsOn.
        setContainedBinding(this.layoutTitleBarBinding);
        // Clears the tags on the mapped views so that later tag lookups do not see binding
        // markers.
        this.llIdPhoto.setTag(null);
        this.llLeaseDeadline.setTag(null);
        this.llRelation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbFamily.setTag(null);
        this.rbOwner.setTag(null);
        this.rbTenant.setTag(null);
        this.tvHasOwnerHint.setTag(null);
        this.tvName.setTag(null);
        this.tvNoOwnerHint.setTag(null);
        this.viewLeaseDeadlineBottom.setTag(null);
        this.viewRelationBottom.setTag(null);
        this.viewResideTypeBottom.setTag(null);
        // Attaches this binding to the root view, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // No setter has run yet, so the first pass must write every view.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x20 rather than OR-ing it in. Every mask tested in executeBindings
     * contains 0x20, so this bit alone forces every view to be written. The title bar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the title bar still has pending work.
     */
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

    /**
     * Routes a value to its typed setter by BR id and returns false for any other id. A value of
     * the wrong type throws ClassCastException; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.selectHouse == variableId) {
            setSelectHouse((java.lang.Boolean) variable);
        }
        else if (BR.household == variableId) {
            setHousehold((java.lang.Integer) variable);
        }
        else if (BR.showMoreInfo == variableId) {
            setShowMoreInfo((java.lang.Boolean) variable);
        }
        else if (BR.alreadyHasOwner == variableId) {
            setAlreadyHasOwner((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store, mark the bit under the lock, notify, rebind, so
     * the pass sees both the value and the bit. Bit 0x2 lies only in mask 0x36.
     */
    @Override
    public void setSelectHouse(@Nullable java.lang.Boolean SelectHouse) {
        this.mSelectHouse = SelectHouse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectHouse);
        super.requestRebind();
    }
    @Override
    public void setHousehold(@Nullable java.lang.Integer Household) {
        this.mHousehold = Household;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.household);
        super.requestRebind();
    }
    @Override
    public void setShowMoreInfo(@Nullable java.lang.Boolean ShowMoreInfo) {
        this.mShowMoreInfo = ShowMoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMoreInfo);
        super.requestRebind();
    }
    @Override
    public void setAlreadyHasOwner(@Nullable java.lang.Boolean AlreadyHasOwner) {
        this.mAlreadyHasOwner = AlreadyHasOwner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.alreadyHasOwner);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the title bar binding; any other id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1 and returns true; specific property ids return
     * false.
     */
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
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
        // Copies and clears the mask under the lock, so a bit set after this point starts a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selectHouse = mSelectHouse;
        java.lang.Integer household = mHousehold;
        java.lang.Boolean showMoreInfo = mShowMoreInfo;
        java.lang.Boolean alreadyHasOwner = mAlreadyHasOwner;
        // A default left by a skipped block is never written out, because each view write below
        // tests the same mask as the block that computes its value.
        int householdValue = 0;
        int leaseDeadlineVisibility = 0;
        boolean householdEqualsOne = false;
        boolean householdEqualsTwo = false;
        boolean householdEqualsThree = false;
        boolean selectHouseWithoutOwner = false;
        int relationVisibility = 0;
        int hasOwnerHintVisibility = 0;
        int noOwnerHintVisibility = 0;
        int idPhotoVisibility = 0;
        Drawable moreInfoArrow = null;

        // safeUnbox turns a null Boolean into false and a null Integer into 0, so an unset
        // household checks no radio button and shows no rows.
        if ((dirtyFlags & 0x36L) != 0) {
            // read SafeUnbox.unbox(selectHouse)
            boolean selectHouseValue = ViewDataBinding.safeUnbox(selectHouse);
            // read SafeUnbox.unbox(household)
            householdValue = ViewDataBinding.safeUnbox(household);
            // read SafeUnbox.unbox(alreadyHasOwner)
            boolean alreadyHasOwnerValue = ViewDataBinding.safeUnbox(alreadyHasOwner);
            // Example: household 3 gives VISIBLE for the lease-deadline row; household 1 or null
            // gives GONE.
            if ((dirtyFlags & 0x24L) != 0) {
                // read household == 3
                householdEqualsThree = householdValue == 3;
                if(householdEqualsThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read (household == 3) ? (View.VISIBLE) : (View.GONE)
                leaseDeadlineVisibility = householdEqualsThree ? View.VISIBLE : View.GONE;
            }
            // read household == 1
            householdEqualsOne = householdValue == 1;
            // read household == 2
            householdEqualsTwo = householdValue == 2;
            if ((dirtyFlags & 0x24L) != 0) {
                if(householdEqualsTwo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x10000 records a household other than 2. It decides below whether household ==
            // 3 must be computed for the no-owner hint when the 0x24 block was skipped.
            if ((dirtyFlags & 0x36L) != 0) {
                if(householdEqualsTwo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // read (household == 2) ? (View.VISIBLE) : (View.GONE)
                relationVisibility = householdEqualsTwo ? View.VISIBLE : View.GONE;
            }
            // read (selectHouse) & (!alreadyHasOwner)
            selectHouseWithoutOwner = selectHouseValue & !alreadyHasOwnerValue;
            // read ((alreadyHasOwner) & (selectHouse)) & (household == 1)
            boolean showHasOwnerHint = (alreadyHasOwnerValue & selectHouseValue) & householdEqualsOne;
            if ((dirtyFlags & 0x36L) != 0) {
                if(showHasOwnerHint) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Example: selectHouse true, alreadyHasOwner true and household 1 give VISIBLE;
            // household 2 gives GONE.
            hasOwnerHintVisibility = showHasOwnerHint ? View.VISIBLE : View.GONE;
        }
        // showMoreInfo true picks the up arrow and shows the ID-photo section; false or null picks
        // the down arrow and hides the section.
        if ((dirtyFlags & 0x28L) != 0) {
            // read SafeUnbox.unbox(showMoreInfo)
            boolean showMoreInfoValue = ViewDataBinding.safeUnbox(showMoreInfo);
            if ((dirtyFlags & 0x28L) != 0) {
                if(showMoreInfoValue) {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            // read (showMoreInfo) ? (R.drawable.icon_to_top) : (R.drawable.icon_to_bottom)
            moreInfoArrow = AppCompatResources.getDrawable(mboundView14.getContext(),
                    showMoreInfoValue ? com.smart.cloud.live.community.R.drawable.icon_to_top
                    : com.smart.cloud.live.community.R.drawable.icon_to_bottom);
            // read (showMoreInfo) ? (View.VISIBLE) : (View.GONE)
            idPhotoVisibility = showMoreInfoValue ? View.VISIBLE : View.GONE;
        }
        // household == 3 is also needed for the no-owner hint when household is not 2
        if ((dirtyFlags & 0x10000L) != 0) {
            // Example: household is 3 and only selectHouse changed. The mask is 0x2, so the 0x24
            // check above was skipped, and householdEqualsThree becomes true here.
            householdEqualsThree = householdValue == 3;
            if ((dirtyFlags & 0x24L) != 0) {
                if(householdEqualsThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Shown only when a house is selected, it has no owner yet, and household is 2 or 3.
        // Example: true, false, 3 gives VISIBLE; household 1 gives GONE.
        if ((dirtyFlags & 0x36L) != 0) {
            // read (selectHouse & !alreadyHasOwner) & ((household == 2) ? (true) : (household == 3))
            boolean showNoOwnerHint = selectHouseWithoutOwner & (householdEqualsTwo ? true : householdEqualsThree);
            if(showNoOwnerHint) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            noOwnerHintVisibility = showNoOwnerHint ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidate: it sets the black back icon for the title bar and
            // three labels padded with two U+3000 spaces.
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(),
                    com.smart.cloud.live.community.R.drawable.icon_back_black));
            TextViewBindingAdapter.setText(this.mboundView10,
                    this.mboundView10.getResources().getString(com.smart.cloud.live.community.R.string.relation)
                    + "\u3000\u3000");
            TextViewBindingAdapter.setText(this.mboundView2,
                    this.mboundView2.getResources().getString(com.smart.cloud.live.community.R.string.identity)
                    + "\u3000\u3000");
            TextViewBindingAdapter.setText(this.tvName,
                    this.tvName.getResources().getString(com.smart.cloud.live.community.R.string.name)
                    + "\u3000\u3000");
        }
        // The arrow is set as the view's background, not as its image source.
        if ((dirtyFlags & 0x28L) != 0) {
            this.llIdPhoto.setVisibility(idPhotoVisibility);
            ViewBindingAdapter.setBackground(this.mboundView14, moreInfoArrow);
        }
        // At most one radio button is checked: exactly one for household 1, 2 or 3, and none
        // otherwise. Each row shares its visibility with its bottom divider.
        if ((dirtyFlags & 0x24L) != 0) {
            this.llLeaseDeadline.setVisibility(leaseDeadlineVisibility);
            this.llRelation.setVisibility(relationVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rbFamily, householdEqualsTwo);
            CompoundButtonBindingAdapter.setChecked(this.rbOwner, householdEqualsOne);
            CompoundButtonBindingAdapter.setChecked(this.rbTenant, householdEqualsThree);
            this.viewLeaseDeadlineBottom.setVisibility(leaseDeadlineVisibility);
            this.viewRelationBottom.setVisibility(relationVisibility);
        }
        // The reside-type divider follows the has-owner hint's visibility.
        if ((dirtyFlags & 0x36L) != 0) {
            this.tvHasOwnerHint.setVisibility(hasOwnerHintVisibility);
            this.tvNoOwnerHint.setVisibility(noOwnerHintVisibility);
            this.viewResideTypeBottom.setVisibility(hasOwnerHintVisibility);
        }
        // Runs the title bar's pending bindings after this binding's own, so the back icon set
        // above takes effect in the same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
