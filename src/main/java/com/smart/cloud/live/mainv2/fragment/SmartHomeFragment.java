/*
 * Drives the smart-home tab of the main screen: it loads the current home's scenes and a weekly
 * device-use ranking through MainSmartHomeViewModel, merges them into one list and shows it in a
 * two-column staggered grid, with a pager of environment-device pages above it. A home switch
 * arrives through the home_shift bus channel, or through a direct call at view creation, and
 * starts every reload. Tapping a scene runs it and opens a popup whose task rows are ticked off as
 * device status updates reach onDpUpdate. Long taps and automation switches lead to editing,
 * enabling or disabling scenes, and the family role can block each of these.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.cloud.live.R;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.address.adapter.FragmentPagesAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.databinding.FragmentMainSmartHomeBinding;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;
import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;
import com.smart.cloud.live.dialog.SceneControlPopupWindow;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.main.MainSmartHomeViewModel;
import com.smart.cloud.live.mainv2.adapter.SmartHomeCommonDeviceAdapter;
import com.smart.cloud.live.mainv2.bean.MiyaCommonDeviceBean;
import com.smart.cloud.live.scene.bean.SceneTaskBean;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;
import com.calverex.smart.scene.api.service.SceneChangeCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.uispecs.component.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :首页-智能家居页面
 */
@AndroidEntryPoint
public class SmartHomeFragment extends Hilt_SmartHomeFragment<FragmentMainSmartHomeBinding> {

    public static SmartHomeFragment newInstance() {
        return new SmartHomeFragment();
    }

    private MainSmartHomeViewModel smartHomeViewModel;
    /**
     * Assigned in onBindViewModel; both the direct call in onViewCreated and the home_shift bus
     * subscription use it, so both paths run the same reload.
     */
    private Observer<Long> shiftHomeObserver;
    /**
     * Last positive home id received; zero until the first one arrives, and reused by every later
     * request in this fragment.
     */
    private long homeId;
    /**
     * Pager page last selected by the user, restored after the environment pages are rebuilt.
     */
    private int selectPosition = 0;
    @Inject
    MiyaDeviceUseWrapper miyaDeviceUseWrapper;
    /**
     * Latest weekly usage ranking; null until the first query succeeds, and while it is null
     * handleSceneData adds no ranking entry.
     */
    private List<MiyaDeviceUseEntity> deviceUseEntities;

    /**
     * Slot 0 holds the ranking entry (device type 1) whenever there is one, and the other entries
     * wrap scenes; the adapter is built over this list.
     */
    private final List<MiyaCommonDeviceBean> commonDeviceBeanList = new ArrayList<>();//用于存放实体：如情景和米芽使用率排行
    private SmartHomeCommonDeviceAdapter smartHomeCommonDeviceAdapter;
    /**
     * Tasks of the scene shown in the control popup; rebuilt on each run and marked successful by
     * onDpUpdate.
     */
    private final List<SceneTaskBean> sceneTaskBeanList = new ArrayList<>();
    /**
     * Switch from the last automation click; the enable-auto error handler and the edit dialog
     * change its checked state.
     */
    private SwitchButton autoSwitchButton;
    private SceneControlPopupWindow sceneControlPopupWindow;
    private SelectDialog editAutoDialog;
    /**
     * Limits automatic retries of a failed scene-list request to one, until a success resets it.
     */
    private boolean sceneListRetried;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_main_smart_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the direct onChanged call, because onBindViewModel is what assigns
        // shiftHomeObserver.
        onBindViewModel();
        SceneManager.getInstance().registerSmartSceneListener(sceneChangeCallback);
        // Feeds the current home id through the same observer, so the page loads at startup
        // without waiting for a bus event.
        shiftHomeObserver.onChanged(FamilyManager.getInstance().getCurrentHomeId());
    }

    public void onBindViewModel() {
        smartHomeViewModel = getViewModel(MainSmartHomeViewModel.class);
        shiftHomeObserver = id -> {
            if (mBinding == null) return;
            // A non-positive id keeps the previous home and only refreshes the weekly usage
            // ranking.
            if (id <= 0L) {
                smartHomeViewModel.queryWeekDeviceUseNumber(homeId);
            } else {
                homeId = id;
                smartHomeViewModel.requestSceneList(homeId);//去刷新首页的数据--查询情景数据
                handleEnvironmentDevice();//去刷新首页环境设备
                // Each emission of this home's weekly-use source starts a fresh query, whose
                // result arrives through getMiyaWeekDeviceUseNumberLiveData.
                smartHomeViewModel.liveWeekDeviceUseNumber(homeId).observe(getViewLifecycleOwner(), aLong -> {
                    smartHomeViewModel.queryWeekDeviceUseNumber(homeId);
                });
            }
        };

        // On an error the scene list is requested again once, and any loading dialog is dismissed for
        // both error and success.
        smartHomeViewModel.getSceneBeanLiveData().observe(getViewLifecycleOwner(),
                listAction -> {
                    if (listAction instanceof ErrorAction) {
                        // Example: a request fails while the flag is false, so one retry is sent;
                        // if the retry also fails, the flag is already true and only the toast
                        // shows.
                        if (!sceneListRetried) {
                            sceneListRetried = true;
                            smartHomeViewModel.requestSceneList(homeId);
                        }
                        ErrorAction<List<SceneBean>> errorAction = (ErrorAction<List<SceneBean>>) listAction;
                        int code = errorAction.getCode();
                        String msg = errorAction.getMsg();
                        LogUtils.d("获取场景数据失败--->code={}, msg={}", code, msg);
                        ToastUtils.showBottomLong(msg);
                    } else if (listAction instanceof ChangedAction) {
                        // Clearing the flag lets a later failure retry once again.
                        sceneListRetried = false;
                        ChangedAction<List<SceneBean>> changedAction = (ChangedAction<List<SceneBean>>) listAction;
                        List<SceneBean> data = changedAction.getData();
                        // The list is rebuilt from scratch, which also drops the ranking entry;
                        // handleSceneData puts it back at index 0.
                        commonDeviceBeanList.clear();
                        if (data != null) {
                            data.stream().forEach(sceneBean -> {
                                commonDeviceBeanList.add(new MiyaCommonDeviceBean(sceneBean));//处理每个数据，提供给适配器统一来使用
                            });
                        }
                        handleSceneData();//去处理首页的情景数据
                    }
                    dismissDialog();
                });
        smartHomeViewModel.getSceneExecuteLiveData().observe(getViewLifecycleOwner(),
                listAction -> {
                    // Only failures are handled here: a failed run closes the control popup and
                    // shows the message.
                    if (listAction instanceof ErrorAction) {
                        if (sceneControlPopupWindow != null) {
                            sceneControlPopupWindow.dismissPopupSceneControl();
                        }
                        ErrorAction<Integer> errorAction = (ErrorAction<Integer>) listAction;
                        int code = errorAction.getCode();
                        String msg = errorAction.getMsg();
                        LogUtils.d("获取场景详情数据失败--->code={}, msg={}", code, msg);
                        ToastUtils.showBottomLong(msg);
                    }
                });
        smartHomeViewModel.getEnableAutoLiveData().observe(getViewLifecycleOwner(), listAction -> {
            if (listAction instanceof ErrorAction) {
                if (sceneControlPopupWindow != null) {
                    sceneControlPopupWindow.dismissPopupSceneControl();
                }
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) listAction;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("开启或关闭自动化失败--->code={}, msg={}", code, msg);
                // Undoes the toggle shown on the switch that started the failed request.
                if (autoSwitchButton != null) {
                    autoSwitchButton.setChecked(!autoSwitchButton.isChecked());
                }
                ToastUtils.showBottomLong(msg);
            }
            // Runs for every result and closes the loading dialog shown before enableAuto or
            // disableAuto.
            dismissDialog();
        });
        smartHomeViewModel.getMiyaWeekDeviceUseNumberLiveData().observe(getViewLifecycleOwner(), listAction -> {
            if (listAction instanceof ExceptionAction) {
                ExceptionAction<List<MiyaDeviceUseEntity>> exceptionAction = (ExceptionAction<List<MiyaDeviceUseEntity>>) listAction;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (listAction instanceof ChangedAction) {
                ChangedAction<List<MiyaDeviceUseEntity>> changedAction = (ChangedAction<List<MiyaDeviceUseEntity>>) listAction;
                // Kept so that a later scene-list refresh can put the ranking back in.
                deviceUseEntities = changedAction.getData();
                handleDeviceUseNumber(deviceUseEntities);
            }
        });

        // observeForever is not bound to a lifecycle, so onDestroyView removes this observer
        // itself.
        LiveDataBus.getInstance().with("home_shift", Long.class).observeForever(shiftHomeObserver);
    }

    /**
     * Builds one pager page and one tab title for each device in the current home whose category
     * code is one of three listed codes, and hides the whole environment block when there are
     * none.
     */
    private void handleEnvironmentDevice() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        HomeBean homeBean = FamilyManager.getInstance().getCurrentHomeBean();
        if (homeBean != null && homeBean.getDeviceList() != null && homeBean.getDeviceList().size() > 0) {
            homeBean.getDeviceList().stream().forEach(deviceBean -> {
                String categoryCode = deviceBean.getCategoryCode();
                if ("wf_dgnbj".equals(categoryCode) || "wf_pm2.5".equals(categoryCode)
                        || "zig_pm2.5".equals(categoryCode)) {
                    titles.add(deviceBean.getName());
                    fragments.add(SmartHomeEnviDeviceFragment.newInstance(deviceBean.getDevId()));
                }
            });
        }
        mBinding.llHomeEnvironment.setVisibility(titles.size() > 0 ? View.VISIBLE : View.GONE);
        FragmentActivity activity = getActivity();
        if (titles.size() > 0 && activity != null) {
            // The adapter is created only once; later calls swap its fragment list, so the pager
            // and its page callback are kept.
            if (mBinding.vpDevice.getAdapter()==null) {
                mBinding.vpDevice.setAdapter(new FragmentPagesAdapter(fragments, this));
                // Turns off the pager's own state saving; the page set is rebuilt from the home
                // data instead.
                mBinding.vpDevice.setSaveEnabled(false);
                mBinding.vpDevice.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        selectPosition = position;
                    }
                });
            } else {
                if (mBinding.vpDevice.getAdapter() instanceof FragmentPagesAdapter) {
                    ((FragmentPagesAdapter) mBinding.vpDevice.getAdapter()).setFragmentList(fragments);
                }
            }
            // The tabs are re-attached on every call so their titles follow the new device list.
            mBinding.tabLayout.setTableLayoutConfig(mBinding.vpDevice, titles).attach(activity);

            // Restores the saved page only if it still exists. For example, selectPosition 2 with
            // two titles is ignored. Position 0 is never set here.
            if (selectPosition > 0 && selectPosition < titles.size()) {
                mBinding.vpDevice.setCurrentItem(selectPosition, false);
            }
        }
    }

    /**
     * If the adapter exists and slot 0 already holds the ranking (type 1), only that entry and row
     * 0 are updated; otherwise handleSceneData inserts the ranking and refreshes or creates the
     * adapter.
     */
    private void handleDeviceUseNumber(List<MiyaDeviceUseEntity> deviceUseEntities) {
        if (smartHomeCommonDeviceAdapter != null && commonDeviceBeanList.size() > 0 &&
                commonDeviceBeanList.get(0).getDeviceType() == 1) {//米芽使用率排行数据存在
            commonDeviceBeanList.get(0).setMiyaCommonDeviceBeanList(deviceUseEntities);
            smartHomeCommonDeviceAdapter.notifyItemChanged(0);
        } else {
            handleSceneData();
        }
    }

    /**
     * Puts the ranking at index 0 once usage data exists, then creates the adapter and grid on
     * first use or passes the list to the existing adapter. Example: three scene entries plus
     * loaded usage data give four entries, ranking first; with no scenes the list holds only the
     * ranking.
     */
    private void handleSceneData() {
        if (deviceUseEntities != null) {
            //类型1为米芽使用率排行
            if (commonDeviceBeanList.size() > 0 && commonDeviceBeanList.get(0).getDeviceType() != 1) {
                MiyaCommonDeviceBean miyaCommonDeviceBean = new MiyaCommonDeviceBean(deviceUseEntities);
                commonDeviceBeanList.add(0, miyaCommonDeviceBean);
            } else if (commonDeviceBeanList.size() == 0) {
                MiyaCommonDeviceBean miyaCommonDeviceBean = new MiyaCommonDeviceBean(deviceUseEntities);
                commonDeviceBeanList.add(miyaCommonDeviceBean);
            }
        }
        if (smartHomeCommonDeviceAdapter == null) {
            smartHomeCommonDeviceAdapter = new SmartHomeCommonDeviceAdapter(commonDeviceBeanList, new SmartHomeCommonDeviceAdapter.OnClickListener() {
                @Override
                public void onSceneClick(SceneBean sceneBean, boolean isLongClick) {
                    if (isLongClick) {
                        gotoEditScene(sceneBean);
                    } else {
                        showSceneControlDialog(sceneBean);
                    }
                }

                @Override
                public void onAutoClick(SwitchButton switchButton, SceneBean sceneBean, boolean isChecked) {
                    autoSwitchButton = switchButton;
                    // General members may not change automations: the toast explains this and the
                    // switch is flipped back to undo the tap.
                    if (FamilyManager.getInstance().isGeneralMember()) {
                        ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
                        switchButton.setChecked(!switchButton.isChecked());
                        return;//判断是否为普通用户来决定是否执行下一步操作
                    }
                    showLoadingDialog();
                    if (isChecked) {
                        smartHomeViewModel.enableAuto(homeId, sceneBean.getId());
                    } else {
                        smartHomeViewModel.disableAuto(homeId, sceneBean.getId());
                    }
                }

                @Override
                public void onAutoEditClick(SwitchButton switchButton, SceneBean sceneBean) {
                    autoSwitchButton = switchButton;
                    if (FamilyManager.getInstance().isGeneralMember()) {
                        ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
                        return;//判断是否为普通用户来决定是否执行下一步操作
                    }
                    //处理进入编辑与启用还是开启
                    showAutoEditDialog(sceneBean);
                }
            });

            // Two columns, scrolling vertically.
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            mBinding.rvDevice.setLayoutManager(gridLayoutManager);
            mBinding.rvDevice.setAdapter(smartHomeCommonDeviceAdapter);
        } else {
            smartHomeCommonDeviceAdapter.setDataList(commonDeviceBeanList);
        }
    }

    @Override
    protected void onDpUpdate(String devId, String dps) {
        super.onDpUpdate(devId, dps);
        if (sceneControlPopupWindow != null && sceneControlPopupWindow.isShowing()) {
            try {
                JSONObject jsonObject = new JSONObject(dps);
                for (int i = 0; i < sceneTaskBeanList.size(); i++) {
                    SceneTaskBean sceneTaskBean = sceneTaskBeanList.get(i);
                    if (devId.equals(sceneTaskBean.getSceneTask().getEntityId())) {
                        if (sceneTaskBean.isControlSucceed()) {
                            continue;
                        }
                        // Skips updates that do not carry this task's own dp key.
                        if (TextUtils.isEmpty(jsonObject.optString(sceneTaskBean.getDp()))) {
                            continue;
                        }
                        Map<String, Object> executorProperty = sceneTaskBean.getSceneTask().getExecutorProperty();
                        for (Map.Entry<String, Object> item : executorProperty.entrySet()) {
                            String dp = jsonObject.optString(item.getKey());
                            String controlState = sceneTaskBean.isToggle() ? String.valueOf(sceneTaskBean.getDpState()) : String.valueOf(item.getValue());
                            boolean isCorrectLight = false;
                            DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
                            if (deviceBean != null) {
                                if (sceneTaskBean.isDimmingLight()) {//如果是调光灯，显示值n-20≤x≤n+20正确，与亮度DP有关
                                    try {
                                        int dpInt = Integer.parseInt(dp);
                                        int controlStateInt = Integer.parseInt(controlState);
                                        // Example: expected 50 and reported 65 lies in 30..70 and
                                        // counts; reported 75 does not.
                                        isCorrectLight = dpInt >= (controlStateInt - 20) && dpInt <= (controlStateInt + 20);
                                    } catch (NumberFormatException e) {
                                        //缺失或非数值的DP不做亮度范围比较
                                        isCorrectLight = false;
                                    }
                                }
                            }
                            // Tasks whose isDelay is true are never marked here.
                            if (!TextUtils.isEmpty(dp) && isCorrectLight && !sceneTaskBean.isControlSucceed() && !sceneTaskBean.isDelay()) {
                                sceneTaskBean.setControlSucceed(true);
                                updateSceneControlDialog();
                                // Returns after the first match, so each update marks at most one
                                // task and redraws the popup once.
                                return;
                            }
                            if (!TextUtils.isEmpty(dp) && dp.equals(controlState) && !sceneTaskBean.isControlSucceed() && !sceneTaskBean.isDelay()) {
                                sceneTaskBean.setControlSucceed(true);
                                updateSceneControlDialog();
                                return;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtils.d("情景设备控制错误--->error={}", e.getMessage());
            }
        } else {
            LogUtils.d("未进行情景控制");
        }
    }

    /**
     * Runs a scene from a tap, or opens the editor when the scene has no actions, only delay
     * actions, or only actions whose isDevDelMark is true.
     */
    private void showSceneControlDialog(SceneBean sceneBean) {
        if (sceneBean.getActions() == null||sceneBean.getActions().size()<=0){
            gotoEditScene(sceneBean);
            return;
        }
        boolean isAllDelay = true;//情景内情景延时是否全部为延时
        boolean isAllDevDelMark = true;
        for (int i = 0; i < sceneBean.getActions().size(); i++) {//循环取出sceneBean内的所有动作，进行遍历调用
            // Both flags start true and turn false at the first action that breaks them, so each
            // ends true only if every action fits.
            if (!"delay".equals(sceneBean.getActions().get(i).getActionExecutor()) && isAllDelay) {//当情景内有其他包括延时一起的动作，isAllDelay会为false，否则为true
                isAllDelay = false;
            }
            if (!sceneBean.getActions().get(i).isDevDelMark() && isAllDevDelMark) {
                isAllDevDelMark = false;
            }
        }
        if (isAllDelay || isAllDevDelMark) {//情景全部都是延时或全部带删除标记时：点击进入编辑状态
            gotoEditScene(sceneBean);
        } else {
            //遍历之前首先重置sceneTaskBeanList容器
            sceneTaskBeanList.clear();
            // Used for tasks that come before any delay action; each delay action replaces it for
            // the tasks after it.
            int delayTime = 15000;//获取场景延时是多少时间
            boolean isLightDevice = false;
            List<SceneTask> actions = sceneBean.getActions();
            for (int i = 0; i < actions.size(); i++) {
                if (!actions.get(i).isDevDelMark()) {
                    if ("delay".equals(actions.get(i).getActionExecutor())) {
                        Map<String, Object> executorProperty = actions.get(i).getExecutorProperty();
                        if (executorProperty != null) {
                            // Example: 1 minute 30 seconds at index 2 gives (60 + 30) * 1000 - 2 *
                            // 150 = 89700 ms.
                            delayTime = (Integer.parseInt(String.valueOf(executorProperty.get("minutes"))) * 60 + Integer.parseInt(String.valueOf(executorProperty.get("seconds")))) * 1000 - i * 150;
                        }
                        // Stays true for every task after the first delay action.
                        isLightDevice = true;
                    } else {
                        SceneTaskBean sceneTaskBean = new SceneTaskBean(actions.get(i), isLightDevice, delayTime);
                        sceneTaskBeanList.add(sceneTaskBean);
                    }
                }
            }
            String title = String.format(getString(R.string.scene_control_title), sceneBean.getName());
            // Counts this scene run in the usage records before the popup opens.
            miyaDeviceUseWrapper.saveSceneUseNumber(homeId);
            sceneControlPopupWindow = new SceneControlPopupWindow.Builder(getActivity())
                    .setTitle(title)
                    .setSceneTaskList(sceneTaskBeanList)
                    .setHasAuto(false)
                    .showInCenter();
            // onDpUpdate acts only while this popup is showing, so status updates caused by the
            // run can tick its tasks; errors come back through getSceneExecuteLiveData.
            smartHomeViewModel.requestSceneExecute(sceneBean.getId());
        }
    }

    private void gotoEditScene(SceneBean sceneBean) {
        // Role 0 in the cached home blocks editing and shows the manager-required toast.
        int role = FamilyManager.getInstance().getCacheHomeBean(homeId).getRole();
        if (role == 0) {//判断是否拥有编辑权限
            ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
            return;
        }
        SceneManager.getInstance().gotoEditSceneBusiness(getActivity(), homeId, sceneBean, 10001);
    }

    private void updateSceneControlDialog() {
        if (sceneControlPopupWindow != null && sceneControlPopupWindow.isShowing()) {
            sceneControlPopupWindow.updatePopupSceneControl(sceneTaskBeanList);
        }
    }

    /**
     * Offers an edit entry (type 1) and a toggle entry (type 2) whose label depends on whether the
     * automation is enabled.
     */
    private void showAutoEditDialog(SceneBean sceneBean) {
        List<SelectEntity> list = new ArrayList<>();
        list.add(new SelectEntity("1", getString(R.string.edite)));
        String switchLabel = sceneBean.isEnabled() ? getString(R.string.block_up) : getString(R.string.deviceModelOn);
        list.add(new SelectEntity("2", switchLabel));

        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(list, (binding, entity) -> {
            editAutoDialog.dismiss();
            if ("1".equals(entity.getType())) {
                SceneManager.getInstance().gotoEditSceneBusiness(getActivity(), homeId, sceneBean, 10001);
            } else {
                // The toggle branch decides by comparing the chosen label with the block_up
                // string.
                if (getString(R.string.block_up).equals(entity.getName())) {
                    // Sets the switch stored by onAutoEditClick to the requested state before the
                    // call; if the call fails, the enable-auto observer flips it back.
                    autoSwitchButton.setChecked(false);
                    showLoadingDialog();
                    smartHomeViewModel.disableAuto(homeId, sceneBean.getId());
                } else {
                    autoSwitchButton.setChecked(true);
                    showLoadingDialog();
                    smartHomeViewModel.enableAuto(homeId, sceneBean.getId());
                }

            }
        });
        editAutoDialog = new SelectDialog.Builder(getActivity())
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            // Clears the pager adapter so its pages are released along with the view.
            mBinding.vpDevice.setAdapter(null);
        }
        super.onDestroyView();
        // These two calls undo the listener registration in onViewCreated and the observeForever
        // subscription in onBindViewModel.
        SceneManager.getInstance().unRegisterSmartSceneListener();
        LiveDataBus.getInstance().with("home_shift", Long.class).removeObserver(shiftHomeObserver);
    }

    /**
     * Keeps the list in step with scene changes: enable and disable edit the matching entry in
     * place and redraw its row, while update, add and delete fetch the whole list again for the
     * current home.
     */
    private final SceneChangeCallback sceneChangeCallback = new SceneChangeCallback() {

        @Override
        public void onEnableScene(String sceneId) {
            try {
                for (int i = 0; i < commonDeviceBeanList.size(); i++) {
                    SceneBean activeBean = commonDeviceBeanList.get(i).getSceneBean();
                    // Entries without a scene bean are skipped by the null check.
                    if (activeBean != null && activeBean.getId().equals(sceneId)) {
                        activeBean.setEnabled(true);
                        if (smartHomeCommonDeviceAdapter != null) {
                            smartHomeCommonDeviceAdapter.notifyItemChanged(i);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onDisableScene(String sceneId) {
            try {
                for (int i = 0; i < commonDeviceBeanList.size(); i++) {
                    SceneBean activeBean = commonDeviceBeanList.get(i).getSceneBean();
                    if (activeBean != null && activeBean.getId().equals(sceneId)) {
                        activeBean.setEnabled(false);
                        if (smartHomeCommonDeviceAdapter != null) {
                            smartHomeCommonDeviceAdapter.notifyItemChanged(i);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onUpdateScene(String sceneId) {
            smartHomeViewModel.requestSceneList(homeId);
        }

        @Override
        public void onAddScene(String sceneId) {
            smartHomeViewModel.requestSceneList(homeId);
        }

        @Override
        public void onDeleteScene(String sceneId) {
            smartHomeViewModel.requestSceneList(homeId);
        }
    };

}
