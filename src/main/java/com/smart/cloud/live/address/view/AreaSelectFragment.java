/*
 * Embeds the same city-then-project picker as a fragment, taking its view model from the host
 * activity's scope and tying every observer to the view lifecycle. The stored current project sets
 * the header and starting page, and a chosen city moves to the project page. Unlike the activity,
 * each edit of the search box goes straight to the city or project search. A cancel button clears
 * the text and hides the keyboard, and the keyboard hiding only drops focus.
 */
package com.smart.cloud.live.address.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.address.adapter.FragmentPagesAdapter;
import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.address.viewmodel.AreaSelectViewModel;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentAreaSelectBinding;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectFragment extends DataBindingFragment<FragmentAreaSelectBinding> {

    private AreaSelectViewModel areaSelectViewModel;
    private CitySelectFragment citySelectFragment;
    private ProjectSelectFragment projectSelectFragment;

    /**
     * Header city code, used to tell whether a newly chosen city differs from the one shown.
     */
    private String cityCode = "";

    private ActivityResultLauncher<String[]> permissionLauncher;

    public static AreaSelectFragment newInstance() {
        return new AreaSelectFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_area_select;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // City mode is the default until the current-project observer says otherwise.
        mBinding.setSelectCity(true);
        onBindViewModel();
        onClickListener();
        setSoftKeyBoardListener();
        registerPermission();
    }

    private void onBindViewModel() {
        areaSelectViewModel = getActivityViewModel(AreaSelectViewModel.class);

        //监听当前小区
        areaSelectViewModel.queryCurrentProject().observe(getViewLifecycleOwner(), projectEntity -> {
            // No stored project blanks the header and forces city mode on page 0. A stored one
            // builds both pages around its city and project and opens page 1.
            mBinding.setCityName(projectEntity == null ? "" : projectEntity.getProjectDTO().getCityName());
            cityCode = projectEntity == null ? "" : projectEntity.getProjectDTO().getCityCode();
            mBinding.setProjectName(projectEntity == null ? "" : projectEntity.getProjectDTO().getProjectName());
            if (projectEntity == null) {
                initAdapter(null);
                mBinding.setSelectCity(true);
                mBinding.viewPager2.setCurrentItem(0, false);
            } else {
                initAdapter(projectEntity);
                mBinding.setSelectCity(false);
                mBinding.viewPager2.setCurrentItem(1, false);
            }
        });

        areaSelectViewModel.getSelectCityLiveData().observe(getViewLifecycleOwner(), cityBean -> {
            // A different city clears the project name; the same city keeps it.
            if (!cityCode.equals(cityBean.getCityCode())) {
                mBinding.setProjectName("");
            }
            // Mode flips to project before the text is cleared, so the watcher sends the empty
            // query to the project search rather than the city one.
            mBinding.setSelectCity(false);
            mBinding.etSearch.setText("");
            mBinding.setCityName(cityBean.getCityName());
            cityCode = cityBean.getCityCode();
            mBinding.viewPager2.setCurrentItem(1, false);
        });
    }

    private void onClickListener() {
        mBinding.llSelectCity.setOnClickListener(v -> {
            if (!mBinding.getSelectCity()) {
                // Mode is set before clearing the text here too, so the empty query resets the
                // city search.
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

        // Emptying the box also clears the current mode's search through the text watcher.
        mBinding.tvCancel.setOnClickListener(v -> {
            if (getActivity() != null) {
                KeyboardUtils.hide(getActivity());
            }
            mBinding.etSearch.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The cancel button shows only while the search box has focus; the keyboard-hide listener
        // clears focus, which hides it again.
        mBinding.etSearch.setOnFocusChangeListener((v, hasFocus) ->
                mBinding.tvCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE));

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the programmatic clears above, and always sends
                // the trimmed text of the whole box rather than just the changed part.
                if (mBinding.getSelectCity()) {
                    areaSelectViewModel.setCitySearch(mBinding.etSearch.getText().toString().trim());
                } else {
                    areaSelectViewModel.setProjectSearch(mBinding.etSearch.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initAdapter(ProjectEntity projectEntity) {
        // Each call replaces both page fragments and the adapter; the local cityCode shadows the
        // field and leaves it unchanged. The pages are hosted through requireActivity(), so this
        // must run while the fragment is attached.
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
        FragmentPagesAdapter adapter = new FragmentPagesAdapter(fragmentList, requireActivity());
        // User swiping is disabled, so only setCurrentItem calls here change the page.
        mBinding.viewPager2.setUserInputEnabled(false);
        mBinding.viewPager2.setAdapter(adapter);
    }

    /**
     * 键盘收起，清除搜索框焦点
     */
    private void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(requireActivity());
        softKeyBoardListener.removeOnDestroy(getViewLifecycleOwner());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // The listener goes with this fragment's view, before the binding is cleared;
                // the check only guards against a binding that is gone.
                if (mBinding != null) {
                    mBinding.etSearch.clearFocus();
                }
            }
        });
    }

    private void registerPermission() {
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The permission dialog is closed before the result is checked, whatever the
                    // outcome.
                    dismissPermissionDialog();
                    // All permissions must be granted. Any denial rebuilds the pages with no
                    // stored project and shows a toast, while an empty result counts as granted.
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
