/*
 * Concrete binding for a project-selection row: it shows the project name and alphabet and
 * highlights the name when it matches the current selection. mDirtyFlags carries three input bits,
 * 0x1 for select, 0x2 for projectBean and 0x4 for a full redraw. The setters and invalidateAll set
 * these bits, and each also requests a rebind. executeBindings takes and clears those bits under
 * the lock, then adds higher local bits that record which branch of the match test applies: 0x8 or
 * 0x10 for an empty or non-empty select, 0x20 or 0x40 for an id miss or hit, and 0x80 or 0x100 for
 * the result. The texts are rewritten when the bits overlap 0x6, and the color when they overlap
 * 0x7.
 */
package com.smart.cloud.live.community.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemProjectSelectBindingImpl extends ItemProjectSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the dividers are mapped by id; the root at slot 0 and slots 1 and 2 (tvTitle and
    // tvProject) are found by layout tag.
    sViewsWithIds.put(R.id.view_divider1, 3);
    sViewsWithIds.put(R.id.view_divider2, 4);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * -1L sets every bit, so a binding is pending until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemProjectSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemProjectSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[4]
    );
    this.rlMain.setTag(null);
    this.tvProject.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4L falls inside both the 0x6 text mask and the 0x7 color mask, so a full redraw refreshes
      // both.
      mDirtyFlags = 4L;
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
    // Unknown ids return false, and values of the wrong type throw ClassCastException.
    if (BR.select == variableId) {
      setSelect((java.lang.String) variable);
    }
    else if (BR.projectBean == variableId) {
      setProjectBean((com.smart.cloud.live.address.bean.ProjectBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelect(@Nullable java.lang.String Select) {
    this.mSelect = Select;
    synchronized(this) {
      // Bit 0x1 lies only inside the 0x7 color mask, so a new selection recolors the name without
      // rewriting the texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.select);
    super.requestRebind();
  }

  public void setProjectBean(@Nullable com.smart.cloud.live.address.bean.ProjectBean ProjectBean) {
    this.mProjectBean = ProjectBean;
    synchronized(this) {
      // Bit 0x2 lies inside both masks, so the texts and the color are both refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.projectBean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String select = mSelect;
    boolean selectNotEmpty = false;
    java.lang.String ProjectDTOProjectName = null;
    java.lang.String projectBeanProjectAlphabet = null;
    int colorCompatTvTitleAndroidColorTextcolorHightlightTvTitleAndroidColorTextcolorTitle = 0;
    boolean projectBeanProjectDTOProjectNameEqualsSelect = false;
    com.smart.cloud.live.address.bean.ProjectBean projectBean = mProjectBean;
    com.smart.sdk.iowner.entity.ProjectDTO projectBeanProjectDTO = null;
    boolean projectBeanSelectSelectProjectBeanProjectDTOProjectNameEquals = false;

    // Any input bit re-checks whether select is empty; TextUtils treats null and an empty string
    // alike.
    if ((dirtyFlags & 0x7L) != 0) {


      // read !TextUtils.isEmpty(select)
      selectNotEmpty = !TextUtils.isEmpty(select);
      if((dirtyFlags & 0x7L) != 0) {
        if(selectNotEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null bean or DTO leaves the name and alphabet null, which clears both text views.
        if (projectBean != null) {
          // read projectBean.projectDTO
          projectBeanProjectDTO = projectBean.getProjectDTO();
          // read projectBean.projectAlphabet
          projectBeanProjectAlphabet = projectBean.getProjectAlphabet();
        }


        if (projectBeanProjectDTO != null) {
          // read projectBean.projectDTO.projectName
          ProjectDTOProjectName = projectBeanProjectDTO.getProjectName();
        }
    }

    // The id is compared only when select is non-empty. For example, select "12" and projectId 12
    // give String.valueOf(12) = "12", a match, so 0x40 is set.
    if ((dirtyFlags & 0x10L) != 0) {
        // read projectBean.projectDTO.projectId
        long projectBeanProjectDTOProjectId = 0;

            // The DTO is read again because this block also runs when only 0x1 is dirty, in which
            // case the earlier read was skipped.
            if (projectBean != null) {
              // read projectBean.projectDTO
              projectBeanProjectDTO = projectBean.getProjectDTO();
            }

          // With a null DTO the id stays 0 and is compared as "0".
          if (projectBeanProjectDTO != null) {
            // read projectBean.projectDTO.projectId
            projectBeanProjectDTOProjectId = projectBeanProjectDTO.getProjectId();
          }
        // read String.valueOf(projectBean.projectDTO.projectId)
        java.lang.String projectBeanProjectDTOProjectIdProjectBeanProjectDTOProjectId = java.lang.String.valueOf(projectBeanProjectDTOProjectId);
        // read select.equals(String.valueOf(projectBean.projectDTO.projectId))
        projectBeanSelectSelectProjectBeanProjectDTOProjectNameEquals = false;

        if (select != null) {
          // read select.equals(String.valueOf(projectBean.projectDTO.projectId))
          projectBeanSelectSelectProjectBeanProjectDTOProjectNameEquals = select.equals(projectBeanProjectDTOProjectIdProjectBeanProjectDTOProjectId);
        }
        if((dirtyFlags & 0x10L) != 0) {
            if(projectBeanSelectSelectProjectBeanProjectDTOProjectNameEquals) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    // The name test runs only after an id miss. For example, select "Park" with id 5 gives "5",
    // which does not equal "Park"; then a name "Park" equals select. A null name counts as no
    // match.
    if ((dirtyFlags & 0x20L) != 0) {
        // read projectBean.projectDTO.projectName.equals(select)

            if (projectBeanProjectDTO != null) {
              // read projectBean.projectDTO.projectName
              ProjectDTOProjectName = projectBeanProjectDTO.getProjectName();
            }

          if (ProjectDTOProjectName != null) {
            // read projectBean.projectDTO.projectName.equals(select)
            projectBeanProjectDTOProjectNameEqualsSelect = ProjectDTOProjectName.equals(select);
          }
    }
    // a non-empty select matches either the project id or the project name
    boolean projectSelected = false;
    // With an empty select, 0x10 is clear and projectSelected stays false, so the title color is
    // used.
    if ((dirtyFlags & 0x10L) != 0) {
      if (projectBeanSelectSelectProjectBeanProjectDTOProjectNameEquals) {
        projectSelected = true;
      }
      else {
        projectSelected = projectBeanProjectDTOProjectNameEqualsSelect;
      }
    if((dirtyFlags & 0x7L) != 0) {
        if(projectSelected) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
    }
    }
    // read projectSelected ? @color/textcolor_hightlight : @color/textcolor_title
    if ((dirtyFlags & 0x7L) != 0) {
      // Both colors are resolved through tvProject on every color pass.
      if (projectSelected) {
        // read @color/textcolor_hightlight
        colorCompatTvTitleAndroidColorTextcolorHightlightTvTitleAndroidColorTextcolorTitle = getColorFromResource(tvProject, R.color.textcolor_hightlight);
      }
      else {
        // read @color/textcolor_title
        colorCompatTvTitleAndroidColorTextcolorHightlightTvTitleAndroidColorTextcolorTitle = getColorFromResource(tvProject, R.color.textcolor_title);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Both texts are written together whenever the bean or a full redraw is dirty, even if only
      // one of them changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, ProjectDTOProjectName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, projectBeanProjectAlphabet);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The color is applied whenever any input bit is set, so it always reflects the latest
      // select and bean together.
      this.tvProject.setTextColor(colorCompatTvTitleAndroidColorTextcolorHightlightTvTitleAndroidColorTextcolorTitle);
    }
  }
}
