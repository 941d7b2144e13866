/*
 * Binds the family settings screen to a HomeBean: each view is found by a fixed slot index in the
 * array built by mapBindings, and the bean's fields become texts, enabled states and visibilities.
 * Pending work is kept as bits in mDirtyFlags: 0x1 for a whole change of the title bar, 0x2 for a
 * new homeBean, and 0x4 for a full invalidate. setHomeBean and invalidateAll raise bits and
 * request a rebind; executeBindings takes and clears the bits under the object's lock, then writes
 * only the views whose inputs are dirty. The role value drives most of the output: 0 disables and
 * hides the editing entries, and 2 selects the delete-family label.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public class ActivityFamilySettingBindingImpl extends ActivityFamilySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 25 view slots. The title bar layout is included inside the root view (slot 0),
        // and its binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {12},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps the ids of views that have no binding expression to slots 13 to 24, so mapBindings
        // can put them in the array; the views with expressions, in slots 1 to 11, are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_family_name_hint, 13);
        sViewsWithIds.put(R.id.view_divider, 14);
        sViewsWithIds.put(R.id.tv_bind_room_hint, 15);
        sViewsWithIds.put(R.id.tv_bind_room, 16);
        sViewsWithIds.put(R.id.view_divider5, 17);
        sViewsWithIds.put(R.id.tv_room_manage_hint, 18);
        sViewsWithIds.put(R.id.view_divider2, 19);
        sViewsWithIds.put(R.id.ll_device_number, 20);
        sViewsWithIds.put(R.id.iv_arrow3, 21);
        sViewsWithIds.put(R.id.ll_add_member, 22);
        sViewsWithIds.put(R.id.iv_arrow4, 23);
        sViewsWithIds.put(R.id.rv_member, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 shows the family name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 7 shows the room count text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 9 shows the device count text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 25 slots, filled from tagged views,
     * sIncludes and sViewsWithIds.
     */
    public ActivityFamilySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFamilySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single case 0 in onFieldChange. Each index must match the slot given
        // by the tag and id tables, and the order must match the superclass constructor; a
        // mismatch on either side puts a view in the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnFamilySetting.setTag(null);
        this.clBindRoom.setTag(null);
        this.clFamilyName.setTag(null);
        this.clRoomManager.setTag(null);
        // Links the title bar binding to this one as its container, so the title bar's rebind
        // requests go through this binding.
        setContainedBinding(this.includeTitle);
        this.ivArrow1.setTag(null);
        this.ivArrow2.setTag(null);
        this.ivArrow5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddMember.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 rather than adding to them. That bit also passes the 0x6 mask in
     * executeBindings, so a full invalidate recomputes both the bean outputs and the constant
     * title bar values, and the included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if any dirty bit is set here or in the title bar. The lock guards the
     * flag word against writes from other threads.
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
     * Returns false for any id other than BR.homeBean, which tells a caller of the generic setter
     * that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeBean == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setHomeBean((com.calverex.smart.home.sdk.bean.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, raises bit 0x2 and notifies observers of BR.homeBean, then asks for a
     * rebind. The bean's fields are read only when executeBindings runs, so changes made to the
     * bean after that pass do not show until the next setHomeBean or invalidateAll.
     */
    public void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the title bar so both bindings follow it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the title bar, the only observed field; any other id is ignored.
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
     * Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
     * false and sets nothing here.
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
     * Copies the flags and zeroes them under the lock, so a change made while this method runs
     * sets bits again and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one bean even if setHomeBean runs on
        // another thread meanwhile.
        HomeBean homeBean = this.mHomeBean;
        List<DeviceBean> homeBeanDeviceList = null;
        List<RoomBean> homeBeanRooms = null;
        String homeBeanName = null;
        int homeBeanRole = 0;
        int deviceCount = 0;
        int roomCount = 0;
        boolean homeBeanRoleEquals2 = false;
        boolean homeBeanRoleEquals0 = false;
        boolean homeBeanRoleNotEquals0 = false;
        int arrowVisibility = 0;
        int addMemberVisibility = 0;
        String settingButtonText = null;
        String deviceNumberText = null;
        String roomNumberText = null;

        // The 0x6 mask covers bit 0x2 (a new homeBean) and bit 0x4 (a full invalidate), so the
        // bean values are computed in either case.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean, every read keeps its default: role 0, no lists and a null
                // name, so the screen shows the role 0 state with counts of 0.
                if (homeBean != null) {
                    // read homeBean.deviceList
                    homeBeanDeviceList = homeBean.getDeviceList();
                    // read homeBean.name
                    homeBeanName = homeBean.getName();
                    // read homeBean.role
                    homeBeanRole = homeBean.getRole();
                    // read homeBean.rooms
                    homeBeanRooms = homeBean.getRooms();
                }

                // A null device list counts as 0 items.
                if (homeBeanDeviceList != null) {
                    // read homeBean.deviceList.size()
                    deviceCount = homeBeanDeviceList.size();
                }
                // read homeBean.role == 2
                homeBeanRoleEquals2 = homeBeanRole == 2;
                // read homeBean.role == 0
                homeBeanRoleEquals0 = homeBeanRole == 0;
                // read !(homeBean.role == 0)
                homeBeanRoleNotEquals0 = !homeBeanRoleEquals0;
            if((dirtyFlags & 0x6L) != 0) {
                if(homeBeanRoleEquals2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(homeBeanRoleEquals0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // The count is joined before the string resource; for example, 3 rooms gives "3"
                // followed by the room_number text.
                if (homeBeanRooms != null) {
                    // read homeBean.rooms.size()
                    roomCount = homeBeanRooms.size();
                }
            // read (homeBean.deviceList.size()) + (@string/device_number)
            deviceNumberText = deviceCount + mboundView9.getResources().getString(R.string.device_number);
            // role 2 deletes the family, any other role leaves it
            settingButtonText = btnFamilySetting.getResources().getString(homeBeanRoleEquals2 ? R.string.deleteFamily : R.string.leave_family);
            // role 0 hides the edit arrows and the add member entry
            arrowVisibility = homeBeanRoleEquals0 ? View.INVISIBLE : View.VISIBLE;
            // For example, role 0 makes the arrows INVISIBLE, so they keep their space and the
            // rows do not shift, while the add member text is GONE and takes no space. Role 1 or 2
            // shows both.
            addMemberVisibility = homeBeanRoleEquals0 ? View.GONE : View.VISIBLE;
            // read (homeBean.rooms.size()) + (@string/room_number)
            roomNumberText = roomCount + mboundView7.getResources().getString(R.string.room_number);
        }
        // This write uses the same mask as the computation above; outside it, the locals still
        // hold their defaults and must not reach the views.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.btnFamilySetting, settingButtonText);
            // A disabled row stays visible, but a disabled view does not pass clicks to its
            // listener. Only role 0 disables the rows.
            this.clBindRoom.setEnabled(homeBeanRoleNotEquals0);
            this.clFamilyName.setEnabled(homeBeanRoleNotEquals0);
            this.clRoomManager.setEnabled(homeBeanRoleNotEquals0);
            this.ivArrow1.setVisibility(arrowVisibility);
            this.ivArrow2.setVisibility(arrowVisibility);
            this.ivArrow5.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, homeBeanName);
            TextViewBindingAdapter.setText(this.mboundView7, roomNumberText);
            TextViewBindingAdapter.setText(this.mboundView9, deviceNumberText);
            this.tvAddMember.setVisibility(addMemberVisibility);
        }
        // The title bar icon and title are constants, so they are set only on a full invalidate,
        // which includes the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.hsh_family_setting));
        }
        // Runs the title bar's pending bindings in this same pass, after its variables were set
        // above, so the new title shows without waiting for a separate rebind.
        executeBindingsOn(includeTitle);
    }
}
