/*
 * Binds a room row to one room bean: the room name, a device count followed by a suffix string,
 * and the visibility of tvDelete, which follows the bean's admin flag. The setter stores the bean,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2, and executeBindings reads
 * the bean only when either bit is present, then writes all three views in one batch. The root
 * view is a swipe menu layout, and two views, cl_main and image1, are mapped by id instead of by
 * binding tag.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemRoomManageBindingImpl extends ItemRoomManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-mapped views go to slots 4 and 5, after the four tagged views in slots 0 to
        // 3.
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.image1, 5);
    }

    public ItemRoomManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 from the tags and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoomManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root swipe menu layout; slots 4 and 5 come from the id map and are cast to
        // a ConstraintLayout and an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the four tagged views get their tags cleared; the id-mapped views are left alone.
        this.esmlMain.setTag(null);
        this.tvDelete.setTag(null);
        this.tvRoomDeviceNum.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to read the bean even if it was never set.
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
        // Accepts only the room bean id; any other id returns false and changes nothing.
        if (BR.roomBean == variableId) {
            setRoomBean((com.smart.cloud.live.room.bean.RoomManagerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomBean(@Nullable com.smart.cloud.live.room.bean.RoomManagerBean RoomBean) {
        this.mRoomBean = RoomBean;
        synchronized(this) {
            // Sets the bean-changed bit; the pass reads whatever mRoomBean holds when it runs, so
            // two quick sets produce one refresh with the later bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass schedules a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roomBeanAdminVisibility = 0;
        boolean roomBeanAdmin = false;
        int roomBeanRoomDeviceNum = 0;
        java.lang.String roomBeanRoomDeviceNumText = null;
        com.smart.cloud.live.room.bean.RoomManagerBean roomBean = mRoomBean;
        java.lang.String roomBeanRoomName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null bean the count stays 0, admin stays false and the name stays null.
                if (roomBean != null) {
                    // read roomBean.roomDeviceNum
                    roomBeanRoomDeviceNum = roomBean.getRoomDeviceNum();
                    // read roomBean.admin
                    roomBeanAdmin = roomBean.isAdmin();
                    // read roomBean.roomName
                    roomBeanRoomName = roomBean.getRoomName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomBeanAdmin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (roomBean.roomDeviceNum) + tv_room_device_num.getResources().getString(R.string.a_device)
                roomBeanRoomDeviceNumText = roomBeanRoomDeviceNum + tvRoomDeviceNum.getResources().getString(R.string.a_device);

                // read (roomBean.admin) ? (View.VISIBLE) : (View.GONE)
                roomBeanAdminVisibility = ((roomBeanAdmin) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 and 8 are View.VISIBLE and View.GONE, so for a non-admin room or a null bean
            // tvDelete is hidden and takes no layout space.
            this.tvDelete.setVisibility(roomBeanAdminVisibility);
            // The int is concatenated with the a_device string: a count of 3 shows "3" followed by
            // that string, and a null bean shows "0" followed by it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomDeviceNum, roomBeanRoomDeviceNumText);
            // A null room name leaves the name view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomBeanRoomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBean
        flag 1 (0x2L): null
        flag 2 (0x4L): roomBean.admin ? 0 : 8 == false
        flag 3 (0x8L): roomBean.admin ? 0 : 8 == true
    flag mapping end*/
}
