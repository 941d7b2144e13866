/*
 * Lists the user's registered cars with pull-to-refresh and paging, and drives the actions on each
 * car. Refresh and load-more both call queryRegisterCarList with the shared carQuery, whose
 * current page number is the paging state. The list observer flattens all records received so far
 * into CarDTOs for CarAdapter. Row buttons store the row in curCarInfo, then open a confirm dialog
 * or run a delay check. The result observers read curCarInfo again to choose a toast or to get the
 * register id for CarDelayActivity. Adding a car goes through an activity-result launcher that
 * refreshes on RESULT_OK.
 */
package com.smart.cloud.live.car.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.car.CarListViewModel;
import com.smart.cloud.live.car.adapter.CarAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityCarListBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CarDTO;
import com.smart.sdk.iowner.entity.CarQuery;
import com.smart.sdk.iowner.entity.CarRecordDTO;
import com.smart.sdk.iowner.entity.CarRegisterQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarListActivity extends PushNoticeActivity<ActivityCarListBinding> {

    private CarListViewModel mViewModel;
    /**
     * Total page count from the last non-empty response; load-more requests a page only while this
     * is larger than the current page.
     */
    private long pages;
    /**
     * A single reused query whose current page is changed by refreshData, load-more and
     * requestFail.
     */
    private final CarQuery carQuery = new CarQuery();
    private CarAdapter carAdapter;
    /**
     * The car whose row button was tapped most recently; the dialogs, toastByAuditStatus and the
     * delay-check observer read it later.
     */
    private CarDTO curCarInfo;

    private ActivityResultLauncher<Intent> addCarLauncher;
    /**
     * Records accumulated across pages; it is rebuilt when page 1 arrives and appended to for
     * later pages.
     */
    private List<CarRecordDTO> carRecordList;

    public static Intent newIntent(Context context) {
        return new Intent(context, CarListActivity.class);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewModel();
        onClickListener();
        // The launcher is registered in onCreate, because registerForActivityResult must be called
        // before the activity reaches STARTED.
        setLauncher();
        // Runs after onBindViewModel, which assigns the mViewModel used here.
        refreshData();
    }

    private void initView() {
        // 设置刷新加载控件
        mBinding.srlCar.setRefreshHeader(new ClassicsHeader(this)
                .setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlCar.setRefreshFooter(new BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlCar.setOnRefreshListener(refreshLayout -> refreshData());
        mBinding.srlCar.setOnLoadmoreListener(refreshLayout -> {
            // Example: with pages 3 and current 2, page 3 is requested; once current is 3, loading
            // stops and a toast says there is no more data.
            if (pages > carQuery.getCurrent()) {
                showLoadingDialog();
                // 加载下一页车辆
                mViewModel.queryRegisterCarList(carQuery.setCurrent(carQuery.getCurrent() + 1));
            } else {
                mBinding.srlCar.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }

    private void refreshData() {
        showLoadingDialog();
        // Resetting to page 1 makes dealWithCarList replace the accumulated records instead of
        // appending.
        mViewModel.queryRegisterCarList(carQuery.setCurrent(1));
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(CarListViewModel.class);

        mViewModel.getQueryCarLiveData().observe(mActivity, action -> {
            // Every response first ends the loading dialog and both refresh animations, whatever
            // the branch taken below.
            dismissDialog();

            mBinding.srlCar.finishRefresh(0);
            mBinding.srlCar.finishLoadmore();

            if (action instanceof ExceptionAction) {
                requestFail();
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<CarRecordDTO>> result = (Response<Page<CarRecordDTO>>) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    // The page count is updated only when the response has data.
                    if (result.getData() != null) pages = result.getData().getPages();
                    // An empty page switches to the no-data state only on page 1; on later pages
                    // the shown list stays and the page number is not rolled back.
                    if (result.getData() == null || result.getData().getRecords().length == 0) {
                        if (carQuery.getCurrent() == 1) mBinding.setHasData(false);
                        return;
                    }

                    // The array is copied into a modifiable list before it is merged.
                    dealWithCarList(new ArrayList<>(Arrays.asList(result.getData().getRecords())));
                } else {
                    requestFail();
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

        mViewModel.getRemoveCarLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                // Refreshes the list, then toasts according to the audit status of the car
                // captured when its button was tapped.
                if (result.isSuccess()) {
                    // 刷新车辆列表
                    refreshData();
                    // 根据审核状态提示
                    toastByAuditStatus();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });

        // Revoking follows the same steps as removal: refresh, then a toast chosen by audit
        // status.
        mViewModel.getRevokeRegisterCarLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    // 刷新车辆列表
                    refreshData();
                    // 根据审核状态提示
                    toastByAuditStatus();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });

        mViewModel.getDelayCheckLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction) action).getData();
                if (result.isSuccess()) {
                    // 前往延期续费界面
                    startActivity(CarDelayActivity.newIntent(this, curCarInfo.getRegisterId()));
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });

        mViewModel.getUserDetailResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<UserDetailDTO> result = (Response<UserDetailDTO>) ((ChangedAction) action).getData();
                if (result.isSuccess() && result.getData() != null) {
                    // 存储当前账户详情
                    UserCache.setCurProjectUserInfo(result.getData());
                }
            }
            dismissDialog();
        });

        // Details are fetched only when none are cached; the observer above dismisses the loading
        // dialog.
        if (UserCache.getCurProjectUserInfo() == null) {
            showLoadingDialog();
            // 查询当前项目用户信息
            mViewModel.queryCurrentProjectUserInfo();
        }
    }

    /**
     * 处理车辆分组数据
     *
     * @param dataList 车辆分组列表
     */
    private void dealWithCarList(List<CarRecordDTO> dataList) {
        List<CarDTO> carList = new ArrayList<>();

        // Page 1 starts a new record list and later pages append. The whole list is flattened each
        // time, so the adapter always receives every car loaded so far, e.g. two pages of groups
        // holding 3 cars each give 6 cars.
        if (carQuery.getCurrent() == 1) {
            carRecordList = new ArrayList<>();
            carRecordList.addAll(dataList);
        } else {
            carRecordList.addAll(dataList);
        }

        for (CarRecordDTO carRecordDTO : carRecordList) {
            carList.addAll(carRecordDTO.getList());
        }

        setAdapter(carList);
    }

    private void onClickListener() {
        mBinding.btnAddCar.setOnClickListener(v ->
                addCarLauncher.launch(new Intent(mActivity, AddCarActivity.class)));
    }

    private void setLauncher() {
        addCarLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (RESULT_OK == result.getResultCode()) {
                refreshData();
            }
        });
    }

    /**
     * 设置车辆列表适配器
     *
     * @param dataList 车辆列表
     */
    private void setAdapter(List<CarDTO> dataList) {
        // The adapter is created once, with a listener that attaches handlers to each row's four
        // buttons; later loads only pass the new full list through setDataList.
        if (carAdapter == null) {
            carAdapter = new CarAdapter(mActivity, dataList);
            mBinding.rvCar.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvCar.setAdapter(carAdapter);

            // 设置点击事件
            carAdapter.setOnItemClickListener((binding, item) -> {
                // 注销车辆窗口
                binding.tvCarCancel.setOnClickListener(v -> {
                    curCarInfo = item;
                    // The pre-registration id is what the dialogs pass to the view model as the
                    // register id.
                    showUnregisterDialog(item.getPreRegId());
                });

                // 删除车辆窗口
                binding.tvCarDelete.setOnClickListener(v -> {
                    curCarInfo = item;
                    showRejectDialog(item.getPreRegId());
                });

                // 撤销授权弹框
                binding.tvCarRevoke.setOnClickListener(v -> {
                    curCarInfo = item;
                    showRevokeDialog(item.getPreRegId());
                });

                // 延期续费
                binding.tvDelay.setOnClickListener(v -> {
                    curCarInfo = item;
                    // A delay check runs first; only a successful check opens CarDelayActivity.
                    showLoadingDialog();
                    // 延期续费逻辑
                    CarRegisterQuery query = new CarRegisterQuery();
                    query.setPlateNumber(curCarInfo.getPlateNumber());
                    mViewModel.requestDelayCheck(query);
                });
            });
        } else {
            carAdapter.setDataList(dataList);
        }
        // Any delivered list, on any page, turns the no-data state off.
        mBinding.setHasData(true);
    }

    /**
     * 撤销授权dialog
     *
     * @param carRegisterId 当前车辆注册Id
     */
    private void showRevokeDialog(String carRegisterId) {
        new ConfirmDialog.Builder(mActivity)
                .setMessage(getString(R.string.unregister_car_auth_hint))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    showLoadingDialog();
                    mViewModel.revokeRegisterCar(carRegisterId);
                }).show();
    }

    /**
     * 注销车辆dialog
     *
     * @param carRegisterId 当前车辆注册Id
     */
    private void showUnregisterDialog(String carRegisterId) {
        new ConfirmDialog.Builder(mActivity)
                .setMessage(getString(R.string.revoke_car_auth_hint))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    showLoadingDialog();
                    mViewModel.removeCar(carRegisterId);
                }).show();
    }

    /**
     * 删除车辆窗口
     *
     * @param carRegisterId 当前车辆注册Id
     */
    private void showRejectDialog(String carRegisterId) {
        new ConfirmDialog.Builder(mActivity)
                .setMessage(getString(R.string.remove_car_hint))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    showLoadingDialog();
                    // Audit status 3 or 4 removes the car and any other status revokes its
                    // registration; both observers then refresh and toast.
                    if (3 == curCarInfo.getAuditStatus() || 4 == curCarInfo.getAuditStatus()) {
                        mViewModel.removeCar(carRegisterId);
                    } else {
                        mViewModel.revokeRegisterCar(carRegisterId);
                    }
                }).setV2Style()
                .show();
    }

    /**
     * 根据审核状态，提示成功
     */
    private void toastByAuditStatus() {
        // Status 1 shows the revoke text, 2 the unregister text, and 3, 4 or 9 the removal text;
        // any other status shows nothing.
        switch (curCarInfo.getAuditStatus()) {
            case 1:
                ToastUtils.showBottomLong(getString(R.string.revoke_car_auth_success));
                break;
            case 2:
                ToastUtils.showBottomLong(getString(R.string.unregister_car_success));
                break;
            case 3:
            case 4:
            case 9:
                ToastUtils.showBottomLong(getString(R.string.remove_car_success));
                break;
            default:
                break;
        }
    }

    private void requestFail() {
        // A failed page rolls the counter back so the next load-more retries it, e.g. a failure on
        // page 3 sets current to 2; a failure on page 1 shows the no-data state.
        if (carQuery.getCurrent() > 1) carQuery.setCurrent(carQuery.getCurrent() - 1);
        else if (carQuery.getCurrent() == 1) mBinding.setHasData(false);
    }

}
