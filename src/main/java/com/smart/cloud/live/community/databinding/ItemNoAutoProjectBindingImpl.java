/*
 * Shows a ProjectDTO's projectName in the row's one data-driven text view. setProjectDTO stores
 * the object and sets dirty bit 0x1, and invalidateAll sets 0x2; executeBindings copies and clears
 * the bits under the lock and updates the text when either is present.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.ProjectDTO;

public class ItemNoAutoProjectBindingImpl extends ItemNoAutoProjectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only view_cut_off is found by id, at slot 2; slot 0 is the root and slot 1 the text view,
    // making up the 3 entries mapBindings allocates.
    sViewsWithIds.put(R.id.view_cut_off, 2);
  }

  // views
  @NonNull
  private final TextView mboundView1;

  public ItemNoAutoProjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNoAutoProjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        );
    this.clMain.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the text is bound even before a project is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x2, which still matches the 0x3 mask tested in executeBindings.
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
    // Any other id returns false; a value that is not a ProjectDTO fails the cast for this id.
    if (BR.projectDTO == variableId) {
      setProjectDTO((ProjectDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProjectDTO(@Nullable ProjectDTO ProjectDTO) {
    this.mProjectDTO = ProjectDTO;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.projectDTO);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable fields are watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock lets a setProjectDTO during this pass set fresh bits and trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String projectDTOProjectName = null;
    com.smart.sdk.iowner.entity.ProjectDTO projectDTO = mProjectDTO;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null projectDTO leaves the name null, and that null is passed to setText as is.
      if (projectDTO != null) {
        // read ProjectDTO.projectName
        projectDTOProjectName = projectDTO.getProjectName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectDTOProjectName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
