package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.fragment_open_door, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags.
 */
public class FragmentOpenDoorBindingImpl extends FragmentOpenDoorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bluetooth_open, 1);
        sViewsWithIds.put(R.id.iv_bluetooth_open_anim, 2);
        sViewsWithIds.put(R.id.ll_open_nearby_door, 3);
        sViewsWithIds.put(R.id.ll_person_access_pwd, 4);
        sViewsWithIds.put(R.id.ll_re_generat_pwd, 5);
        sViewsWithIds.put(R.id.rv_open_door, 6);
        sViewsWithIds.put(R.id.srl_open_door, 7);
        sViewsWithIds.put(R.id.tv_access_pwd, 8);
        sViewsWithIds.put(R.id.tv_access_pwd_hint1, 9);
        sViewsWithIds.put(R.id.tv_access_pwd_hint2, 10);
        sViewsWithIds.put(R.id.tv_access_pwd_hint3, 11);
        sViewsWithIds.put(R.id.tv_access_pwd_hint4, 12);
        sViewsWithIds.put(R.id.tv_bluetooth_open, 13);
        sViewsWithIds.put(R.id.tv_valid_time, 14);
        sViewsWithIds.put(R.id.tv_valid_time_hint, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentOpenDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.doorList == variableId) {
            setDoorList((java.util.List) variable);
        }
        else if (BR.openDoorType == variableId) {
            setOpenDoorType((int) variable);
        }
        else if (BR.openNearbyDoor == variableId) {
            setOpenNearbyDoor((java.lang.Boolean) variable);
        }
        else if (BR.personAccessPwd == variableId) {
            setPersonAccessPwd((com.smart.sdk.iowner.entity.AccessPasswordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoorList(@Nullable java.util.List DoorList) {
        this.mDoorList = DoorList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doorList);
        super.requestRebind();
    }

    public void setOpenDoorType(int OpenDoorType) {
        this.mOpenDoorType = OpenDoorType;
    }

    public void setOpenNearbyDoor(@Nullable java.lang.Boolean OpenNearbyDoor) {
        this.mOpenNearbyDoor = OpenNearbyDoor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openNearbyDoor);
        super.requestRebind();
    }

    public void setPersonAccessPwd(@Nullable com.smart.sdk.iowner.entity.AccessPasswordDTO PersonAccessPwd) {
        this.mPersonAccessPwd = PersonAccessPwd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personAccessPwd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
