/*
 * Hosts the project-choosing flow and swaps MyProjectFragment and AreaSelectFragment in one
 * container. Unless started with the bind-house flag, it requests the project list. It shows
 * MyProjectFragment when the list has entries, and AreaSelectFragment when the list is empty or
 * the request fails. A chosen project arrives on the select-project LiveData, and the activity
 * stores it through ProjectDaoWrapper, posts on LiveDataBus and closes. showFragment records
 * currentFragment, reInitUI sets the area icon and the title from it, and onBack pops the stack
 * only while both fragment kinds are present.
 */
package com.smart.cloud.live.address.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.address.viewmodel.AreaSelectViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityProjectSelectBinding;
import com.smart.cloud.live.db.dao.ProjectDaoWrapper;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.List;

public class ProjectSelectActivity extends DataBindingActivity<ActivityProjectSelectBinding> {

    /**
     * Intent extra key. When it is true, the activity skips the project request and opens the area
     * picker directly.
     */
    private static final String EXTRA_BIND_HOUSE_INTO = "extra_bind_house_into";

    private FragmentManager fragmentManager;
    /**
     * The fragment shown last. showFragment hides it before adding the next one, and reInitUI
     * picks the icon and title from it.
     */
    private Fragment currentFragment;

    private boolean bindHouseInto = false;

    /**
     * Filled from the stored current project and read when the list response arrives.
     * MyProjectFragment gets 0 if no current project has been delivered by then.
     */
    private long projectId;

    /**
     * Starts without the extra, so bindHouseInto stays false and the project list is requested.
     */
    public static void gotoProjectSelectActivity(Context context){
        if (context == null)return;
        final Intent intent = new Intent(context, ProjectSelectActivity.class);
        context.startActivity(intent);
    }

    public static void gotoProjectSelectActivity(Context context, boolean isBindHouseInto){
        if (context == null)return;
        final Intent intent = new Intent(context, ProjectSelectActivity.class);
        intent.putExtra(EXTRA_BIND_HOUSE_INTO, isBindHouseInto);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();

        initClickListener();

        onBindViewModel();

        // The window pans instead of resizing when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_project_select;
    }

    private void initData(){
        fragmentManager = getSupportFragmentManager();

        bindHouseInto = getIntent().getBooleanExtra(EXTRA_BIND_HOUSE_INTO, false);
    }

    private void initClickListener(){
        mBinding.ivSelectArea.setOnClickListener(v -> {
            // The area icon is visible only while MyProjectFragment is current, so this opens the
            // area picker on top of the project list.
            showFragment(AreaSelectFragment.newInstance());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onBindViewModel(){
        AreaSelectViewModel areaSelectViewModel = getViewModel(AreaSelectViewModel.class);

        //当前选择的项目
        areaSelectViewModel.queryCurrentProject().observe(this, projectEntity -> {
            // A null entity means no stored project, and projectId keeps its previous value, 0 at
            // first.
            if (projectEntity != null){
                projectId = projectEntity.getProjectDTO().getProjectId();
            }
        });

        areaSelectViewModel.getAllProjectList().observe(this, action -> {
            if (action instanceof ExceptionAction){
                // A failed request falls back to the area picker after the error is shown.
                showFragment(AreaSelectFragment.newInstance());
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            }else if (action instanceof ChangedAction){
                Response<List<ProjectDTO>> response = (Response<List<ProjectDTO>>) ((ChangedAction) action).getData();
                if (response.isSuccess()){
                    final List<ProjectDTO> data = response.getData();
                    // A null or empty list means the user has no projects yet, so the area picker
                    // is shown instead.
                    if (data != null && data.size() > 0){
                        showFragment(MyProjectFragment.newInstance(projectId));
                    }else {
                        showFragment(AreaSelectFragment.newInstance());
                    }
                }else {
                    ToastUtils.showBottomLong(response.getMsg());
                    showFragment(AreaSelectFragment.newInstance());
                }
            }
            dismissDialog();
        });

        areaSelectViewModel.getSelectProjectLiveData().observe(this, projectBean -> {
            // Stores the chosen project as the current one, posts 1L on the
            // "current_project_update" channel, and then closes the activity.
            final ProjectDaoWrapper projectDaoWrapper = new ProjectDaoWrapper(this);
            projectDaoWrapper.insertOrUpdate(new ProjectEntity(projectBean.getProjectDTO()));
            LiveDataBus.getInstance().with("current_project_update", Long.class).postValue(1L);
            finish();
        });

        // The bind-house flow goes straight to the area picker, with no loading dialog and no
        // request.
        if (bindHouseInto){
            showFragment(AreaSelectFragment.newInstance());
        }else {
            showLoadingDialog();
            areaSelectViewModel.requestAutoProjectList();
        }
    }

    /**
     * 切换 fragment
     * @param fragment f
     */
    private void showFragment(Fragment fragment){
        final Fragment need = fragmentManager.findFragmentByTag(fragment.getTag());

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // When no fragment is found, the current one is hidden and the new one is added on top.
        // The step is recorded on the back stack so onBack can pop it.
        if (need == null){
            if (currentFragment != null){
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment, fragment.getTag())
                    .addToBackStack(fragment.getTag())
                    .commit();
        }else {
            transaction.show(fragment)
                    .hide(currentFragment)
                    .addToBackStack(fragment.getTag())
                    .commit();
        }

        currentFragment = fragment;

        // Called after currentFragment changes, so the icon and title match the fragment just
        // shown.
        reInitUI();
    }

    private void reInitUI(){
        // MyProjectFragment gets the area icon and the my_community title; any other fragment
        // hides the icon and gets the select_community_hint title.
        mBinding.ivSelectArea.setVisibility(currentFragment instanceof MyProjectFragment ? View.VISIBLE : View.GONE);
        setTitle(currentFragment instanceof MyProjectFragment ? R.string.my_community : R.string.select_community_hint);
    }

    @Override
    protected void onBackBinding(ImageView back) {
        // A null back view gets no listener.
        if (back == null)return;
        back.setOnClickListener(v -> {
            onBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack(){
        // Closes unless both an AreaSelectFragment and a MyProjectFragment are among the manager's
        // fragments. Example: the list opened MyProjectFragment and the area icon added
        // AreaSelectFragment, so back pops one entry and refreshes the title instead of closing.
        if (fragmentManager != null && fragmentManager.getFragments().size() > 0){
            boolean isAreaFragment = false;
            boolean isProjectFragment = false;

            for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
                if (fragmentManager.getFragments().get(i) instanceof AreaSelectFragment){
                    isAreaFragment = true;
                }else if(fragmentManager.getFragments().get(i) instanceof MyProjectFragment){
                    isProjectFragment = true;
                }
            }
            if (isAreaFragment && isProjectFragment){
                fragmentManager.popBackStack();

                currentFragment = fragmentManager.getFragments().get(0);
                reInitUI();
            }else {
                finish();
            }
        }else {
            // No fragment has been added yet, for example while the list request is pending, so
            // back closes the activity.
            finish();
        }
    }
}
