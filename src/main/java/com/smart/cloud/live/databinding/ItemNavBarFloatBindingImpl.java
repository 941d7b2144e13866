/*
 * Shows the icon of a navigation object in a floating item. setVo registers the object, sets bit
 * 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings clears both bits
 * and, if either was set, reads the icon and applies it. Only whole-object notifications (fieldId
 * 0) trigger a refresh, and notifications for single properties are ignored.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNavBarFloatBindingImpl extends ItemNavBarFloatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are mapped by id; the root and the icon are found through their tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemNavBarFloatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills an array of 2 views: the root at slot 0 and the icon at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemNavBarFloatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full refresh, and the mask 0x3 in executeBindings covers it.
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
    // 185 is the only id accepted; any other id returns false.
    if (185 == variableId) {
      setVo((com.smart.cloud.live.mainv2.pojo.NavigationVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(@Nullable com.smart.cloud.live.mainv2.pojo.NavigationVO Vo) {
    // Slot 0 registration moves the listener to the new object so whole-object notifications reach
    // onChangeVo.
    updateRegistration(0, Vo);
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVo((com.smart.cloud.live.mainv2.pojo.NavigationVO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVo(com.smart.cloud.live.mainv2.pojo.NavigationVO Vo, int fieldId) {
    // Any other field id returns false, so notifications for single properties do not repaint the
    // icon.
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.smart.cloud.live.mainv2.pojo.NavigationVO vo = mVo;
    @androidx.annotation.Nullable android.graphics.drawable.Drawable voIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null vo leaves voIcon null, so the image is cleared.
        if (vo != null) {
          // read vo.icon
          voIcon = vo.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, voIcon);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): null
  flag mapping end*/
}
