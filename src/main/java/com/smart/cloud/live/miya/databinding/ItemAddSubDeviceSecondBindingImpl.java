/*
 * Concrete binding for item_add_sub_device_second that writes a DeviceBean's icon URL and name
 * into the image and text views. setDeviceBean sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings refreshes both views whenever either bit is present. The edit icon and header
 * view are only located and get no data.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.util.BindingAdapterUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

public class ItemAddSubDeviceSecondBindingImpl extends ItemAddSubDeviceSecondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * view_head and iv_edit have no binding expressions, so they are found by id and placed in slots
   * 3 and 4. Slots 0 to 2 come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_head, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
  }

  public ItemAddSubDeviceSecondBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots match the five views handed to the superclass constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAddSubDeviceSecondBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order: slot 0 is the root, 1 the device image, 4 the edit
    // icon, 2 the name text and 3 the header view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    // Only the three views located by binding tag have their tags cleared. The id-located views
    // keep theirs.
    this.clMain.setTag(null);
    this.imgDevice.setTag(null);
    this.tvDeviceName.setTag(null);
    setRootTag(root);
    // Forces an initial pass so the views show placeholder state even before a bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls within mask 0x3 and so refreshes the image and the name.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while either the bean bit or the full-refresh bit is still set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only deviceBean is accepted. Any other id returns false without touching state.
    boolean variableSet = true;
    if (BR.deviceBean == variableId) {
      setDeviceBean((DeviceBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeviceBean(@Nullable DeviceBean DeviceBean) {
    // A null bean is accepted and later clears the name and passes a null URL to the image loader.
    this.mDeviceBean = DeviceBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.deviceBean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets a setter called during binding schedule a
    // fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceBean deviceBean = mDeviceBean;
    String deviceBeanIconUrl = null;
    String deviceBeanName = null;

    // Mask 0x3 covers both the bean bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {




      if (deviceBean != null) {
        // read deviceBean.iconUrl
        deviceBeanIconUrl = deviceBean.getIconUrl();
        // read deviceBean.name
        deviceBeanName = deviceBean.getName();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // icon_mydevice_yxwg is handed to the loader as the fallback drawable, alongside the
      // possibly null URL.
      BindingAdapterUtils.loadNetWorkImage(this.imgDevice, deviceBeanIconUrl, R.drawable.icon_mydevice_yxwg);
      TextViewBindingAdapter.setText(this.tvDeviceName, deviceBeanName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deviceBean
      flag 1 (0x2L): null
  flag mapping end*/
}
