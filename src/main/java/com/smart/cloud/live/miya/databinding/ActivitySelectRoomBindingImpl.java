/*
 * Drives the room selection screen from one list of rooms. Whether the list is empty decides the
 * backgrounds, which of the room list and the no-data block is shown, and the title bar colour.
 * setRoomBean stores the list and sets a flag, and invalidateAll sets the flag for fixed text and
 * icons. Both request a rebind; executeBindings later reads the flags, applies the matching view
 * updates, then flushes the two included bindings. Changes that the included bindings report
 * through onFieldChange only set their own flags.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class ActivitySelectRoomBindingImpl extends ActivitySelectRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the content layout, 1 the divider view, 2 the room list, 3 the title bar, 4
    // the no-data block and 5 the add-room text.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
        new int[] {3, 4},
        new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding, com.smart.cloud.live.base.R.layout.layout_no_data_bind});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_add_room, 5);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySelectRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySelectRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: field 0 is the title bar and field 1 the no-data block, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4]
        , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        );
    this.clContent.setTag(null);
    setContainedBinding(this.includeNoData);
    setContainedBinding(this.includeTitle);
    this.rvSelectRoom.setTag(null);
    this.view1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x8 falls inside the 0xc mask, so a full invalidation also re-derives the
      // room-dependent colours and visibility, not just the fixed content.
      mDirtyFlags = 0x8L;
    }
    includeTitle.invalidateAll();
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
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    if (includeNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any other id, which tells the caller the variable does not belong to this
    // layout.
    if (BR.roomBean == variableId) {
      setRoomBean((List<RoomBean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRoomBean(@Nullable List<RoomBean> RoomBean) {
    this.mRoomBean = RoomBean;
    synchronized(this) {
      // Flag 0x4 marks the room list as changed, so the next executeBindings re-reads mRoomBean.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.roomBean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
    includeNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
      case 1:
      return onChangeIncludeNoData((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeTitle(
      com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeIncludeNoData(
      com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding IncludeNoData,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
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
    // Read after the lock is released, so this pass uses the list stored most recently before it.
    java.util.List<com.calverex.smart.home.sdk.bean.RoomBean> roomBean = mRoomBean;
    int contentBgColor = 0;
    int noDataVisibility = 0;
    int titleBgColor = 0;
    int roomListVisibility = 0;
    int dividerBgColor = 0;

    // 0xc combines the room list flag 0x4 and the full-invalidation flag 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      // A null list counts as zero rooms. Example: a null or empty list gives hasRooms false, so
      // the content background is cF7F7F7, the no-data block shows, the list is gone and the
      // divider and title bar are white. Three rooms give a white content background, a visible
      // list, no no-data block, a cF7F7F7 divider and a transparent title bar.
      int roomCount = 0;
      if (roomBean != null) {
        roomCount = roomBean.size();
      }
      boolean hasRooms = roomCount > 0;
      contentBgColor = getColorFromResource(clContent, hasRooms ? R.color.white : R.color.cF7F7F7);
      noDataVisibility = hasRooms ? android.view.View.GONE : android.view.View.VISIBLE;
      roomListVisibility = hasRooms ? android.view.View.VISIBLE : android.view.View.GONE;
      dividerBgColor = getColorFromResource(view1, hasRooms ? R.color.cF7F7F7 : R.color.white);
      // Resolves the title colour through the root view's context, while the other two colours use
      // their own views.
      titleBgColor = getColorFromResource(getRoot(), hasRooms ? R.color.transparent : R.color.white);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindingAdapter.setBackground(this.clContent, Converters.convertColorToDrawable(contentBgColor));
      this.includeNoData.getRoot().setVisibility(noDataVisibility);
      this.includeTitle.setBgColor(titleBgColor);
      this.rvSelectRoom.setVisibility(roomListVisibility);
      ViewBindingAdapter.setBackground(this.view1, Converters.convertColorToDrawable(dividerBgColor));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The hint, back icon and title are read from resources only on a full invalidation, never
      // when only the room list changes.
      this.includeNoData.setHint(getRoot().getResources().getString(R.string.noAreaHint2));
      this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
      this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.miya_select_room));
    }
    // Runs after the title colour and no-data visibility are set, so the included bindings apply
    // those new values in this same pass.
    executeBindingsOn(includeTitle);
    executeBindingsOn(includeNoData);
  }

}
