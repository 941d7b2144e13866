/*
 * Implements the device-info binding. The constructor pulls eighteen slots, including the
 * title-bar include, out of the inflated tree. setIsNetDevice and setDevId store their value, set
 * a dirty bit and ask for a rebind. executeBindings snapshots the bits under the object's lock and
 * applies only the affected parts: it shows or hides the two address rows by isNetDevice, writes
 * the title bar's icon and title on a full pass, and puts devId into the virtual-id text. The
 * title bar's own changes arrive through onFieldChange, and the title bar is rebound at the end of
 * every pass.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 to 3 are views bound by expressions, 4 is the title-bar
        // include, and 5 to 17 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.const1, 5);
        sViewsWithIds.put(R.id.tv_online_hint, 6);
        sViewsWithIds.put(R.id.tvCopy, 7);
        sViewsWithIds.put(R.id.iv_top_backgroud, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.tv_ip_address, 11);
        sViewsWithIds.put(R.id.image2, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.tv_mac_address, 15);
        sViewsWithIds.put(R.id.image3, 16);
        sViewsWithIds.put(R.id.view3, 17);
    }

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, const1 comes
        // from slot 5 and constMain from the root slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Clears the tags of the views that carry bindings, the root included, after mapping has
        // found them.
        this.constIpAddress.setTag(null);
        this.constMacAddress.setTag(null);
        this.constMain.setTag(null);
        setContainedBinding(this.includeTitle);
        this.tvVirtualId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x8 set, the next pass writes the title bar, and because 0x8 falls
                // inside masks 0xa and 0xc it also writes row visibility and the virtual-id text
                // from whatever values are held at that time.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns nothing was set; the casts throw if a
        // value of the wrong type arrives.
        if (BR.isNetDevice == variableId) {
            setIsNetDevice((Boolean) variable);
        }
        else if (BR.devId == variableId) {
            setDevId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNetDevice(@Nullable Boolean IsNetDevice) {
        this.mIsNetDevice = IsNetDevice;
        synchronized(this) {
            // Bit 0x2 marks isNetDevice; observers of this binding are notified first, then
            // requestRebind schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNetDevice);
        super.requestRebind();
    }
    public void setDevId(@Nullable String DevId) {
        this.mDevId = DevId;
        synchronized(this) {
            // Bit 0x4 marks devId.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.devId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshots and clears under the lock, so setter calls made during the pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNetDevice = mIsNetDevice;
        java.lang.String devId = mDevId;
        int netDeviceVisibility = 0;

        // Mask 0xa means isNetDevice changed (0x2) or a full refresh is due (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                // a null isNetDevice counts as false
                boolean safeUnboxIsNetDevice = ViewDataBinding.safeUnbox(isNetDevice);

                    if ((dirtyFlags & 0xaL) != 0) {
                        if(safeUnboxIsNetDevice) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }

                    // 0 is View.VISIBLE and 8 is View.GONE, so true shows the rows and false or
                    // null removes them from the layout.
                    netDeviceVisibility = safeUnboxIsNetDevice ? 0 : 8;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Worked example: setIsNetDevice(false) sets 0x2, 0x2 & 0xa is 0x2, so both rows get 8
            // and disappear.
            this.constIpAddress.setVisibility(netDeviceVisibility);
            this.constMacAddress.setVisibility(netDeviceVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                this.includeTitle.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
                this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.deviceInfo));
        }
        // Mask 0xc means devId changed (0x4) or a full refresh is due (0x8); a null devId goes
        // straight to setText.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVirtualId, devId);
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): isNetDevice
        flag 2 (0x4L): devId
        flag 3 (0x8L): null
        flag 4 (0x10L): isNetDevice ? 0 : 8 (false)
        flag 5 (0x20L): isNetDevice ? 0 : 8 (true)
    flag mapping end*/
}
