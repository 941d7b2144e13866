/*
 * Binds the group-device settings screen. Three nullable beans supply the group name, the device
 * count, the room name and a role that decides which rows are shown, enabled or hidden. The
 * included title bar gets a fixed back icon and title. Setters and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits and writes only the views whose bits were set. The included title binding is
 * observed as local field 0, and its lifecycle owner, invalidation and pending state follow this
 * binding's.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityGroupDeviceSettingBindingImpl extends ActivityGroupDeviceSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots: slot 0 is the root, slot 11 the included title bar and slots 12
        // to 14 the hint views with ids. The constructor reads the other slots as the views the
        // binding writes to.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {11},
            new int[] { com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // The hint views are never written in executeBindings; they are mapped only so the
        // constructor can hand them to the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_name_hint, 12);
        sViewsWithIds.put(R.id.tv_room_manager_hint, 13);
        sViewsWithIds.put(R.id.tv_group_device_num_hint, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These text views have no ids but are kept because executeBindings writes the group name into
     * slot 2, the room name into slot 5 and the device count into slot 8.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills a 15-entry array by slot. The private
     * constructor then casts entries by position, so the slot numbers must agree with sIncludes
     * and sViewsWithIds.
     */
    public ActivityGroupDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included title binding at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the binding markers from views that have already been located.
        this.clGroupDeviceNum.setTag(null);
        this.clGroupName.setTag(null);
        this.clRoomManager.setTag(null);
        // Registers the included title binding so that its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.includeTitle);
        this.ivArrow1.setTag(null);
        this.ivArrow2.setTag(null);
        this.ivArrow3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDeleteGroup.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every view.
        invalidateAll();
    }

    /**
     * Setting only bit 0x10 still refreshes every view, because every view-writing block in
     * executeBindings uses a mask containing 0x10. For example, 0x10 & 0x12 is 0x10, which is
     * non-zero. The title binding is invalidated too, so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included title still has work. The lock
     * keeps the flag read consistent with setters running on other threads.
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
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An object of the wrong type makes the cast throw
     * ClassCastException. Unknown ids return false so the caller can tell nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomBean == variableId) {
            setRoomBean((com.calverex.smart.home.sdk.bean.RoomBean) variable);
        }
        else if (BR.groupBean == variableId) {
            setGroupBean((com.calverex.smart.sdk.bean.GroupBean) variable);
        }
        else if (BR.homeBean == variableId) {
            setHomeBean((com.calverex.smart.home.sdk.bean.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its bean and sets its own bit (room 0x2, group 0x4, home 0x8). It then
     * notifies observers of the property and schedules a rebind. Null is accepted: it clears the
     * related text or falls back to role 0.
     */
    @Override
    public void setRoomBean(@Nullable com.calverex.smart.home.sdk.bean.RoomBean RoomBean) {
        this.mRoomBean = RoomBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomBean);
        super.requestRebind();
    }
    @Override
    public void setGroupBean(@Nullable com.calverex.smart.sdk.bean.GroupBean GroupBean) {
        this.mGroupBean = GroupBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupBean);
        super.requestRebind();
    }
    @Override
    public void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is observed; a change reported for any other index is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids return
     * false. The title's views themselves are refreshed by executeBindingsOn at the end of every
     * pass.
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

    /**
     * Copies and clears the flags under the lock, so setters called during the pass set fresh bits
     * for the next one. Each dirty bean is then read once, and only the views its mask covers are
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomBeanName = null;
        com.calverex.smart.home.sdk.bean.RoomBean roomBean = mRoomBean;
        int homeBeanRole = 0;
        java.lang.String groupBeanDeviceNumToString = null;
        int clGroupDeviceNumJavaLangObjectNullVGONE = 0;
        int groupBeanDeviceNum = 0;
        int clGroupDeviceNumJavaLangObjectNullVGONE1 = 0;
        int ivArrow1JavaLangObjectNullViewVISIBLEIvArrow2JavaLangObjectNullViewINVISIBLE = 0;
        java.lang.String groupBeanName = null;
        com.calverex.smart.sdk.bean.GroupBean groupBean = mGroupBean;
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;
        boolean homeBeanRoleEq0 = false;
        boolean homeBeanRoleEq0ClGroupNameIsEnabledClRoomManagerIsEnabled = false;

        // Room block: a null roomBean leaves the name null, which clears the room text.
        if ((dirtyFlags & 0x12L) != 0) {

                if (roomBean != null) {
                    // read roomBean.name
                    roomBeanName = roomBean.getName();
                }
        }
        // Group block: a null groupBean gives a null name and a count of 0, shown as "0". A count
        // of 12 would be shown as "12".
        if ((dirtyFlags & 0x14L) != 0) {

                if (groupBean != null) {
                    // read groupBean.deviceNum
                    groupBeanDeviceNum = groupBean.getDeviceNum();
                    // read groupBean.name
                    groupBeanName = groupBean.getName();
                }

                // read (groupBean.deviceNum) + ("")
                groupBeanDeviceNumToString = (groupBeanDeviceNum) + ("");
        }
        // Home block: a null homeBean leaves the role at 0, so it is handled like role 0. Role 0
        // hides the device-count row, the third arrow and the delete text (GONE). It makes the
        // first two arrows INVISIBLE, which keeps their space, and disables the name and room
        // rows. Any other role, such as 1, shows and enables them all.
        if ((dirtyFlags & 0x18L) != 0) {

                if (homeBean != null) {
                    // read homeBean.role
                    homeBeanRole = homeBean.getRole();
                }

                // read homeBean.role == 0
                homeBeanRoleEq0 = (homeBeanRole == 0);
                // read !(homeBean.role == 0)
                homeBeanRoleEq0ClGroupNameIsEnabledClRoomManagerIsEnabled = !homeBeanRoleEq0;
            if((dirtyFlags & 0x18L) != 0) {
                if(homeBeanRoleEq0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read homeBean.role == 0 ? View.GONE : View.VISIBLE
                clGroupDeviceNumJavaLangObjectNullVGONE = ((homeBeanRoleEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read homeBean.role == 0 ? View.GONE : View.VISIBLE
                clGroupDeviceNumJavaLangObjectNullVGONE1 = ((homeBeanRoleEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read homeBean.role == 0 ? View.INVISIBLE : View.VISIBLE
                ivArrow1JavaLangObjectNullViewVISIBLEIvArrow2JavaLangObjectNullViewINVISIBLE = ((homeBeanRoleEq0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.clGroupDeviceNum.setVisibility(clGroupDeviceNumJavaLangObjectNullVGONE);
            this.clGroupName.setEnabled(homeBeanRoleEq0ClGroupNameIsEnabledClRoomManagerIsEnabled);
            this.clRoomManager.setEnabled(homeBeanRoleEq0ClGroupNameIsEnabledClRoomManagerIsEnabled);
            this.ivArrow1.setVisibility(ivArrow1JavaLangObjectNullViewVISIBLEIvArrow2JavaLangObjectNullViewINVISIBLE);
            this.ivArrow2.setVisibility(ivArrow1JavaLangObjectNullViewVISIBLEIvArrow2JavaLangObjectNullViewINVISIBLE);
            this.ivArrow3.setVisibility(clGroupDeviceNumJavaLangObjectNullVGONE1);
            this.tvDeleteGroup.setVisibility(clGroupDeviceNumJavaLangObjectNullVGONE1);
        }
        // The title values come from fixed resources, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.detail));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, groupBeanDeviceNumToString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, roomBeanName);
        }
        // Runs the included title's pending bindings after its values were set above, so they
        // apply in this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): roomBean
        flag 2 (0x4L): groupBean
        flag 3 (0x8L): homeBean
        flag 4 (0x10L): null
        flag 5 (0x20L): homeBean.role == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): homeBean.role == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): homeBean.role == 0 ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): homeBean.role == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
