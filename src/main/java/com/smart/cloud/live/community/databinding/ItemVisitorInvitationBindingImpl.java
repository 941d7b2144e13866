/*
 * Binds one visitor record to a row of views. setVisitBean stores the record, marks it dirty and
 * asks for a rebind, and the data binding framework later calls executeBindings. That method
 * copies the plate number, name and reason into text views. It also works out the visibility, text
 * color and background of the examine, reapply and code views from the audit status and the leave
 * flag. The long bit mask mDirtyFlags is shared under a lock by the setters and executeBindings:
 * bit 0x1 means the record changed and 0x2 means a full refresh.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemVisitorInvitationBindingImpl extends ItemVisitorInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the ids of views that take no bound values to slots 7 to 17 of the bindings array.
        // Slots 0 to 6 hold the root and the six bound views, which mapBindings finds by their
        // layout tags instead.
        sViewsWithIds.put(R.id.tv_visit_name_hint, 7);
        sViewsWithIds.put(R.id.label_visitor, 8);
        sViewsWithIds.put(R.id.label_visitor_leave, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.tv_visit_time_hint, 12);
        sViewsWithIds.put(R.id.tv_visit_time, 13);
        sViewsWithIds.put(R.id.tv_interviewee_hint, 14);
        sViewsWithIds.put(R.id.tv_interviewee, 15);
        sViewsWithIds.put(R.id.tv_plate_number_hint, 16);
        sViewsWithIds.put(R.id.tv_visitor_reason_hint, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVisitorInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 18-slot array, one slot for each view counted above, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemVisitorInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the order of the superclass constructor's parameters, not in slot
        // order, so each slot number here must match the field it fills. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[14]
                , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[3]
                , (android.widget.TextView) bindings[17]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views. It then tags the root
        // with this binding and schedules the first full bind.
        this.mboundView0.setTag(null);
        this.tvExamine.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvReapply.setTag(null);
        this.tvRqCode.setTag(null);
        this.tvVisitName.setTag(null);
        this.tvVisitorReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is folded into the full refresh.
            // executeBindings treats both bits the same through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the visitBean variable is known here. Any other id returns false, so the caller can
        // tell the value was not taken.
        if (BR.visitBean == variableId) {
            setVisitBean((com.smart.sdk.iowner.entity.VistorRecordDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisitBean(@Nullable com.smart.sdk.iowner.entity.VistorRecordDTO VisitBean) {
        this.mVisitBean = VisitBean;
        synchronized (this) {
            // Sets the record-changed bit under the same lock that executeBindings uses to read
            // and clear the mask, then notifies property observers and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during binding then
        // leaves a fresh bit for the next pass instead of losing its change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visitBeanAuditStatus = 0;
        boolean visitBeanAuditStatus9 = false;
        com.smart.sdk.iowner.entity.VistorRecordDTO visitBean = mVisitBean;
        boolean visitBeanAuditStatus2 = false;
        java.lang.String visitBeanPlateNumber = null;
        java.lang.String visitBeanReason = null;
        int androidViewVISIBLEVisitBeanAuditStatus92ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable tvReapplyAndroidDrawableColorRgb2550xffTvReapplyGetContextGetResourcesGetColorR = null;
        java.lang.String visitBeanVisitorName = null;
        boolean visitBeanLeave = false;
        int visitBeanLeaveColorRgb100xffFF579ColorRgb2550xff359 = 0;
        boolean visitBeanLeave2 = false;
        boolean visitBeanAuditStatus2VisitBeanLeave = false;
        boolean visitBeanAuditStatus2VisitBeanLeave2 = false;
        int tvRqCodeVisibility = 0;
        boolean visitBeanAuditStatus9VisitBeanAuditStatus2VisitBeanLeave = false;
        int tvReapplyVisibility = 0;
        // Runs when the record changed or a full refresh was asked for. With a null record every
        // value keeps its default: the status is 0, the three texts become null and every
        // conditional view ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            if (visitBean != null) {
                // read visitBean.plateNumber
                visitBeanPlateNumber = visitBean.getPlateNumber();
                // read visitBean.auditStatus
                visitBeanAuditStatus = visitBean.getAuditStatus();
                // read visitBean.reason
                visitBeanReason = visitBean.getReason();
                // read visitBean.visitorName
                visitBeanVisitorName = visitBean.getVisitorName();
            }


            // read visitBean.auditStatus == 9
            visitBeanAuditStatus9 = (visitBeanAuditStatus) == (9);
            // read visitBean.auditStatus == 2
            visitBeanAuditStatus2 = (visitBeanAuditStatus) == (2);
            // These branch bits record which side of each status test was taken, so later blocks
            // read leave only where a formula needs it. Status 9 also makes tvExamine VISIBLE; any
            // other status makes it GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (visitBeanAuditStatus9) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (visitBeanAuditStatus2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (visitBeanAuditStatus2) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read visitBean.auditStatus == 9 ? View.VISIBLE : View.GONE
            androidViewVISIBLEVisitBeanAuditStatus92ViewVISIBLEViewGONE = ((visitBeanAuditStatus9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x2000 or 0x800 is set only when the status is 2, so isLeave is called only in that
        // case; otherwise leave stays false.
        if ((dirtyFlags & 0x2800L) != 0) {

            if (visitBean != null) {
                // read visitBean.leave
                visitBeanLeave = visitBean.isLeave();
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                // read !visitBean.leave
                visitBeanLeave2 = !(visitBeanLeave);
            }
        }
        // Bit 0x4 marks a status other than 9. For status 9 this term is skipped, because the
        // reapply condition below is already true without it.
        if ((dirtyFlags & 0x4L) != 0) {
            // read visitBean.auditStatus == 2 ? visitBean.leave : false
            visitBeanAuditStatus2VisitBeanLeave = ((visitBeanAuditStatus2) ? (visitBeanLeave) : (false));
        }
        // Example: status 2 with leave false makes leave2 true, so tvRqCode is VISIBLE. Status 2
        // with leave true, or any other status, makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read visitBean.auditStatus == 2 ? !visitBean.leave : false
            visitBeanAuditStatus2VisitBeanLeave2 = ((visitBeanAuditStatus2) ? (visitBeanLeave2) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if (visitBeanAuditStatus2VisitBeanLeave2) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            tvRqCodeVisibility = ((visitBeanAuditStatus2VisitBeanLeave2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The reapply view is shown for status 9, or for status 2 once leave is true. Example:
        // status 9 gives VISIBLE, textcolor_hightlight and shape_circle_blue_1dp. Status 2 with
        // leave false gives GONE, textcolor_title and shape_circle_c808080_1dp.
        if ((dirtyFlags & 0x3L) != 0) {
            // read visitBean.auditStatus == 9 ? true : (visitBean.auditStatus == 2 ? visitBean.leave : false)
            visitBeanAuditStatus9VisitBeanAuditStatus2VisitBeanLeave = ((visitBeanAuditStatus9) ? (true) : (visitBeanAuditStatus2VisitBeanLeave));
            if ((dirtyFlags & 0x3L) != 0) {
                if (visitBeanAuditStatus9VisitBeanAuditStatus2VisitBeanLeave) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            visitBeanLeaveColorRgb100xffFF579ColorRgb2550xff359 = getColorFromResource(tvReapply, (visitBeanAuditStatus9VisitBeanAuditStatus2VisitBeanLeave) ? (R.color.textcolor_hightlight) : (R.color.textcolor_title));
            tvReapplyVisibility = ((visitBeanAuditStatus9VisitBeanAuditStatus2VisitBeanLeave) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tvReapplyAndroidDrawableColorRgb2550xffTvReapplyGetContextGetResourcesGetColorR = AppCompatResources.getDrawable(tvReapply.getContext(), (visitBeanAuditStatus9VisitBeanAuditStatus2VisitBeanLeave) ? (R.drawable.shape_circle_blue_1dp) : (R.drawable.shape_circle_c808080_1dp));
        }

        // All view writes sit behind the same 0x3 mask as the reads, so a pass with neither bit
        // set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvExamine.setVisibility(androidViewVISIBLEVisitBeanAuditStatus92ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPlateNumber, visitBeanPlateNumber);
            ViewBindingAdapter.setBackground(this.tvReapply, tvReapplyAndroidDrawableColorRgb2550xffTvReapplyGetContextGetResourcesGetColorR);
            this.tvReapply.setTextColor(visitBeanLeaveColorRgb100xffFF579ColorRgb2550xff359);
            this.tvReapply.setVisibility(tvReapplyVisibility);
            this.tvRqCode.setVisibility(tvRqCodeVisibility);
            TextViewBindingAdapter.setText(this.tvVisitName, visitBeanVisitorName);
            TextViewBindingAdapter.setText(this.tvVisitorReason, visitBeanReason);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
