/*
 * Binds a complaint detail record and a star count to a detail screen made of a RelativeLayout
 * root, a title-bar include, a no-data include and a scrolling content area. Each setter stores
 * its value, sets a dirty bit (0x2 for the star count, 0x4 for the record) and requests a rebind.
 * invalidateAll sets bit 0x8, and every update mask in executeBindings contains that bit, so a
 * full pass refreshes everything. executeBindings takes and clears the bits under the instance
 * lock and works out texts, visibilities and star drawables only for the groups whose bits are
 * set. It then writes them to the views and runs the two included bindings. The record drives the
 * texts and the status-based visibilities, while the star count drives only the five star
 * backgrounds.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Concrete binding. The root, the no-data include and the ScrollView are not passed to the
 * superclass constructor, so they are held in private fields here.
 */
public class ActivityComplainDetailBindingImpl extends ActivityComplainDetailBinding  {

    /**
     * Include table for mapBindings: of the 34 view slots, root slot 0 hosts the title-bar layout
     * in slot 17 and the no-data layout in slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 19 through 33. This lets
     * mapBindings place them in the same array as the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 34 must match the slot count passed to mapBindings in the public constructor.
        // Slots 0 to 18 come from tags and includes, and slots 19 to 33 come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {17, 18},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding, com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_portion1, 19);
        sViewsWithIds.put(R.id.tv_repair_type_hint, 20);
        sViewsWithIds.put(R.id.label_complain_status, 21);
        sViewsWithIds.put(R.id.tv_room_location_hint, 22);
        sViewsWithIds.put(R.id.tv_time_hint, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_grade_hint, 25);
        sViewsWithIds.put(R.id.ll_grade, 26);
        sViewsWithIds.put(R.id.cl6, 27);
        sViewsWithIds.put(R.id.tv_complain_content_hint, 28);
        sViewsWithIds.put(R.id.rl_complain, 29);
        sViewsWithIds.put(R.id.tv_processing_specification_hint, 30);
        sViewsWithIds.put(R.id.rl_dispose, 31);
        sViewsWithIds.put(R.id.fl_bottom, 32);
        sViewsWithIds.put(R.id.tv_grade, 33);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The no-data include in slot 18. Its root is shown only when complainBean is null and is
     * hidden otherwise.
     */
    @Nullable
    private final LayoutNoDataBindBinding mboundView01;
    /**
     * Slot 1, the scrolling content, which always takes the opposite visibility to the no-data
     * include.
     */
    @NonNull
    private final ScrollView mboundView1;

    /**
     * Entry point for an inflated view. mapBindings walks the root once and fills a 34-element
     * array, and the private constructor casts its slots.
     */
    public ActivityComplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The casts handed to super must follow the superclass constructor's parameter order. The 1 is
     * the local field count, which matches the single observed field: the title-bar include, id 0
     * in onFieldChange.
     */
    private ActivityComplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[32]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView) bindings[29]
            , (com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (com.smart.cloud.live.widget.ScrollTextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.smart.cloud.live.widget.ScrollTextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tag that mapBindings used to find this view. The same is done for
        // each expression-bound view below.
        this.clProcessing.setTag(null);
        // Registers the title-bar include as a child binding so it is tracked together with this
        // one.
        setContainedBinding(this.includeTitle);
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 18 holds a binding object rather than a view because it is an include. Registering
        // it lets executeBindingsOn drive it.
        this.mboundView01 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[18];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCallHandler.setTag(null);
        this.tvComplainContent.setTag(null);
        this.tvCompletionTime.setTag(null);
        this.tvCompletionTimeHint.setTag(null);
        this.tvDispose.setTag(null);
        this.tvHandle.setTag(null);
        this.tvHandleHint.setTag(null);
        this.tvRepairType.setTag(null);
        this.tvRoomLocation.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. 0x8 alone already selects every group in executeBindings,
        // since 0xa, 0xc and 0x8 all contain it, so older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so a full refresh also reaches their views.
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock the setters and executeBindings use. The
        // includes are asked only when this binding has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated id. Any id other than numStart or complainBean returns false,
        // telling the caller the variable is not declared in this layout.
        boolean variableSet = true;
        if (BR.numStart == variableId) {
            // The cast unboxes an Integer, so the object passed for numStart must be a non-null
            // Integer.
            setNumStart((int) variable);
        }
        else if (BR.complainBean == variableId) {
            setComplainBean((com.smart.sdk.iowner.entity.ComplainRecordDetailDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumStart(int NumStart) {
        // The value is stored before bit 0x2 is set under the lock, so a pass that picks up the
        // bit also reads this value.
        this.mNumStart = NumStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's numStart property, then queues the rebind.
        notifyPropertyChanged(BR.numStart);
        super.requestRebind();
    }
    @Override
    public void setComplainBean(@Nullable com.smart.sdk.iowner.entity.ComplainRecordDetailDTO ComplainBean) {
        // Same order as setNumStart but with bit 0x4. A null record is accepted and drives the
        // no-data state.
        this.mComplainBean = ComplainBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.complainBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to both includes so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the title-bar include. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and other field ids return false. No
        // mask tested in executeBindings contains 0x1, so the bit only makes hasPendingBindings
        // true until the next pass clears it.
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
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so the whole pass uses one consistent value of
        // each.
        int NumStart = mNumStart;
        boolean NumStartGt2 = false;
        boolean NumStartGt1 = false;
        boolean NumStartGt4 = false;
        boolean NumStartGt3 = false;
        boolean NumStartGt0 = false;
        android.graphics.drawable.Drawable ivStar4AndroidDrawableIconStart2IvStar4AndroidDrawableIconStart1 = null;
        boolean NumStartLe5 = false;
        boolean NumStartGt3NumStartLe5False = false;
        boolean NumStartGt0NumStartLe5False = false;
        boolean NumStartGt2NumStartLe5False = false;
        boolean NumStartGt4NumStartLe5False = false;
        boolean NumStartGt1NumStartLe5False = false;
        android.graphics.drawable.Drawable ivStar1AndroidDrawableIconStart2IvStar1AndroidDrawableIconStart1 = null;
        android.graphics.drawable.Drawable ivStar3AndroidDrawableIconStart2IvStar3AndroidDrawableIconStart1 = null;
        com.smart.sdk.iowner.entity.ComplainRecordDetailDTO complainBean = mComplainBean;
        android.graphics.drawable.Drawable ivStar5AndroidDrawableIconStart2IvStar5AndroidDrawableIconStart1 = null;
        java.lang.String tvComplainContentComplainBeanGetContentTrim = null;
        java.lang.String complainBeanGetCurrentHouseName = null;
        java.lang.String tvDisposeComplainBeanGetReplyContentTrim = null;
        android.graphics.drawable.Drawable ivStar2AndroidDrawableIconStart2IvStar2AndroidDrawableIconStart1 = null;
        int complainBeanGetComplaintType = 0;
        java.lang.String complainBeanGetHandlerName = null;
        boolean complainBeanNull = false;
        java.lang.String tvRepairTypeComplainStatusUtilsGetComplainTypeComplainBeanGetComplaintType = null;
        boolean complainBeanStatusNe0 = false;
        int complainBeanStatus = 0;
        boolean complainBeanStatusEq2 = false;
        boolean complainBeanStatusEq1 = false;
        int tvHandleAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int clProcessingAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String complainBeanGetContent = null;
        java.lang.String complainBeanGetReplyContent = null;
        int mboundView01AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int tvCallHandlerAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int mboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;

        // Star group, run when numStart changed (0x2) or on a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            NumStartGt2 = NumStart > 2;
            NumStartGt1 = NumStart > 1;
            NumStartGt4 = NumStart > 4;
            NumStartGt3 = NumStart > 3;
            NumStartGt0 = NumStart > 0;
            // Each comparison records its outcome as a separate bit in the local copy. For
            // example, NumStart 3 sets 0x8000 for the "greater than 2" test and 0x200000000 for
            // the "greater than 1" test. These bits only steer which later expressions must be
            // computed.
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt1) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Record group, run for bit 0x4 or 0x8. With a null record every getter is skipped, so
        // status and type stay 0 and the strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (complainBean != null) {
                    // read complainBean.handlerName
                    complainBeanGetHandlerName = complainBean.getHandlerName();
                    // read complainBean.status
                    complainBeanStatus = complainBean.getStatus();
                    // read complainBean.currentHouseName
                    complainBeanGetCurrentHouseName = complainBean.getCurrentHouseName();
                    // read complainBean.content
                    complainBeanGetContent = complainBean.getContent();
                    // read complainBean.complaintType
                    complainBeanGetComplaintType = complainBean.getComplaintType();
                    // read complainBean.replyContent
                    complainBeanGetReplyContent = complainBean.getReplyContent();
                }


                // read complainBean == null
                complainBeanNull = (complainBean) == (null);
                // read ComplainStatusUtils.getComplainType(complainBean.getComplaintType())
                tvRepairTypeComplainStatusUtilsGetComplainTypeComplainBeanGetComplaintType = com.smart.cloud.live.complain.util.ComplainStatusUtils.getComplainType(complainBeanGetComplaintType);
            // A null record sets 0x200 and 0x200000, and a non-null one sets 0x100 and 0x100000.
            // This records the branch taken, in the same way as the star comparisons.
            if((dirtyFlags & 0xcL) != 0) {
                if(complainBeanNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (complainBean.status) != (0)
                complainBeanStatusNe0 = (complainBeanStatus) != (0);
                // read (complainBean.status) == (2)
                complainBeanStatusEq2 = (complainBeanStatus) == (2);
                // read (complainBean.status) == (1)
                complainBeanStatusEq1 = (complainBeanStatus) == (1);
            // Status 0 sets bit 0x1000000 and leads to the handler name and its hint being hidden.
            // Any other status sets 0x2000000 and shows them.
            if((dirtyFlags & 0xcL) != 0) {
                if(complainBeanStatusNe0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Only status 2 shows the processing block and the completion time, and only status 1
            // shows tvCallHandler. For example, status 1 shows the handler fields and
            // tvCallHandler but hides the processing block.
            if((dirtyFlags & 0xcL) != 0) {
                if(complainBeanStatusEq2) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(complainBeanStatusEq1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // A null content or reply skips trim, and the null is then passed to setText as
                // is.
                if (complainBeanGetContent != null) {
                    // read complainBean.content.trim()
                    tvComplainContentComplainBeanGetContentTrim = complainBeanGetContent.trim();
                }
                if (complainBeanGetReplyContent != null) {
                    // read complainBean.replyContent.trim()
                    tvDisposeComplainBeanGetReplyContentTrim = complainBeanGetReplyContent.trim();
                }


                // read complainBeanNull ? View.GONE : View.VISIBLE
                mboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((complainBeanNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read complainBeanNull ? View.VISIBLE : View.GONE
                mboundView01AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((complainBeanNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (complainBeanStatusNe0) ? (View.VISIBLE) : (View.GONE)
                tvHandleAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((complainBeanStatusNe0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (complainBeanStatusEq2) ? (View.VISIBLE) : (View.GONE)
                clProcessingAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((complainBeanStatusEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (complainBeanStatusEq1) ? (View.VISIBLE) : (View.GONE)
                tvCallHandlerAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((complainBeanStatusEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask is the union of the five "greater than" bits (0x800, 0x2000, 0x8000, 0x80000,
        // 0x200000000). When NumStart is 0 or less none of them is set and NumStartLe5 stays
        // false, which makes no difference because every star test below is false in that case
        // anyway.
        if ((dirtyFlags & 0x20008a800L) != 0) {

                // read (NumStart) <= (5)
                NumStartLe5 = NumStart <= 5;
        }
        // Star k gets icon_start2 when NumStart > k-1 and NumStart <= 5, and icon_start1
        // otherwise. For example, NumStart 3 gives icon_start2 on stars 1 to 3 and icon_start1 on
        // stars 4 and 5. NumStart 6 fails the <= 5 test and gives icon_start1 on all five, as does
        // 0 or any negative value.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (NumStart) > (3) ? (NumStart) <= (5) : false
                NumStartGt3NumStartLe5False = ((NumStartGt3) ? (NumStartLe5) : (false));
                // read (NumStart) > (0) ? (NumStart) <= (5) : false
                NumStartGt0NumStartLe5False = ((NumStartGt0) ? (NumStartLe5) : (false));
                // read (NumStart) > (2) ? (NumStart) <= (5) : false
                NumStartGt2NumStartLe5False = ((NumStartGt2) ? (NumStartLe5) : (false));
                // read (NumStart) > (4) ? (NumStart) <= (5) : false
                NumStartGt4NumStartLe5False = ((NumStartGt4) ? (NumStartLe5) : (false));
                // read (NumStart) > (1) ? (NumStart) <= (5) : false
                NumStartGt1NumStartLe5False = ((NumStartGt1) ? (NumStartLe5) : (false));
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt3NumStartLe5False) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt0NumStartLe5False) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt2NumStartLe5False) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt4NumStartLe5False) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt1NumStartLe5False) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read NumStartGt2NumStartLe5False ? @drawable/icon_start2 : @drawable/icon_start1
                ivStar3AndroidDrawableIconStart2IvStar3AndroidDrawableIconStart1 = ((NumStartGt2NumStartLe5False) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar3.getContext(), R.drawable.icon_start2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar3.getContext(), R.drawable.icon_start1)));
                // read NumStartGt0NumStartLe5False ? @drawable/icon_start2 : @drawable/icon_start1
                ivStar1AndroidDrawableIconStart2IvStar1AndroidDrawableIconStart1 = ((NumStartGt0NumStartLe5False) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar1.getContext(), R.drawable.icon_start2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar1.getContext(), R.drawable.icon_start1)));
                // read NumStartGt4NumStartLe5False ? @drawable/icon_start2 : @drawable/icon_start1
                ivStar5AndroidDrawableIconStart2IvStar5AndroidDrawableIconStart1 = ((NumStartGt4NumStartLe5False) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar5.getContext(), R.drawable.icon_start2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar5.getContext(), R.drawable.icon_start1)));
                // read NumStartGt3NumStartLe5False ? @drawable/icon_start2 : @drawable/icon_start1
                ivStar4AndroidDrawableIconStart2IvStar4AndroidDrawableIconStart1 = ((NumStartGt3NumStartLe5False) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar4.getContext(), R.drawable.icon_start2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar4.getContext(), R.drawable.icon_start1)));
                // read NumStartGt1NumStartLe5False ? @drawable/icon_start2 : @drawable/icon_start1
                ivStar2AndroidDrawableIconStart2IvStar2AndroidDrawableIconStart1 = ((NumStartGt1NumStartLe5False) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar2.getContext(), R.drawable.icon_start2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStar2.getContext(), R.drawable.icon_start1)));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Views are written only after all values have been worked out. This block runs for
            // bit 0x4 or 0x8 and writes every record-based view, including on a 0x8 pass where no
            // record is set.
            this.clProcessing.setVisibility(clProcessingAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView01.getRoot().setVisibility(mboundView01AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.tvCallHandler.setVisibility(tvCallHandlerAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainContent, tvComplainContentComplainBeanGetContentTrim);
            // The completion time and its hint reuse the processing block's visibility, so all
            // three appear only for status 2.
            this.tvCompletionTime.setVisibility(clProcessingAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.tvCompletionTimeHint.setVisibility(clProcessingAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispose, tvDisposeComplainBeanGetReplyContentTrim);
            // The handler name is written even when hidden. With status 0 the text is set but the
            // view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandle, complainBeanGetHandlerName);
            this.tvHandle.setVisibility(tvHandleAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            this.tvHandleHint.setVisibility(tvHandleAndroidVisibilityVISIBLEAndroidVisibilityGONE);
            // With a null record, the type text is whatever ComplainStatusUtils returns for type
            // 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepairType, tvRepairTypeComplainStatusUtilsGetComplainTypeComplainBeanGetComplaintType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomLocation, complainBeanGetCurrentHouseName);
        }
        // The title bar's back icon and title text are set only on a full refresh, since no setter
        // here changes them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.complain_detail));
        }
        // Star backgrounds are applied for bit 0x2 or 0x8, using the drawables chosen above.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar1, ivStar1AndroidDrawableIconStart2IvStar1AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar2, ivStar2AndroidDrawableIconStart2IvStar2AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar3, ivStar3AndroidDrawableIconStart2IvStar3AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar4, ivStar4AndroidDrawableIconStart2IvStar4AndroidDrawableIconStart1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar5, ivStar5AndroidDrawableIconStart2IvStar5AndroidDrawableIconStart1);
        }
        // Each included binding runs its own pending bindings after this one's views are written.
        // On a full refresh this includes the title values set just above.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
