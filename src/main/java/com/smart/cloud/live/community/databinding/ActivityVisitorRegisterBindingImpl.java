/*
 * Connects the visitor registration screen's views to two variables: a visitor type number and an
 * input count. Two static tables tell mapBindings which of 115 array slots each view with an id,
 * and the included title bar, goes into, and the constructor casts those slots into the superclass
 * fields. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views whose
 * inputs changed. Invalidation, pending-binding checks, the lifecycle owner and the rebind itself
 * are all passed on to the included title bar binding.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.visitor.util.VisitorStatusUtils;

public class ActivityVisitorRegisterBindingImpl extends ActivityVisitorRegisterBinding  {

    /**
     * Describes the single included layout: the title bar binding sits in slot 9, inside the view
     * in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 115 must match the count passed to mapBindings, so that slots 0 to 114 exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(115);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {9},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps each view id to a fixed slot from 10 to 114; slot 9 comes from sIncludes instead,
        // and slots 0 to 8 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.cl_portion1, 11);
        sViewsWithIds.put(R.id.cl_select_room, 12);
        sViewsWithIds.put(R.id.tv_select_room_hint, 13);
        sViewsWithIds.put(R.id.tv_select_room, 14);
        sViewsWithIds.put(R.id.iv_select_room, 15);
        sViewsWithIds.put(R.id.view0, 16);
        sViewsWithIds.put(R.id.tv_visitor_type_hint, 17);
        sViewsWithIds.put(R.id.cl_select_visitor_type, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.gline1, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.tv_name_hint, 22);
        sViewsWithIds.put(R.id.et_name, 23);
        sViewsWithIds.put(R.id.gline2, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.tv_photo_hint, 26);
        sViewsWithIds.put(R.id.et_photo, 27);
        sViewsWithIds.put(R.id.gline3, 28);
        sViewsWithIds.put(R.id.view_photo, 29);
        sViewsWithIds.put(R.id.cl_select_visit_time, 30);
        sViewsWithIds.put(R.id.tv_select_visit_time_hint, 31);
        sViewsWithIds.put(R.id.iv_select_visit_time, 32);
        sViewsWithIds.put(R.id.view_select_visit_time, 33);
        sViewsWithIds.put(R.id.cl_start_time, 34);
        sViewsWithIds.put(R.id.tv_start_time_hint, 35);
        sViewsWithIds.put(R.id.tv_start_time, 36);
        sViewsWithIds.put(R.id.iv_start_time, 37);
        sViewsWithIds.put(R.id.view_start_time, 38);
        sViewsWithIds.put(R.id.cl_end_time, 39);
        sViewsWithIds.put(R.id.tv_end_time_hint, 40);
        sViewsWithIds.put(R.id.tv_end_time, 41);
        sViewsWithIds.put(R.id.iv_end_time, 42);
        sViewsWithIds.put(R.id.view_endt_time, 43);
        sViewsWithIds.put(R.id.cl_select_visit_frequency, 44);
        sViewsWithIds.put(R.id.tv_select_visit_frequency_hint, 45);
        sViewsWithIds.put(R.id.rg_frequency, 46);
        sViewsWithIds.put(R.id.rb_select_every_day, 47);
        sViewsWithIds.put(R.id.rb_select_every_week, 48);
        sViewsWithIds.put(R.id.rb_select_every_month, 49);
        sViewsWithIds.put(R.id.view_select_visit_frequency, 50);
        sViewsWithIds.put(R.id.cl_visitor_frequency_time, 51);
        sViewsWithIds.put(R.id.tv_visit_frequency_time_hint, 52);
        sViewsWithIds.put(R.id.tv_visit_frequency_start_time, 53);
        sViewsWithIds.put(R.id.iv_select_frequency_start_time, 54);
        sViewsWithIds.put(R.id.tv_visit_frequency_end_time, 55);
        sViewsWithIds.put(R.id.view_visit_frequency_time, 56);
        sViewsWithIds.put(R.id.cl_frequency_repeat, 57);
        sViewsWithIds.put(R.id.tv_frequency_repeat, 58);
        sViewsWithIds.put(R.id.iv_frequency_week, 59);
        sViewsWithIds.put(R.id.view_frequency_week, 60);
        sViewsWithIds.put(R.id.barrier_frequency, 61);
        sViewsWithIds.put(R.id.cl_visitor_frequency_date, 62);
        sViewsWithIds.put(R.id.tv_visit_frequency_date_hint, 63);
        sViewsWithIds.put(R.id.tv_visit_frequency_start_date, 64);
        sViewsWithIds.put(R.id.iv_select_frequency_start_date, 65);
        sViewsWithIds.put(R.id.tv_visit_frequency_end_date, 66);
        sViewsWithIds.put(R.id.view_visit_frequency_date, 67);
        sViewsWithIds.put(R.id.cl_portion2, 68);
        sViewsWithIds.put(R.id.tv_visiting_start_time_hint, 69);
        sViewsWithIds.put(R.id.cl_select_visitor_time, 70);
        sViewsWithIds.put(R.id.tv_visiting_time, 71);
        sViewsWithIds.put(R.id.iv_arrow2, 72);
        sViewsWithIds.put(R.id.clvistor_reason, 73);
        sViewsWithIds.put(R.id.tv_visitor_reason_hint, 74);
        sViewsWithIds.put(R.id.et_visitor_reason, 75);
        sViewsWithIds.put(R.id.rv_vistor_reason, 76);
        sViewsWithIds.put(R.id.cl_face_the_passage, 77);
        sViewsWithIds.put(R.id.tv_face_the_passage_hint, 78);
        sViewsWithIds.put(R.id.rb_select_yes, 79);
        sViewsWithIds.put(R.id.rb_select_no, 80);
        sViewsWithIds.put(R.id.gline6, 81);
        sViewsWithIds.put(R.id.cl_face_pass, 82);
        sViewsWithIds.put(R.id.view5, 83);
        sViewsWithIds.put(R.id.tv_hint1, 84);
        sViewsWithIds.put(R.id.tv_hint2, 85);
        sViewsWithIds.put(R.id.btn_shoot, 86);
        sViewsWithIds.put(R.id.btn_open_photo_album, 87);
        sViewsWithIds.put(R.id.cl_photo, 88);
        sViewsWithIds.put(R.id.view6, 89);
        sViewsWithIds.put(R.id.tv_photo, 90);
        sViewsWithIds.put(R.id.iv_photo, 91);
        sViewsWithIds.put(R.id.tv_again_photo, 92);
        sViewsWithIds.put(R.id.cl_vehicle_passage, 93);
        sViewsWithIds.put(R.id.tv_vehicle_the_passage_hint, 94);
        sViewsWithIds.put(R.id.rb_vehicle_select_yes, 95);
        sViewsWithIds.put(R.id.rb_vehicle_select_no, 96);
        sViewsWithIds.put(R.id.gline7, 97);
        sViewsWithIds.put(R.id.cl_vehicle_pass, 98);
        sViewsWithIds.put(R.id.view7, 99);
        sViewsWithIds.put(R.id.cl_select_parking, 100);
        sViewsWithIds.put(R.id.tv_select_parking_hint, 101);
        sViewsWithIds.put(R.id.tv_select_parking, 102);
        sViewsWithIds.put(R.id.iv_select_parking, 103);
        sViewsWithIds.put(R.id.cl_license_plate_number_hint, 104);
        sViewsWithIds.put(R.id.view8, 105);
        sViewsWithIds.put(R.id.tv_plate_number, 106);
        sViewsWithIds.put(R.id.cl_license_plate_number, 107);
        sViewsWithIds.put(R.id.view9, 108);
        sViewsWithIds.put(R.id.et_plate_number, 109);
        sViewsWithIds.put(R.id.cb_new_power, 110);
        sViewsWithIds.put(R.id.ll_face_law, 111);
        sViewsWithIds.put(R.id.cb_accept_law, 112);
        sViewsWithIds.put(R.id.tv_face_law, 113);
        sViewsWithIds.put(R.id.btn_complete, 114);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 115-entry array using sIncludes and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityVisitorRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the title bar binding, which arrives in
        // onFieldChange as field 0. The order of these casts must match the superclass
        // constructor's parameters, and each index must agree with the static tables.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[61]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (android.widget.CheckBox) bindings[112]
            , (android.widget.CheckBox) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (com.smart.cloud.live.widget.PlateNumberView) bindings[109]
            , (android.widget.EditText) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (androidx.constraintlayout.widget.Guideline) bindings[97]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[80]
            , (android.widget.RadioButton) bindings[79]
            , (android.widget.RadioButton) bindings[96]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.RadioGroup) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[105]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[56]
            );
        // Clearing the tags on the views that receive bound values leaves their tag slots free for
        // other uses once the binding has found them.
        this.clMain.setTag(null);
        this.clMainVisitFrequency.setTag(null);
        this.clMainVisitTime.setTag(null);
        // Registers the title bar as a child binding, so its changes are reported through
        // onFieldChange with field id 0.
        setContainedBinding(this.includeTitle);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFrequencyRepeatHint.setTag(null);
        this.tvLicensePlateNumberHint.setTag(null);
        this.tvSelectVisitTime.setTag(null);
        this.tvSelectVisitTime2.setTag(null);
        this.tvVisitorType.setTag(null);
        // Attaches this binding to the root view, so later lookups from root can return it.
        setRootTag(root);
        // Schedules the first pass, which draws only the static values and the title bar (see
        // invalidateAll).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: the initial all-ones value is replaced by the static bit
        // alone. Until setVisitorType or setInputCount is called, the type label, the visibilities
        // and the counter keep their layout values.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child has its own dirty bits, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, then also checks the title bar
        // child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell that
        // the value was not taken.
        boolean variableSet = true;
        if (BR.visitorType == variableId) {
            // The value is unboxed to int, so it must be a non-null Integer.
            setVisitorType((int) variable);
        }
        else if (BR.inputCount == variableId) {
            setInputCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorType(int VisitorType) {
        this.mVisitorType = VisitorType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visitorType);
        super.requestRebind();
    }
    @Override
    public void setInputCount(@Nullable java.lang.Integer InputCount) {
        this.mInputCount = InputCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of BR._all sets bit 0x1 and returns true. No branch of executeBindings tests
     * 0x1; the child is refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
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
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visitorType = mVisitorType;
        boolean visitorTypeIsSix = false;
        java.lang.String visitorTypeText = null;
        boolean visitorTypeIsOne = false;
        int tvSelectVisitTimeVisibility = 0;
        int tvSelectVisitTime2Visibility = 0;
        java.lang.Integer inputCount = mInputCount;
        java.lang.String inputCountJavaLangString = null;
        boolean visitorTypeIsOneOrSix = false;
        int clMainVisitTimeVisibility = 0;
        int clMainVisitFrequencyVisibility = 0;


        // 0xa is 0x2 | 0x8: values derived from the type are recomputed when the type changes or
        // when everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

                visitorTypeIsOne = (visitorType) == (1);
                visitorTypeIsSix = (visitorType) == (6);
            // The label text comes from VisitorStatusUtils for the current type number.
            visitorTypeText = VisitorStatusUtils.getVisitorType(visitorType);
        if((dirtyFlags & 0xaL) != 0) {
            // These extra bits, from 0x10 to 0x2000, are set only on the local copy and are not
            // tested anywhere later in this method.
            if(visitorTypeIsOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(visitorTypeIsSix) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
                // Example: type 1 shows tvSelectVisitTime and hides tvSelectVisitTime2, type 6
                // does the reverse, and any other type hides both.
                tvSelectVisitTimeVisibility = ((visitorTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvSelectVisitTime2Visibility = ((visitorTypeIsSix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is 0x4 | 0x8: the counter text is rebuilt when the count changes or on full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                // String concatenation. For example, a count of 37 gives "37/100", and a null
                // count gives "null/100".
                inputCountJavaLangString = ((inputCount) + ("/100"));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: type 1 or 6 shows clMainVisitTime and hides clMainVisitFrequency. Type
                // 2 hides clMainVisitTime and shows clMainVisitFrequency.
                visitorTypeIsOneOrSix = ((visitorTypeIsOne) || (visitorTypeIsSix));
            if((dirtyFlags & 0xaL) != 0) {
                if(visitorTypeIsOneOrSix) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                clMainVisitTimeVisibility = ((visitorTypeIsOneOrSix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                clMainVisitFrequencyVisibility = ((visitorTypeIsOneOrSix) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies every type-derived value together, so the two sections and the two visit-time
        // labels always reflect the same type.
        if ((dirtyFlags & 0xaL) != 0) {

            this.clMainVisitFrequency.setVisibility(clMainVisitFrequencyVisibility);
            this.clMainVisitTime.setVisibility(clMainVisitTimeVisibility);
            this.tvSelectVisitTime.setVisibility(tvSelectVisitTimeVisibility);
            this.tvSelectVisitTime2.setVisibility(tvSelectVisitTime2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorType, visitorTypeText);
        }
        // Only bit 0x8, set by invalidateAll, reaches this block. The title bar's back icon and
        // title, and the two hint labels, are written once rather than on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.visitor_register));
            // The trailing full-width spaces pad the hint labels after their resource text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyRepeatHint, (tvFrequencyRepeatHint.getResources().getString(R.string.visitor_repeat) + "　　"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlateNumberHint, (tvLicensePlateNumberHint.getResources().getString(R.string.plate_number) + "　"));
        }
        // Writes the counter text computed above; this is skipped when neither the count nor the
        // static bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, inputCountJavaLangString);
        }
        // The included title bar's own pending bindings run on every pass, after this binding's
        // views have been updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag: 0x1 includeTitle, 0x2 visitorType, 0x4 inputCount, 0x8 static values
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
