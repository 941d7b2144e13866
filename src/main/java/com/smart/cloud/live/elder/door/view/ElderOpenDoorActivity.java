/*
 * Shows a paged, pull-to-refresh list of door devices and sends unlock requests through
 * OpenDoorViewModel, either for a device named in the launching intent or for one the user taps in
 * the list. List results from the view model update the paging state in currentPage and
 * totalPages, then either replace or append the adapter data. Unlock results write a success or
 * failure label onto the last tapped device and redraw the adapter. The listeners set in initView
 * read openDoorViewModel only when they fire, after onBindViewModel has assigned it.
 */
package com.smart.cloud.live.elder.door.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.databinding.ActivityElderOpenDoorBinding;
import com.smart.cloud.live.elder.door.adapter.ElderOpenDoorAdapter;
import com.smart.cloud.live.opendoor.viewmodel.OpenDoorViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.OpenDoorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ElderOpenDoorActivity extends DataBindingActivity<ActivityElderOpenDoorBinding> {

    /**
     * The device and channel to unlock on arrival, read from the intent; both are reset to empty
     * strings as soon as any unlock result arrives.
     */
    private String deviceId;
    private String channelNo;
    //当前页
    private long currentPage = 1;
    //总页数
    private long totalPages;

    private ElderOpenDoorAdapter elderOpenDoorAdapter;
    /**
     * One query object is reused for every list request, and only its current page is changed
     * here.
     */
    private final OpenDoorQuery pageQuery = new OpenDoorQuery();
    /**
     * The list item the user last tapped, which unlock results label; it stays null for unlocks
     * started from the intent, so those only show a toast.
     */
    private DoorDeviceDTO doorDeviceDTO;
    private OpenDoorViewModel openDoorViewModel;
    private CommonDeviceDaoWrapper commonDeviceDaoWrapper;

    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_CHANNEL_NO = "device_channel_no";

    /**
     * Opens the screen so that it unlocks the given device at once; a null context does nothing.
     */
    public static void gotoElderOpenDoorActivity(Context context, String deviceId, String deviceChannelNo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ElderOpenDoorActivity.class);
        intent.putExtra(DEVICE_ID, deviceId);
        intent.putExtra(DEVICE_CHANNEL_NO, deviceChannelNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonDeviceDaoWrapper = new CommonDeviceDaoWrapper(this);
        initView();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_elder_open_door;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running screen receives a new intent, the new device is unlocked right away
        // without reloading the list; an empty id skips the request.
        deviceId = intent.getStringExtra(DEVICE_ID);
        channelNo = intent.getStringExtra(DEVICE_CHANNEL_NO);
        if (!TextUtils.isEmpty(deviceId)) {
            showLoadingDialog();
            openDoorViewModel.requestUnlock(deviceId, channelNo);
        }
    }

    private void initView() {
        deviceId = getIntent().getStringExtra(DEVICE_ID);
        channelNo = getIntent().getStringExtra(DEVICE_CHANNEL_NO);
        mBinding.srlOpenDoor.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlOpenDoor.setRefreshHeader(new ClassicsHeader(this));

        // The next page is requested only while totalPages is greater than currentPage. For
        // example, with 3 pages and currentPage 3, auto load is turned off and the no-more-data
        // toast is shown. currentPage is incremented before the request, and the observer rolls it
        // back if the request fails.
        mBinding.srlOpenDoor.setOnLoadmoreListener(refreshLayout -> {
            if (totalPages > currentPage) {
                mBinding.srlOpenDoor.setEnableAutoLoadmore(true);
                pageQuery.setCurrent(++currentPage);
                openDoorViewModel.queryDoorDeviceListByType(pageQuery, 1);
            } else {
                mBinding.srlOpenDoor.setEnableAutoLoadmore(false);
                mBinding.srlOpenDoor.finishLoadmore(0);
                //没有更多数据
                ToastUtils.showBottomLong(getString(com.smart.cloud.live.community.R.string.no_more_data));
            }
        });
        mBinding.srlOpenDoor.setOnRefreshListener(refreshLayout -> {
            // Refresh resets both the counter and the query to page 1, so the server answers with
            // current 1 and the adapter data is replaced.
            currentPage = 1;
            pageQuery.setCurrent(1);
            openDoorViewModel.queryDoorDeviceListByType(pageQuery, 1);
        });
    }


    private void onBindViewModel() {
        openDoorViewModel = getViewModel(OpenDoorViewModel.class);
        openDoorViewModel.getDoorDeviceList().observe(this, action -> {
            // Both spinners are stopped on every result, whichever gesture started the request.
            mBinding.srlOpenDoor.finishLoadmore(0);
            mBinding.srlOpenDoor.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                // If the first page fails, the bound list is cleared. If a later page fails, the
                // load-more increment is undone so the next attempt asks for the same page again;
                // for example, a failed page 3 puts currentPage back to 2.
                if (currentPage == 1) {
                    mBinding.setDoorList(null);
                } else {
                    currentPage = currentPage - 1;
                }
            } else if (action instanceof ChangedAction) {
                Response<Page<DoorDeviceDTO>> data = ((ChangedAction<Response<Page<DoorDeviceDTO>>>) action).getData();
                if (data.getCode() == 0) {
                    mBinding.srlOpenDoor.setEnableAutoLoadmore(true);
                    totalPages = data.getData().getPages();
                    // Null records and devices with status 4 are dropped. The binding's door list
                    // receives only this page's filtered items, while the adapter replaces its
                    // data when the server reports page 1 and appends otherwise.
                    List<DoorDeviceDTO> doorDeviceDTOS = new ArrayList<>(Arrays.asList(data.getData().getRecords()))
                            .stream().filter(doorDeviceDTO -> doorDeviceDTO != null && doorDeviceDTO.getStatus() != 4).collect(Collectors.toList());
                    mBinding.setDoorList(doorDeviceDTOS);
                    initAdapter(doorDeviceDTOS, data.getData().getCurrent() == 1);
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                    if (currentPage == 1) {
                        mBinding.setDoorList(null);
                    } else {
                        currentPage = currentPage - 1;
                    }
                }
            }
            dismissDialog();
        });
        openDoorViewModel.getRequestUnlock().observe(this, action -> {
            // The intent-supplied device is used up by the first unlock result, whether it
            // succeeded or failed.
            deviceId = "";
            channelNo = "";
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
                if (doorDeviceDTO != null) {
                    doorDeviceDTO.setOpenDoorSucess(getString(R.string.unlock_failed));
                }
            } else if (action instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) action).getData();
                if (result.getCode() == 0) {
                    //成功
                    ToastUtils.showBottomLong(R.string.unlock_success2);
                    if (doorDeviceDTO != null) {
                        doorDeviceDTO.setOpenDoorSucess(getString(R.string.unlock_success2));
                    }
                } else {
                    if (doorDeviceDTO != null) {
                        doorDeviceDTO.setOpenDoorSucess(getString(R.string.unlock_failed));
                    }
                    //失败
                    ToastUtils.showBottomLong(R.string.unlock_failed);
                }
            }
            // Redraws the list so the label just set on the tapped item appears.
            if (elderOpenDoorAdapter != null) {
                elderOpenDoorAdapter.notifyDataSetChanged();
            }
            dismissDialog();
        });
        // The first load asks for page 1. If the intent named a device, its unlock request is sent
        // alongside it rather than after it.
        showLoadingDialog();
        pageQuery.setCurrent(currentPage);
        openDoorViewModel.queryDoorDeviceListByType(pageQuery, 1);
        if (!TextUtils.isEmpty(deviceId)) {
            openDoorViewModel.requestUnlock(deviceId, channelNo);
        }
    }

    private void initAdapter(List<DoorDeviceDTO> doorDTOList, boolean isFresh) {
        if (elderOpenDoorAdapter == null) {
            // The adapter is created only once. Its item click stores the device through the DAO
            // wrapper, remembers it for labelling the result, and requests an unlock for its id
            // and channel.
            elderOpenDoorAdapter = new ElderOpenDoorAdapter(this, doorDTOList, (binding, data) -> {
                commonDeviceDaoWrapper.insertOrUpdateDoor(data);
                doorDeviceDTO = data;
                showLoadingDialog();
                openDoorViewModel.requestUnlock(data.getDeviceId(), data.getChannelNo());
            });
            mBinding.rvOpenDoor.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvOpenDoor.setAdapter(elderOpenDoorAdapter);
        }
        // A fresh page resets currentPage to 1 and replaces the data, and an empty fresh page also
        // clears the bound list; any other page is appended.
        if (isFresh) {
            if (doorDTOList == null || doorDTOList.size() == 0) {
                mBinding.setDoorList(null);
            }
            currentPage = 1;
            elderOpenDoorAdapter.setDataList(doorDTOList);
        } else {
            elderOpenDoorAdapter.appendDataList(doorDTOList);
        }
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the adapter and drops the tapped item so late callbacks find nothing to update.
        if (elderOpenDoorAdapter != null) {
            elderOpenDoorAdapter.onDestroy();
            elderOpenDoorAdapter = null;
        }
        doorDeviceDTO = null;
    }
}
