/*
 * Fills a complaint row from a ComplainRecordDTO. tvComplayType gets the label that
 * ComplainStatusUtils derives from the complaint type code, and tvGrade is visible only when the
 * status is 2 and the score is 0. setComplain sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under the lock, then sets local bit 0x20 or 0x10 to
 * decide whether the score must be read.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;

public class ItemComplainBindingImpl extends ItemComplainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.label_complain, 4);
        sViewsWithIds.put(R.id.tv_complaytype_hint, 5);
        sViewsWithIds.put(R.id.tv_room_location_hint, 6);
        sViewsWithIds.put(R.id.tv_room_location, 7);
        sViewsWithIds.put(R.id.tv_complain_content_hint, 8);
        sViewsWithIds.put(R.id.tv_complain_content, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 11 as the slot count: index 0 is the root, 1 and 2 the bound type and grade
        // views, and 3 to 10 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplayType.setTag(null);
        this.tvGrade.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes sure the type text and grade visibility are set on the first
        // bind even with no record.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only BR.Complain, spelled with a capital C; other ids return false and leave the
        // state unchanged.
        if (BR.Complain == variableId) {
            setComplain((com.smart.sdk.iowner.entity.ComplainRecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable ComplainRecordDTO Complain) {
        this.mComplain = Complain;
        synchronized(this) {
            // Any call, including one with null or the same record, marks bit 0x1 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Complain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so only setter calls trigger
        // rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside one lock keeps a setter's bit from being lost
            // while binding runs.
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.ComplainRecordDTO complain = mComplain;
        int complainStatus = 0;
        int complainComplaintType = 0;
        boolean complainStatusInt2 = false;
        boolean complainScoreInt0 = false;
        boolean showGrade = false;
        java.lang.String complainComplayType = null;
        int tvGradeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record, status and type stay 0, so the type text comes from
                // getComplainType(0) and the grade stays hidden.
                if (complain != null) {
                    // read complain.status
                    complainStatus = complain.getStatus();
                    // read complain.complaintType
                    complainComplaintType = complain.getComplaintType();
                }


                // read (complain.status) == (2)
                complainStatusInt2 = (complainStatus) == (2);
            // Bit 0x20 marks status 2 and gates the score read below; bit 0x10 skips that read.
            if ((dirtyFlags & 0x3L) != 0) {
                if(complainStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                complainComplayType = com.smart.cloud.live.complain.util.ComplainStatusUtils.getComplainType(complainComplaintType);
        }
        // Reads the score only for status 2. Example: status 2 with score 0 gives true, and status
        // 2 with score 4 gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read (complain != null ? complain.score : 0) == 0
                complainScoreInt0 = ((complain != null) ? complain.getScore() : 0) == 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the grade entry is shown only for complaints with status 2 that have no score yet
                showGrade = complainStatusInt2 && complainScoreInt0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showGrade) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: status 2 with score 0 gives VISIBLE, while status 1, or any non-zero
                // score, gives GONE, which also removes the view's layout space.
                tvGradeVisibility = showGrade ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Writes both values on every pass, since either bit 0x1 or bit 0x2 makes all derived
            // values stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplayType, complainComplayType);
            this.tvGrade.setVisibility(tvGradeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Complain
        flag 1 (0x2L): null
        flag 2 (0x4L): tvGrade is View.GONE
        flag 3 (0x8L): tvGrade is View.VISIBLE
        flag 4 (0x10L): complain.status != 2
        flag 5 (0x20L): complain.status == 2
    flag mapping end*/
}
