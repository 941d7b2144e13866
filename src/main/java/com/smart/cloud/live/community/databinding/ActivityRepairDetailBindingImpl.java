/*
 * Binds a repair record detail screen: it holds the views of the inflated layout and turns two
 * bound values, a rating count and a RepairRecordDetailDTO, into texts, visibilities and star
 * images. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * view groups whose bits are set. Bit 0x2 stands for the rating, 0x4 for the record, 0x8 for a
 * full invalidation and 0x1 for a change of the included title bar. The two included layouts, the
 * title bar and the no-data view, are invalidated, given the lifecycle owner and rebound together
 * with this binding.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Fills the view fields of ActivityRepairDetailBinding from the mapped view array and keeps the
 * dirty bits that decide which parts of the screen executeBindings refreshes.
 */
public class ActivityRepairDetailBindingImpl extends ActivityRepairDetailBinding {

    /**
     * Describes the two layouts included under the root, slot 0: their binding names, the slots 19
     * and 20 their bindings take in the view array, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 21 to 37 for views that have an id but no bound expression, so
     * mapBindings still places them in the array the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 38 slots of the view array, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {19, 20},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding,
                com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_portion1, 21);
        sViewsWithIds.put(R.id.tv_complaytype_hint, 22);
        sViewsWithIds.put(R.id.label_repairs_status, 23);
        sViewsWithIds.put(R.id.tv_room_location_hint, 24);
        sViewsWithIds.put(R.id.tv_repair_time_hint, 25);
        sViewsWithIds.put(R.id.tv_repair_time, 26);
        sViewsWithIds.put(R.id.tv_appointment_time_hint, 27);
        sViewsWithIds.put(R.id.tv_appointment_time, 28);
        sViewsWithIds.put(R.id.tv_grade_hint, 29);
        sViewsWithIds.put(R.id.ll_grade, 30);
        sViewsWithIds.put(R.id.cl6, 31);
        sViewsWithIds.put(R.id.tv_repair_content_hint, 32);
        sViewsWithIds.put(R.id.rl_repair, 33);
        sViewsWithIds.put(R.id.tv_maintenance_instructions_hint, 34);
        sViewsWithIds.put(R.id.rl_dispose, 35);
        sViewsWithIds.put(R.id.fl_bottom, 36);
        sViewsWithIds.put(R.id.tv_grade, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Scroll container for the record details; executeBindings hides it while no record is set.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Included no-data layout from slot 20; its root is shown only while the record is null.
     */
    @Nullable
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView20;

    /**
     * mapBindings walks the inflated root once and returns the 38-slot array of views and included
     * bindings that the private constructor casts into fields.
     */
    public ActivityRepairDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match sIncludes, sViewsWithIds and the layout, or the casts below
     * pick the wrong view or throw ClassCastException.
     */
    private ActivityRepairDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; id 0 of that range is the included title
        // bar, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[36]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView) bindings[35]
            , (com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.smart.cloud.live.widget.ScrollTextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (com.smart.cloud.live.widget.ScrollTextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the marker tags that mapBindings used to locate each bound view, leaving the tag
        // free for other use.
        this.callHandler.setTag(null);
        this.clProcessing.setTag(null);
        // Makes the included title bar a child of this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includeTitle);
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        // Slot 0 is the root RelativeLayout itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvComplayType.setTag(null);
        this.tvCompletionTime.setTag(null);
        this.tvCompletionTimeHint.setTag(null);
        this.tvCost.setTag(null);
        this.tvCostHint.setTag(null);
        this.tvDispose.setTag(null);
        this.tvHandler.setTag(null);
        this.tvHandlerHint.setTag(null);
        this.tvRepairContent.setTag(null);
        this.tvRoomLocation.setTag(null);
        // Stores this binding as the root view's tag, which lets the bind methods find the
        // existing binding for that view instead of creating another.
        setRootTag(root);
        // Forces a first full pass, so the title, the star images and the record views are set
        // even before any variable is given.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x8, which every mask in
     * executeBindings (0x8, 0xa, 0xc) includes, so the next pass recomputes all views; both
     * included bindings are invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        mboundView20.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has unconsumed dirty bits or either included binding
     * still has pending bindings; the lock guards only the read of this binding's own bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its BR id and returns false for ids this layout does not declare, so the
     * caller knows the value was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.numStart == variableId) {
            // Unboxes the value: a null argument throws NullPointerException and a non-Integer one
            // throws ClassCastException here.
            setNumStart((int) variable);
        }
        else if (BR.repairsBean == variableId) {
            setRepairsBean((com.smart.sdk.iowner.entity.RepairRecordDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the rating before setting bit 0x2, so the pass that sees the bit reads the new value;
     * observers of numStart are notified and a rebind is scheduled rather than run at once.
     */
    @Override
    public void setNumStart(int NumStart) {
        this.mNumStart = NumStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numStart);
        super.requestRebind();
    }
    /**
     * Same pattern as setNumStart with bit 0x4; null is allowed and makes executeBindings show the
     * no-data layout.
     */
    @Override
    public void setRepairsBean(@Nullable com.smart.sdk.iowner.entity.RepairRecordDetailDTO RepairsBean) {
        this.mRepairsBean = RepairsBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.repairsBean);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings as well, so lifecycle-aware values inside them
     * follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title bar, is watched; any other id returns false, meaning
     * no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; a change of a
        // single property of the title binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request: it takes a snapshot of the dirty bits, computes values for each
     * dirty group and only then writes them to the views, so no view is touched while values are
     * still being derived.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during this pass marks its bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so a setter running on another thread cannot change the values
        // halfway through the pass.
        int numStart = mNumStart;
        com.smart.sdk.iowner.entity.RepairRecordDetailDTO repairsBean = mRepairsBean;
        boolean numStartGreaterThan0 = false;
        boolean numStartGreaterThan1 = false;
        boolean numStartGreaterThan2 = false;
        boolean numStartGreaterThan3 = false;
        boolean numStartGreaterThan4 = false;
        boolean numStartAtMost5 = false;
        java.lang.String repairsBeanRepairType = null;
        java.lang.String repairsBeanCurrentHouseName = null;
        java.lang.String repairsBeanHandlerName = null;
        java.lang.String repairsBeanContentTrim = null;
        java.lang.String repairsBeanRemarkTrim = null;
        int contentVisibility = 0;
        int noDataVisibility = 0;
        int processingVisibility = 0;
        int callHandlerVisibility = 0;
        int handlerVisibility = 0;
        android.graphics.drawable.Drawable conditionalResult11DrawableIvStar1AndroidDrawableIconStart2DrawableIvStar1AndroidDrawableIconStart1 = null;
        android.graphics.drawable.Drawable conditionalResult11DrawableIvStar2AndroidDrawableIconStart2DrawableIvStar2AndroidDrawableIconStart1 = null;
        android.graphics.drawable.Drawable conditionalResult11DrawableIvStar3AndroidDrawableIconStart2DrawableIvStar3AndroidDrawableIconStart1 = null;
        android.graphics.drawable.Drawable conditionalResult11DrawableIvStar4AndroidDrawableIconStart2DrawableIvStar4AndroidDrawableIconStart1 = null;
        android.graphics.drawable.Drawable conditionalResult11DrawableIvStar5AndroidDrawableIconStart2DrawableIvStar5AndroidDrawableIconStart1 = null;

        // Rating group, entered when the rating changed (0x2) or after invalidateAll (0x8);
        // threshold n tells whether star n+1 may light up, and the bits ORed below record the
        // branch taken in the local copy only.
        if ((dirtyFlags & 0xaL) != 0) {
                numStartGreaterThan2 = numStart > 2;
                numStartGreaterThan1 = numStart > 1;
                numStartGreaterThan4 = numStart > 4;
                numStartGreaterThan3 = numStart > 3;
                numStartGreaterThan0 = numStart > 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(numStartGreaterThan2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(numStartGreaterThan1) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(numStartGreaterThan4) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(numStartGreaterThan3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(numStartGreaterThan0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // Record group, entered for bit 0x4 or 0x8; a null record leaves type 0, status 0 and null
        // texts, so the status rules below still run on those defaults.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean repairsBeanIsNull = repairsBean == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(repairsBeanIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000000L;
                }
            }
                int repairTypeImpl = 0;
                int repairsBeanStatus = 0;
                java.lang.String repairsBeanContent = null;
                java.lang.String repairsBeanRemark = null;
                if (repairsBean != null) {
                        repairTypeImpl = repairsBean.getRepairType();
                        repairsBeanCurrentHouseName = repairsBean.getCurrentHouseName();
                        repairsBeanHandlerName = repairsBean.getHandlerName();
                        repairsBeanContent = repairsBean.getContent();
                        repairsBeanRemark = repairsBean.getRemark();
                        repairsBeanStatus = repairsBean.getStatus();
                }
                // without a record the details are hidden and the no-data layout is shown
                contentVisibility = repairsBeanIsNull ? View.GONE : View.VISIBLE;
                noDataVisibility = repairsBeanIsNull ? View.VISIBLE : View.GONE;

                    // RepairStatusUtils turns the numeric repair type into the shown text; with a
                    // null record it is called with 0.
                    repairsBeanRepairType = com.smart.cloud.live.repairs.util.RepairStatusUtils.getComplainType(repairTypeImpl);

                    // Status 0 hides the handler rows, 2 shows the completion time and cost rows,
                    // 1 shows the call-handler control; for example status 1 shows the handler
                    // rows and the call control while the completion and cost rows are gone.
                    boolean repairsBeanStatusPending = repairsBeanStatus == 0;
                    boolean repairsBeanStatusComplete = repairsBeanStatus == 2;
                    boolean repairsBeanStatusProcessing = repairsBeanStatus == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(repairsBeanStatusPending) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(repairsBeanStatusComplete) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(repairsBeanStatusProcessing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // Surrounding whitespace is cut from content and remark; a null value stays
                    // null instead of throwing.
                    repairsBeanContentTrim = repairsBeanContent != null ? repairsBeanContent.trim() : null;
                    repairsBeanRemarkTrim = repairsBeanRemark != null ? repairsBeanRemark.trim() : null;

                // Any status other than 0, unknown codes such as 3 included, shows the handler
                // name and its hint.
                handlerVisibility = repairsBeanStatusPending ? View.GONE : View.VISIBLE;
                processingVisibility = repairsBeanStatusComplete ? View.VISIBLE : View.GONE;
                callHandlerVisibility = repairsBeanStatusProcessing ? View.VISIBLE : View.GONE;
        }

        // stars are only lit for ratings of at most five
        if ((dirtyFlags & 0x2008a2000L) != 0 && numStart <= 5) {
                // Set only when the rating group ran in this pass, at least one threshold is true
                // and the rating is at most 5; for example a rating of 7 leaves it false, so no
                // star lights up.
                numStartAtMost5 = true;
        }

        // Each star is lit when its threshold holds and the rating is at most five; for example
        // rating 3 lights stars 1 to 3 and leaves 4 and 5 unlit, while 0 or a negative rating
        // lights none.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean star4Lit = numStartGreaterThan3 && numStartAtMost5;
                boolean star1Lit = numStartGreaterThan0 && numStartAtMost5;
                boolean star3Lit = numStartGreaterThan2 && numStartAtMost5;
                boolean star5Lit = numStartGreaterThan4 && numStartAtMost5;
                boolean star2Lit = numStartGreaterThan1 && numStartAtMost5;
            if((dirtyFlags & 0xaL) != 0) {
                if(star4Lit) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(star1Lit) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(star3Lit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(star5Lit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(star2Lit) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // Lit stars take icon_start2, unlit ones icon_start1, each loaded with the context
                // of its own ImageView.
                conditionalResult11DrawableIvStar4AndroidDrawableIconStart2DrawableIvStar4AndroidDrawableIconStart1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar4.getContext(), star4Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                conditionalResult11DrawableIvStar1AndroidDrawableIconStart2DrawableIvStar1AndroidDrawableIconStart1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar1.getContext(), star1Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                conditionalResult11DrawableIvStar3AndroidDrawableIconStart2DrawableIvStar3AndroidDrawableIconStart1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar3.getContext(), star3Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                conditionalResult11DrawableIvStar5AndroidDrawableIconStart2DrawableIvStar5AndroidDrawableIconStart1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar5.getContext(), star5Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                conditionalResult11DrawableIvStar2AndroidDrawableIconStart2DrawableIvStar2AndroidDrawableIconStart1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar2.getContext(), star2Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
        }
        // Record views are written only when the record group ran; the one processingVisibility
        // value drives clProcessing, the completion time rows and the cost rows together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.callHandler.setVisibility(callHandlerVisibility);
            this.clProcessing.setVisibility(processingVisibility);
            // The no-data layout and the scroll container get opposite visibilities, so exactly
            // one of them is shown.
            this.mboundView20.getRoot().setVisibility(noDataVisibility);
            this.mboundView1.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplayType, repairsBeanRepairType);
            this.tvCompletionTime.setVisibility(processingVisibility);
            this.tvCompletionTimeHint.setVisibility(processingVisibility);
            this.tvCost.setVisibility(processingVisibility);
            this.tvCostHint.setVisibility(processingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispose, repairsBeanRemarkTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandler, repairsBeanHandlerName);
            this.tvHandler.setVisibility(handlerVisibility);
            this.tvHandlerHint.setVisibility(handlerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepairContent, repairsBeanContentTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomLocation, repairsBeanCurrentHouseName);
        }
        // Bit 0x8 is set only by invalidateAll, so the back icon and title text are set on the
        // first pass and after later full invalidations, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.repairs_detail));
        }
        // The star images are applied as view backgrounds, not as image sources.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar1, conditionalResult11DrawableIvStar1AndroidDrawableIconStart2DrawableIvStar1AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar2, conditionalResult11DrawableIvStar2AndroidDrawableIconStart2DrawableIvStar2AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar3, conditionalResult11DrawableIvStar3AndroidDrawableIconStart2DrawableIvStar3AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar4, conditionalResult11DrawableIvStar4AndroidDrawableIconStart2DrawableIvStar4AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar5, conditionalResult11DrawableIvStar5AndroidDrawableIconStart2DrawableIvStar5AndroidDrawableIconStart1);
        }
        // Runs the pending bindings of both included layouts last, so the title values set above
        // reach their views in this same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
