/*
 * Loads the owner's full house list page by page, alongside the children of the building passed in
 * the "building" extra. If those children are units, the first unit's houses are requested next,
 * and each unit's house list is cached in housesMap by unit id so later unit taps reuse earlier
 * replies. If the children are houses, they are cached under a null key. Tapping a house checks it
 * against the owner's list before returning a HousesSelectEntity through setResult, and a search
 * box filters the selected unit's cached houses by name.
 */
package com.smart.cloud.live.room.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivitySelectHousesBinding;
import com.smart.cloud.live.room.adapter.SelectHousesNameAdapter;
import com.smart.cloud.live.room.adapter.SelectHousesUnitAdapter;
import com.smart.cloud.live.room.db.entity.BuildEntity;
import com.smart.cloud.live.room.db.entity.HousesSelectEntity;
import com.smart.cloud.live.room.viewmodel.SelectHousesViewModel;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the units of one building and the houses of the selected unit, or the building's houses
 * when it has no units. Returning a house is refused when the owner's house list already holds it
 * with audit status 1 or 2.
 */
public class SelectHousesActivity extends DataBindingActivity<ActivitySelectHousesBinding> {
    private SelectHousesViewModel mViewModel;
    /**
     * Paging query whose current page is bumped in place for each follow-up request of the
     * house-list chain.
     */
    private HouseQuery houseQuery = new HouseQuery();
    /**
     * Set while scanning myAllHousesList on a tap; after a match it holds the house whose id
     * matched.
     */
    private HouseDTO mHouseDTO;

    private BuildEntity buildEntity;
    /**
     * Units of the building; it stays empty when the building's children are houses.
     */
    private List<ProjectFrameDTO> unitList = new ArrayList<>();
    /**
     * House lists keyed by unit id, each filled from the first reply for that unit; the key is
     * null when the building has no units.
     */
    private HashMap<String, List<ProjectFrameDTO>> housesMap = new HashMap<>();


    /**
     * Every house record of the owner across all pages; a tapped house is checked against it.
     */
    private List<HouseDTO> myAllHousesList = new ArrayList<>();

    private SelectHousesNameAdapter mHousesNameAdapter;
    private SelectHousesUnitAdapter mUnitAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.activity_select_houses;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        onBindViewModel();
        setOnClickListener();

        // The dialog is closed by the building-tree chain; the house-list chain closes it only on
        // an error or a failed reply.
        showLoadingDialog();
        mViewModel.queryHouseList(houseQuery.setCurrent(1l));
        // Requires the "building" extra: its building id is read here right after initData.
        mViewModel.queryProjectByPid(buildEntity.getBuildingId());
    }

    private void initData() {
        buildEntity = (BuildEntity) getIntent().getSerializableExtra("building");
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(SelectHousesViewModel.class);

        mViewModel.getHouseListResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<Page<HouseDTO>>> changedAction = (ChangedAction<Response<Page<HouseDTO>>>) action;
                Response<Page<HouseDTO>> houseListResponse = changedAction.getData();

                if (houseListResponse.isSuccess()) {
                    Page<HouseDTO> resultPage = changedAction.getData().getData();
                    // An empty page ends the paging chain without touching the dialog.
                    if (resultPage == null || resultPage.getRecords().length <= 0) {
                        return;
                    }
                    Collections.addAll(myAllHousesList, resultPage.getRecords());

                    // Example: with pages 3 and current 1 it asks for page 2, then page 3, and
                    // stops there because 3 is not greater than 3.
                    if (resultPage.getPages() > resultPage.getCurrent()) {//总页数>当前页数
                        mViewModel.queryHouseList(houseQuery.setCurrent(houseQuery.getCurrent() + 1));//一直获取全部的
                    }
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(houseListResponse.getMsg());
                }
            }
        });


        mViewModel.getProjectTreeResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<ProjectFrameDTO>> projectResponse = ((ChangedAction<Response<List<ProjectFrameDTO>>>) action).getData();
                if (projectResponse.isSuccess()) {
                    // The house area is shown first and switched to the no-data view just below if
                    // this level is empty.
                    haveHouseData();
                    List<ProjectFrameDTO> projectFrameDTOList = projectResponse.getData();//下一级结构，单元或户
                    if (projectFrameDTOList == null || projectFrameDTOList.size() == 0) {
                        dismissDialog();
                        noHouseData();
                        return;//本层没数据，不用往深了找
                    }
                    // The first child decides the level, and the whole reply is taken as units or
                    // as houses.
                    if (projectFrameDTOList.get(0).isUnit()) {
                        unitList = projectFrameDTOList;//缓存单元列表，再查询第一个单元下的户
                        // That reply comes back through this same observer and lands in the
                        // isHouse branch.
                        mViewModel.queryProjectByPid(projectFrameDTOList.get(0).getEntityId());
                        // The unit adapter is built, with the first unit selected, before the
                        // houses reply arrives, so getSelectUnitId gives that unit's id when they
                        // are cached.
                        initUnitAdapter();
                        setCurSelectUnitHint(unitList.get(0).getEntityName());
                    } else if (projectFrameDTOList.get(0).isHouse()) {//已经找到户名
                        // A houses reply is filed under the unit selected when it arrives; a
                        // second reply for an already cached unit leaves the first list in place.
                        if (!housesMap.containsKey(getSelectUnitId())) {
                            housesMap.put(getSelectUnitId(), projectFrameDTOList);//按单元缓存户列表
                        }
                        initHouseNameAdapter();
                        dismissDialog();
                    }

                } else {
                    noHouseData();
                    ToastUtils.showBottomLong(projectResponse.getMsg());
                    dismissDialog();

                }
            }
        });
    }

    /**
     * The heading is "building > unit", or "region-building > unit" when a region name exists;
     * e.g. region "East", building "B1", unit "U2" gives "East-B1 > U2".
     */
    private void setCurSelectUnitHint(String entityName) {
        String buildingHint = TextUtils.isEmpty(buildEntity.getRegionName()) ? buildEntity.getBuildingName() + " > " + entityName :
                buildEntity.getRegionName() + "-" + buildEntity.getBuildingName() + " > " + entityName;

        mBinding.tvHousesName.setText(buildingHint);
    }

    private void initUnitAdapter() {
        // Created once from the units reply; each row gets a click that selects the unit and shows
        // its cached houses or fetches them.
        if (mUnitAdapter == null) {
            mUnitAdapter = new SelectHousesUnitAdapter(unitList);
            mBinding.rvUnit.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvUnit.setAdapter(mUnitAdapter);
            mUnitAdapter.setOnItemClickListener((binding, unitDTO) -> {

                binding.llHousesUnit.setOnClickListener(v -> {
                    setCurSelectUnitHint(unitDTO.getEntityName());
                    mUnitAdapter.setSelectUnitItem(unitDTO);
                    // A cached unit is shown at once; an uncached one is fetched and filed by the
                    // tree observer under this unit, which is now selected.
                    if (housesMap.get(unitDTO.getEntityId()) != null) {
                        mHousesNameAdapter.updateData(housesMap.get(unitDTO.getEntityId()));
                        List<ProjectFrameDTO> housesList = housesMap.get(unitDTO.getEntityId());
                        if (housesList != null && housesList.size() > 0) {
                            haveHouseData();
                        } else {
                            noHouseData();

                        }
                    } else {
                        showLoadingDialog();
                        mViewModel.queryProjectByPid(unitDTO.getEntityId());
                    }
                });
            });
            // Marks the first unit selected, matching the houses requested for it in the tree
            // observer.
            mUnitAdapter.setSelectUnitItem(unitList.get(0));

        }
    }


    /**
     * The selected unit's id, or null for a building whose children are houses: its houses are kept
     * under null, and the house picked there has no unit.
     */
    private String getSelectUnitId() {
        return mUnitAdapter == null ? null : mUnitAdapter.getSelectUnitItem().getEntityId();
    }

    private void haveHouseData() {
        mBinding.rvHouses.setVisibility(View.VISIBLE);
        mBinding.tvNoData.setVisibility(View.GONE);
    }

    private void noHouseData() {
        mBinding.rvHouses.setVisibility(View.INVISIBLE);
        mBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    private void initHouseNameAdapter() {
        // Built on the first houses reply; afterwards it is only refreshed with the selected
        // unit's list.
        if (mHousesNameAdapter == null) {
            mHousesNameAdapter = new SelectHousesNameAdapter(housesMap.get(getSelectUnitId()));
            mBinding.rvHouses.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvHouses.setAdapter(mHousesNameAdapter);
            mHousesNameAdapter.setOnItemClickListener((binding, houseDTO) -> binding.llHousesName.setOnClickListener(v -> {

                //点击时先在已获取的房屋列表中查找是否已加入此房，有则根据房屋审核状态判断
                Observable.fromIterable(myAllHousesList)
                        .map(myHouse -> {
                            // Each house is stored as it passes, so when contains finds the id,
                            // mHouseDTO is left on the matching house.
                            mHouseDTO = myHouse;
                            return myHouse.getHouseId();
                        })
                        .contains(houseDTO.getEntityId())
                        .subscribe((equeled, throwable) -> {

                            // Status 9 is handled like an unmatched house and returns the
                            // selection; a match with status 1 or 2 shows a message, and any other
                            // status shows nothing and keeps the screen open.
                            if (equeled && 9 != mHouseDTO.getAuditStatus()) {
                                //状态不等于9，就是已经入住或申请,弹窗提示
                                switch (mHouseDTO.getAuditStatus()) {
                                    case 1://1:审核中
                                        ToastUtils.showBottomLong(R.string.please_do_not_apply_again);
                                        break;
                                    case 2://验证通过
                                        ToastUtils.showBottomLong(R.string.already_in_this_house);
                                        break;
                                }
                            } else {//未查询到，是第一次申请此房,返回选择结果
                                // Without units, the unit id is null and the unit name empty; the
                                // building picker then adds region and building before passing the
                                // selection on.
                                HousesSelectEntity houseSelect = new HousesSelectEntity(getSelectUnitId(), mUnitAdapter == null ? "" : mUnitAdapter.getSelectUnitItem().getEntityName(), houseDTO.getEntityId(), houseDTO.getEntityName());
                                setResult(Activity.RESULT_OK, new Intent().putExtra("houses_select", houseSelect));
                                finish();
                            }
                        });
            }));
        } else {
            mHousesNameAdapter.updateData(housesMap.get(getSelectUnitId()));

        }
    }


    private void setOnClickListener() {
        mBinding.etSearchHouses.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hide(mActivity);
                //没有单元时无可搜索的户
                if (mUnitAdapter == null) {
                    return false;
                }

                // Only the selected unit's cached houses are searched, by name substring; an empty
                // query matches all of them.
                List<ProjectFrameDTO> housesList = housesMap.get(mUnitAdapter.getSelectUnitItem().getEntityId());
                if (housesList != null && housesList.size() > 0) {
                    Observable.fromIterable(housesList)
                            .filter(houseDTO -> houseDTO.getEntityName().contains(v.getText().toString()))
                            .toList()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((houseDTOS, throwable) -> {
                                // No match switches to the no-data view; the unfiltered list stays
                                // in housesMap for the next search or unit tap.
                                if (mHousesNameAdapter != null && houseDTOS.size() > 0) {
                                    haveHouseData();

                                    mHousesNameAdapter.updateData(houseDTOS);
                                    mBinding.rvHouses.scrollToPosition(0);
                                } else {
                                    noHouseData();
                                }
                            });
                    // True only when a search ran; in every other case the editor keeps its
                    // default handling.
                    return true;
                }
            }
            return false;
        });
    }
}
