/*
 * Drives the smart-home main tab. It shows the current home's name, a row of pinned scenes, and a
 * pager with one device page for all devices plus one page per room. From this tab the user can
 * switch homes, add devices, open scene or automation management, and run a scene. Data arrives
 * from two view models as Action objects. Lifecycle-bound observers handle home lists, scenes,
 * messages and project lookups, while three forever observers handle home detail and home-switch
 * events; because these outlive the view, each checks the binding first. curHomeId is the shared
 * key that every request uses, and it is replaced on login or on a home switch.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.R;
import com.smart.cloud.live.address.adapter.FragmentPagesAdapter;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.cache.DataCacheHolder;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;
import com.smart.cloud.live.dialog.SceneControlPopupWindow;
import com.smart.cloud.live.dialog.SelectHomeDialog;
import com.smart.cloud.live.dialog.SelectOperationDialog;
import com.smart.cloud.live.dialog.bean.OperationBean;
import com.smart.cloud.live.family.view.CreateFamilyActivity;
import com.smart.cloud.live.family.view.CreateFamilySettingActivity;
import com.smart.cloud.live.fragment.HomeDeviceFragment;
import com.smart.cloud.live.fragment.adapter.MainSceneAdapter;
import com.smart.cloud.live.fragment.viewmodel.MainHomeViewModel;
import com.smart.cloud.live.fragment.viewmodel.SmartHomeViewModel;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.livedata.LiveDataStickBus;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.miya.databinding.FragmentSmartHomeBinding;
import com.smart.cloud.live.router.RedirectManager;
import com.smart.cloud.live.scene.bean.SceneTaskBean;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.sdk.manager.TuyaServiceManager;
import com.smart.cloud.live.sdk.manager.TuyaUserManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.MyLinearLayoutManager;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.calverex.smart.activator.plug.mesosphere.api.IThingDeviceActiveListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MessageHasNew;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides its own layout and bus subscriptions, the class reacts to home, room, scene and
 * data-point callbacks overridden from its base class, and it reports its screen title to the
 * analytics library through ScreenAutoTracker.
 */
public class HomeFragment extends Hilt_HomeFragment<FragmentSmartHomeBinding> implements ScreenAutoTracker {
    private SmartHomeViewModel smartHomeViewModel;
    private MainHomeViewModel mainHomeViewModel;

    /**
     * Id of the home that all queries target. A value of -1 means the account has no home, which
     * makes queryHomeDetail clear the screen instead of sending requests.
     */
    private long curHomeId = -1L;

    /**
     * These three lists are rebuilt together by setViewPager. Index 0 of the fragment and title
     * lists is the all-devices page, and each later index matches one room in roomBeanList.
     */
    private List<RoomBean> roomBeanList = new ArrayList<>();
    private List<Fragment> roomFragmentList = new ArrayList<>();
    private List<String> roomNameList = new ArrayList<>();
    /**
     * Scenes shown in the horizontal row; initSceneAdapter narrows this list to the scenes pinned
     * to the top.
     */
    private List<SceneBean> mainSceneBeanList = new ArrayList<>();
    /**
     * Task rows of the scene currently running in the popup. onDpUpdate flips their success flags,
     * and the popup is refreshed from this same list.
     */
    private List<SceneTaskBean> sceneTaskBeanList = new ArrayList<>();
    private MainSceneAdapter mainSceneAdapter;
    /**
     * Entries of the add menu. initMenu fills it with ids 1 (add device), 2 (scene management) and
     * 3 (automation), and the click switch in onShowOperationDialog depends on exactly these ids.
     */
    private final List<OperationBean> operationBeanList = new ArrayList<>();
    private SelectHomeDialog selectHomeDialog;
    private SelectOperationDialog selectOperationDialog;
    private SceneControlPopupWindow sceneControlPopupWindow;

    @Inject
    MiyaDeviceUseWrapper miyaDeviceUseWrapper;

    /**
     * Set when the user picks the already-current home in the home dialog. The next setViewPager
     * then builds a fresh pager adapter that carries the home id, instead of reusing the old
     * adapter, and clears the flag.
     */
    private boolean refreshCurrentHomeData = false;
    private boolean isMessageNew; //是否进入过消息中心页面

    /**
     * Menu entries that initMenu finds with ids 61 and 60. They stay null when the menu list lacks
     * them, and in that case the matching operation entry is never added either.
     */
    private MenuVO autoMenuVo;
    private MenuVO sceneMenuVo;
    /**
     * Forever observers are kept in fields so the same references can be removed later, both on
     * rebinding and in onDestroy.
     */
    private Observer<Action<HomeBean>> homeDetailData;
    private Observer<Action<HomeBean>> localHomeDetailData;
    private Observer<Long> shiftHomeObserver;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_smart_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the stored current home before anything else, since the view-model bindings and
        // the first local query both use curHomeId.
        curHomeId = FamilyManager.getInstance().getCurrentHomeId();
        initMenu();
        // The view models are created here, so this call must come before onBindForeverViewModel
        // and the first query, both of which use smartHomeViewModel.
        onBindViewModel();
        onClickListener();
        onBindForeverViewModel();
        // Runs last so every observer is already in place when the cached home detail and scene
        // list come back.
        queryLocalHomeDetail();
    }

    /**
     * Rebuilds the operation list from the fetched menu. Add-device always comes first, followed
     * by scene management and automation only when the menu holds ids 60 and 61.
     */
    private void initMenu() {
        // Cleared first so that a second call does not duplicate entries.
        operationBeanList.clear();
        OperationBean addDevBean = new OperationBean(1, getString(R.string.ml_add_dev), R.drawable.icon_home_operation_add_device);
        operationBeanList.add(addDevBean);
        MenuUtils.getInstance().getMenuList().stream().forEach(vo -> {
            if (vo.getId() == 60) {
                sceneMenuVo = vo;
                OperationBean bean = new OperationBean(2, getString(R.string.SceneManage), R.drawable.icon_home_scene_manage);
                // Keeps scene management before automation whatever order the menu gives. If id 61
                // came first, the list is [add, auto] with size 2, so the scene entry is inserted
                // at index 1, giving [add, scene, auto]; otherwise it is simply appended.
                if (operationBeanList.size() > 1) {
                    operationBeanList.add(1, bean);
                } else {
                    operationBeanList.add(bean);
                }
            } else if (vo.getId() == 61) {
                autoMenuVo = vo;
                OperationBean bean = new OperationBean(3, getString(R.string.autoTitle), R.drawable.icon_home_auto_manage);
                operationBeanList.add(bean);
            }
        });
    }

    /**
     * Registers the three forever observers. Observers left from an earlier call are removed
     * first, so a repeated call never leaves duplicates reacting to the same event.
     */
    private void onBindForeverViewModel() {
        if (homeDetailData != null) {
            smartHomeViewModel.getHomeDetailData().removeObserver(homeDetailData);
            smartHomeViewModel.getLocalHomeDetailData().removeObserver(localHomeDetailData);
            LiveDataBus.getInstance().with("home_shift", Long.class).removeObserver(shiftHomeObserver);
        }
        // Handles a home switch posted on the "home_shift" bus. It adopts the new id, returns the
        // pager to the all-devices page, expands the header and requests fresh detail; the loading
        // dialog is shown only when the fragment is resumed.
        shiftHomeObserver = homeId -> {
            if (mBinding == null) return; //视图已销毁时不再处理
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                showLoadingDialog(null);
            }
            curHomeId = homeId;
            //切换家庭重置不同房间列表为第一个设备列表
            mBinding.vpDevice.setCurrentItem(0,false);
            mBinding.appbarLayout.setExpanded(true);
            // With an id of -1, queryHomeDetail clears the header, scenes and pager rather than
            // issuing requests.
            if (curHomeId == -1L) {
                queryHomeDetail();
                return;
            }
            queryHomeDetail();
        };
        // Handles home detail read from local storage. The pager is rebuilt even for a null home,
        // but the home status, device, smart-update and group listeners are registered only for a
        // home whose id is positive.
        localHomeDetailData = action -> {
            if (mBinding == null) return; //视图已销毁时不再处理
            if (action instanceof ChangedAction) {
                ChangedAction<HomeBean> changedAction = ((ChangedAction<HomeBean>) action);
                HomeBean homeBean = changedAction.getData();
                setViewPager(homeBean);
                if(homeBean == null || homeBean.getHomeId() <= 0) return;
                //注册家庭状态、设备、场景和群组的监听
                mainHomeViewModel.registerHomeStatusListener(curHomeId);
                mainHomeViewModel.registerDevListener(homeBean.getDeviceList());
                mainHomeViewModel.registerSmartUpdateListener();
                mainHomeViewModel.registerGroupListener(homeBean.getGroupList());
            }
        };
        // Handles home detail fetched remotely. On error it queries the locally stored detail for
        // the same id and shows the message. Every outcome ends by dismissing the loading dialog
        // opened for the request.
        homeDetailData = action -> {
            if (mBinding == null) return; //视图已销毁时不再处理
            if (action instanceof ErrorAction) {
                ErrorAction<HomeBean> errorAction = ((ErrorAction<HomeBean>) action);
                LogUtils.d("获取家庭详细信息失败--->errCode={}, errMsg={}", errorAction.getCode(), errorAction.getMsg());
                smartHomeViewModel.queryHomeDetail(curHomeId);
                ToastUtils.showBottomLong(errorAction.getMsg());
            } else if (action instanceof ChangedAction) {
                ChangedAction<HomeBean> changedAction = ((ChangedAction<HomeBean>) action);
                HomeBean homeBean = changedAction.getData();
                setViewPager(homeBean);
                if(homeBean == null || homeBean.getHomeId() <= 0) return;
                //注册家庭状态、设备、场景和群组的监听
                mainHomeViewModel.registerHomeStatusListener(curHomeId);
                mainHomeViewModel.registerDevListener(homeBean.getDeviceList());
                mainHomeViewModel.registerSmartUpdateListener();
                mainHomeViewModel.registerGroupListener(homeBean.getGroupList());
            }
            dismissDialog();
        };
        // observeForever keeps these observers receiving while the view is gone. They are removed
        // only in onDestroy or at the start of the next call of this method.
        smartHomeViewModel.getHomeDetailData().observeForever(homeDetailData);
        smartHomeViewModel.getLocalHomeDetailData().observeForever(localHomeDetailData);
        LiveDataBus.getInstance().with("home_shift", Long.class).observeForever(shiftHomeObserver);
    }

    private void onBindViewModel() {
        // mainHomeViewModel is scoped to the host activity, so it lives as long as that activity,
        // while smartHomeViewModel belongs to this fragment.
        mainHomeViewModel = getActivityViewModel(MainHomeViewModel.class);
        smartHomeViewModel = getViewModel(SmartHomeViewModel.class);
        // Result of the home list requested by tapping the home name. An error falls back to
        // queryHomeBeanList and shows the message; a success opens the home picker.
        smartHomeViewModel.getRequestHomeBeanList().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<HomeBean>> errorAction = ((ErrorAction<List<HomeBean>>) action);
                int code = errorAction.getCode();
                String message = errorAction.getMsg();
                LogUtils.d("获取所有家庭列表失败--->code={}, msg={}", code, message);
                smartHomeViewModel.queryHomeBeanList();
                ToastUtils.showBottomLong(message);
            } else if (action instanceof ChangedAction) {
                ChangedAction<List<HomeBean>> changedAction = ((ChangedAction<List<HomeBean>>) action);
                onShowSelectHomeDialog(changedAction.getData());
                dismissDialog();
            }
        });

        // Answer of queryHomeBeanList. Here the loading dialog is dismissed whatever the outcome.
        smartHomeViewModel.homeBeanList().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                ChangedAction<List<HomeBean>> changedAction = ((ChangedAction<List<HomeBean>>) action);
                onShowSelectHomeDialog(changedAction.getData());
            }
            dismissDialog();
        });

        // Remote scene list. On error, the stored scene list for the same home is queried instead
        // and the message is shown.
        smartHomeViewModel.getRequestSceneBeanList().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<List<SceneBean>> errorAction = ((ErrorAction<List<SceneBean>>) action);
                LogUtils.d("获取场景信息失败--->errCode={}, errMsg={}", errorAction.getCode(), errorAction.getMsg());
                smartHomeViewModel.queryLocalSceneList(curHomeId);
                ToastUtils.showBottomLong(errorAction.getMsg());
            } else if (action instanceof ChangedAction) {
                ChangedAction<List<SceneBean>> changedAction = ((ChangedAction<List<SceneBean>>) action);
                List<SceneBean> sceneBeanList = changedAction.getData();
                // SceneManager shapes the raw list before initSceneAdapter keeps only the pinned
                // scenes.
                mainSceneBeanList = SceneManager.getInstance().getSceneList(sceneBeanList);
                initSceneAdapter();
            }
        });

        // Stored scene list. Any result other than a change empties the row, so the scene area
        // hides instead of showing old data.
        smartHomeViewModel.getQuerySceneBeanList().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                ChangedAction<List<SceneBean>> changedAction = ((ChangedAction<List<SceneBean>>) action);
                List<SceneBean> sceneBeanList = changedAction.getData();
                mainSceneBeanList = SceneManager.getInstance().getSceneList(sceneBeanList);
                initSceneAdapter();
            } else {
                mainSceneBeanList = new ArrayList<>();
                initSceneAdapter();
            }
        });

        // Only logs the outcome of a scene run; progress of each task is tracked separately in
        // onDpUpdate.
        smartHomeViewModel.getRequestSceneExecute().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = ((ErrorAction<Integer>) action);
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("情景控制命令发送失败--->code={}, msg={}", code, msg);
            } else if (action instanceof SuccessAction) {
                LogUtils.d("情景控制命令发送成功");
            }
        });

        // Runs after the current home goes away. The first remaining home becomes current; when
        // none is left, the id is set to -1 with an empty name and the loading dialog is closed
        // here.
        smartHomeViewModel.getQueryDelCurHomeBeanList().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                ChangedAction<List<HomeBean>> changedAction = ((ChangedAction<List<HomeBean>>) action);
                List<HomeBean> homeBeanList = changedAction.getData();
                if (homeBeanList != null && homeBeanList.size() > 0) {
                    //有家庭
                    TuyaServiceManager.setCurrentHomeId(homeBeanList.get(0).getHomeId(), homeBeanList.get(0).getName());
                } else {
                    TuyaServiceManager.setCurrentHomeId(-1, "");
                    dismissDialog();
                }
            } else {
                TuyaServiceManager.setCurrentHomeId(-1, "");
                dismissDialog();
            }
        });

        // Red dot on the message icon. It is shown when any of the alarm, family or notification
        // flags is set, and hidden on error.
        smartHomeViewModel.getRequestMessageNew().observe(getViewLifecycleOwner(), action -> {
            int showPoint = View.GONE;
            if (action instanceof ErrorAction) {
                ErrorAction<MessageHasNew> errorAction = ((ErrorAction<MessageHasNew>) action);
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("获取账号消息失败--->code={}, msg={}", code, msg);
                mBinding.ivDeviceMessagePoint.setVisibility(View.GONE);
            } else if (action instanceof ChangedAction) {
                ChangedAction<MessageHasNew> changedAction = ((ChangedAction<MessageHasNew>) action);
                MessageHasNew messageHasNew = changedAction.getData();
                if (messageHasNew.isAlarm() || messageHasNew.isFamily() || messageHasNew.isNotification()) {
                    showPoint = View.VISIBLE;
                }
                mBinding.ivDeviceMessagePoint.setVisibility(showPoint);
            }
        });

        // A push message only ever shows the dot; the next message-state result decides whether it
        // stays visible.
        LiveDataStickBus.getInstance().with("tuya_push", String.class).observe(getViewLifecycleOwner(), s -> {//推送小红点显示
            mBinding.ivDeviceMessagePoint.setVisibility(View.VISIBLE);
        });

        LiveDataBus.getInstance().with("tuya_login", String.class).observe(getViewLifecycleOwner(), s -> {//登录成功的时候重新刷新场景列表和房间设备列表
            // Re-reads the current home id after login. A missing home then leads to the cleared
            // state in queryHomeDetail.
            curHomeId = FamilyManager.getInstance().getCurrentHomeId();
            LogUtils.d("涂鸦登录成功，刷新数据--->homeId={} ", curHomeId);
            queryHomeDetail();
        });

        // Detail of a tapped scene. On success it goes to showSceneControlDialog, and the loading
        // dialog opened by the tap is closed either way.
        smartHomeViewModel.getRequestSceneDetail().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<SceneBean> errorAction = ((ErrorAction<SceneBean>) action);
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("场景控制获取场景详细数据失败--->code={}, msg={}", code, msg);
            } else if (action instanceof ChangedAction) {
                ChangedAction<SceneBean> changedAction = ((ChangedAction<SceneBean>) action);
                SceneBean sceneBean = changedAction.getData();
                showSceneControlDialog(sceneBean);
            }
            dismissDialog();
        });

        // Used when the account has no home. With no bound project records, the user is sent to
        // the family setup screen with empty arguments; otherwise the records are cached and the
        // create-family screen opens.
        smartHomeViewModel.getAllProjectAndHouseLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Response<Page<BindProjectDTO>>>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<Page<BindProjectDTO>>> changedAction = (ChangedAction<Response<Page<BindProjectDTO>>>) action;
                Response<Page<BindProjectDTO>> response = changedAction.getData();
                if (response.isSuccess()) {
                    List<BindProjectDTO> bindProjectDTOFilter = new ArrayList<>(Arrays.asList(response.getData().getRecords()));
                    if (bindProjectDTOFilter.size() <= 0) { //没有任何家庭则跳转家庭创建页面
                        startActivity(CreateFamilySettingActivity.getCreateFamilySettingIntent(getContext(), "", "", ""));
                    } else {
                        // A one-entry map keyed by the user's phone from UserCache, stored under
                        // "bind_room_project" so the create-family screen started next can read
                        // it.
                        HashMap<String, List<BindProjectDTO>> hashMap = new HashMap<>(1);
                        hashMap.put(UserCache.getUserPhone(), bindProjectDTOFilter);
                        DataCacheHolder.getInstance().saveCacheData("bind_room_project", hashMap);
                        CreateFamilyActivity.gotoCreateFamilyActivity(getContext());
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        showLoadingDialog(null);
        // The message state is fetched only for a real home id; with -1 the dot keeps its laid-out
        // state.
        if (curHomeId > 0) {
            smartHomeViewModel.requestMessageNew();
        }
    }

    //从本地获取家庭详细信息和场景列表信息
    private void queryLocalHomeDetail() {
        smartHomeViewModel.queryLocalSceneList(curHomeId);
        smartHomeViewModel.queryHomeDetail(curHomeId);
    }

    /**
     * Remote refresh of scenes and detail for curHomeId. With -1 there is nothing to ask for, so
     * the header, scene row, message dot and pager are reset to their empty state and the dialog
     * is closed.
     */
    private void queryHomeDetail() {
        if (curHomeId == -1) {
            dismissDialog();
            mBinding.setHomeBean(null);
            mBinding.setHasSceneBean(false);
            mBinding.ivDeviceMessagePoint.setVisibility(View.GONE);
            setViewPager(null);
            return;
        }
        smartHomeViewModel.requestSceneList(curHomeId);
        smartHomeViewModel.requestHomeDetail(curHomeId);
    }

    private void onClickListener() {
        // The add icon opens the operation menu, and tapping the home name requests the home list
        // that the home-list observer turns into the picker. The message icon sets isMessageNew so
        // that onStart re-checks the dot on return.
        mBinding.ivAddDevice.setOnClickListener(v -> {
            onShowOperationDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvHouseName.setOnClickListener(v -> {
            showLoadingDialog();
            smartHomeViewModel.requestHomeBeanList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivDeviceMessage.setOnClickListener(v -> {
            isMessageNew = true;
            TuyaUserManager.getInstance().gotoMessageCenter(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 显示选择家庭Dialog
     *
     * @param homeBeanList 家庭列表
     */
    private void onShowSelectHomeDialog(List<HomeBean> homeBeanList) {
        // A null or empty list means no home exists, so instead of a picker the bound projects are
        // fetched, which leads to a family creation screen.
        if (homeBeanList == null || homeBeanList.size() == 0) {
            //添加家庭弹窗
            showLoadingDialog(null);
            smartHomeViewModel.getAllProjectAndHouseList();
            return;
        }
        selectHomeDialog = new SelectHomeDialog.Builder(getContext())
                .setHomeBeanList(homeBeanList)
                .setReferencesView(mBinding.tvHouseName)
                .setAdapterListener((dataBinding, bean) -> {
                    selectHomeDialog.dismiss();
                    showLoadingDialog();
                    // Picking the current home forces a full reload, because
                    // refreshCurrentHomeData makes setViewPager build a new adapter. Any other
                    // home is made current through setCurrentHomeId.
                    if (bean.getHomeId() == curHomeId) {
                        refreshCurrentHomeData = true;
                        smartHomeViewModel.requestSceneList(curHomeId);
                        smartHomeViewModel.requestHomeDetail(curHomeId);
                    } else {
                        TuyaServiceManager.setCurrentHomeId(bean.getHomeId(), bean.getName());
                    }
                }).show();
    }

    /**
     * Passed to the add-device flow. Only a successful add changes anything here: it reloads the
     * current home's detail so the new devices appear in the pager.
     */
    IThingDeviceActiveListener iTuyaDeviceActiveListener = new IThingDeviceActiveListener() {
        @Override
        public void onDevicesAdd(List<String> list) {
            smartHomeViewModel.requestHomeDetail(curHomeId);
            LogUtils.d("设备配网--->添加设备成功");
        }

        @Override
        public void onRoomDataUpdate() {
            LogUtils.d("设备配网--->更新设备房间");
        }

        @Override
        public void onOpenDevicePanel(String s) {
            LogUtils.d("设备配网--->打开设备面板");
        }
    };

    /**
     * Shows the operation menu anchored to the add icon; the ids handled in the switch are the
     * ones built in initMenu.
     */
    private void onShowOperationDialog() {
        selectOperationDialog = new SelectOperationDialog.Builder(getContext())
                .setOperationBeanList(operationBeanList)
                .setReferencesView(mBinding.ivAddDevice)
                .setAdapterListener((dataBinding, bean) -> {
                    selectOperationDialog.dismiss();
                    switch (bean.getId()) {
                        case 1:
                            // Adding a device needs a real home, so without one only a hint is
                            // shown.
                            if (curHomeId <= 0) {
                                ToastUtils.showBottomLong(R.string.family_empty_hint);
                                return;
                            }
                            DeviceManager.getInstance().startDeviceActiveAction(getActivity(), curHomeId, iTuyaDeviceActiveListener);
                            break;
                        case 2:
                        case 3:
                            // An entry with id 2 or 3 exists only when initMenu stored the
                            // matching menu entry, so the chosen MenuVO is set. Its route is
                            // opened with an empty callback.
                            MenuVO menuVO = bean.getId() == 2 ? sceneMenuVo : autoMenuVo;
                            RedirectManager.getRedirectService().redirectUrl(menuVO.getRouterBuilder(getContext()), builder -> {
                            });
                            break;
                        default:
                            break;
                    }
                }).show();
    }

    /**
     * 设置设备拖拽布局和房间列表
     */
    private void setViewPager(HomeBean homeBean) {
        // The lists are rebuilt from scratch on every call: first the all-devices page with room
        // id -1, then one page per room in the home's order. A home with two rooms therefore
        // yields three tabs.
        roomFragmentList.clear();
        roomNameList.clear();
        roomNameList.add(getString(R.string.myDevice));
        roomFragmentList.add(new HomeDeviceFragment(-1));
        // A null home leaves only the all-devices page and binds a null home to the header.
        mBinding.setHomeBean(homeBean);
        if (homeBean != null) {
            roomBeanList = homeBean.getRooms();
            if (roomBeanList != null && roomBeanList.size() > 0) {
                for (int i = 0; i < roomBeanList.size(); i++) {
                    RoomBean roomBean = roomBeanList.get(i);
                    roomNameList.add(roomBean.getName());
                    roomFragmentList.add(new HomeDeviceFragment(roomBean.getRoomId()));
                }
            }
        }

        FragmentActivity activity = getActivity();
        if (roomFragmentList.size() > 0 && activity != null) {
            // The existing adapter is refilled in place unless an adapter is missing or a reload
            // of the same home was requested. Only the new-adapter branch resets the refresh flag.
            if (null != mBinding.vpDevice.getAdapter() && !refreshCurrentHomeData) {
                if (mBinding.vpDevice.getAdapter() instanceof FragmentPagesAdapter) {
                    FragmentPagesAdapter fragmentPagesAdapter = (FragmentPagesAdapter) mBinding.vpDevice.getAdapter();
                    fragmentPagesAdapter.setFragmentList(curHomeId, roomFragmentList);
                }
            } else {
                if (refreshCurrentHomeData) {
                    mBinding.vpDevice.setAdapter(new FragmentPagesAdapter(curHomeId, roomFragmentList, this));
                } else {
                    mBinding.vpDevice.setAdapter(new FragmentPagesAdapter(roomFragmentList, this));
                }
                refreshCurrentHomeData = false;
                // Every page is kept alive by setting the offscreen limit to the page count, and
                // the pager's own state saving is turned off.
                mBinding.vpDevice.setSaveEnabled(false);
                mBinding.vpDevice.setOffscreenPageLimit(roomFragmentList.size());
            }


            // Tab titles are rebound to the pager on every call so they follow the new room list.
            mBinding.tabLayout.setTableLayoutConfig(mBinding.vpDevice, roomNameList).attach(activity);

            // 关闭 ViewPager2 内部 RecyclerView 的嵌套滚动
            for (int i = 0; i < mBinding.vpDevice.getChildCount(); i++) {
                View view = mBinding.vpDevice.getChildAt(i);
                if (view instanceof RecyclerView) {
                    view.setNestedScrollingEnabled(false);
                }
            }
        }
        // The header is expanded again so the new tab set starts with the header fully shown.
        mBinding.appbarLayout.setExpanded(true);
    }

    /**
     * 初始化场景适配器
     */
    private void initSceneAdapter() {
        // Only scenes flagged sticky on top stay in the row, and the binding flag that shows or
        // hides the scene area follows the filtered size. A fresh adapter and layout manager are
        // set on each call.
        if (mainSceneBeanList != null && mainSceneBeanList.size() > 0) {
            mainSceneBeanList = mainSceneBeanList.stream().filter(sceneBean -> sceneBean.isStickyOnTop()).collect(Collectors.toList());
        }
        mBinding.setHasSceneBean(mainSceneBeanList != null && mainSceneBeanList.size() > 0);
        mainSceneAdapter = new MainSceneAdapter(mainSceneBeanList, getActivity(), (dataBinding, bean) -> {
            dataBinding.llSceneSetting.setOnClickListener(v -> {
                gotoEditScene(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dataBinding.llHomeSceneBg.setOnClickListener(v -> {
                showLoadingDialog();
                // The detail request uses the home id from FamilyManager, not curHomeId. Its
                // answer goes to the scene-detail observer, which opens the run popup.
                smartHomeViewModel.requestSceneDetail(FamilyManager.getInstance().getCurrentHomeId(), bean.getId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Long press and the settings button both lead to the edit screen; returning true
            // consumes the long press.
            dataBinding.llHomeSceneBg.setOnLongClickListener(v -> {
                gotoEditScene(bean);
                return true;
            });
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rvHomeScene.setLayoutManager(linearLayoutManager);
        mBinding.rvHomeScene.setAdapter(mainSceneAdapter);
    }

    /**
     * Decides between running a scene and editing it. A scene with no actions, with only delay
     * actions, or whose actions all carry the deleted-device mark opens the editor instead.
     */
    private void showSceneControlDialog(SceneBean sceneBean) {
        if (sceneBean.getActions() != null && sceneBean.getActions().size() > 0) {
            boolean isManualType = true, isDevDelMarkAll = true;
            for (int i = 0; i < sceneBean.getActions().size(); i++) {
                // isManualType stays true only if every action is a delay, and isDevDelMarkAll
                // stays true only if every action carries the deletion mark.
                if (!"delay".equals(sceneBean.getActions().get(i).getActionExecutor())) {
                    isManualType = false;
                }
                if (!sceneBean.getActions().get(i).isDevDelMark()) {
                    isDevDelMarkAll = false;
                }
            }

            if (!isManualType && !isDevDelMarkAll) {
                //场景中存在非延迟任务，且不是所有设备都被删除时，弹窗并执行场景
                sceneTaskBeanList.clear();
                List<SceneTask> sceneTaskList = sceneBean.getActions();

                boolean isDelay = false;    //是否存在延迟时间
                int delayTime = 15000;  //延迟时长，默认为15s最小时间
                // Builds one row per remaining device action and skips deleted ones. Each delay
                // action turns isDelay on and sets delayTime for all actions after it, while
                // actions before any delay keep false and the 15000 ms default.
                for (int i = 0; i < sceneTaskList.size(); i++) {
                    if (sceneTaskList.get(i).isDevDelMark()) continue;
                    if ("delay".equals(sceneTaskList.get(i).getActionExecutor())) {   //为延迟任务
                        isDelay = true;
                        Map<String, Object> delayValue = sceneTaskList.get(i).getExecutorProperty();
                        if (null != delayValue) {
                            // The delay is minutes and seconds converted to milliseconds, less 150
                            // ms per position. For minutes 0 and seconds 10 at index 1, this gives
                            // (0*60+10)*1000 - 150 = 9850, which is then applied to every later
                            // device row.
                            delayTime = (Integer.parseInt(String.valueOf(delayValue.get("minutes"))) * 60 + Integer.parseInt(String.valueOf(delayValue.get("seconds")))) * 1000 - i * 150;
                        }
                    } else {
                        SceneTaskBean sceneTaskBean = new SceneTaskBean(sceneTaskList.get(i), isDelay, delayTime);
                        sceneTaskBeanList.add(sceneTaskBean);
                    }
                }
                //弹出场景执行弹窗
                String sceneTitle = String.format(getString(R.string.scene_control_title), sceneBean.getName());
                //保存场景使用次数
                miyaDeviceUseWrapper.saveSceneUseNumber(curHomeId);
                sceneControlPopupWindow = new SceneControlPopupWindow.Builder(getActivity())
                        .setTitle(sceneTitle)
                        .setSceneTaskList(sceneTaskBeanList)
                        .setHasAuto(false)
                        .showInCenter();
                //场景执行
                smartHomeViewModel.requestSceneExecute(sceneBean.getId());
            } else {
                gotoEditScene(sceneBean);
            }
        } else {
            gotoEditScene(sceneBean);
        }
    }

    /**
     * Only a non-zero role may edit; role 0 gets a toast instead. The editor is opened with
     * request code 10001.
     */
    private void gotoEditScene(SceneBean item) {
        if (FamilyManager.getInstance().getCacheHomeBean(curHomeId).getRole() == 0) {
            ToastUtils.showBottomLong(getString(R.string.it_must_be_a_family_manager));
            return;
        }
        SceneManager.getInstance().gotoEditSceneBusiness(getActivity(), curHomeId, item, 10001);
    }

    /**
     * Refreshes the popup from sceneTaskBeanList, but only while the popup is on screen.
     */
    private void updateSceneControlDialog() {
        if (sceneControlPopupWindow != null && sceneControlPopupWindow.isShowing()) {
            sceneControlPopupWindow.updatePopupSceneControl(sceneTaskBeanList);
        }
    }

    @Override
    protected void onHomeRemoved(long gid) {
        super.onHomeRemoved(gid);
    }

    @Override
    protected void onHomeInfoChanged(long gid) {
        super.onHomeInfoChanged(gid);
        // Only changes to the current home rebind the header; the pager is left as it is.
        if (gid == curHomeId) {
            HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(gid);
            mBinding.setHomeBean(homeBean);
        }
    }

    /**
     * Marks popup task rows as done from a device data-point report. dpStr is parsed as a JSON
     * object keyed by dp id, and nothing is checked unless the run popup is showing.
     */
    @Override
    protected void onDpUpdate(String devId, String dpStr) {
        super.onDpUpdate(devId, dpStr);
        //获取设备更新的值
        if (sceneControlPopupWindow != null && sceneControlPopupWindow.isShowing()) {
            try {
                JSONObject jsonObject = new JSONObject(dpStr);
                for (int i = 0; i < sceneTaskBeanList.size(); i++) {
                    SceneTaskBean sceneTaskBean = sceneTaskBeanList.get(i);
                    // A row qualifies when the report comes from its device, the row is not yet
                    // done, and the report has a non-empty value for the row's dp.
                    if (devId.equals(sceneTaskBean.getSceneTask().getEntityId()) && !sceneTaskBean.isControlSucceed() && !TextUtils.isEmpty(jsonObject.optString(sceneTaskBean.getDp()))) {
                        for (Map.Entry<String, Object> entry : sceneTaskBean.getSceneTask().getExecutorProperty().entrySet()) {
                            String dpKey = entry.getKey();
                            String dpStateTemp = jsonObject.optString(dpKey);
                            String commonDpState;
                            // Toggle tasks compare against the state kept on the row; other tasks
                            // compare against the value stored for that key in the task's executor
                            // properties.
                            if (sceneTaskBean.isToggle()) {
                                commonDpState = String.valueOf(sceneTaskBean.getDpState());
                            } else {
                                commonDpState = String.valueOf(entry.getValue());
                            }

                            boolean isWithinRangeLight = false;
                            // Dimming lights count as done when the reported value is within 20 of
                            // the target, both ends included. A target of 100 accepts 80 to 120.
                            // Only integer text on both sides is compared; other values, such as a
                            // switch dp, go on to the exact match below.
                            if (FamilyManager.getInstance().getCacheDeviceBean(devId) != null && sceneTaskBean.isDimmingLight() && !TextUtils.isEmpty(dpStateTemp) && TextUtils.isDigitsOnly(dpStateTemp) && !TextUtils.isEmpty(commonDpState) && TextUtils.isDigitsOnly(commonDpState)) { //调光灯亮度相差在20以内即视为控制成功
                                int tempInt = Integer.parseInt(dpStateTemp);
                                int commonInt = Integer.parseInt(commonDpState);
                                int offsetA = 20;
                                isWithinRangeLight = tempInt >= commonInt - offsetA && tempInt <= commonInt + offsetA;
                                // Rows created after a delay action are never marked here. The
                                // method returns after the first success, so one report marks at
                                // most one row.
                                if (!TextUtils.isEmpty(dpStateTemp) && isWithinRangeLight && !sceneTaskBean.isControlSucceed() && !sceneTaskBean.isDelay()) {
                                    sceneTaskBean.setControlSucceed(true);
                                    updateSceneControlDialog();
                                    return;
                                }
                            }

                            // Exact text match for any other dp, for example "true" against
                            // "true".
                            if (!TextUtils.isEmpty(dpStateTemp) && dpStateTemp.equals(commonDpState) && !sceneTaskBean.isControlSucceed() && !sceneTaskBean.isDelay()) {
                                sceneTaskBean.setControlSucceed(true);
                                updateSceneControlDialog();
                                return;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed report is only logged, and no row changes.
                e.printStackTrace();
                LogUtils.d("情景设备控制错误--->error={}", e.getMessage());
            }
        } else {
            LogUtils.d("未进行情景控制");
        }
    }

    @Override
    protected void onRoomInfoUpdate(long gid, long roomId) {
        super.onRoomInfoUpdate(gid, roomId);
        // A room change in the current home rebuilds the pager from the cached home.
        if (gid == curHomeId) {
            setViewPager(FamilyManager.getInstance().getCacheHomeBean(gid));
        }
    }

    @Override
    protected void onSceneInfoUpdate() {
        super.onSceneInfoUpdate();
        // Any scene change re-requests the scene list for curHomeId.
        smartHomeViewModel.requestSceneList(curHomeId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-checks the message dot only after the message center was opened from this screen.
        if (isMessageNew) {
            smartHomeViewModel.requestMessageNew();
        }
    }

    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            // The adapter is dropped while the binding still exists, before the base class
            // releases the view.
            mBinding.vpDevice.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The forever observers are removed here in onDestroy, because they were never tied to the
        // view's lifecycle.
        smartHomeViewModel.getHomeDetailData().removeObserver(homeDetailData);
        smartHomeViewModel.getLocalHomeDetailData().removeObserver(localHomeDetailData);
        LiveDataBus.getInstance().with("home_shift", Long.class).removeObserver(shiftHomeObserver);
        if (roomBeanList != null) {
            roomBeanList.clear();
        }

        if (roomFragmentList != null) {
            roomFragmentList.clear();
        }

        if (roomNameList != null) {
            roomNameList.clear();
        }

        if (mainSceneBeanList != null) {
            mainSceneBeanList.clear();
        }

        if (sceneTaskBeanList != null) {
            sceneTaskBeanList.clear();
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // The tracked screen carries only a title property, and getScreenUrl supplies no URL.
        properties.put("$title", getString(R.string.main_tab_smart_home));
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
