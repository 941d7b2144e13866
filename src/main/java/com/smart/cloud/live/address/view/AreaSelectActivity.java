/*
 * Lets the user pick a city and then a project in it, shown as two pages of a pager that only code
 * can move. Three view-model streams drive it. The stored current project sets the header and
 * starting page. A chosen city moves to the project page. A chosen project is saved to the
 * database, announced on the event bus and closes the screen. Search text reaches the city or
 * project search only when the keyboard hides.
 */
package com.smart.cloud.live.address.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.address.adapter.FragmentPagesAdapter;
import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.address.viewmodel.AreaSelectViewModel;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityAreaSelectBinding;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectActivity extends DataBindingActivity<ActivityAreaSelectBinding> {

    private AreaSelectViewModel areaSelectViewModel;
    private CitySelectFragment citySelectFragment;
    private ProjectSelectFragment projectSelectFragment;

    /**
     * City code last shown in the header, compared with a newly chosen city to decide whether the
     * shown project name must be cleared.
     */
    private String cityCode = "";

    private ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * 启动页面
     */
    public static void gotoAreaSelectActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, AreaSelectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in city mode; the current-project observer may switch to project mode once its
        // data arrives.
        mBinding.setSelectCity(true);
        onBindViewModel();
        onClickListener();
        setSoftKeyBoardListener();
        registerPermission();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_area_select;
    }

    private void onBindViewModel() {
        areaSelectViewModel = getViewModel(AreaSelectViewModel.class);

        //查询当前小区
        areaSelectViewModel.queryCurrentProject().observe(this, projectEntity -> {
            // With no stored project the header is blank and the city page is shown. Otherwise
            // both pages are built around the stored city and project, and the project page is
            // shown.
            mBinding.setCityName(projectEntity == null ? "" : projectEntity.getProjectDTO().getCityName());
            cityCode = projectEntity == null ? "" : projectEntity.getProjectDTO().getCityCode();
            mBinding.setProjectName(projectEntity == null ? "" : projectEntity.getProjectDTO().getProjectName());
            if (projectEntity == null) {
                initAdapter(null);
                mBinding.viewPager2.setCurrentItem(0, false);
            } else {
                initAdapter(projectEntity);
                mBinding.setSelectCity(false);
                mBinding.viewPager2.setCurrentItem(1, false);
            }
        });

        //监听city选择
        areaSelectViewModel.getSelectCityLiveData().observe(this, cityBean -> {
            // Choosing a different city clears the project name; choosing the same city keeps it.
            if (!cityCode.equals(cityBean.getCityCode())) {
                mBinding.setProjectName("");
            }
            mBinding.setSelectCity(false);
            mBinding.etSearch.setText("");
            mBinding.setCityName(cityBean.getCityName());
            cityCode = cityBean.getCityCode();
            mBinding.viewPager2.setCurrentItem(1, false);
        });

        //选择小区，存数据库
        areaSelectViewModel.getSelectProjectLiveData().observe(this, projectBean -> {
            // The city name shown in the header is copied into the project before saving, so the
            // stored record carries the city the user picked.
            projectBean.getProjectDTO().setCityName(mBinding.getCityName());
            new ProjectDaoWrapper(this).insertOrUpdate(new ProjectEntity(projectBean.getProjectDTO()));
            //通知界面刷新
            LiveDataBus.getInstance().with("current_project_update", Long.class).postValue(1L);
            finish();
        });
    }

    private void onClickListener() {
        mBinding.llSelectCity.setOnClickListener(v -> {
            // Acts only on the project page; a tap while already in city mode is just tracked.
            // Going back clears the search text and project name, and calls refreshSelectProject
            // on the project page.
            if (!mBinding.getSelectCity()) {
                mBinding.setSelectCity(true);
                mBinding.etSearch.setText("");
                mBinding.viewPager2.setCurrentItem(0, false);
                if (projectSelectFragment != null) {
                    mBinding.setProjectName("");
                    projectSelectFragment.refreshSelectProject();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAdapter(ProjectEntity projectEntity) {
        // Rebuilds both page fragments from scratch on every call, dropping whatever the previous
        // ones held; the local cityCode shadows the field and leaves it unchanged.
        dismissDialog();
        List<Fragment> fragmentList = new ArrayList<>();
        String cityCode = projectEntity == null ? "" : projectEntity.getProjectDTO().getCityCode();
        String cityName = projectEntity == null ? "" : projectEntity.getProjectDTO().getCityName();
        String projectId = projectEntity == null ? "" : String.valueOf(projectEntity.getProjectDTO().getProjectId());

        citySelectFragment = new CitySelectFragment(cityCode);
        CityBean cityBean = new CityBean(cityCode, cityName);
        projectSelectFragment = new ProjectSelectFragment(cityBean, projectId);
        fragmentList.add(citySelectFragment);
        fragmentList.add(projectSelectFragment);
        FragmentPagesAdapter adapter = new FragmentPagesAdapter(fragmentList, this);
        // Swiping is off, so pages change only through setCurrentItem calls in this class.
        mBinding.viewPager2.setUserInputEnabled(false);
        mBinding.viewPager2.setAdapter(adapter);
    }

    /**
     * 键盘收起，则刷新数据
     */
    private void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.etSearch.clearFocus();
                if (mBinding.getSelectCity()) {
                    // Trimmed text goes to the city search in city mode and to the project search
                    // otherwise.
                    areaSelectViewModel.setCitySearch(mBinding.etSearch.getText().toString().trim());
                } else {
                    areaSelectViewModel.setProjectSearch(mBinding.etSearch.getText().toString().trim());
                }
            }
        });
    }

    private void registerPermission() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Every requested permission must be granted. A single denial rebuilds the
                    // pages with no stored project and shows a toast, while an empty result map
                    // counts as granted.
                    boolean isHasPermission = true;
                    for (boolean value : result.values()) {
                        if (!value) {
                            isHasPermission = false;
                            break;
                        }
                    }
                    if (!isHasPermission) {
                        initAdapter(null);
                        ToastUtils.showBottomLong("权限请求失败");
                    }
                });
    }
}
