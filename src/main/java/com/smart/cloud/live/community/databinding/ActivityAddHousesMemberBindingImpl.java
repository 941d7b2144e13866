/*
 * Binds the add-household-member screen's views to three variables, household, showMoreInfo and
 * canSelectHouse, plus an included title bar binding. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the view groups whose bits are set. Views are located once in the constructor from
 * a 35-slot array built by mapBindings: slots 0 to 15 come from layout tags, slot 16 from the
 * include and slots 17 to 34 from view ids. The title bar binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.community.BR;

/**
 * The private mboundView fields keep views that carry bindings but are not listed in
 * sViewsWithIds, so the superclass exposes no field for them.
 */
public class ActivityAddHousesMemberBindingImpl extends ActivityAddHousesMemberBinding  {

    /**
     * Describes the one include at root slot 0, the title bar layout, whose binding lands in slot
     * 16 of the 35-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 17 to 34 so that mapBindings can place views that are
     * referenced only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {16},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_houses, 17);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_community_houses_name, 18);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.et_member_phone_number, 19);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.et_member_phone_verify_code, 20);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_send_verify_code, 21);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.et_member_name, 22);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_relation, 23);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_lease_deadline, 24);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.ll_more_info, 25);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_card_front, 26);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.fl_card_front, 27);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_card_front, 28);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_delete_card_front, 29);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.tv_card_back, 30);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.fl_card_back, 31);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_card_back, 32);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.iv_delete_card_back, 33);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.btn_add_member_complete, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view once and fills 35 slots from tags, the include table and the
     * id table, then hands the array to the private constructor.
     */
    public ActivityAddHousesMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1 because the title bar binding is the only observed field, id
     * 0, which matches the single case in onFieldChange. The other arguments pick views out of the
     * mapped array by slot.
     */
    private ActivityAddHousesMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags of bound views removes the markers that mapBindings used to find them.
        this.flIdPhoto.setTag(null);
        // Links the included title bar binding to this one as its container before the first
        // rebind.
        setContainedBinding(this.layoutTitleBarBinding);
        this.llIdPhotoHint.setTag(null);
        this.llLeaseDeadline.setTag(null);
        this.llRelation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbFamily.setTag(null);
        this.rbTenant.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would be set until a variable changed.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x10, which intersects every mask tested in
     * executeBindings (0x14, 0x18, 0x12 and 0x10), so the next pass redoes every group. For
     * example, the initial all-ones value becomes 0x10 here and still triggers every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's flags are set. The title bar binding's own
     * pending state is checked only when this one is clean.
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
     * Dispatches a BR id to the matching setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with ClassCastException at the cast, while null
     * passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.household == variableId) {
            setHousehold((java.lang.Integer) variable);
        }
        else if (BR.showMoreInfo == variableId) {
            setShowMoreInfo((java.lang.Boolean) variable);
        }
        else if (BR.canSelectHouse == variableId) {
            setCanSelectHouse((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own flag bit under the lock, notifies observers of
     * the property and schedules executeBindings. Setting the same value again still triggers a
     * rebind.
     */
    public void setHousehold(@Nullable java.lang.Integer Household) {
        this.mHousehold = Household;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.household);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the visibility of flIdPhoto and llIdPhotoHint and the background icon of
     * mboundView13.
     */
    public void setShowMoreInfo(@Nullable java.lang.Boolean ShowMoreInfo) {
        this.mShowMoreInfo = ShowMoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showMoreInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the visibility of mboundView1.
     */
    public void setCanSelectHouse(@Nullable java.lang.Boolean CanSelectHouse) {
        this.mCanSelectHouse = CanSelectHouse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canSelectHouse);
        super.requestRebind();
    }


    /**
     * Forwards the owner so the included title bar observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar binding, is observed; any other id is ignored and reports
     * no change.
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
     * Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind.
     * Single-property changes return false, so this binding does not rebind for them.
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

    /**
     * Computes every value for the dirty groups first and applies them afterwards, then finishes
     * by flushing the title bar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer household = mHousehold;
        boolean tenantChecked = false;
        int moreInfoVisibility = 0;
        java.lang.Boolean showMoreInfo = mShowMoreInfo;
        int showHouse = 0;
        boolean familyChecked = false;
        int relationVisibility = 0;
        int leaseDeadlineVisibility = 0;
        java.lang.Boolean canSelectHouse = mCanSelectHouse;
        int leaseDividerVisibility = 0;
        android.graphics.drawable.Drawable showMoreInfoDrawable = null;

        // safeUnbox turns a null showMoreInfo into false, so an unset value hides the section and
        // picks icon_to_bottom.
        if ((dirtyFlags & 0x14L) != 0) {



                if(androidx.databinding.ViewDataBinding.safeUnbox(showMoreInfo)) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            moreInfoVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(showMoreInfo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (androidx.databinding.ViewDataBinding.safeUnbox(showMoreInfo)) {
                    showMoreInfoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), com.smart.cloud.live.community.R.drawable.icon_to_top);
                } else {
                    showMoreInfoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), com.smart.cloud.live.community.R.drawable.icon_to_bottom);
                }
        }
        // A null canSelectHouse unboxes to false and hides mboundView1.
        if ((dirtyFlags & 0x18L) != 0) {



                if(androidx.databinding.ViewDataBinding.safeUnbox(canSelectHouse)) {                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            showHouse = ((androidx.databinding.ViewDataBinding.safeUnbox(canSelectHouse)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // household is compared as an int after safeUnbox, so null becomes 0. A value of 2 checks
        // rbFamily and shows llRelation and mboundView10. A value of 3 checks rbTenant and shows
        // llLeaseDeadline and mboundView12. Any other value, null included, unchecks both buttons
        // and hides all four views.
        if ((dirtyFlags & 0x12L) != 0) {



                if(androidx.databinding.ViewDataBinding.safeUnbox(household) == 3) {                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                if(androidx.databinding.ViewDataBinding.safeUnbox(household) == 2) {                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(androidx.databinding.ViewDataBinding.safeUnbox(household) == 2) {                      familyChecked = true;
                }
                if(androidx.databinding.ViewDataBinding.safeUnbox(household) == 3) {                        tenantChecked = true;
                }
            relationVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(household) == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            leaseDeadlineVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(household) == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            leaseDividerVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(household) == 3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // flIdPhoto and llIdPhotoHint share one visibility, and mboundView13 swaps its background
        // between icon_to_top and icon_to_bottom.
        if ((dirtyFlags & 0x14L) != 0) {

            this.flIdPhoto.setVisibility(moreInfoVisibility);
            this.llIdPhotoHint.setVisibility(moreInfoVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, showMoreInfoDrawable);
        }
        // Constant content is written only on a full invalidation: the title bar back icon and
        // title, plus label texts built from string resources with one or two trailing space
        // characters appended.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.add_houses_member));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(com.smart.cloud.live.community.R.string.phone_number1) + "　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(com.smart.cloud.live.community.R.string.verify_code) + "　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(com.smart.cloud.live.community.R.string.name) + "　　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, this.mboundView5.getResources().getString(com.smart.cloud.live.community.R.string.identity) + "　　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, this.mboundView9.getResources().getString(com.smart.cloud.live.community.R.string.relation) + "　　");
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(showHouse);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.llLeaseDeadline.setVisibility(leaseDeadlineVisibility);
            this.llRelation.setVisibility(relationVisibility);
            this.mboundView10.setVisibility(relationVisibility);
            this.mboundView12.setVisibility(leaseDividerVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFamily, familyChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTenant, tenantChecked);
        }
        // Runs last so the title bar picks up the image and title set just above, along with any
        // pending changes of its own.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag: 0x1 title bar, 0x2 household, 0x4 showMoreInfo, 0x8 canSelectHouse, 0x10 static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
