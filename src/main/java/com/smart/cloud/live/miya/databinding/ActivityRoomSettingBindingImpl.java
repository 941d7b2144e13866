/*
 * Binds the room setting screen to a RoomBean, whose name fills tvRoomName, and a HomeBean, whose
 * role and device or group lists decide which controls are enabled or shown. Setters and child
 * callbacks set bits in mDirtyFlags under a lock and then request a rebind. executeBindings takes
 * and clears the bits, recomputes only the values those bits cover and pushes them to the views.
 * Bit 0x4 tracks the room, 0x8 the home and 0x10 a full invalidation, while 0x1 and 0x2 track the
 * title bar and hint included bindings.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityRoomSettingBindingImpl extends ActivityRoomSettingBinding {

    /**
     * The root includes the title bar and the no-data hint layouts at slots 6 and 7 of a 13-slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {6, 7},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding,
                com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // These five views are located by id and fill slots 8 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.tv_room_name_hint, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.tv_select_device_hint, 11);
        sViewsWithIds.put(R.id.view3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the two included bindings, observed as local fields 0 and 1. The slot for
        // each argument must match sIncludes, sViewsWithIds and the layout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[7]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.clRoomName.setTag(null);
        this.ivRoomName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRoomDevice.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvSaveRoom.setTag(null);
        setContainedBinding(this.includeHint);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Called last so the first pass sees every field assigned and all values dirty.
        invalidateAll();
    }

    /**
     * Setting 0x10 alone replaces the all-ones start value. Because 0x10 lies inside both the 0x14
     * and 0x18 masks, a full invalidation recomputes the room and home values as well as the
     * constant title, icon and hint.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        includeHint.invalidateAll();
        requestRebind();
    }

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
        if (includeHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two ids are accepted; any other returns false, so the caller knows the variable is not
        // in this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.roomBean == variableId) {
            setRoomBean((com.calverex.smart.home.sdk.bean.RoomBean) variable);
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
     * Each setter stores its field before setting its bit (0x4 for room, 0x8 for home) and
     * requesting the rebind, so the pending pass reads the new object. Null is allowed.
     */
    public void setRoomBean(@Nullable com.calverex.smart.home.sdk.bean.RoomBean RoomBean) {
        this.mRoomBean = RoomBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roomBean);
        super.requestRebind();
    }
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
        // Both included bindings follow the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHint((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) of an included binding is recorded, as 0x1 for the
        // title and 0x2 for the hint; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHint(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding IncludeHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock leaves any change made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // roomBean
        com.calverex.smart.home.sdk.bean.RoomBean roomBean = mRoomBean;
        // homeBean
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;
        // homeBean != null ? homeBean.getDeviceList() : null
        java.util.List<com.calverex.smart.sdk.bean.DeviceBean> homeBeanDeviceList = null;
        // homeBean != null ? homeBean.groupList : null
        java.util.List<com.calverex.smart.sdk.bean.GroupBean> homeBeanGroupList = null;
        // homeBean.groupList != null ? homeBean.groupList.size() : 0
        int homeBeanGroupListSize = 0;
        // homeBean.getRole() == 0
        boolean homeBeanRole0 = false;
        // roomBean != null ? roomBean.getName() : null
        java.lang.String roomBeanName = null;
        // homeBean.groupList.size() > 0
        boolean homeBeanGroupListSizeGt0 = false;
        // homeBean != null ? homeBean.getRole() : 0
        int homeBeanRole = 0;
        // homeBean.getDeviceList().size() > 0 || homeBean.groupList.size() > 0
        boolean homeBeanDeviceListSizeGt0GroupListSizeGt0 = false;
        // homeBean.getDeviceList().size() > 0
        boolean homeBeanDeviceListSizeGt0 = false;
        // homeBean.getDeviceList() != null ? homeBean.getDeviceList().size() : 0
        int homeBeanDeviceListSize = 0;
        // homeBean.getDeviceList().size() > 0 || homeBean.groupList.size() > 0 ? 0 : 8
        int rvRoomDeviceAndroidVisibilityInt8Int0 = 0;
        // homeBean.getRole() == 0 ? false : true
        boolean clRoomNameEnabled = false;
        // homeBean.getDeviceList().size() > 0 || homeBean.groupList.size() > 0 ? 8 : 0
        int includeHintAndroidVisibilityInt8Int0 = 0;
        // homeBean.getRole() == 0 ? 8 : 0
        int ivRoomNameAndroidVisibilityInt8Int0 = 0;

        // Runs for a room change (0x4) or a full invalidation (0x10); a null RoomBean leaves the
        // name null.
        if ((dirtyFlags & 0x14L) != 0) {
                    if (roomBean != null) {
                        // read roomBean.getName()
                        roomBeanName = roomBean.getName();
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null HomeBean leaves the device list null and the role 0, so it is treated
                // like role 0 with no devices.
                if (homeBean != null) {
                    // read homeBean.getDeviceList()
                    homeBeanDeviceList = homeBean.getDeviceList();
                    // read homeBean.getRole()
                    homeBeanRole = homeBean.getRole();
                }


                if (homeBeanDeviceList != null) {
                    // read homeBean.getDeviceList().size()
                    homeBeanDeviceListSize = homeBeanDeviceList.size();
                }


                // read homeBean.getRole() == 0
                homeBeanRole0 = (homeBeanRole) == (0);
            // These local bits record which side of each test was taken; they are not written back
            // to mDirtyFlags.
            if((dirtyFlags & 0x18L) != 0) {
                if(homeBeanRole0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read homeBean.getDeviceList().size() > 0
                homeBeanDeviceListSizeGt0 = (homeBeanDeviceListSize) > (0);
                // read homeBean.getRole() == 0 ? false : true
                clRoomNameEnabled = !homeBeanRole0;
                // read homeBean.getRole() == 0 ? 8 : 0
                ivRoomNameAndroidVisibilityInt8Int0 = ((homeBeanRole0) ? (8) : (0));
            // the group list is only read when the device list is empty
            if((dirtyFlags & 0x18L) != 0) {
                if(homeBeanDeviceListSizeGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x20 exists only in the local copy. When it is clear, homeBeanGroupListSizeGt0 stays
        // false, which cannot change the OR below because the device test was already true.
        if ((dirtyFlags & 0x20L) != 0) {
                if (homeBean != null) {
                    // read homeBean.groupList
                    homeBeanGroupList = homeBean.getGroupList();
                }


                // A null group list counts as size 0.
                if (homeBeanGroupList != null) {
                    // read homeBean.groupList.size()
                    homeBeanGroupListSize = homeBeanGroupList.size();
                }


                // read homeBean.groupList.size() > 0
                homeBeanGroupListSizeGt0 = (homeBeanGroupListSize) > (0);
        }
        // Example: role 1 with 0 devices and 1 group gives true, so the recycler and tvSaveRoom
        // get 0 (View.VISIBLE) and the hint gets 8 (View.GONE). 0 devices and 0 groups, or a null
        // HomeBean, give the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
                // read homeBean.getDeviceList().size() > 0 || homeBean.groupList.size() > 0
                homeBeanDeviceListSizeGt0GroupListSizeGt0 = (homeBeanDeviceListSizeGt0) || (homeBeanGroupListSizeGt0);
            if((dirtyFlags & 0x18L) != 0) {
                if(homeBeanDeviceListSizeGt0GroupListSizeGt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read homeBean.getDeviceList().size() > 0 || homeBean.groupList.size() > 0 ? 8 : 0
                includeHintAndroidVisibilityInt8Int0 = ((homeBeanDeviceListSizeGt0GroupListSizeGt0) ? (8) : (0));
                // read homeBean.getDeviceList().size() > 0 || homeBean.groupList.size() > 0 ? 0 : 8
                rvRoomDeviceAndroidVisibilityInt8Int0 = ((homeBeanDeviceListSizeGt0GroupListSizeGt0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Role 0, which includes a null HomeBean, disables clRoomName and hides ivRoomName
            // with 8. Any other role enables clRoomName and shows the icon with 0.
            this.clRoomName.setEnabled(clRoomNameEnabled);
            this.includeHint.getRoot().setVisibility(includeHintAndroidVisibilityInt8Int0);
            this.ivRoomName.setVisibility(ivRoomNameAndroidVisibilityInt8Int0);
            this.rvRoomDevice.setVisibility(rvRoomDeviceAndroidVisibilityInt8Int0);
            // tvSaveRoom shares the recycler's visibility, so it is hidden whenever there are no
            // devices or groups.
            this.tvSaveRoom.setVisibility(rvRoomDeviceAndroidVisibilityInt8Int0);
        }
        // The constant hint text, transparent title bar, back icon and title come from resources
        // only, so they are set just after a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.includeHint.setHint(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.device_is_empty));
            this.includeTitle.setBgColor(getColorFromResource(getRoot(), R.color.transparent));
            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.modifyArea));
        }
        // Runs for a room change or a full invalidation; the text adapter receives the name, which
        // may be null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomBeanName);
        }
        // Children run on every pass, so the values set on them above reach their views.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
