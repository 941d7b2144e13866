/*
 * Implements the guide page binding. It locates the three views and keeps a dirty mask, but the
 * layout has no variables or expressions, so executeBindings only clears the mask.
 * hasPendingBindings reports true until that first pass has run.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * 引导页
 */
public class ItemMainGuideBindingImpl extends ItemMainGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 is iv_guide and slot 2 is iv_bottom, and the constructor casts in that same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_guide, 1);
    sViewsWithIds.put(R.id.iv_bottom, 2);
  }

  public ItemMainGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 and the two id-mapped images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMainGuideBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Note the argument order: slot 2 goes to ivBottom and slot 1 to ivGuide, matching the id map
    // above.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1]);
    this.flCarousel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single refresh bit keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist; the id and value are not read, and the result is true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the only work, since no view depends on any value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
