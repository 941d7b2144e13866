/*
 * Binds the add-car screen's layout. It holds the views found in the inflated tree, records
 * changed values as bits in a mask, and on each rebind turns two Boolean variables into view
 * visibilities and loads constant resources into the title bar and two label texts. Setters and
 * invalidateAll set mask bits under a lock and request a rebind. executeBindings later takes and
 * clears the mask, computes values only for the marked groups, applies them, and finally runs the
 * included title bar binding. That included binding follows this one for invalidation, pending
 * checks and lifecycle owner.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * The superclass declares the public view fields and the two variable fields used here; this class
 * fills them in and implements the update logic.
 */
public class ActivityAddCarBindingImpl extends ActivityAddCarBinding  {

    /**
     * Describes the single include: the root in slot 0 contains a layout_title_bar_binding whose
     * binding is stored in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that are reached by id rather than by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the length of the bindings array. Slot 0 is the root, slots 1 to 5 are views
        // located by tag, slot 6 is the include and slots 7 to 42 are id-mapped views. The
        // constructor passes the same 43 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {6},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Each slot number here must agree with the cast applied to that slot in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 7);
        sViewsWithIds.put(R.id.tv_plate_number, 8);
        sViewsWithIds.put(R.id.et_plate_number, 9);
        sViewsWithIds.put(R.id.cb_new_power, 10);
        sViewsWithIds.put(R.id.view_cb_bottom, 11);
        sViewsWithIds.put(R.id.cl_select_parking, 12);
        sViewsWithIds.put(R.id.tv_select_parking, 13);
        sViewsWithIds.put(R.id.iv_select_parking, 14);
        sViewsWithIds.put(R.id.view_select_parking_bottom, 15);
        sViewsWithIds.put(R.id.cl_car_type, 16);
        sViewsWithIds.put(R.id.tv_car_type_hint, 17);
        sViewsWithIds.put(R.id.tv_car_type, 18);
        sViewsWithIds.put(R.id.iv_car_type, 19);
        sViewsWithIds.put(R.id.view_car_type_bottom, 20);
        sViewsWithIds.put(R.id.cl_parking_address, 21);
        sViewsWithIds.put(R.id.tv_parking_address_hint, 22);
        sViewsWithIds.put(R.id.tv_parking_address, 23);
        sViewsWithIds.put(R.id.iv_parking_address, 24);
        sViewsWithIds.put(R.id.view_parking_address_bottom, 25);
        sViewsWithIds.put(R.id.cl_parking_number, 26);
        sViewsWithIds.put(R.id.tv_parking_number, 27);
        sViewsWithIds.put(R.id.iv_parking_number, 28);
        sViewsWithIds.put(R.id.cl_relation_house, 29);
        sViewsWithIds.put(R.id.tv_relation_house_hint, 30);
        sViewsWithIds.put(R.id.tv_relation_house, 31);
        sViewsWithIds.put(R.id.iv_relation_house, 32);
        sViewsWithIds.put(R.id.cl_start_time, 33);
        sViewsWithIds.put(R.id.tv_start_time_hint, 34);
        sViewsWithIds.put(R.id.tv_start_time, 35);
        sViewsWithIds.put(R.id.iv_start_time, 36);
        sViewsWithIds.put(R.id.cl_end_time, 37);
        sViewsWithIds.put(R.id.tv_end_time_hint, 38);
        sViewsWithIds.put(R.id.tv_end_time, 39);
        sViewsWithIds.put(R.id.iv_end_time, 40);
        sViewsWithIds.put(R.id.tv_car_overdue_hint, 41);
        sViewsWithIds.put(R.id.btn_submit, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView4 have no id in the map and are reached only through their slots.
     * mboundView3's visibility follows onPlaceMoreCar, and mboundView4's follows overdue.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    /**
     * mapBindings walks the root view once, fills all 43 slots, then hands the array to the
     * private constructor.
     */
    public ActivityAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the only one is the title bar binding,
        // local id 0, handled in onFieldChange. A slot whose view type differs from its cast fails
        // with ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[42]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.smart.cloud.live.widget.PlateNumberView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.smart.cloud.live.widget.text.NowrapTextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the views that mapping located by tag, so those tags are free again.
        this.clCarOverdueHint.setTag(null);
        // Registers the title bar binding as a child of this binding.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvParkingNumberHint.setTag(null);
        this.tvSelectParkingHint.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // The first pass therefore runs with only bit 0x8 set. Because both visibility tests
        // include 0x8, a null onPlaceMoreCar and overdue unbox to false, so mboundView3,
        // clCarOverdueHint and mboundView4 start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough, because the onPlaceMoreCar
                // test (0xa) and the overdue test (0xc) both contain it, so every group is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this mask is set or if the included binding still
            // has its own.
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
     * Returns true only for the onPlaceMoreCar and overdue ids. A null value is accepted, but a
     * non-Boolean value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onPlaceMoreCar == variableId) {
            setOnPlaceMoreCar((java.lang.Boolean) variable);
        }
        else if (BR.overdue == variableId) {
            setOverdue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPlaceMoreCar(@Nullable java.lang.Boolean OnPlaceMoreCar) {
        this.mOnPlaceMoreCar = OnPlaceMoreCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPlaceMoreCar);
        super.requestRebind();
    }
    @Override
    public void setOverdue(@Nullable java.lang.Boolean Overdue) {
        this.mOverdue = Overdue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.overdue);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to a
        // specific field id return false.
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
        // Copies and clears the mask under the lock. A setter that runs after this point sets its
        // bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every use within this pass sees the same value.
        java.lang.Boolean onPlaceMoreCar = mOnPlaceMoreCar;
        java.lang.Boolean overdue = mOverdue;
        int onPlaceMoreCarViewVISIBLEViewGONE = 0;
        int overdueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnPlaceMoreCar = false;
        java.lang.String onPlaceMoreCarTvParkingNumberHintAndroidStringParkingNumber = null;
        java.lang.String onPlaceMoreCarTvSelectParkingHintResourcesGetString = null;
        android.graphics.drawable.Drawable onPlaceMoreCarBaseRIdIconBackBlackLayoutTitleBarBindingImageBackGetContext = null;
        java.lang.String onPlaceMoreCarTvSelectParkingHintAndroidStringParking = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOverdue = false;
        java.lang.String onPlaceMoreCarTvParkingNumberHintResourcesGetString = null;
        java.lang.String onPlaceMoreCarLayoutTitleBarBindingTitleNameAndroidStringCarCertification = null;

        // 0xa is 0x2 | 0x8: this runs when onPlaceMoreCar changed or everything was invalidated.
        // safeUnbox turns null into false, so a null value hides the view.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(onPlaceMoreCar)
                androidxDatabindingViewDataBindingSafeUnboxOnPlaceMoreCar = androidx.databinding.ViewDataBinding.safeUnbox(onPlaceMoreCar);
            if ((dirtyFlags & 0xaL) != 0) {
                // Bits 0x20 (true) and 0x10 (false) are set only in the local copy of the mask and
                // are never written back to mDirtyFlags.
                if (androidxDatabindingViewDataBindingSafeUnboxOnPlaceMoreCar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(onPlaceMoreCar) ? View.VISIBLE : View.GONE
            onPlaceMoreCarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOnPlaceMoreCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is 0x4 | 0x8. Example: setOverdue(true) sets 0x4, 0x4 & 0xc is non-zero, safeUnbox
        // gives true, and the result is View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(overdue)
                androidxDatabindingViewDataBindingSafeUnboxOverdue = androidx.databinding.ViewDataBinding.safeUnbox(overdue);
            if ((dirtyFlags & 0xcL) != 0) {
                // Bits 0x80 (true) and 0x40 (false) likewise stay in the local mask.
                if (androidxDatabindingViewDataBindingSafeUnboxOverdue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(overdue) ? View.VISIBLE : View.GONE
                overdueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOverdue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on full invalidation. Despite the local variable names, none of these values
        // read onPlaceMoreCar. The parking-number hint gets one full-width space appended and the
        // parking hint gets two.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @drawable/icon_back_black
                onPlaceMoreCarBaseRIdIconBackBlackLayoutTitleBarBindingImageBackGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black);
                // read @string/car_certification
                onPlaceMoreCarLayoutTitleBarBindingTitleNameAndroidStringCarCertification = getRoot().getResources().getString(R.string.car_certification);
                // read @string/parking_number
                onPlaceMoreCarTvParkingNumberHintAndroidStringParkingNumber = tvParkingNumberHint.getResources().getString(R.string.parking_number);
                // read @string/parking_number + "　"
                onPlaceMoreCarTvParkingNumberHintResourcesGetString = (onPlaceMoreCarTvParkingNumberHintAndroidStringParkingNumber) + ("　");
                // read @string/parking
                onPlaceMoreCarTvSelectParkingHintAndroidStringParking = tvSelectParkingHint.getResources().getString(R.string.parking);
                // read @string/parking + "　　"
                onPlaceMoreCarTvSelectParkingHintResourcesGetString = (onPlaceMoreCarTvSelectParkingHintAndroidStringParking) + ("　　");
        }

        // clCarOverdueHint and mboundView4 always share one visibility value. For example,
        // setOverdue(null) makes both GONE on the next pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.clCarOverdueHint.setVisibility(overdueViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(overdueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These setters only store the icon and title on the included binding; they reach its
            // views when it executes at the end of this method.
            this.layoutTitleBarBinding.setImageBack(onPlaceMoreCarBaseRIdIconBackBlackLayoutTitleBarBindingImageBackGetContext);
            this.layoutTitleBarBinding.setTitleName(onPlaceMoreCarLayoutTitleBarBindingTitleNameAndroidStringCarCertification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingNumberHint, onPlaceMoreCarTvParkingNumberHintResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectParkingHint, onPlaceMoreCarTvSelectParkingHintResourcesGetString);
        }
        // mboundView3 changes only when the onPlaceMoreCar group was marked or everything was
        // invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(onPlaceMoreCarViewVISIBLEViewGONE);
        }
        // Runs last so the title and back icon set above are applied in this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): onPlaceMoreCar
        flag 2 (0x4L): overdue
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(onPlaceMoreCar) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(onPlaceMoreCar) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(overdue) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(overdue) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
