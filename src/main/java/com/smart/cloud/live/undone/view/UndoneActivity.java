/*
 * Screen listing pending items with pull-to-refresh. onCreate wires the refresh header, the view
 * model observers and the adapter before the first load in onResume. Every resume and every pull
 * reloads the list behind a loading dialog. A successful load saves the item count locally, clears
 * the unread flag on the shared LiveDataBus key, and toggles the empty state. Ignoring an item
 * sends a status update; on success the list is reloaded and the screen is marked as changed for
 * back navigation.
 */
package com.smart.cloud.live.undone.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.undone.UndoneVideModel;
import com.smart.cloud.live.undone.adapter.UndoneAdapter;
import com.smart.cloud.live.undone.util.UndoneUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ActivityUndoneBinding;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;

import java.util.List;

public class UndoneActivity extends DataBindingActivity<ActivityUndoneBinding> {

    private UndoneVideModel mViewModel;
    private UndoneAdapter mAdapter;
    /**
     * Set once an ignore succeeds and never reset, so leaving by back returns RESULT_OK for the
     * rest of this screen's life.
     */
    private boolean isEditUndone;

    @Override
    protected int layoutResId() {
        return R.layout.activity_undone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewModel();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means returning from a screen opened from a row shows fresh
        // data.
        refreshData();
    }

    private void refreshData(){
        showLoadingDialog();
        mViewModel.queryUndoneList();
    }

    private void initView(){
        mBinding.srlUndone.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlUndone.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(UndoneVideModel.class);
        mViewModel.getUndoneListLiveData().observe(this, undoneListAction -> {
            // The refresh spinner is stopped for every outcome, including errors, so a pull does
            // not stay spinning.
            mBinding.srlUndone.finishRefresh(0);
            if (undoneListAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Response<List<UndoneDTO>>>) undoneListAction).getThrowable());
            } else if (undoneListAction instanceof ChangedAction) {
                Response<List<UndoneDTO>> response = ((ChangedAction<Response<List<UndoneDTO>>>) undoneListAction).getData();
                if (response.isSuccess()) {
                    // A null list counts as zero items and shows the empty state.
                    mViewModel.saveUndoneCount(response.getData() == null ? 0 : response.getData().size() );
                    LiveDataBus.getInstance().with("key_show_undone_unread", Boolean.class).postValue(false);
                    mBinding.setHasData(response.getData() != null && response.getData().size() > 0);
                    mAdapter.setDataList(response.getData());
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Reached on every path. It closes the dialog shown by refreshData, or the one kept
            // open after a successful ignore.
            dismissDialog();
        });
        mViewModel.getSetUndoneStatusLiveData().observe(this, setUndoneListAction -> {
            if (setUndoneListAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Result>) setUndoneListAction).getThrowable());
            } else if (setUndoneListAction instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) setUndoneListAction).getData();
                if (result.isSuccess()) {
                    isEditUndone = true;
                    // 加载框保持显示，由列表刷新结果关闭
                    mViewModel.queryUndoneList();
                    return;
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });
    }

    private void initAdapter(){
        // The guard keeps a single adapter and click listener even if this is called again.
        if (mAdapter == null) {
            mAdapter = new UndoneAdapter();
            mAdapter.setOnItemClickListener((binding, item) -> {
                binding.clParent.setOnClickListener(v -> {
                    UndoneUtils.jumpToActivityByUndone(this, item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                binding.tvIgnore.setOnClickListener(v -> {
                    // These fields are set on the row's own item object, so the adapter data
                    // changes before the server replies. A null business id is sent as an empty
                    // string.
                    item.setIgnore(true);
                    item.setPersonType("1");
                    if (item.getBusinessId() == null){
                        item.setBusinessId("");
                    }
                    showLoadingDialog();
                    mViewModel.setUndoneStatus(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            });
            mBinding.rvUndone.setAdapter(mAdapter);
            mBinding.rvUndone.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void onBackPressed() {
        // After any successful ignore the caller receives RESULT_OK. Otherwise default back
        // handling applies.
        if (isEditUndone){
            setResult(RESULT_OK);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
