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
 * Binding for R.layout.fragment_open_door, in the shape the data-binding compiler gives it: doorList
 * shows the list or the no-data text (mboundView16), openDoorType the Bluetooth tab's nearby-door
 * button and the password tab's personal password, openNearbyDoor the searching picture, and
 * personAccessPwd the personal password, whether it is valid on the doors, and its regenerate button.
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
    @NonNull
    private final android.widget.TextView mboundView16;

    private long mDirtyFlags = -1L;

    public FragmentOpenDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openDoorType);
        super.requestRebind();
    }

    public void setOpenNearbyDoor(@Nullable java.lang.Boolean OpenNearbyDoor) {
        this.mOpenNearbyDoor = OpenNearbyDoor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.openNearbyDoor);
        super.requestRebind();
    }

    public void setPersonAccessPwd(@Nullable com.smart.sdk.iowner.entity.AccessPasswordDTO PersonAccessPwd) {
        this.mPersonAccessPwd = PersonAccessPwd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List doorList = mDoorList;
        int openDoorType = mOpenDoorType;
        java.lang.Boolean openNearbyDoor = mOpenNearbyDoor;
        com.smart.sdk.iowner.entity.AccessPasswordDTO personAccessPwd = mPersonAccessPwd;
        boolean doorListEmpty = false;
        int doorListEmptyViewVISIBLEViewGONE = 0;
        int doorListEmptyViewGONEViewVISIBLE = 0;
        int openDoorTypeInt2ViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOpenNearbyDoor = false;
        int openNearbyDoorViewVISIBLEViewGONE = 0;
        int openNearbyDoorViewGONEViewVISIBLE = 0;
        int openDoorTypeInt3PersonAccessPwdJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String personAccessPwdPassWord = null;
        boolean personAccessPwdCanGeneratePassWord = false;
        int personAccessPwdCanGeneratePassWordViewVISIBLEViewGONE = 0;
        boolean personAccessPwdDownLoadSuccess = false;
        java.lang.String personAccessPwdDownLoadSuccessTvValidTimeValidTvValidTimeInvalid = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // read doorList == null || doorList.isEmpty()
                doorListEmpty = (doorList == null) || (doorList.isEmpty());
            if((dirtyFlags & 0x11L) != 0) {
                if(doorListEmpty) {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L;
                }
            }
                // read doorList == null || doorList.isEmpty() ? View.VISIBLE : View.GONE
                doorListEmptyViewVISIBLEViewGONE = ((doorListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read doorList == null || doorList.isEmpty() ? View.GONE : View.VISIBLE
                doorListEmptyViewGONEViewVISIBLE = ((doorListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(openDoorType == 2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read openDoorType == 2 ? View.VISIBLE : View.GONE
                openDoorTypeInt2ViewVISIBLEViewGONE = ((openDoorType == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(openNearbyDoor)
                androidxDatabindingViewDataBindingSafeUnboxOpenNearbyDoor = androidx.databinding.ViewDataBinding.safeUnbox(openNearbyDoor);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOpenNearbyDoor) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
            }
                // read openNearbyDoor ? View.VISIBLE : View.GONE
                openNearbyDoorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOpenNearbyDoor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read openNearbyDoor ? View.GONE : View.VISIBLE
                openNearbyDoorViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxOpenNearbyDoor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if((dirtyFlags & 0x1aL) != 0) {
                if(openDoorType == 3 && personAccessPwd != null) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read openDoorType == 3 && personAccessPwd != null ? View.VISIBLE : View.GONE
                openDoorTypeInt3PersonAccessPwdJavaLangObjectNullViewVISIBLEViewGONE = ((openDoorType == 3 && personAccessPwd != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (personAccessPwd != null) {
                    // read personAccessPwd.passWord
                    personAccessPwdPassWord = personAccessPwd.getPassWord();
                    // read personAccessPwd.canGeneratePassWord()
                    personAccessPwdCanGeneratePassWord = personAccessPwd.canGeneratePassWord();
                    // read personAccessPwd.downLoadSuccess()
                    personAccessPwdDownLoadSuccess = personAccessPwd.downLoadSuccess();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(personAccessPwdCanGeneratePassWord) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(personAccessPwdDownLoadSuccess) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read personAccessPwd.canGeneratePassWord() ? View.VISIBLE : View.GONE
                personAccessPwdCanGeneratePassWordViewVISIBLEViewGONE = ((personAccessPwdCanGeneratePassWord) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read personAccessPwd.downLoadSuccess() ? @string/valid : @string/invalid
                personAccessPwdDownLoadSuccessTvValidTimeValidTvValidTimeInvalid = ((personAccessPwdDownLoadSuccess) ? (tvValidTime.getResources().getString(R.string.valid)) : (tvValidTime.getResources().getString(R.string.invalid)));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // No door (none loaded, none in range, or a failed first page) shows the no-data text.
            this.mboundView16.setVisibility(doorListEmptyViewVISIBLEViewGONE);
            this.rvOpenDoor.setVisibility(doorListEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The nearby-door button belongs to the Bluetooth tab (type 2).
            this.llOpenNearbyDoor.setVisibility(openDoorTypeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // While a nearby door is searched for, the searching picture shows in place of the
            // Bluetooth icon.
            this.ivBluetoothOpen.setVisibility(openNearbyDoorViewGONEViewVISIBLE);
            this.ivBluetoothOpenAnim.setVisibility(openNearbyDoorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The password tab (type 3) shows the user's own door password once there is one.
            this.llPersonAccessPwd.setVisibility(openDoorTypeInt3PersonAccessPwdJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccessPwd, personAccessPwdPassWord);
            this.llReGeneratPwd.setVisibility(personAccessPwdCanGeneratePassWordViewVISIBLEViewGONE);
            // The password is valid once it has reached the doors (downloadStatus "1").
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidTime, personAccessPwdDownLoadSuccessTvValidTimeValidTvValidTimeInvalid);
        }
    }
    /* flag mapping
        flag 0 (0x1L): doorList
        flag 1 (0x2L): openDoorType
        flag 2 (0x4L): openNearbyDoor
        flag 3 (0x8L): personAccessPwd
        flag 4 (0x10L): null
        flag 5 (0x20L): doorList empty ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): doorList empty ? View.VISIBLE : View.GONE (true)
        flag 7 (0x80L): doorList empty ? View.GONE : View.VISIBLE (false)
        flag 8 (0x100L): doorList empty ? View.GONE : View.VISIBLE (true)
        flag 9 (0x200L): openDoorType == 2 ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): openDoorType == 2 ? View.VISIBLE : View.GONE (true)
        flag 11 (0x800L): openNearbyDoor ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): openNearbyDoor ? View.VISIBLE : View.GONE (true)
        flag 13 (0x2000L): openNearbyDoor ? View.GONE : View.VISIBLE (false)
        flag 14 (0x4000L): openNearbyDoor ? View.GONE : View.VISIBLE (true)
        flag 15 (0x8000L): openDoorType == 3 && personAccessPwd != null ? View.VISIBLE : View.GONE (false)
        flag 16 (0x10000L): openDoorType == 3 && personAccessPwd != null ? View.VISIBLE : View.GONE (true)
        flag 17 (0x20000L): personAccessPwd.canGeneratePassWord() ? View.VISIBLE : View.GONE (false)
        flag 18 (0x40000L): personAccessPwd.canGeneratePassWord() ? View.VISIBLE : View.GONE (true)
        flag 19 (0x80000L): personAccessPwd.downLoadSuccess() ? @string/valid : @string/invalid (false)
        flag 20 (0x100000L): personAccessPwd.downLoadSuccess() ? @string/valid : @string/invalid (true)
    flag mapping end*/
}
