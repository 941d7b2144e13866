/*
 * Binds the device settings screen to up to three beans: a room, a device and a home. Each setter
 * stores its bean, raises a bit in mDirtyFlags and asks for a rebind. executeBindings later copies
 * and clears those bits under the instance lock, then updates only the groups of views whose bits
 * are set. The home's role decides which rows are enabled or shown and which hint text appears;
 * the device's category and ZigBee flag decide which rows show; the room name fills one text view.
 * The included title bar is a child binding, and this binding passes on to it invalidation, the
 * lifecycle owner and checks for pending work.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 30-slot array: the root and tagged views take slots 0 to 12, the
        // included title bar takes slot 13, and views found by id take slots 14 to 29.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {13},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Views that carry only an id, with no binding expression, are found by id and stored at
        // these fixed slots, so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_name_hint, 14);
        sViewsWithIds.put(R.id.tv_room_manager_hint, 15);
        sViewsWithIds.put(R.id.tv_device_network_hint, 16);
        sViewsWithIds.put(R.id.iv_device_network, 17);
        sViewsWithIds.put(R.id.tv_device_share_hint, 18);
        sViewsWithIds.put(R.id.iv_arrow3, 19);
        sViewsWithIds.put(R.id.cl_create_group, 20);
        sViewsWithIds.put(R.id.tv_create_group_hint, 21);
        sViewsWithIds.put(R.id.iv_arrow4, 22);
        sViewsWithIds.put(R.id.cl_multi_control, 23);
        sViewsWithIds.put(R.id.tv_multi_control_hint, 24);
        sViewsWithIds.put(R.id.iv_arrow5, 25);
        sViewsWithIds.put(R.id.tv_height_setting, 26);
        sViewsWithIds.put(R.id.iv_arrow6, 27);
        sViewsWithIds.put(R.id.cl_system_setting, 28);
        sViewsWithIds.put(R.id.tv_system_setting, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated hierarchy once and collects every view, plus the included
     * binding, into the array that the private constructor reads.
     */
    public ActivityDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the local field count: the only observed field is the included
     * title binding, watched as local field id 0 in onFieldChange. Each cast must agree with the
     * slot set in the static tables, or the constructor throws a ClassCastException.
     */
    private ActivityDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            );
        // Views that were located by their layout tag have that tag cleared here; views found only
        // by id are left alone.
        this.clDeviceName.setTag(null);
        this.clDeviceNetwork.setTag(null);
        this.clDeviceShare.setTag(null);
        this.clHeightSetting.setTag(null);
        this.clRoomManager.setTag(null);
        // Registers the title bar as a child, so its changes reach onFieldChange and its bindings
        // run together with this one.
        setContainedBinding(this.includeTitle);
        this.ivArrow1.setTag(null);
        this.ivArrow2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDeleteDevice.setTag(null);
        this.tvHeightSettingHint.setTag(null);
        this.tvSystemSettingHint.setTag(null);
        // Links the root view back to this binding, so a lookup that starts from the view finds
        // it.
        setRootTag(root);
        // The field initializer has already run by this point, so invalidateAll replaces the
        // all-ones value with just 0x10, and every section mask in executeBindings includes that
        // bit.
        invalidateAll();
    }

    /**
     * Bit 0x10 means rebind everything. It is part of the 0x12, 0x14 and 0x18 masks and is the
     * only bit that sets up the title bar, so this single bit refreshes every view. The child is
     * invalidated too before the rebind is scheduled.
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
     * Pending work exists when any local bit is set or the title bar still has work of its own;
     * the lock is released before the child is asked.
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
     * Dispatches the value by its BR id. It returns false for ids this layout does not declare, so
     * a caller can detect a mismatch. A value of the wrong type for a known id fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomBean == variableId) {
            setRoomBean((com.calverex.smart.home.sdk.bean.RoomBean) variable);
        }
        else if (BR.deviceBean == variableId) {
            setDeviceBean((com.calverex.smart.sdk.bean.DeviceBean) variable);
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
     * All three setters follow the same order: store the bean, set its bit under the lock (room
     * 0x2, device 0x4, home 0x8), notify observers of the property, then schedule a rebind.
     * Storing the bean before setting the bit means the pass that runs next reads the new bean. A
     * null bean is accepted and binds to the defaults described in executeBindings.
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
    public void setDeviceBean(@Nullable com.calverex.smart.sdk.bean.DeviceBean DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceBean);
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

    /**
     * The title bar has to observe the same lifecycle, so the owner is passed down to it after the
     * base class has taken it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the title binding, is the only observed field; any other id returns false.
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
     * Only a change reported as BR._all, meaning the whole child changed, sets bit 0x1 and returns
     * true; changes to single properties of the child are ignored.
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
     * Runs on the rebind that a setter or invalidateAll requested. Each section runs when its mask
     * overlaps the copied flags: 0x12 for the room, 0x14 for the device and 0x18 for the home, and
     * each of them also runs on the full-refresh bit 0x10.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter called during this pass
        // sets fresh bits and gets a later rebind of its own, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.smart.home.sdk.bean.RoomBean roomBean = mRoomBean;
        java.lang.String roomBeanName = null;
        com.calverex.smart.sdk.bean.DeviceBean deviceBean = mDeviceBean;
        java.lang.String deviceBeanDeviceCategory = null;
        java.lang.String deviceBeanName = null;
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;
        java.lang.String tvSystemSettingHintAndroidStringSystemSettingHintAndroidStringSystemSetting2 = null;
        boolean homeBeanRoleInt0 = false;
        boolean booleanDeviceBeanIsZigBeeWifi = false;
        int homeBeanRole = 0;
        int clHeightSettingAndroidVisibilityVISIBLEClHeightSettingAndroidVisibilityGONE = 0;
        boolean DeviceBeanDeviceCategoryContainsWg = false;
        int clDeviceNetworkAndroidVisibilityVISIBLEClDeviceNetworkAndroidVisibilityGONE = 0;
        int clDeviceShareAndroidVisibilityGONEClDeviceShareAndroidVisibilityVISIBLE = 0;
        int ivArrow1AndroidVisibilityVISIBLEIvArrow1AndroidVisibilityINVISIBLE = 0;

        // With a null room the name stays null, so the room text view is cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                if (roomBean != null) {
                    // read roomBean.name
                    roomBeanName = roomBean.getName();
                }
        }
        // With a null device, the name and category stay null and the ZigBee flag stays false, so
        // the network row and the height row are both GONE. If the ZigBee flag is true, the height
        // row and its hint become VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                if (deviceBean != null) {
                    // read deviceBean.deviceCategory
                    deviceBeanDeviceCategory = deviceBean.getDeviceCategory();
                    // read deviceBean.name
                    deviceBeanName = deviceBean.getName();
                    // read deviceBean.isZigBeeWifi()
                    booleanDeviceBeanIsZigBeeWifi = deviceBean.isZigBeeWifi();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanDeviceBeanIsZigBeeWifi) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The category check is a substring test. For example, a category of "xwgx" shows the
            // network row, while a null category or "abc" leaves it GONE.
            if((dirtyFlags & 0x14L) != 0) {
                    // read deviceBean.deviceCategory.contains("wg")
            if (deviceBeanDeviceCategory != null) {
                DeviceBeanDeviceCategoryContainsWg = deviceBeanDeviceCategory.contains("wg");
            }
                if((dirtyFlags & 0x14L) != 0) {
                    if(DeviceBeanDeviceCategoryContainsWg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


                // read deviceBean.isZigBeeWifi()?View.VISIBLE:View.GONE
            clHeightSettingAndroidVisibilityVISIBLEClHeightSettingAndroidVisibilityGONE = ((booleanDeviceBeanIsZigBeeWifi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read deviceBean.deviceCategory.contains("wg")?View.VISIBLE:View.GONE
            clDeviceNetworkAndroidVisibilityVISIBLEClDeviceNetworkAndroidVisibilityGONE = ((DeviceBeanDeviceCategoryContainsWg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Role 0, which a null home also produces, disables the name and room rows, hides the
        // share row and the delete text (GONE), makes both arrows INVISIBLE and picks
        // system_setting_hint. Any other role, for example 1, enables and shows all of these and
        // picks system_setting_hint2.
        if ((dirtyFlags & 0x18L) != 0) {



                if (homeBean != null) {
                    // read homeBean.role
                    homeBeanRole = homeBean.getRole();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(homeBeanRole == (0)) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read !homeBean.role.equals(0)
                homeBeanRoleInt0 = !(homeBeanRole == (0));
            if((dirtyFlags & 0x18L) != 0) {
                if(homeBeanRoleInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !homeBean.role.equals(0)?View.VISIBLE:View.GONE
                clDeviceShareAndroidVisibilityGONEClDeviceShareAndroidVisibilityVISIBLE = ((homeBeanRoleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !homeBean.role.equals(0)?View.VISIBLE:View.INVISIBLE
                ivArrow1AndroidVisibilityVISIBLEIvArrow1AndroidVisibilityINVISIBLE = ((homeBeanRoleInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read tvSystemSettingHint.getResources().getString(!homeBean.role.equals(0)?R.string.system_setting_hint2:R.string.system_setting_hint)
                tvSystemSettingHintAndroidStringSystemSettingHintAndroidStringSystemSetting2 = tvSystemSettingHint.getResources().getString(((homeBeanRoleInt0) ? (R.string.system_setting_hint2) : (R.string.system_setting_hint)));
        }
        // ivArrow1 and ivArrow2 share one visibility value, and clDeviceShare and tvDeleteDevice
        // share another. INVISIBLE keeps the arrows' space in the layout, whereas GONE removes the
        // share row and the delete text from it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.clDeviceName.setEnabled(homeBeanRoleInt0);
            this.clDeviceShare.setVisibility(clDeviceShareAndroidVisibilityGONEClDeviceShareAndroidVisibilityVISIBLE);
            this.clRoomManager.setEnabled(homeBeanRoleInt0);
            this.ivArrow1.setVisibility(ivArrow1AndroidVisibilityVISIBLEIvArrow1AndroidVisibilityINVISIBLE);
            this.ivArrow2.setVisibility(ivArrow1AndroidVisibilityVISIBLEIvArrow1AndroidVisibilityINVISIBLE);
            this.tvDeleteDevice.setVisibility(clDeviceShareAndroidVisibilityGONEClDeviceShareAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemSettingHint, tvSystemSettingHintAndroidStringSystemSettingHintAndroidStringSystemSetting2);
        }
        // The height hint always has the same visibility as the height row; the device name is
        // written to the text view at slot 2.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clDeviceNetwork.setVisibility(clDeviceNetworkAndroidVisibilityVISIBLEClDeviceNetworkAndroidVisibilityGONE);
            this.clHeightSetting.setVisibility(clHeightSettingAndroidVisibilityVISIBLEClHeightSettingAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceBeanName);
            this.tvHeightSettingHint.setVisibility(clHeightSettingAndroidVisibilityVISIBLEClHeightSettingAndroidVisibilityGONE);
        }
        // The title bar's icon and text do not depend on any bean, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
                this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.detail));
        }
        // The room name goes to the text view at slot 5; a null name clears it.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, roomBeanName);
        }
        // The child's bindings run last, after its icon and title were assigned above, so they
        // appear in this same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
