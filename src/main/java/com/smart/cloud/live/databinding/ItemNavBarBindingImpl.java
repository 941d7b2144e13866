/*
 * Fills one navigation item from a navigation object. The icon and the title color follow its
 * checked state, the title text follows its title, and a small view shows or hides with its
 * showPoint flag. setVo and property callbacks set bits in mDirtyFlags, and executeBindings takes
 * and clears them, reads only what the set bits need, and writes the results to the views. Bit 0x1
 * means a new object, 0x2 a change of checked alone, and 0x4 a full invalidate.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class ItemNavBarBindingImpl extends ItemNavBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are mapped by id, so all four views come from their tags during mapBindings.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View mboundView3;

  public ItemNavBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemNavBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The icon and title from slots 1 and 2 go to the base class fields; slots 0 and 3 stay
    // private here.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4; the masks 0x5 and 0x7 both include it, so every view is rewritten.
        mDirtyFlags = 0x4L;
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
    // Registering at slot 0 lets a checked notification from the object raise onFieldChange.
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
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // vo.checked changed
    if (fieldId == 25) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    java.lang.String voTitle = null;
    java.lang.Boolean voShowPoint = null;
    int voShowPointViewVISIBLEViewGONE1 = 0;
    boolean voChecked = false;
    int voCheckedTitleColor = 0;
    @androidx.annotation.Nullable android.graphics.drawable.Drawable voIcon = null;
    @androidx.annotation.Nullable android.graphics.drawable.Drawable voCheckedIcon = null;
    @androidx.annotation.Nullable android.graphics.drawable.Drawable voCheckedCheckedIconIconNull = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // With only 0x2 set, this block is skipped and voTitle stays null, which is harmless because
      // the title is written under the same 0x5 mask.
      if ((dirtyFlags & 0x5L) != 0) {

          if (vo != null) {
            // read vo.title
            voTitle = vo.getTitle();
            // read vo.showPoint
            voShowPoint = vo.getShowPoint();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(vo.showPoint)
          boolean voShowPointSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(voShowPoint);
        if((dirtyFlags & 0x5L) != 0) {
          if(voShowPointSafeUnbox) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }


          // read vo.showPoint ? View.VISIBLE : View.GONE
          voShowPointViewVISIBLEViewGONE1 = ((voShowPointSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
          // checked is read whenever any bit in 0x7 is set, unlike title and showPoint, which need
          // 0x5.
          if (vo != null) {
            // read vo.checked
            voChecked = vo.isChecked();
          }
      // Bits 0x20–0x100 choose which icon to fetch below, so getIcon runs only when unchecked and
      // getCheckedIcon only when checked.
      if((dirtyFlags & 0x7L) != 0) {
        if(voChecked) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }


          // read vo.checked ? @color/textcolor_hightlight : @color/textcolor_title
          voCheckedTitleColor = ((voChecked) ? (getColorFromResource(tvTitle, R.color.textcolor_hightlight)) : (getColorFromResource(tvTitle, R.color.textcolor_title)));
    }

    // Example: with checked false, 0x20 is set, so only getIcon runs and voCheckedIcon stays null
    // but unused.
    if ((dirtyFlags & 0x20L) != 0) {
        if (vo != null) {
          // read vo.icon
          voIcon = vo.getIcon();
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        if (vo != null) {
          // read vo.checkedIcon
          voCheckedIcon = vo.getCheckedIcon();
        }
    }
    // A null vo leaves voChecked false and voIcon null, so the image is cleared.
    if ((dirtyFlags & 0x7L) != 0) {
          // read vo.checked ? vo.checkedIcon : vo.icon
          voCheckedCheckedIconIconNull = ((voChecked) ? (voCheckedIcon) : (voIcon));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, voCheckedCheckedIconIconNull);
      // The color was resolved from resources through tvTitle, picking the highlight color when
      // checked and the title color otherwise.
      this.tvTitle.setTextColor(voCheckedTitleColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView3.setVisibility(voShowPointViewVISIBLEViewGONE1);
      // A null showPoint unboxes to false, so the small view is hidden.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): vo.checked
      flag 2 (0x4L): null
      flag 3 (0x8L): vo.showPoint false
      flag 4 (0x10L): vo.showPoint true
      flag 5 (0x20L): vo.checked false (icon)
      flag 6 (0x40L): vo.checked true (icon)
      flag 7 (0x80L): vo.checked false (title color)
      flag 8 (0x100L): vo.checked true (title color)
  flag mapping end*/
}
