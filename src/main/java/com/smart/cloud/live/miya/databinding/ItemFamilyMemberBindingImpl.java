/*
 * Binds a MemberBean to the family member item. setMemberBean stores the member, raises dirty bit
 * 0x1 and schedules a pass. executeBindings then reads the head picture, nickname and account and
 * writes them to the circular avatar ImageView and two TextViews. mapBindings fills a six-slot
 * array: the root in slot 0, const_main and tv_member_role in slots 1 and 2 (found by id), and the
 * three bound views in slots 3 to 5. Bit 0x2 marks a full invalidation, and either bit triggers
 * the same three writes.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.item_family_member, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the member sets the avatar, name and account.
 */
public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_main, 1);
        // Only the two views that the base class exposes are listed here. Slots 3 to 5 are the
        // bound views held privately by this class.
        sViewsWithIds.put(R.id.tv_member_role, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the member is a plain variable and is not observed. A change
        // inside the same MemberBean is therefore not shown until setMemberBean is called again.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before any member has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. In executeBindings it passes the 0x3 mask just as
                // 0x1 does.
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
        // Only BR.memberBean is accepted. Any other id returns false and changes nothing.
        if (BR.memberBean == variableId) {
            // This cast throws ClassCastException when the variable is of some other type.
            setMemberBean((com.calverex.smart.home.sdk.bean.MemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberBean(@Nullable com.calverex.smart.home.sdk.bean.MemberBean MemberBean) {
        this.mMemberBean = MemberBean;
        synchronized(this) {
            // The OR keeps any pending invalidation bit alongside the member bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.memberBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. A member set while the pass is
        // running therefore raises new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.smart.home.sdk.bean.MemberBean memberBean = mMemberBean;
        java.lang.String memberBeanHeadPic = null;
        java.lang.String memberBeanNickName = null;
        java.lang.String memberBeanAccount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null member, all three strings stay null and are passed on to the views
                // unchanged.
                if (memberBean != null) {
                    // read memberBean.headPic
                    memberBeanHeadPic = memberBean.getHeadPic();
                    // read memberBean.nickName
                    memberBeanNickName = memberBean.getNickName();
                    // read memberBean.account
                    memberBeanAccount = memberBean.getAccount();
                }
        }
        // For example, flags are 0x1 after setMemberBean and 0x2 after invalidateAll. Both 0x1 &
        // 0x3 and 0x2 & 0x3 are nonzero, so all three views are written in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            // The member's avatar, name and account; the adapter sets the role.
            com.smart.cloud.live.util.ImageLoadUtils.loadImageCircle(this.mboundView3.getContext(), memberBeanHeadPic, this.mboundView3, R.drawable.icon_default_avatar);
            // A null nickname or account sets null text on its TextView, so the previous member's
            // text is not left behind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberBeanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberBeanAccount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): memberBean
        flag 1 (0x2L): null
    flag mapping end*/
}
