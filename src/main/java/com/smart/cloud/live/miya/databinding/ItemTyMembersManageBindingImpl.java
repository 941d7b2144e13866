/*
 * Binds one member row: it writes a MemberBean's account, nickname and role text into three
 * TextViews and hides the account line when the account is empty. setMemberBean or setVariable
 * stores the bean and sets dirty bit 1, and invalidateAll sets bit 2. requestRebind later runs
 * executeBindings, which takes and clears the bits under the lock before it reads the bean. Either
 * bit (mask 3) rewrites all three texts, the account visibility and the nickname gravity together.
 */
package com.smart.cloud.live.miya.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.calverex.smart.home.sdk.bean.MemberBean;

public class ItemTyMembersManageBindingImpl extends ItemTyMembersManageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * since only the bound views are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_member_icon, 4);
        sViewsWithIds.put(R.id.image1, 5);
    }

    /**
     * Starts with every bit set so the binding never counts as clean before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ItemTyMembersManageBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 3 are the tagged text views, and 4 and 5 are the two
        // images looked up by id.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTyMembersManageBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Clears the binding tags now that mapBindings has used them to find these views.
        this.constMain.setTag(null);
        this.tvMemberAccount.setTag(null);
        this.tvMemberNickname.setTag(null);
        this.tvMemberRole.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even though no bean has been
        // set yet.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by bit 2, which falls inside
            // the mask 3 that executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        // Only the memberBean variable belongs to this layout, so any other id returns false and
        // leaves the binding untouched; an object of another type fails the cast.
        if (BR.memberBean != variableId) {
            return false;
        }
        setMemberBean((MemberBean) object);
        return true;
    }

    @Override // com.smart.cloud.live.miya.databinding.ItemTyMembersManageBinding
    public void setMemberBean(MemberBean memberBean) {
        // The field is written before the flag, and executeBindings reads the field only after it
        // takes the flags, so a pass never pairs a fresh flag with a stale bean.
        this.mMemberBean = memberBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.memberBean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and resetting the flags in one locked step means a setter that runs during
            // this pass sets a new bit and schedules another pass, so its change is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MemberBean memberBean = this.mMemberBean;
        String account = null;
        String nickName;
        String roleType;
        int accountVisibility = 0;
        int nicknameGravity;
        if ((j & 3) != 0) {
            int role;
            // A null bean is treated as role 0 with null account and nickname, so the row shows
            // empty names, the role text for 0, and a hidden account line.
            if (memberBean != null) {
                role = memberBean.getRole();
                account = memberBean.getAccount();
                nickName = memberBean.getNickName();
            } else {
                nickName = null;
                role = 0;
            }
            roleType = MemberManager.getRoleType(role);
            // Example: an account of null or "" makes isEmpty true, so tvMemberAccount gets
            // visibility 8 (View.GONE); an account of "abc" keeps visibility 0 (View.VISIBLE).
            boolean isEmpty = TextUtils.isEmpty(account);
            if ((j & 3) != 0) {
                if (isEmpty) {
                    j |= 8L | 32L;
                } else {
                    j |= 4L | 16L;
                }
            }
            // start|center_vertical when the account line is hidden, otherwise start|bottom
            nicknameGravity = isEmpty ? 8388627 : 8388691;
            if (isEmpty) {
                accountVisibility = 8;
            }
        } else {
            nickName = null;
            roleType = null;
            nicknameGravity = 0;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberAccount, account);
            this.tvMemberAccount.setVisibility(accountVisibility);
            this.tvMemberNickname.setGravity(nicknameGravity);
            TextViewBindingAdapter.setText(this.tvMemberNickname, nickName);
            TextViewBindingAdapter.setText(this.tvMemberRole, roleType);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changing a value inside the current MemberBean does
        // not update the row; call setMemberBean again.
        return false;
    }
}
