/*
 * Shows the current home's automations in a pull-to-refresh list and lets non-general members
 * enable, disable, edit or add them. onCreate first reads the home id, then registers observers on
 * three view-model streams: remote scene list, fallback scene list, and enable/disable results. It
 * then starts the first fetch. Every stream ends by calling initAdapter, which creates the adapter
 * and its per-row handlers once and only swaps data afterwards. isFirstData and isRefresh decide
 * how a failed load is reported.
 */
package com.smart.cloud.live.scene.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityAutomationBinding;
import com.smart.cloud.live.scene.adapter.AutomationAdapter;
import com.smart.cloud.live.scene.viewmodel.AutomationViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import java.util.ArrayList;
import java.util.List;

public class AutomationActivity extends TuyaDataBindActivity<ActivityAutomationBinding> {
    /**
     * Passed as the request code to both the add and the edit scene navigation calls.
     */
    private static final int REQUEST_CODE = 10001;
    /**
     * Read once in initData; every view-model call uses it, and onHomeRemoved compares against it.
     */
    private long homeId;
    private AutomationViewModel automationViewModel;
    private List<SceneBean> mAutoList = new ArrayList<>();
    private AutomationAdapter automationAdapter;
    /**
     * True only until the first remote result of any kind arrives, so the local fallback is tried
     * only on the very first failure.
     */
    private boolean isFirstData = true;
    /**
     * Set only by pull-to-refresh, so a failure shows a refresh-failed toast and stops the refresh
     * spinner.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData must set homeId before onBindViewModel issues the first
        // getSceneList call.
        initData();
        onBindViewModel();
        onClickListener();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_automation;
    }

    private void initData() {
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        mBinding.srlAuto.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down refresh is used; there is no paging.
        mBinding.srlAuto.setEnableLoadmore(false);
        mBinding.layoutTitleBarBinding.ivMore.setColorFilter(AppHolder.getColor(R.color.black));
    }

    private void onBindViewModel() {
        automationViewModel = getViewModel(AutomationViewModel.class);
        automationViewModel.getSceneBeanLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<SceneBean>> errorAction = (ErrorAction<List<SceneBean>>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("获取场景数据失败--->code={}, msg={}", code, msg);
                // On the first failure an empty list is shown, and getLocalSceneList is requested.
                // Its result arrives on the observer below, which also dismisses the loading
                // dialog, since this branch does not.
                if (isFirstData) {
                    isFirstData = false;
                    mBinding.setSceneBean(new ArrayList<SceneBean>());
                    ToastUtils.showBottomLong(msg);
                    automationViewModel.getLocalSceneList(homeId);
                }
                if (isRefresh) {
                    isRefresh = false;
                    mBinding.srlAuto.finishRefresh();
                    ToastUtils.showBottomLong(getString(R.string.refresh_faild) + "  " + msg);
                }
            } else if (action instanceof ChangedAction) {
                mBinding.srlAuto.finishRefresh();
                isRefresh = false;
                List<SceneBean> dataList = ((ChangedAction<List<SceneBean>>) action).getData();
                // The list shown is what getAutoList returns for the received scenes, not the raw
                // data.
                mAutoList = SceneManager.getInstance().getAutoList(dataList);
                initAdapter();
                dismissDialog();
            }
            // Cleared after every result, so a later error never triggers the fallback again.
            isFirstData = false;
        });

        automationViewModel.getLocalSceneBeanLiveData().observe(this, action -> {
            // Stops the refresh and dismisses the dialog whatever the action type; only a
            // ChangedAction replaces the list.
            mBinding.srlAuto.finishRefresh();
            if (action instanceof ChangedAction) {
                mAutoList = SceneManager.getInstance().getAutoList(((ChangedAction<List<SceneBean>>) action).getData());
                initAdapter();
            }
            dismissDialog();
        });

        // Both success and failure re-read getCurrentAutoList and rebind, so the rows are redrawn
        // whichever way the enable or disable call ended.
        automationViewModel.getEnableSceneLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("开启或关闭自动化失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
                mAutoList = SceneManager.getInstance().getCurrentAutoList();
                initAdapter();
            } else if (action instanceof SuccessAction) {
                mAutoList = SceneManager.getInstance().getCurrentAutoList();
                initAdapter();
            }
            dismissDialog();
        });
        // The dialog shown here is dismissed by a ChangedAction on the remote stream or by the
        // local-list observer.
        showLoadingDialog();
        automationViewModel.getSceneList(homeId);
    }

    private void onClickListener() {
        mBinding.layoutTitleBarBinding.ivMore.setOnClickListener(v -> {
            // General members only get a toast; any other member opens the add-scene flow.
            if (FamilyManager.getInstance().isGeneralMember()) {
                ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
            } else {
                SceneManager.getInstance().gotoAddSceneBusiness(this, homeId, REQUEST_CODE);
            }
        });

        mBinding.srlAuto.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            automationViewModel.getSceneList(homeId);
        });
    }

    /**
     * Publishes mAutoList to the layout variable. The first call builds the adapter and attaches
     * it with a vertical layout manager, and later calls only pass the new list to setDataList.
     */
    private void initAdapter() {
        mBinding.setSceneBean(mAutoList);
        if (automationAdapter == null) {
            // The adapter calls this lambda on every bind, so the three handlers are reattached to
            // the recycled row for the current model each time.
            automationAdapter = new AutomationAdapter(mAutoList, ((binding, model) -> {
                binding.switchControlAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The checked listener also fires when the switch is set during binding.
                    // isPressed is false then, so only a real user toggle triggers an enable or
                    // disable request.
                    if (buttonView.isPressed()) {
                        if (FamilyManager.getInstance().isGeneralMember()) {
                            ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
                        } else {
                            showLoadingDialog();
                            if (isChecked) {
                                automationViewModel.enableScene(homeId, model.getId());
                            } else {
                                automationViewModel.disableScene(homeId, model.getId());
                            }
                        }
                    }
                });

                binding.clMain.setOnClickListener(v -> {
                    if (FamilyManager.getInstance().isGeneralMember()) {
                        ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
                    } else {
                        // The menu has type "1" for edit and type "2" for the toggle. The toggle
                        // label depends on the current state: an enabled scene gets the block_up
                        // label, otherwise deviceModelOn.
                        List<SelectEntity> list = new ArrayList<>();
                        list.add(new SelectEntity("1", getString(R.string.edite)));
                        String switchStatus = model.isEnabled() ? getString(R.string.block_up) : getString(R.string.deviceModelOn);
                        list.add(new SelectEntity("2", switchStatus));
                        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(list, (dialogItemBinding, item) -> {
                            // This reads the selectDialog field at click time, which is after it
                            // was assigned below, so the dialog that holds this adapter is the one
                            // dismissed.
                            selectDialog.dismiss();
                            if ("1".equals(item.getType())) {
                                SceneManager.getInstance().gotoEditSceneBusiness(AutomationActivity.this, homeId, model, REQUEST_CODE);
                            } else {
                                // The action is chosen from the label. Example: for an enabled
                                // scene, entry 2 is named block_up, so tapping it calls
                                // disableScene; for a disabled scene, it calls enableScene.
                                if (getString(R.string.block_up).equals(item.getName())) {
                                    showLoadingDialog();
                                    automationViewModel.disableScene(homeId, model.getId());
                                } else {
                                    showLoadingDialog();
                                    automationViewModel.enableScene(homeId, model.getId());
                                }
                            }
                        });
                        selectDialog = new SelectDialog.Builder(this).setAdapter(adapter)
                                .setNegativeButton(R.string.cancel, null).showInBottom();
                    }
                });

                binding.ivAutoSetting.setOnClickListener(v -> {
                    if (FamilyManager.getInstance().isGeneralMember()) {
                        ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
                    } else {
                        SceneManager.getInstance().gotoEditSceneBusiness(this, homeId, model, REQUEST_CODE);
                    }
                });

            }));

            mBinding.rvAuto.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvAuto.setAdapter(automationAdapter);
        } else {
            automationAdapter.setDataList(mAutoList);
        }
    }

    @Override
    protected void onSceneInfoUpdate() {
        super.onSceneInfoUpdate();
        automationViewModel.getSceneList(homeId);
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // The parameter shadows the field, so this.homeId is the displayed home; the screen closes
        // only when that home is removed.
        if (homeId == this.homeId) {
            finish();
        }
    }

    /**
     * Holds the most recent bottom menu so its item handler can dismiss it.
     */
    private SelectDialog selectDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shown list and drops the reference when the screen is destroyed.
        if (mAutoList != null) {
            mAutoList.clear();
            mAutoList = null;
        }
    }
}
