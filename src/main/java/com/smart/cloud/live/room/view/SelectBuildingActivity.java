/*
 * Loads the project tree and flattens it into a list of buildings to pick from. It then hands the
 * chosen building to SelectHousesActivity and returns that screen's house, with region and
 * building filled in, to this activity's caller. The tree reply fills regionList and a queue of
 * level-four projects. Each queued project is queried in turn, and every reply removes the head
 * and requests the next, so buildingList grows across replies and the loading dialog closes when
 * the queue is empty. An empty tree falls back to one level-three query whose buildings have no
 * region.
 */
package com.smart.cloud.live.room.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivitySelectBuildingBinding;
import com.smart.cloud.live.room.adapter.SelectBuildingAdapter;
import com.smart.cloud.live.room.db.entity.BuildEntity;
import com.smart.cloud.live.room.db.entity.HousesSelectEntity;
import com.smart.cloud.live.room.viewmodel.SelectBuildViewModel;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;
import com.smart.sdk.iowner.entity.ProjectFrameTreeDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectBuildingActivity extends DataBindingActivity<ActivitySelectBuildingBinding> {

    private SelectBuildViewModel mViewModel;
    /**
     * Regions that label the buildings; an entry taken from under a level-five node carries that
     * parent's name in front.
     */
    private List<ProjectFrameTreeDTO> regionList = new ArrayList<>();//级联树结构,4级项目
    /**
     * Every building found so far across all replies; it is only appended to, so the adapter and
     * the search always work on the whole set.
     */
    private List<BuildEntity> buildingList = new ArrayList<>();//转化为2级结构,标题是楼栋
    /**
     * Queue of projects still to be asked for their buildings; index 0 is the one whose reply is
     * awaited and is removed when that reply arrives.
     */
    private List<ProjectFrameTreeDTO> levelFourProjectList = new ArrayList<>();//父级,4级项目

    private SelectBuildingAdapter mAdapter;
    /**
     * Building last tapped; it is saved in onSaveInstanceState because the house result callback
     * reads it to label the selection.
     */
    private BuildEntity selectBuild;
    private ActivityResultLauncher<Intent> selectHouseLauncher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_select_building;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the building tapped before recreation, so a house result delivered
            // afterwards can still be labelled.
            selectBuild = (BuildEntity) savedInstanceState.getSerializable("select_build");
        }

        // Observers are attached and the launcher registered before the tree request below is
        // sent.
        onBindViewModel();
        setOnClickListener();
        setLauncher();

        // The dialog stays up through the whole chain of queries; it is closed by whichever path
        // ends it: an error, a failed reply, the level-three reply, or the queue emptying.
        showLoadingDialog();
        mViewModel.requestCommunityTree();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("select_build", selectBuild);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(SelectBuildViewModel.class);

        mViewModel.getCommunityTreeResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<ProjectFrameTreeDTO>> projectResponse = ((ChangedAction<Response<List<ProjectFrameTreeDTO>>>) action).getData();
                if (projectResponse.isSuccess()) {
                    // With no tree at all, buildings are looked for directly at level three; that
                    // reply is handled by the getProjectByLevelResult observer below.
                    if (projectResponse.getData() == null || projectResponse.getData().size() == 0) {
                        mViewModel.queryProjectFrameByLevel("3");//请求第三级结构
                    } else {
                        mBinding.rvSelectBuilding.setVisibility(View.VISIBLE);

                        for (ProjectFrameTreeDTO projectFrameTreeDTO : projectResponse.getData()) {
                            List<ProjectFrameTreeDTO> projectList = projectFrameTreeDTO.getChildren();
                            // Nodes of any other shape or level are skipped. Example: a level-five
                            // node "East" with child "A" adds one entry named "East-A".
                            if ((projectList == null || projectList.size() == 0) && 4 == projectFrameTreeDTO.getLevel()) {
                                //四级项目下面没有子集,本身就是4级项目
                                levelFourProjectList.add(projectFrameTreeDTO);
                                regionList.add(projectFrameTreeDTO);
                            } else if (projectList != null && projectList.size() > 0 && 5 == projectFrameTreeDTO.getLevel()) {
                                //5级结构，子集名称前拼接父级名称
                                for (ProjectFrameTreeDTO levelTree : projectFrameTreeDTO.getChildren()) {
                                    levelFourProjectList.add(levelTree);
                                    // The renamed node is the same object added to regionList, so
                                    // its new name becomes the region name of its buildings.
                                    levelTree.setName(projectFrameTreeDTO.getName() + "-" + levelTree.getName());
                                    regionList.add(levelTree);
                                }
                            }
                        }
                        //逐个查询4级项目下的楼栋
                        requestLevelThreeByParentId();
                    }
                } else {
                    ToastUtils.showBottomLong(projectResponse.getMsg());
                    dismissDialog();
                }
            }
        });

        // Removing the head and requesting the next project happens before this reply is examined,
        // so an error or failed reply for one project does not stop the remaining ones.
        mViewModel.getProjectTreeResult().observe(mActivity, action -> {
            //每次返回后移除已查询的项目，继续查询下一个

            levelFourProjectList.remove(0);
            requestLevelThreeByParentId();

            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<ProjectFrameDTO>> projectResponse = ((ChangedAction<Response<List<ProjectFrameDTO>>>) action).getData();
                if (projectResponse.isSuccess()) {

                    // An empty reply returns without redrawing; the next project has already been
                    // requested.
                    if (projectResponse.getData() == null || projectResponse.getData().size() == 0) {
                        return;
                    } else {
                        mBinding.rvSelectBuilding.setVisibility(View.VISIBLE);
                    }
                    // Each region is checked against each returned child, so a building is added
                    // only under the region whose id equals its parent id.
                    for (ProjectFrameTreeDTO projectFrameTreeDTO : regionList) {
                        for (ProjectFrameDTO projectFrameDTO : projectResponse.getData()) {
                            if (projectFrameTreeDTO.getId().equals(projectFrameDTO.getPuid()) && projectFrameDTO.isBuilding()) {
                                buildingList.add(new BuildEntity(projectFrameTreeDTO.getId(), projectFrameTreeDTO.getName(), projectFrameDTO.getEntityId(), projectFrameDTO.getEntityName()));
                            }
                        }
                    }
                    // Runs after each reply, so the list refreshes as projects are processed
                    // rather than once at the end.
                    initAdapter();

                } else {
                    ToastUtils.showBottomLong(projectResponse.getMsg());
                }
            }
        });

        mViewModel.getProjectByLevelResult().observe(mActivity, action -> {
            dismissDialog();

            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<ProjectFrameDTO>> projectResponse = ((ChangedAction<Response<List<ProjectFrameDTO>>>) action).getData();
                if (projectResponse.isSuccess()) {
                    if (projectResponse.getData() == null || projectResponse.getData().size() == 0) {
                        return;
                    }
                    // Only the first entry is tested: if it is a building the whole reply is taken
                    // as buildings, otherwise nothing is shown.
                    if (projectResponse.getData().get(0).isBuilding()) {
                        mBinding.rvSelectBuilding.setVisibility(View.VISIBLE);

                        for (ProjectFrameDTO projectFrameDTO : projectResponse.getData()) {
                            // Buildings found this way have no region, so region id and name are
                            // empty strings; SelectHousesActivity then leaves the region out of
                            // its heading.
                            buildingList.add(new BuildEntity("", "", projectFrameDTO.getEntityId(), projectFrameDTO.getEntityName()));
                        }
                        initAdapter();
                    }
                } else {
                    ToastUtils.showBottomLong(projectResponse.getMsg());
                }
            }
        });
    }

    /**
     * Asks for the children of the project at the head of the queue; with the queue empty it ends
     * the load by closing the dialog.
     */
    private void requestLevelThreeByParentId() {
        if (levelFourProjectList.size() > 0) {
            mViewModel.queryProjectByPid(levelFourProjectList.get(0).getId());
        } else {
            dismissDialog();
        }
    }

    /**
     * The first call creates the adapter over buildingList and wires the row click; later calls
     * push the grown list and scroll back to the top.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new SelectBuildingAdapter(buildingList);
            mBinding.rvSelectBuilding.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvSelectBuilding.setAdapter(mAdapter);
            // Tapping a row stores the building for the result callback and opens the house picker
            // with it in the "building" extra.
            mAdapter.setOnItemClickListener((binding, buildEntity) -> binding.clBuildingItem.setOnClickListener(v -> {

                selectBuild = buildEntity;
                selectHouseLauncher.launch(new Intent(mActivity, SelectHousesActivity.class).putExtra("building", selectBuild));
            }));
        } else {
            mAdapter.updateData(buildingList);
            mBinding.rvSelectBuilding.scrollToPosition(0);
        }
    }

    private void setOnClickListener() {
        mBinding.etSearchBuilding.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hide(mActivity);
                // With nothing loaded the action is not consumed, so the editor keeps its default
                // handling.
                if (buildingList.size() <= 0) {
                    return false;
                }
                // Matches the typed text inside "region-building". Example: region "East-A",
                // building "B1" gives "East-A-B1", which contains "A-B". Buildings without a
                // region are matched as "-name", and an empty query matches every building.
                Observable.fromIterable(buildingList)
                        .filter(buildEntity -> (buildEntity.getRegionName() + "-" + buildEntity.getBuildingName())
                                .contains(v.getText().toString()))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((buildEntities, throwable) -> {
                            // No match hides the list instead of showing it empty; each search
                            // filters the full buildingList again, not the previous result.
                            if (mAdapter != null && buildEntities.size() > 0) {
                                mBinding.rvSelectBuilding.setVisibility(View.VISIBLE);

                                mAdapter.updateData(buildEntities);
                                mBinding.rvSelectBuilding.scrollToPosition(0);
                            } else {
                                mBinding.rvSelectBuilding.setVisibility(View.GONE);
                            }
                        });
                return true;
            }
            return false;

        });
    }

    private void setLauncher() {
        // Registered from onCreate, since an activity result launcher must be registered before
        // the activity starts.
        selectHouseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                HousesSelectEntity houseSelect = (HousesSelectEntity) result.getData().getSerializableExtra("houses_select");
                if (houseSelect != null) {
                    // The house picker returns only unit and house, so region and building are
                    // copied from selectBuild before the selection is passed on.
                    houseSelect.setRegionId(selectBuild.getRegionId());
                    houseSelect.setRegionName(selectBuild.getRegionName());
                    houseSelect.setBuildingId(selectBuild.getBuildingId());
                    houseSelect.setBuildingName(selectBuild.getBuildingName());

                    setResult(Activity.RESULT_OK, new Intent().putExtra("houses_select", houseSelect));
                    finish();
                }
            }
        });
    }
}
