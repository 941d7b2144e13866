/*
 * Updates the sub-device screen by recording which inputs changed in a bit mask and applying only
 * the affected view updates on the next rebind. Setters and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears the mask, derives the
 * background colour, the two visibilities and the device name, writes them to the views, then runs
 * the included no-data binding. The constructor links that included binding, and invalidation,
 * pending checks and the lifecycle owner are all passed on to it.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityMySubDeviceBindingImpl extends ActivityMySubDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 11 bound slots; the no-data layout is included inside the view at index 2
        // (clDeviceList), and its binding lands at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // Views that carry only an id map to slots 5 to 10, so the constructor can pick them out
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_background, 5);
        sViewsWithIds.put(R.id.iv_sub_back, 6);
        sViewsWithIds.put(R.id.iv_sub_more, 7);
        sViewsWithIds.put(R.id.tv_online_hint, 8);
        sViewsWithIds.put(R.id.tv_online_number, 9);
        sViewsWithIds.put(R.id.tv_sub_add_device, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMySubDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMySubDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices match the static tables: 0 is the root, 1 to 3 are views with expressions,
        // 4 is the included binding and 5 to 10 are id-only views. The 1 declares one observed
        // field, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.clDeviceList.setTag(null);
        setContainedBinding(this.includeNoData);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubDevice.setTag(null);
        this.tvNetDeviceName.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass writes every view, including the no-data
        // hint text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full refresh, because each update mask tested in
                // executeBindings (0xa, 0xc and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller sees both levels as settled
        // only when neither has work left.
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deviceList == variableId) {
            // This is an unchecked cast: a value of another type raises ClassCastException here
            // rather than being ignored, and an unknown id returns false.
            setDeviceList((java.util.List<com.calverex.smart.sdk.bean.DeviceBean>) variable);
        }
        else if (BR.deviceBean == variableId) {
            setDeviceBean((com.calverex.smart.sdk.bean.DeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceList(@Nullable java.util.List<com.calverex.smart.sdk.bean.DeviceBean> DeviceList) {
        this.mDeviceList = DeviceList;
        synchronized(this) {
            // Flag 0x2 selects the list-driven updates: the background colour and the visibility
            // of the list and of the no-data view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceList);
        super.requestRebind();
    }
    @Override
    public void setDeviceBean(@Nullable com.calverex.smart.sdk.bean.DeviceBean DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            // Flag 0x4 selects only the device name update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoData((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoData(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding IncludeNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change of the included binding (BR._all) marks flag 0x1
                    // and reports true; a change to a single property returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets it under the lock, so a setter called during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calverex.smart.sdk.bean.DeviceBean> deviceList = mDeviceList;
        com.calverex.smart.sdk.bean.DeviceBean deviceBean = mDeviceBean;

        boolean deviceListSizeInt0 = false;
        int deviceListSize = 0;
        int deviceListSizeInt0ColorWhiteColorDivider1 = 0;
        int deviceListSizeInt0ViewGONEViewVISIBLE = 0;
        int deviceListSizeInt0ViewVISIBLEViewGONE = 0;
        java.lang.String beanName = null;

        // Example: a list of three devices gives size 3, so the container turns white, the no-data
        // view is GONE and the recycler is VISIBLE. A null or empty list gives size 0, the
        // divider_1 colour, a VISIBLE no-data view and a GONE recycler.
        if ((dirtyFlags & 0xaL) != 0) {
                // read deviceList != null ? deviceList.size() : 0
                deviceListSize = ((deviceList != null) ? (deviceList.size()) : (0));
                // read deviceList != null ? deviceList.size() : 0 > 0
                deviceListSizeInt0 = (deviceListSize) > (0);
            if(deviceListSizeInt0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }

                // read deviceList != null ? deviceList.size() : 0 > 0 ? R.color.white : R.color.divider_1
                deviceListSizeInt0ColorWhiteColorDivider1 = ((deviceListSizeInt0) ? (getColorFromResource(clDeviceList, R.color.white)) : (getColorFromResource(clDeviceList, R.color.divider_1)));
                // read deviceList != null ? deviceList.size() : 0 > 0 ? View.GONE : View.VISIBLE
                deviceListSizeInt0ViewGONEViewVISIBLE = ((deviceListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read deviceList != null ? deviceList.size() : 0 > 0 ? View.VISIBLE : View.GONE
                deviceListSizeInt0ViewVISIBLEViewGONE = ((deviceListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null device leaves beanName null, which empties the device name text.
            if (deviceBean != null) {
                // read deviceBean.getName()
                beanName = deviceBean.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clDeviceList, androidx.databinding.adapters.Converters.convertColorToDrawable(deviceListSizeInt0ColorWhiteColorDivider1));
            // The included layout is shown or hidden through its root view, and always in the
            // opposite state to the recycler.
            this.includeNoData.getRoot().setVisibility(deviceListSizeInt0ViewGONEViewVISIBLE);
            this.rvSubDevice.setVisibility(deviceListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The hint depends on no input, so it is written only on a full invalidation (flag
            // 0x8).
            this.includeNoData.setHint(getRoot().getResources().getString(R.string.not_device));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetDeviceName, beanName);
        }
        // Runs the included binding's pending updates after this layout's values are written, so
        // the hint just set is applied in the same pass.
        executeBindingsOn(includeNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoData
        flag 1 (0x2L): deviceList
        flag 2 (0x4L): deviceBean
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of deviceList != null ? deviceList.size() : 0 > 0
    flag mapping end*/
}
