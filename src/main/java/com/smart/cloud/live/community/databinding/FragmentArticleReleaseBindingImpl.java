/*
 * Sets the visibility of the article release layout from the has-data and show-hint flags, and
 * embeds an included no-data layout. The setters for the two flags set dirty bits and request a
 * rebind. executeBindings swaps the list views and the no-data view, shows the hint only when both
 * flags are true, then runs the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the included binding, so the two stay in step.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.access.article.viewmodel.ArticleReleaseListViewModel;
import com.smart.cloud.live.community.BR;

public class FragmentArticleReleaseBindingImpl extends FragmentArticleReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the FrameLayout mboundView1, hosts the included layout_no_data_bind, whose binding
    // goes into slot 5 of the seven-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"layout_no_data_bind"},
      new int[] {5},
      new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
    sViewsWithIds = new SparseIntArray();
    // The refresh layout has no expression, so it is found by its id and placed in slot 6.
    sViewsWithIds.put(com.smart.cloud.live.community.R.id.srl_article, 6);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView11;
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView2;

  // It will be used to invalidate the bindings
  private long mDirtyFlags = -1L;

  public FragmentArticleReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentArticleReleaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[5];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
    this.mboundView2.setTag(null);
    this.rvResident.setTag(null);
    this.tvReleaseHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full refresh and is part of both the 0xd and 0x9 masks.
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, so it also redraws on the next pass.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts as pending for this binding.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hasData == variableId) {
      setHasData((Boolean) variable);
    }
    else if (BR.articleReleaseVm == variableId) {
      setArticleReleaseVm((ArticleReleaseListViewModel) variable);
    }
    else if (BR.showHint == variableId) {
      setShowHint((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is tested by mask 0x9 (the list and no-data views) and by mask 0xd (the hint).
   */
  public void setHasData(@Nullable Boolean HasData) {
    this.mHasData = HasData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasData);
    super.requestRebind();
  }
  /**
   * Only stores the model: it sets no dirty bit and requests no rebind.
   */
  public void setArticleReleaseVm(@Nullable ArticleReleaseListViewModel ArticleReleaseVm) {
    this.mArticleReleaseVm = ArticleReleaseVm;
  }
  /**
   * Bit 0x4 is tested only by mask 0xd, so a change to it affects just the hint label.
   */
  public void setShowHint(@Nullable Boolean ShowHint) {
    this.mShowHint = ShowHint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showHint);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Forwards the owner to the included binding, so both use the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasData = mHasData;
    java.lang.Boolean showHint = mShowHint;

    // Mask 0xd means has-data, show-hint or a full refresh is dirty.
    if ((dirtyFlags & 0xdL) != 0) {


        // read hasData
        boolean hasData1 = false;
        // read hasData ? View.GONE : View.VISIBLE
        int hasDataViewGONEViewVISIBLE = 0;
        // read hasData ? View.VISIBLE : View.GONE
        int hasDataViewVISIBLEViewGONE = 0;
        // read showHint
        boolean showHint1 = false;
        // read hasData & showHint
        boolean hasDataShowHint = false;
        // read (hasData & showHint) ? View.VISIBLE : View.GONE
        int hasDataShowHintViewVISIBLEViewGONE = 0;

        // Null unboxes to false, so an unset flag counts as having no data.
        hasData1 = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
        if((dirtyFlags & 0x9L) != 0) {
            if(hasData1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        // Example: hasData true gives GONE for the no-data root and VISIBLE for the scroll view
        // and the list; false gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            // read hasData ? View.GONE : View.VISIBLE
            hasDataViewGONEViewVISIBLE = ((hasData1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read hasData ? View.VISIBLE : View.GONE
            hasDataViewVISIBLEViewGONE = ((hasData1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: hasData true with showHint null gives false, so the hint is GONE; the hint is
        // VISIBLE only when both flags are true.
        showHint1 = androidx.databinding.ViewDataBinding.safeUnbox(showHint);
        if((dirtyFlags & 0xdL) != 0) {
            // read hasData & showHint
            hasDataShowHint = ((hasData1) && (showHint1));
            if((dirtyFlags & 0xdL) != 0) {
                if(hasDataShowHint) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (hasData & showHint) ? View.VISIBLE : View.GONE
            hasDataShowHintViewVISIBLEViewGONE = ((hasDataShowHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Guarded by 0x9, so a change to show-hint alone leaves these three views untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.getRoot().setVisibility(hasDataViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(hasDataViewVISIBLEViewGONE);
            this.rvResident.setVisibility(hasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvReleaseHint.setVisibility(hasDataShowHintViewVISIBLEViewGONE);
        }
    }
    // Sits outside the masks, so the included binding is processed on every pass.
    executeBindingsOn(mboundView11);
  }
}
