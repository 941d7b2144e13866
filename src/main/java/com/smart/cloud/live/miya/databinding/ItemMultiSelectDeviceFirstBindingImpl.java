/*
 * Keeps the device row's views in step with one bean: the setter stores it, raises a dirty bit and
 * asks for a rebind, and executeBindings later reads the name and icon URL and writes them to the
 * text and image views. A long bit mask, guarded by synchronizing on the binding, records what
 * needs refreshing; bit 0x1 means the bean changed and 0x2 means everything was invalidated.
 * Construction maps the inflated views into an array, passes them to the base fields and forces a
 * first full bind through invalidateAll.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemMultiSelectDeviceFirstBindingImpl extends ItemMultiSelectDeviceFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv1 is mapped by its id, into slot 3 of the bindings array; slots 0 to 2 are filled
        // from the binding tags of the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 3);
    }

    public ItemMultiSelectDeviceFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the highest index used, 3, plus one; a smaller count would put the
        // slot-3 lookup outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMultiSelectDeviceFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding markers the layout put in these tags so the views carry no leftover
        // tag; iv1 is mapped by id and is left alone.
        this.clMain.setTag(null);
        this.ivDevice.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value; 0x2 alone is enough
                // because every refresh check tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the device-info id, so generic callers setting variables by id can
        // tell which ones this layout accepts.
        if (BR.deviceInfoBean == variableId) {
            setDeviceInfoBean((com.calverex.smart.android.device.bean.MultiControlDevInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceInfoBean(@Nullable com.calverex.smart.android.device.bean.MultiControlDevInfoBean DeviceInfoBean) {
        this.mDeviceInfoBean = DeviceInfoBean;
        synchronized(this) {
            // OR keeps an earlier invalidation bit when both happen before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear of the change before the views refresh.
        notifyPropertyChanged(BR.deviceInfoBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setter racing with this pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoBeanName = null;
        int deviceInfoBeanIconUrlIcIconMydeviceYxwg = 0;
        java.lang.String deviceInfoBeanIconUrl = null;
        com.calverex.smart.android.device.bean.MultiControlDevInfoBean deviceInfoBean = mDeviceInfoBean;

        // With a null bean the name and URL stay null, so the text is cleared and the image loader
        // gets a null URL together with the icon_mydevice_yxwg drawable id.
        if ((dirtyFlags & 0x3L) != 0) {

                if (deviceInfoBean != null) {
                    // read deviceInfoBean.name
                    deviceInfoBeanName = deviceInfoBean.getName();
                    // read deviceInfoBean.iconUrl
                    deviceInfoBeanIconUrl = deviceInfoBean.getIconUrl();
                }

                // read R.drawable.icon_mydevice_yxwg
                deviceInfoBeanIconUrlIcIconMydeviceYxwg = R.drawable.icon_mydevice_yxwg;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are refreshed together whenever either bit is set, so invalidateAll and a
            // new bean do the same work.
            com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivDevice, deviceInfoBeanIconUrl, deviceInfoBeanIconUrlIcIconMydeviceYxwg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceInfoBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
