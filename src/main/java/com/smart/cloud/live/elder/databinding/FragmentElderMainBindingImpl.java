/*
 * Binds two nullable data objects, a staff record and a notice, onto the elder main screen's views
 * through the Android data binding runtime. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock, then writes only the changed parts into the views. Bit 0x1 marks the staff record,
 * 0x2 the notice and 0x4 a full invalidation, so mask 0x5 means "staff changed or everything" and
 * 0x6 means "notice changed or everything". The constructor invalidates everything, so the first
 * bind pass fills every bound view.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.elder.BR;
import com.smart.cloud.live.elder.R;

/**
 * The root ConstraintLayout has no field on the parent class, so it is held here in mboundView0.
 */
public class FragmentElderMainBindingImpl extends FragmentElderMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the array that mapBindings fills. Slots 5 to 12 are views
        // found only by id. Slot 0 (the root) and slots 1 to 4 are views the layout tags for
        // binding, which is why only those get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_project, 5);
        sViewsWithIds.put(R.id.cl_message, 6);
        sViewsWithIds.put(R.id.iv_message, 7);
        sViewsWithIds.put(R.id.iv_exclusive_keeper, 8);
        sViewsWithIds.put(R.id.iv_call_video, 9);
        sViewsWithIds.put(R.id.iv_call_phone, 10);
        sViewsWithIds.put(R.id.rv_elder, 11);
        sViewsWithIds.put(R.id.rv_common_device, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentElderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indexes 0 through 12, matching the highest index used in
        // sViewsWithIds. No included layouts are passed because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentElderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. The casts must follow the parent constructor's parameter
        // order, so each slot index supplies the view for the matching parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout put on bound views so mapBindings could find them. setRootTag
        // then records this binding on the root so it can be looked up from that view.
        this.clExclusiveKeeper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeeperName.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both the 0x5 and 0x6 masks,
                // which makes any pending 0x1 or 0x2 bits redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The field starts at all ones, so a fresh instance
            // also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter. A value of the wrong type fails the
        // cast with ClassCastException. An unknown id returns false without storing anything.
        if (BR.staffInfoDTO == variableId) {
            setStaffInfoDTO((com.smart.sdk.iowner.entity.StaffInfoDTO) variable);
        }
        else if (BR.notice == variableId) {
            setNotice((com.smart.sdk.iowner.entity.NoticeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffInfoDTO(@Nullable com.smart.sdk.iowner.entity.StaffInfoDTO StaffInfoDTO) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mStaffInfoDTO = StaffInfoDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners and schedules a rebind. The views change later, in
        // executeBindings, not here.
        notifyPropertyChanged(BR.staffInfoDTO);
        super.requestRebind();
    }
    @Override
    public void setNotice(@Nullable com.smart.sdk.iowner.entity.NoticeDTO Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Bit 0x2 enables the notice branches, which use mask 0x6, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.StaffInfoDTO staffInfoDTO = mStaffInfoDTO;
        java.lang.String staffInfoDTOStaffName = null;
        com.smart.sdk.iowner.entity.NoticeDTO notice = mNotice;
        int staffInfoDTOStaffNameJavaLangStringStaffInfoDTONullInt8Int0 = 0;
        int noticeNullInt8Int0 = 0;
        boolean NoticeContentEmptyNoticeContentNull = false;
        java.lang.String noticeTitle = null;
        java.lang.String noticeContent = null;
        boolean staffInfoDTONull = false;
        boolean noticeNull = false;
        java.lang.String stringUtilsSubStrByLabelNoticeContent = null;
        java.lang.String NoticeContentEmptyNoticeContentNoMessageTvMessageContentAndroidStringNoMessageNoticeContent = null;

        // Staff branch, which runs when the staff record changed (0x1) or on full invalidation
        // (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null staff record leaves the name null and yields visibility 8 (View.GONE),
                // which hides clExclusiveKeeper. A non-null one yields 0 (View.VISIBLE) and its
                // getStaffName() result.
                if (staffInfoDTO != null) {
                    // read staffInfoDTO.staffName
                    staffInfoDTOStaffName = staffInfoDTO.getStaffName();
                }


                // read staffInfoDTO == null
                staffInfoDTONull = (staffInfoDTO) == (null);
            // Bits 0x800 and 0x1000 only record which side of the null test was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(staffInfoDTONull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read staffInfoDTO == null ? 8 : 0
                staffInfoDTOStaffNameJavaLangStringStaffInfoDTONullInt8Int0 = ((staffInfoDTONull) ? (8) : (0));
        }
        // Notice branch: the null test sets derived bits that choose which later steps run. A
        // present notice sets 0x8, 0x20 and 0x200; a missing one sets 0x10, 0x40 and 0x400.
        if ((dirtyFlags & 0x6L) != 0) {



                // read notice == null
                noticeNull = (notice) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(noticeNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read notice == null ? 8 : 0
                noticeNullInt8Int0 = ((noticeNull) ? (8) : (0));
        }
        // Runs only for a present notice. It reads the content and whether that content is null or
        // empty.
        if ((dirtyFlags & 0x200L) != 0) {

                if (notice != null) {
                    // read notice.content
                    noticeContent = notice.getContent();
                }


                // read TextUtils.isEmpty(notice.content)
                NoticeContentEmptyNoticeContentNull = android.text.TextUtils.isEmpty(noticeContent);
        }
        // Runs only for a present notice. It reads the title, which may itself be null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (notice != null) {
                    // read notice.noticeTitle
                    noticeTitle = notice.getNoticeTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A missing notice shows the no_message string as its title and is treated as
                // having empty content.
                if(noticeNull) {
                    // read @string/no_message
                    noticeTitle = tvMessageTitle.getResources().getString(R.string.no_message);
                }



                if(noticeNull) {
                    // read true
                    NoticeContentEmptyNoticeContentNull = true;
                }
            // Empty content sets 0x100 and skips the substring step. Non-empty content sets 0x80,
            // so StringUtils.subStrByLabel runs below.
            if((dirtyFlags & 0x6L) != 0) {
                if(NoticeContentEmptyNoticeContentNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (notice != null) {
                    // read notice.content
                    noticeContent = notice.getContent();
                }

                // read StringUtils.subStrByLabel(notice.content)
                stringUtilsSubStrByLabelNoticeContent = com.smart.cloud.live.util.StringUtils.subStrByLabel(noticeContent);
        }
        // Example: a notice whose content is "" gives isEmpty true, so tvMessageContent shows
        // no_message and stays visible (0). A null notice also shows no_message, but with
        // visibility 8 (View.GONE).
        if ((dirtyFlags & 0x6L) != 0) {
            // read NoticeContentEmpty ? @string/no_message : StringUtils.subStrByLabel(notice.content)
            NoticeContentEmptyNoticeContentNoMessageTvMessageContentAndroidStringNoMessageNoticeContent = ((NoticeContentEmptyNoticeContentNull) ? (tvMessageContent.getResources().getString(R.string.no_message)) : (stringUtilsSubStrByLabelNoticeContent));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are written only in the branch whose mask matched, so a notice change never
            // touches the staff views, and a staff change never touches the notice views.
            this.clExclusiveKeeper.setVisibility(staffInfoDTOStaffNameJavaLangStringStaffInfoDTONullInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeeperName, staffInfoDTOStaffName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageContent, NoticeContentEmptyNoticeContentNoMessageTvMessageContentAndroidStringNoMessageNoticeContent);
            this.tvMessageContent.setVisibility(noticeNullInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, noticeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
