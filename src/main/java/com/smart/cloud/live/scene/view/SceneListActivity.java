/*
 * Shows the current home's scenes in a two-column grid with pull-to-refresh, asking the view model
 * for the cloud list and falling back to a local list when that request fails. Tapping a scene
 * card fetches its details; the scene then either opens in the editor (when no action can run by
 * hand) or is turned into per-device tasks, shown in a control popup, and executed through the
 * view model. While that popup is showing, device data-point updates arriving in onDpUpdate are
 * matched against the tasks, and the first match per update marks a task succeeded and refreshes
 * the popup. The isRefresh flag is shared by the refresh listener and both list observers so that
 * a failure toast appears only for a pull-to-refresh.
 */
package com.smart.cloud.live.scene.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;
import com.smart.cloud.live.dialog.SceneControlPopupWindow;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityTySceneListBinding;
import com.smart.cloud.live.scene.adapter.SceneListAdapter;
import com.smart.cloud.live.scene.bean.SceneTaskBean;
import com.smart.cloud.live.scene.viewmodel.SceneListViewModel;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 涂鸦智能---->场景列表界面
 *
 */
@AndroidEntryPoint
public class SceneListActivity extends Hilt_SceneListActivity<ActivityTySceneListBinding> {

    /**
     * Scenes currently displayed; replaced on every successful cloud or local load and passed to
     * the adapter.
     */
    private List<SceneBean> mSceneList = new ArrayList<>();

    /**
     * Created on the first load in setAdapter; later loads only swap its data list.
     */
    private SceneListAdapter mSceneAdapter;

    /**
     * Assigned in onBindViewModel, which onCreate runs before the first getSceneList call; any
     * earlier use would hit null.
     */
    private SceneListViewModel    mViewModel;
    /**
     * home id
     */
    private long                  homeId;

    /**
     * True only while a pull-to-refresh is pending; set by the refresh listener and cleared by
     * either list observer.
     */
    private boolean               isRefresh;

    private SceneBean             mSceneBean;

    /**
     * Popup for the scene being executed; onDpUpdate only works while it is showing, and onDestroy
     * dismisses it and clears the reference.
     */
    private SceneControlPopupWindow sceneControlPopupWindow;

      /**
       * Per-device tasks of the scene being executed, rebuilt in showSceneControlDialog, handed to
       * the popup and marked succeeded in onDpUpdate.
       */
      private List<SceneTaskBean>     sceneTaskBeanList = new ArrayList<>();
    /**
     * Set through SceneListActivity_MembersInjector; used here only to record that a scene was
     * used.
     */
    @Inject
    MiyaDeviceUseWrapper              miyaDeviceUseWrapper;


    @Override
    protected int layoutResId() {
        return R.layout.activity_ty_scene_list;
    }

    /**
     * homeId must be read in initData before the first request uses it, and the loading dialog
     * shown here is closed by the list observers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        onBindViewModel();
        setOnclickListener();
        showLoadingDialog();
        mViewModel.getSceneList(homeId);


    }

    private void initView() {
        mBinding.srlScene.setRefreshHeader(new ClassicsHeader(AppHolder.getContext()));
        // Only pull-down refresh is offered; the list is loaded in one request.
        mBinding.srlScene.setEnableLoadmore(false);
        mBinding.layoutNoDataBind.llNoData.setBackgroundColor(ContextCompat.getColor(this, R.color.cF7F7F7));
    }

   

    protected void initData() {
        // Read once; editScene refuses to open the editor when this is zero or negative.
        homeId                = FamilyManager.getInstance().getCurrentHomeId();
    }


    private void onBindViewModel() {

        mViewModel = getViewModel(SceneListViewModel.class);

        // 获取场景列表
        mViewModel.getSceneListLiveData().observe(mActivity, action -> {
            // On cloud failure the dialog and refresh spinner stay up; the local-list observer
            // closes them and clears isRefresh once the fallback answers.
            if (action instanceof ErrorAction) {
                ErrorAction<List<SceneBean>> errorAction = (ErrorAction<List<SceneBean>>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.e("ty-scene- 获取场景数据失败: code={}, msg={}", code, msg);
                if (isRefresh) {
                    ToastUtils.showBottomLong(getString(R.string.refresh_faild) + "  " + msg);
                }
                // 如果云端获取数据失败, 那么从本地获取数据
                mViewModel.getLocalSceneList(homeId);

            } else if (action instanceof ChangedAction) {
                ChangedAction<List<SceneBean>> changedAction = (ChangedAction<List<SceneBean>>) action;
                dismissDialog();
                mBinding.srlScene.finishRefresh();
                isRefresh = false;
                mSceneList = SceneManager.getInstance().getSceneList(changedAction.getData());
                refreshSceneData();
            }
        });

        // 获取本地的场景列表数据
        mViewModel.getLocalSceneListLiveData().observe(mActivity, action -> {
            // Closes the dialog and spinner for any result, but only a ChangedAction replaces the
            // list, so a failed local load keeps the previous scenes.
            dismissDialog();
            mBinding.srlScene.finishRefresh();
            isRefresh = false;
            if (action instanceof ChangedAction) {
                ChangedAction<List<SceneBean>> changedAction = (ChangedAction<List<SceneBean>>) action;
                mSceneList = SceneManager.getInstance().getSceneList(changedAction.getData());
                refreshSceneData();
            }
        });

        mViewModel.getExecuteSceneLiveData().observe(mActivity, action -> {
            // Success needs nothing more here; a failure is only logged and the control popup
            // stays open.
            dismissDialog();
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.e("ty-scene- 情景控制失败: code={}, msg={}", code, msg);
            }
        });

        // Answers a tap on a scene card; the dialog is closed after showSceneControlDialog has
        // run, whichever way it goes.
        mViewModel.getRequestSceneDetail().observe(mActivity, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<SceneBean> errorAction = (ErrorAction<SceneBean>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("场景控制获取场景详细数据失败--->code={}, msg={}", code, msg);

            } else if (action instanceof ChangedAction) {
                ChangedAction<SceneBean> changedAction = (ChangedAction<SceneBean>) action;
                showSceneControlDialog(changedAction.getData());
            }
            dismissDialog();
        });
    }

 

    private void setOnclickListener() {
        mBinding.layoutTitleBarBinding.ivMore.setOnClickListener(v -> {
            // General members get a toast instead of the add-scene flow; editScene passes the same
            // 10001 value.
            if (FamilyManager.getInstance().isGeneralMember()) {
                ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SceneManager.getInstance().gotoAddSceneBusiness(mActivity, homeId, 10001);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.srlScene.setOnRefreshListener(refreshLayout -> {
            // Set before the request so that a cloud failure shows a toast.
            isRefresh = true;
            showLoadingDialog();
            mViewModel.getSceneList(homeId);
        });
    }

    public void refreshSceneData() {
        // hasScene drives the binding's choice between the grid and the empty layout.
        mBinding.setHasScene(mSceneList != null && mSceneList.size() > 0);
        LogUtils.i("ty-scene- 刷新情景列表: listSize={}", mSceneList.size());
        setAdapter();
    }

    /**
     * The first call builds the adapter, a two-column grid and the card listeners; later calls
     * only pass the new list to the existing adapter.
     */
    private void setAdapter() {
        if (mSceneAdapter == null) {
            mSceneAdapter = new SceneListAdapter(mSceneList, false);
            GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
            mBinding.rvScene.setLayoutManager(manager);
            mBinding.rvScene.setAdapter(mSceneAdapter);
            // For each card, the settings button and a long press open the editor, while a tap
            // requests the scene's details to run it.
            mSceneAdapter.setOnItemClickListener((binding, bean) -> {
                binding.llSceneSetting.setOnClickListener(v -> {
                    editScene(bean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                //手动执行
                binding.itemHomeSceneBg.setOnClickListener(v -> {
                    showLoadingDialog();
                    // Reads the current home id at tap time rather than the homeId cached in
                    // initData.
                    mViewModel.requestSceneDetail(FamilyManager.getInstance().getCurrentHomeId(), bean.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                //修改场景
                binding.itemHomeSceneBg.setOnLongClickListener(v -> {
                    editScene(bean);
                    return true;
                });
            });
        } else {
            mSceneAdapter.setDataList(mSceneList);
        }
    }

    /**
     * Opens the editor unless at least one action is not a delay and at least one action lacks the
     * device-deleted mark; otherwise builds the task list, shows the popup and executes the scene.
     */
    private void showSceneControlDialog(SceneBean item) {
        //如果场景没有设备，则跳过去编辑场景
        if (item.getActions() != null && item.getActions().size() > 0) {
            // Each flag stays true only if every action matches: hasDelay if all executors are
            // "delay", hasDevOrDelMark if all actions carry the device-deleted mark.
            boolean hasDelay = true;
            boolean hasDevOrDelMark = true;
            for (int i = 0; i < item.getActions().size(); i++) {
                if (!"delay".equals(item.getActions().get(i).getActionExecutor())) {
                    if (hasDelay) {
                        hasDelay = false;
                    }
                }
                if (!item.getActions().get(i).isDevDelMark()) {
                    if (hasDevOrDelMark) {
                        hasDevOrDelMark = false;
                    }
                }
            }
            //三种情况不准手动执行：1.无设备 2.设备已被移除 3.全是延迟项
            if (hasDelay || hasDevOrDelMark) {
                editScene(item);
                return;
            }
        } else {
            editScene(item);
            return;
        }
        // Cleared so tasks from a previous execution do not stay in the list shared with the
        // popup.
        sceneTaskBeanList.clear();
        List<SceneTask> sceneTasks=item.getActions();
        // Default 15000 ms, used for tasks until a delay action with properties replaces it; each
        // later delay overwrites it again.
        int delayDuration=15 * 1000;
        boolean isDelay=false;
        for (int i = 0; i < sceneTasks.size(); i++) {
            //剔除删除的设备，根据是否有延迟项，确定是否需要自动执行
            if(sceneTasks.get(i).isDevDelMark()){
                continue;
            }
            if ("delay".equals(sceneTasks.get(i).getActionExecutor())) {
                Map<String, Object> delayTimeMap = sceneTasks.get(i).getExecutorProperty();
                if (delayTimeMap != null) {
                    // Example: minutes "1" and seconds "30" at index 2 give 90 s, so delayDuration
                    // = 90000 − 150 × 2 = 89700 ms.
                    int delayTimeS = Integer.parseInt(String.valueOf(delayTimeMap.get("minutes"))) * 60 + Integer.parseInt(String.valueOf(delayTimeMap.get("seconds")));
                    delayDuration = delayTimeS*1000 - 150 * i;
                }
                // Every device task after the first delay is created with isDelay true, which
                // onDpUpdate never marks succeeded.
                isDelay=true;
                continue;
            }
            //计算每个设备被控制的最大时长，按照最大时长去进行查询是否控制成功。
            SceneTaskBean bean = new SceneTaskBean(sceneTasks.get(i),isDelay,delayDuration);
            sceneTaskBeanList.add(bean);

        }
        String title = String.format(getString(R.string.scene_control_title),item.getName());
        miyaDeviceUseWrapper.saveSceneUseNumber(homeId);
        // The popup is built and shown before executeScene is called, so device updates caused by
        // the execution find sceneControlIsShow true.
        sceneControlPopupWindow = new SceneControlPopupWindow.Builder(this).setTitle(title).setSceneTaskList(sceneTaskBeanList).setHasAuto(false).showInCenter();
        mViewModel.executeScene(item.getId());
    }

    /**
     * Does nothing without a valid home, and general members get a toast instead of the editor.
     */
    private void editScene(SceneBean sceneBean) {
        if(homeId<=0){
            return;
        }
        if (FamilyManager.getInstance().isGeneralMember()) {
            ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
            return;
        }
        SceneManager.getInstance().gotoEditSceneBusiness(mActivity, homeId, sceneBean, 10001);
    }

    /**
     * Gates onDpUpdate; false once dismissPopupSceneControl has cleared the reference.
     */
    private boolean sceneControlIsShow(){
        return sceneControlPopupWindow!=null&&sceneControlPopupWindow.isShowing();
    }

    private void updatePopupSceneControl(){
         if(sceneControlPopupWindow!=null){
             sceneControlPopupWindow.updatePopupSceneControl(sceneTaskBeanList);
         }
    }

    private void dismissPopupSceneControl(){
        if(sceneControlPopupWindow!=null){
            sceneControlPopupWindow.dismissPopupSceneControl();
            sceneControlPopupWindow=null;
        }
    }

    @Override
    protected void onDpUpdate(String devId, String dps) {
        super.onDpUpdate(devId, dps);
        //如果没有在进行情景控制，则跳过监听
        if(!sceneControlIsShow()){
            LogUtils.d("ty-scene- 未进行情景控制，直接返回");
            return;
        }

        try {
            //判断是否成功了
            JSONObject dpsJsonObject=new JSONObject(dps);
            for (int i = 0; i < sceneTaskBeanList.size(); i++) {
                SceneTaskBean bean=sceneTaskBeanList.get(i);
                if (!devId.equals(bean.getSceneTask().getEntityId())||bean.isControlSucceed()) {
                    continue;
                }
                if(TextUtils.isEmpty(dpsJsonObject.optString(bean.getDp()))){
                    continue;
                }
                for (Map.Entry<String,Object> dpMap:bean.getSceneTask().getExecutorProperty().entrySet()) {
                    //对应dp点达到指定状态后，进行提示，然后结束当前任务。如果此设备要控制多个dp，不进行完全符合的判断
                    String realDpStatus=dpsJsonObject.optString(dpMap.getKey());
                    String actionDpStatus;
                    // Toggle tasks compare against the bean's dp state instead of the property
                    // value.
                    if(bean.isToggle()){
                        actionDpStatus=String.valueOf(bean.getDpState());
                    }else {
                        actionDpStatus=String.valueOf(dpMap.getValue());
                    }
                    // For a cached dimming light, brightness counts as reached within ±20: a
                    // target of 500 with a reported 515 passes, since 480 ≤ 515 ≤ 520; non-numeric
                    // values fall through to the exact comparison.
                    if (FamilyManager.getInstance().getCacheDeviceBean(devId)!=null && bean.isDimmingLight()) {
                        //亮度上下浮动20
                        boolean isTrue=false;
                        if(!TextUtils.isEmpty(realDpStatus)&&TextUtils.isDigitsOnly(realDpStatus)&&!TextUtils.isEmpty(actionDpStatus)&&TextUtils.isDigitsOnly(actionDpStatus)){
                            int realBright=Integer.parseInt(realDpStatus);
                            int actionBright=Integer.parseInt(actionDpStatus);
                            isTrue=realBright>=(actionBright-20)&&realBright<=(actionBright+20);
                        }
                        if(!TextUtils.isEmpty(realDpStatus)&&isTrue&&!bean.isControlSucceed()&&!bean.isDelay()){
                            bean.setControlSucceed(true);
                            updatePopupSceneControl();
                            return;
                        }
                    }
                    // Otherwise the reported string must equal the target string exactly, for
                    // example "true" against "true".
                    if(!TextUtils.isEmpty(realDpStatus)&&realDpStatus.equals(actionDpStatus)&&!bean.isControlSucceed()&&!bean.isDelay()){
                        bean.setControlSucceed(true);
                        updatePopupSceneControl();
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.e("ty-scene- 情景设备控制错误: error={}", e.getMessage());
        }
    }

    @Override
    protected void onSceneInfoUpdate() {
        // Reloads without setting isRefresh, so a failed reload shows no toast and falls back to
        // the local list.
        super.onSceneInfoUpdate();
        mViewModel.getSceneList(homeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the control popup so it does not outlive the activity.
        dismissPopupSceneControl();
    }
}
