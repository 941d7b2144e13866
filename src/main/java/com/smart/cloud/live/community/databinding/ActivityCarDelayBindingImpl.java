/*
 * Binds the car-delay screen: it maps the inflated view tree into a 40-slot array, gives the slots
 * to the base class as named view fields, and pushes a DelayCarDTO and an overdue Boolean into
 * those views. Setters store a value, set a bit in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views tied to
 * them. Bit 0x2 is carInfo, 0x4 is overdue, 0x8 is the full refresh that also writes the constant
 * title-bar and label text, and 0x1 marks a change in the included title bar. Invalidation, the
 * lifecycle owner, pending checks and binding passes are all passed on to that included title bar
 * binding.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityCarDelayBindingImpl extends ActivityCarDelayBinding  {

    /**
     * Describes the one included layout: the title bar from the base module, included under the
     * root view at index 0 and stored in slot 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped from resource id to slots 11 to 39,
     * so mapBindings puts each one where the constructor casts it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 40 here equals the array size passed to mapBindings in the constructor, and slots
        // run from 0 to 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {10},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_plate_number, 11);
        sViewsWithIds.put(R.id.iv_plate_number, 12);
        sViewsWithIds.put(R.id.tv_plate_number, 13);
        sViewsWithIds.put(R.id.tv_payment_record, 14);
        sViewsWithIds.put(R.id.cl_select_parking, 15);
        sViewsWithIds.put(R.id.cl_car_type, 16);
        sViewsWithIds.put(R.id.tv_car_type_hint, 17);
        sViewsWithIds.put(R.id.tv_car_type, 18);
        sViewsWithIds.put(R.id.cl_parking_address, 19);
        sViewsWithIds.put(R.id.tv_parking_address_hint, 20);
        sViewsWithIds.put(R.id.cl_billing_method, 21);
        sViewsWithIds.put(R.id.tv_billing_method_hint, 22);
        sViewsWithIds.put(R.id.cl_monthly_rent, 23);
        sViewsWithIds.put(R.id.tv_monthly_rent_hint, 24);
        sViewsWithIds.put(R.id.tv_monthly_rent, 25);
        sViewsWithIds.put(R.id.cl_origin_expiry_date, 26);
        sViewsWithIds.put(R.id.tv_origin_expiry_date_hint, 27);
        sViewsWithIds.put(R.id.cl_delay_duration, 28);
        sViewsWithIds.put(R.id.tv_delay_duration_hint, 29);
        sViewsWithIds.put(R.id.tv_delay_duration, 30);
        sViewsWithIds.put(R.id.iv_duration, 31);
        sViewsWithIds.put(R.id.cl_new_expiry_date, 32);
        sViewsWithIds.put(R.id.tv_new_expiry_date_hint, 33);
        sViewsWithIds.put(R.id.tv_new_expiry_date, 34);
        sViewsWithIds.put(R.id.cl_payable_amount, 35);
        sViewsWithIds.put(R.id.tv_payable_amount_hint, 36);
        sViewsWithIds.put(R.id.tv_payable_amount, 37);
        sViewsWithIds.put(R.id.tv_car_overdue_hint, 38);
        sViewsWithIds.put(R.id.btn_submit, 39);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the base class has no public field for it, so it is
     * held here.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns the 40-slot array that the private
     * constructor unpacks.
     */
    public ActivityCarDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityCarDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included title bar, known as
        // local field 0 in onFieldChange; each cast must match the view type in the layout or it
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (com.smart.cloud.live.widget.text.NowrapTextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views at slots 0 to 9 that hold binding expressions were found by their tags during
        // mapBindings, and those tags are cleared once the views are held in fields.
        this.clCarOverdueHint.setTag(null);
        this.clParkingNumber.setTag(null);
        // Registers the title bar as a child of this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillingMethod.setTag(null);
        this.tvOriginExpiryDate.setTag(null);
        this.tvParkingAddress.setTag(null);
        this.tvParkingNumber.setTag(null);
        this.tvParkingNumberHint.setTag(null);
        this.tvSelectParking.setTag(null);
        this.tvSelectParkingHint.setTag(null);
        // Tags the root with this binding, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Runs last so every field above is set before the first pass is scheduled, and its
        // full-refresh bit makes that first pass write every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing, which also overwrites the all-ones starting
     * value; since 0x8 lies inside both the 0xa and 0xc masks, this one bit recomputes the car
     * texts, the overdue hint and the constant texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the title bar still has work; it only
     * checks and runs no pass.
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
     * Sends a generic set-by-id to the typed setters: an id for neither variable returns false and
     * changes nothing, while a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.carInfo == variableId) {
            setCarInfo((com.smart.sdk.iowner.entity.DelayCarDTO) variable);
        }
        else if (BR.overdue == variableId) {
            setOverdue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which feeds the 0xa mask, so the next pass refreshes the parking-number row
     * and the five text fields; a null value clears those texts and hides that row.
     */
    @Override
    public void setCarInfo(@Nullable com.smart.sdk.iowner.entity.DelayCarDTO CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carInfo);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which feeds the 0xc mask, so the next pass refreshes only the overdue hint's
     * visibility.
     */
    @Override
    public void setOverdue(@Nullable java.lang.Boolean Overdue) {
        this.mOverdue = Overdue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.overdue);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the title bar observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; only field 0, the title bar, is
     * observed, and any other id returns false.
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
     * Only a change reported for all of the title bar's properties sets bit 0x1 and returns true;
     * a change to one named property returns false and leaves the flags alone.
     */
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a setter running during this
        // pass sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so every view below is written from the same pair of values even
        // if a setter runs in the meantime.
        com.smart.sdk.iowner.entity.DelayCarDTO carInfo = mCarInfo;
        java.lang.Boolean overdue = mOverdue;
        java.lang.String carInfoPlaceName = null;
        java.lang.String carInfoRuleName = null;
        int clParkingNumberVisibility = 0;
        boolean carInfoPlaceNameIsEmpty = false;
        java.lang.String carInfoParkName = null;
        java.lang.String carInfoEndTime = null;
        int clCarOverdueHintVisibility = 0;
        java.lang.String carInfoParkRegionName = null;

        // 0xa is carInfo (0x2) or full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null carInfo all five strings stay null, so the text views are cleared
                // and the place name counts as empty.
                if (carInfo != null) {
                    // read carInfo.placeName
                    carInfoPlaceName = carInfo.getPlaceName();
                    // read carInfo.ruleName
                    carInfoRuleName = carInfo.getRuleName();
                    // read carInfo.parkName
                    carInfoParkName = carInfo.getParkName();
                    // read carInfo.endTime
                    carInfoEndTime = carInfo.getEndTime();
                    // read carInfo.parkRegionName
                    carInfoParkRegionName = carInfo.getParkRegionName();
                }


                // read TextUtils.isEmpty(carInfo.placeName)
                carInfoPlaceNameIsEmpty = android.text.TextUtils.isEmpty(carInfoPlaceName);
            // Example: a placeName of null or "" gives the parking-number row View.GONE, and a
            // non-empty name such as "B12" gives View.VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                if(carInfoPlaceNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (TextUtils.isEmpty(carInfo.placeName)) ? View.GONE : View.VISIBLE
                clParkingNumberVisibility = ((carInfoPlaceNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is overdue (0x4) or full refresh (0x8); safeUnbox turns a null Boolean into false,
        // so a null overdue hides the hint and only TRUE shows it.
        if ((dirtyFlags & 0xcL) != 0) {






                // read ViewDataBinding.safeUnbox(overdue)
                boolean overdueBoolean = ViewDataBinding.safeUnbox(overdue);
            if((dirtyFlags & 0xcL) != 0) {
                if(overdueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (ViewDataBinding.safeUnbox(overdue)) ? View.VISIBLE : View.GONE
                clCarOverdueHintVisibility = ((overdueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only under the bits that were dirty, so setting overdue alone leaves
        // the car texts untouched, and setting carInfo alone leaves the hint untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clCarOverdueHint.setVisibility(clCarOverdueHintVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.clParkingNumber.setVisibility(clParkingNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillingMethod, carInfoRuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginExpiryDate, carInfoEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingAddress, carInfoParkRegionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingNumber, carInfoPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectParking, carInfoParkName);
        }
        // Only a full refresh writes the constant parts: the back icon and the title string on the
        // title bar, and the two label texts.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.car_delay));
            // The resource strings get one and two ideographic spaces (U+3000) appended before
            // they are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingNumberHint, tvParkingNumberHint.getResources().getString(R.string.parking_number)+"　");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectParkingHint, tvSelectParkingHint.getResources().getString(R.string.parking)+"　　");
        }
        // Runs the title bar's own pending bindings last, so the icon and title set just above
        // reach its views in this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): carInfo
        flag 2 (0x4L): overdue
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(carInfo.placeName)
        flag 5 (0x20L): TextUtils.isEmpty(carInfo.placeName)
        flag 6 (0x40L): ViewDataBinding.safeUnbox(overdue)
        flag 7 (0x80L): ViewDataBinding.safeUnbox(overdue)
    flag mapping end*/
}
