/*
 * Binds a notice item: setNotice stores the notice, marks bit 0x1, notifies BR.notice observers
 * and requests a rebind. executeBindings takes and clears the flags under the lock. If bit 0x1 or
 * 0x2 is set, it reads the notice's title, title time and read state. It then writes the two texts
 * and shows or hides the unread dot. invalidateAll uses bit 0x2 to force that same refresh without
 * a new notice, and the constructor calls it once so the views are filled on creation.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.BR;
import com.smart.cloud.live.R;

/**
 * Binding for R.layout.item_notice, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the notice sets the title, the day and the unread dot.
 */
public class ItemNoticeBindingImpl extends ItemNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_message, 1);
        sViewsWithIds.put(R.id.iv_dot, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.tv_message1, 5);
        sViewsWithIds.put(R.id.tv_time_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.view_title_bottom, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids registered above at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-everything bit; because executeBindings tests the mask 0x3,
                // setting it alone still rewrites all three views from the current mNotice.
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
        if (BR.notice == variableId) {
            // A value that is not a NoticeDTO fails the cast with ClassCastException; other ids
            // return false.
            setNotice((com.smart.sdk.iowner.entity.NoticeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable com.smart.sdk.iowner.entity.NoticeDTO Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setNotice arriving
            // during this pass sets a fresh bit and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.NoticeDTO notice = mNotice;
        java.lang.String noticeNoticeTitle = null;
        java.lang.String noticeTitleTime = null;
        boolean noticeRead = false;
        int noticeReadViewGONEViewVISIBLE = 0;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so this block runs;
        // after only setNotice they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null notice leaves both texts null and read false, so the dot is shown.
                if (notice != null) {
                    // read notice.noticeTitle
                    noticeNoticeTitle = notice.getNoticeTitle();
                    // read notice.titleTime
                    noticeTitleTime = notice.getTitleTime();
                    // read notice.read
                    noticeRead = notice.isRead();
                }
            // Marks in the local copy which branch the read test took, 0x8 for read and 0x4 for
            // unread, as the flag mapping below lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(noticeRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read notice.read ? View.GONE : View.VISIBLE
                noticeReadViewGONEViewVISIBLE = ((noticeRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The dot marks an unread notice. The content is set by the adapter.
            this.ivDot.setVisibility(noticeReadViewGONEViewVISIBLE);
            // Both texts come from the same snapshot of mNotice taken above, so they always belong
            // to one notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTitle, noticeTitleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, noticeNoticeTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
        flag 2 (0x4L): notice.read ? View.GONE : View.VISIBLE false
        flag 3 (0x8L): notice.read ? View.GONE : View.VISIBLE true
    flag mapping end*/
}
