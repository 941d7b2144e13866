/*
 * Shows the user's houses as a paged list with pull-to-refresh and load-more, and lets the user
 * add a house, view a rejection reason and reapply, or move out of or remove a house. Results from
 * HousesViewModel arrive in the observers set up in onBindViewModel. Those observers update three
 * pieces of shared state: housesList, the page number inside houseQuery, and the binding's
 * hasHouses flag. Moving out first fetches the house's bill, and only a zero arrears total leads
 * on to the confirm dialog and deleteHouse. The Activity Result API requires the add-house
 * launcher to be registered in onCreate, before the activity starts.
 */
package com.smart.cloud.live.room.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityHousesBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.room.adapter.HousesAdapter;
import com.smart.cloud.live.room.viewmodel.HousesViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseArrearsDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description : 房屋列表
 */
public class HousesActivity extends PushNoticeActivity<ActivityHousesBinding> {

    /**
     * Paging state shared by every request: refreshData sets the page to 1, load-more increments
     * it, requestFail steps it back, and the list observer reads it to decide whether to clear or
     * append.
     */
    private HouseQuery houseQuery = new HouseQuery();
    private HousesViewModel mViewModel;
    /**
     * Total page count from the last successful response that carried data. Load-more uses it as
     * the upper bound for page requests.
     */
    private long pages; //房屋总页数
    /**
     * Set when an add returns RESULT_OK and never cleared, so every later back press reports
     * RESULT_OK to the caller.
     */
    private boolean isAddHouseSuccessfully;
    private ActivityResultLauncher<Intent> addHouseLauncher;
    private HousesAdapter mAdapter;
    /**
     * Holds the records of every page loaded so far, in order. It is cleared only when page 1
     * arrives and is handed to the adapter after each non-empty page.
     */
    private List<HouseDTO> housesList = new ArrayList<>();
    //operated house
    private HouseDTO selectHouse;

    public static Intent newIntent(Context activity) {
        return new Intent(activity, HousesActivity.class);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_houses;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is bound first because refreshData, at the end of this method, calls it.
        // The launcher is registered before any button can launch it.
        onBindViewModel();
        initView();
        setClickListener();
        setLauncher();
        refreshData();
    }

    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK only if a house was added during this visit; otherwise default
        // back handling applies.
        if (isAddHouseSuccessfully) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(HousesViewModel.class);
        // Handles both refresh and load-more results. It first stops the loading dialog and both
        // refresh spinners, so none stays on whatever the outcome.
        mViewModel.getHouseListResult().observe(mActivity, action -> {
            dismissDialog();
            mBinding.srlHouses.finishRefresh(0);
            mBinding.srlHouses.finishLoadmore();
            if (action instanceof ExceptionAction) {
                requestFail();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                // Unchecked cast: the view model is expected to post a Response<Page<HouseDTO>>
                // inside a ChangedAction on this channel.
                Response<Page<HouseDTO>> houseDTOResponse = (Response<Page<HouseDTO>>) ((ChangedAction<?>) action).getData();
                if (houseDTOResponse.isSuccess()) {
                    if (houseDTOResponse.getData() != null) {
                        // If the page is null, pages keeps its previous value.
                        pages = houseDTOResponse.getData().getPages();
                    }
                    // Posts 1L on the "current_project_update" bus whenever an empty record array
                    // comes back while the adapter already shows items. The page number is not
                    // checked, so an empty later page also triggers it.
                    if (houseDTOResponse.getData() != null && houseDTOResponse.getData().getRecords().length == 0) {
                        if (mAdapter != null && mAdapter.getItemCount() > 0) {
                            LiveDataBus.getInstance().with("current_project_update", Long.class).postValue(1L);
                        }
                    }
                    // 如果查询的房屋列表为空, 则显示空界面
                    if (houseDTOResponse.getData() == null || houseDTOResponse.getData().getRecords().length == 0) {
                        // 第一页的房屋列表为空
                        if (houseQuery.getCurrent() == 1) {
                            // Only an empty first page switches to the empty view; an empty later
                            // page leaves the shown list as it is.
                            mBinding.setHasHouses(false);
                        }
                    } else {
                        if (houseQuery.getCurrent() == 1) {
                            // Page 1 replaces the list and later pages append: after page 1
                            // returns 10 and page 2 returns 5, the list holds 15.
                            housesList.clear();
                        }
                        Collections.addAll(housesList, houseDTOResponse.getData().getRecords());
                        initAdapter();
                        mBinding.setHasHouses(true);
                    }
                } else {
                    // An unsuccessful response is handled like an exception, so the page number
                    // rolls back or the empty view is shown.
                    requestFail();
                    ToastUtils.showBottomLong(houseDTOResponse.getMsg());
                }
            }
        });

        // The page number is reset, so the list is reloaded from page 1 after a successful
        // move-out or removal.
        mViewModel.getDeleteHouseResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result<?> data = (Result<?>) ((ChangedAction<?>) action).getData();
                if (data.isSuccess()) {
                    // 审核状态为 9 的房屋提示“已移除”，否则提示“已迁出”
                    if (selectHouse != null && selectHouse.getAuditStatus() == 9) {
                        ToastUtils.showBottomLong(getString(R.string.remove_success));
                    } else {
                        ToastUtils.showBottomLong(getString(R.string.move_out_success));
                    }
                    refreshData();
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
        });

        // Answers the bill query sent when moving out of a house. That path shows no loading
        // dialog, so this observer dismisses none.
        mViewModel.getHouseBillLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<HouseArrearsDTO> billInfo = (Response<HouseArrearsDTO>) ((ChangedAction<?>) action).getData();
                if (billInfo.isSuccess()) {
                    // Only the exact string "0.0" counts as no arrears; any other text, such as
                    // "0" or "0.00", shows the arrears notice instead of the move-out dialog.
                    if (!"0.0".equals(billInfo.getData().getTheTotalAmountOfArrears())) {
                        new ConfirmDialog.Builder(mActivity).setCancelable(false).setMessage(getString(R.string.remove_house_arrears_hint))
                                .setPositiveButton(getString(R.string.confirm), null).show();
                    } else {
                        showRemoveHouseDialog(getString(R.string.move_out_houses_hint));
                    }
                } else {
                    ToastUtils.showBottomLong(billInfo.getMsg());
                }
            }
        });
    }

    private void initView() {
        mBinding.srlHouses.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlHouses.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // 下拉刷新
        mBinding.srlHouses.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        // 上拉加载更多
        mBinding.srlHouses.setOnLoadmoreListener(refreshLayout -> {
            // Example: with pages 3 and current page 2, page 3 is requested; with current page 3,
            // the spinner stops and "no more data" is shown.
            if (pages > houseQuery.getCurrent()) {
                showLoadingDialog();
                // setCurrent's return value is passed on, so the query is already advanced before
                // the request; requestFail undoes this if the request fails.
                mViewModel.queryHouseList(houseQuery.setCurrent(houseQuery.getCurrent() + 1));
            } else {
                mBinding.srlHouses.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }

    private void initAdapter() {
        // The adapter and its row listener are created once; later loads only hand over the
        // updated list.
        if (mAdapter == null) {
            mBinding.rvHouses.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapter = new HousesAdapter(mActivity, housesList);
            mBinding.rvHouses.setAdapter(mAdapter);
            mAdapter.setClickListener((binding, dto) -> {
                binding.tvMoveOutHouses.setOnClickListener(v -> {
                    // Recorded before any request so that the delete dialog and the delete toast
                    // act on this house.
                    selectHouse = dto;
                    // Status 9 skips the bill check and asks for removal directly; any other
                    // status must first pass the arrears check.
                    if (dto.getAuditStatus() == 9) {
                        showRemoveHouseDialog(getString(R.string.remove_houses_hint));
                    } else {
                        mViewModel.getBillByHouseId(selectHouse.getHouseId());
                    }
                });
                binding.tvViewReason.setOnClickListener(v -> {
                    new ConfirmDialog.Builder(mActivity).setCancelable(false).setTitleMsg(R.string.fail_reason)
                            .setMessage(TextUtils.isEmpty(dto.getAuditReason()) ? getString(R.string.no_reason) : dto.getAuditReason())
                            .isSetMessageLines(false)
                            .setMessageColor(R.color.textcolor_caption)
                            .setNegativeButton(getString(R.string.confirm), null)
                            .setPositiveButton(getString(R.string.reapply), (dialog, which) -> {
                                // Stays empty unless some house has audit status 1 or 2. In that
                                // case the name comes from the first house in the list, not from
                                // the matching one.
                                String notPassUser = "";
                                for (HouseDTO dtoStatus : housesList) {
                                    if (dtoStatus.getAuditStatus() == 2
                                            || dtoStatus.getAuditStatus() == 1) {
                                        notPassUser = housesList.get(0).getPersonName();
                                        break;
                                    }
                                }
                                // The rejected house is passed as Gson JSON; a RESULT_OK from the
                                // add screen reloads the list through the shared launcher.
                                addHouseLauncher.launch(AddHousesActivity.newIntent(mActivity, new Gson().toJson(dto), notPassUser));
                            }).show();
                });
            });
        } else {
            mAdapter.updateHousesList(housesList);
        }
    }

    /**
     * Confirming deletes selectHouse by its relation id, so selectHouse must already have been set
     * by the row click.
     */
    private void showRemoveHouseDialog(String msg) {
        new ConfirmDialog.Builder(mActivity).setCancelable(false).setMessage(msg)
                .setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    showLoadingDialog();
                    mViewModel.deleteHouse(selectHouse.getRelaId());
                }).show();
    }

    private void requestFail() {
        // 加载更多失败时回退页码
        if (this.houseQuery.getCurrent() > 1) {
            // Example: if load-more to page 3 fails, the page goes back to 2, so the next
            // load-more asks for page 3 again.
            houseQuery.setCurrent(houseQuery.getCurrent() - 1);
        } else if (houseQuery.getCurrent() == 1){
            // 第一页房屋列表请求失败, 显示空界面
            mBinding.setHasHouses(false);
        }
    }

    private void setClickListener() {
        // 添加房屋
        mBinding.btnAddHouses.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, AddHousesActivity.class);
            // The add screen is prefilled with the first house's person name when any house is
            // listed.
            if (housesList != null && housesList.size() > 0) {
                intent.putExtra("user_name", housesList.get(0).getPersonName());
            }
            addHouseLauncher.launch(intent);
        });
    }

    private void setLauncher() {
        // Used by both the add button and reapply; only RESULT_OK marks success and reloads from
        // page 1.
        addHouseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                isAddHouseSuccessfully = true;
                refreshData();
            }
        });
    }

    private void refreshData() {
        showLoadingDialog();
        // The observer clears housesList when this page-1 result arrives.
        mViewModel.queryHouseList(houseQuery.setCurrent(1L));
    }
}
