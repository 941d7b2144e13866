/*
 * Turns the inflated list view tree into the fields of ActivityArticleReleaseListBinding. It
 * carries no data variable, so its only bound values are the title bar's back icon and title
 * string, which are applied when invalidateAll sets 0x2. Dirty bits are set under the instance
 * lock and consumed by executeBindings. The included title bar is registered as local field 0, and
 * its invalidation, pending-work check, lifecycle owner and execution are passed on to it.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityArticleReleaseListBindingImpl extends ActivityArticleReleaseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root LinearLayout, 1 is the title bar include, and 2 to 4 are the views
    // located by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tl_article_status, 2);
    sViewsWithIds.put(R.id.vp_article, 3);
    sViewsWithIds.put(R.id.tv_add_article_release, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityArticleReleaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityArticleReleaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed local field, the title bar. The casts follow the parent constructor's
    // parameter order, so slot 4 becomes tvAddArticleRelease and slot 3 becomes vpArticle.
    super(bindingComponent, root, 1
      , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    // Makes the title bar local field 0, so that its changes reach onFieldChange.
    setContainedBinding(this.layoutTitleBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which applies the title bar icon and title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit that drives the constant title bar values; the title bar is
        // invalidated too, so both bindings rebind together.
        mDirtyFlags = 0x2L;
    }
    layoutTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work also counts when it exists only in the included title bar.
    if (layoutTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding lets any lifecycle-aware bindings inside the title bar observe the same owner.
    this.layoutTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
    switch (fieldId) {
      // Any change in the title bar sets 0x1, and returning true schedules a pass whose
      // executeBindingsOn call reaches the child.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Takes and clears the flags in one locked step, so bits set during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Worked case: after invalidateAll the flags are 0x2, so the icon and title are set. A later
    // title bar change sets only 0x1, which skips this block, and only executeBindingsOn runs.
    if ((dirtyFlags & 0x2L) != 0) {

            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
        this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.article_release));
    }
    // Executes the title bar's own bindings after its icon and title have been assigned.
    executeBindingsOn(layoutTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
