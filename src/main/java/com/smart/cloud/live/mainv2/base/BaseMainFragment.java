/*
 * Base for main-screen fragments that follow the current project and menu list from MainViewModel.
 * Once the view exists it observes both LiveData streams with the view lifecycle owner and caches
 * the latest project and owner service. It then passes each update to hooks that subclasses
 * override and that do nothing by default.
 */
package com.smart.cloud.live.mainv2.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

import java.util.List;

public abstract class BaseMainFragment<T extends ViewDataBinding> extends DataBindingFragment<T> {
  protected MainViewModel mMainViewModel;
  protected ProjectDTO mProject;
  protected ProjectServiceDTO mProjectServiceDTO;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super so the view lifecycle owner exists; observers are added again on every view
    // creation.
    onBindViewModel();
  }

  public void onBindViewModel() {
    mMainViewModel = getActivityViewModel(MainViewModel.class);
    mMainViewModel.requestLocalCurrentProject().observe(getViewLifecycleOwner(), projectEntity -> {
      // A null entity and a null DTO both become null, so handleProjectSwitch must accept null.
      ProjectDTO projectDTO =
          (projectEntity != null && projectEntity.getProjectDTO() != null) ? projectEntity.getProjectDTO() : null;
      mProject = projectDTO;
      handleProjectSwitch(projectDTO);
    });
    mMainViewModel.getMenuVOList().observe(getViewLifecycleOwner(), menuVOS -> {
      // The service is read from the MenuUtils singleton, not from the emitted list, and it is
      // stored before the hook so subclasses can see it.
      mProjectServiceDTO = MenuUtils.getInstance().getOwnerServiceDTO();
      handleMenuSwitch(menuVOS);
    });
  }


  protected boolean isProjectServiceExpire() {
    return MenuUtils.getInstance().noServiceOrServiceExpire();
  }

  protected void handleProjectSwitch(ProjectDTO value) {

  }

  protected void handleMenuSwitch(List<MenuVO> list) {

  }
}
