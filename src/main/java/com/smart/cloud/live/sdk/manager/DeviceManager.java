/*
 * Lazily created singleton that wraps the home SDK's device, migration, panel, activation and OTA
 * calls. Most asynchronous methods take an ActionLiveData and turn the SDK callback into
 * postSuccess, postChanged with the result, or postError with its code and message, so callers
 * observe outcomes instead of handling callbacks. Removing, renaming and factory-resetting a
 * device also write the cached HomeBean of the given home to the local family store before
 * reporting success. Presence checks and gateway migration read the current home id from
 * FamilyManager, and panel launches record a use against that home.
 */
package com.smart.cloud.live.sdk.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.db.dao.MiyaDeviceUseWrapper;
import com.calverex.smart.activator.plug.mesosphere.ThingDeviceActivatorManager;
import com.calverex.smart.activator.plug.mesosphere.api.IThingDeviceActiveListener;
import com.calverex.smart.android.base.ThingSmartSdk;
import com.calverex.smart.android.blemesh.bean.BLEUpgradeBean;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.device.DeviceBusinessDataManager;
import com.calverex.smart.device.migration.IMigratedStateListener;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.api.bluemesh.IRequestUpgradeInfoCallback;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;
import com.calverex.stencil.event.type.PageCloseEventModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceManager {

    /**
     * Built from the application context when the singleton is created. removeDevice, renameDevice
     * and resetFactory share it to store the refreshed home.
     */
    private final FamilyDaoWrapper familyDaoWrapper = new FamilyDaoWrapper(AppHolder.getContext());
    private static DeviceManager mInstance;
    private final MiyaDeviceUseWrapper miyaDeviceUseWrapper;

    /**
     * Double-checked lazy creation. The inner null check stops two threads that both saw null from
     * building two instances, each with its own wrappers.
     */
    public static DeviceManager getInstance() {
        if (mInstance == null) {
            synchronized (DeviceManager.class) {
                if (mInstance == null) {
                    mInstance = new DeviceManager();
                }
            }
        }
        return mInstance;
    }

    private DeviceManager() {
        miyaDeviceUseWrapper = new MiyaDeviceUseWrapper(AppHolder.getContext());
    }

    /*重置设备管理实例*/
    public void resetDeviceManager() {
        // Dropping the reference makes the next getInstance build a new manager with new wrappers.
        // Callers that still hold the old instance keep using it.
        mInstance = null;
    }

    /*判断设备存在当前家庭*/
    public boolean isDeviceExistsCurHome(String devId) {
        if (TextUtils.isEmpty(devId)) {
            return false;
        }
        long curHomeId = FamilyManager.getInstance().getCurrentHomeId();
        HomeBean currentHomeBean = FamilyManager.getInstance().getCacheHomeBean(curHomeId);
        // Returns false for an empty id, for a home with no cached bean, or for a cached home with
        // no devices. A home that is not cached therefore reads as not holding the device.
        if (currentHomeBean == null || currentHomeBean.getDeviceList().size() <= 0) {
            return false;
        }
        // Matching uses devId.equals, so a bean whose own id is null simply fails to match. For
        // example, a home holding "a1" and "b2" gives true for "b2" and false for "c3".
        return currentHomeBean.getDeviceList().stream().anyMatch(deviceBean -> devId.equals(deviceBean.getDevId()));
    }

    /*注册设备监听*/
    public void registerDevListener(IThingDevice iTuyaDevice, IDevListener listener) {
        // There is no null check here, unlike deviceDestroy, so a null device throws. Pass an
        // instance from newDeviceInstance.
        iTuyaDevice.registerDevListener(listener);
    }

    /*解注册设备监听*/
    public void unRegisterDevListener(IThingDevice iTuyaDevice) {
        iTuyaDevice.unRegisterDevListener();
    }

    /*获取设备实例*/
    public IThingDevice newDeviceInstance(String devId) {
        return ThingHomeSdk.newDeviceInstance(devId);
    }

    /*销毁设备实例*/
    public void deviceDestroy(IThingDevice iTuyaDevice) {
        if (iTuyaDevice != null) {
            iTuyaDevice.onDestroy();
        }
    }

    /*推送dps信息 -  将输入的 dps 信息打包发送*/
    public void publishDps(IThingDevice iTuyaDevice, String dps, ThingDevicePublishModeEnum mode, ActionLiveData<Integer> liveData) {
        // The caller chooses the publish mode. Success carries no value, so the LiveData gets
        // postSuccess, and a failure passes on the SDK's code and message.
        iTuyaDevice.publishDps(dps, mode, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                liveData.postSuccess();
            }
        });
    }

    /*推送dps信息 -  将输入的 dps 信息打包发送*/
    public void publishDps(IThingDevice iTuyaDevice, String id, Object jsonState, ActionLiveData<Integer> liveData) {
        // Wraps one DP in a JSON object keyed by id. For example, id "1" with state true is
        // published as {"1":true}, while a number or string state keeps its JSON type. This
        // overload uses the SDK's default publish mode.
        JSONObject json = new JSONObject();
        try {
            json.put(id, jsonState);
            iTuyaDevice.publishDps(String.valueOf(json), new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    liveData.postError(code, error);
                }

                @Override
                public void onSuccess() {
                    liveData.postSuccess();
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, the DP is not sent and the LiveData gets neither success
            // nor error.
            e.printStackTrace();
        }
    }

    /*删除设备*/
    public void removeDevice(long homeId, IThingDevice iTuyaDevice, ActionLiveData<Integer> liveData) {
        iTuyaDevice.removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                // The home is read again from FamilyManager's cache only after the SDK confirms,
                // so the stored copy is the cache at that moment. Observers are told only after
                // the write.
                HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                familyDaoWrapper.insertOrUpdate(homeBean);
                liveData.postSuccess();
            }
        });
    }

    /*设备重命名*/
    public void renameDevice(IThingDevice iTuyaDevice, long homeId, String name, ActionLiveData<Integer> liveData) {
        iTuyaDevice.renameDevice(name, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                // Same store-then-notify step as removeDevice, for the home id passed in.
                HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                familyDaoWrapper.insertOrUpdate(homeBean);
                liveData.postSuccess();
            }
        });
    }

    /*重置产品出厂模式*/
    public void resetFactory(long homeId, IThingDevice iTuyaDevice, ActionLiveData<Integer> liveData) {
        iTuyaDevice.resetFactory(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                // Same store-then-notify step as removeDevice, so the local home copy is written
                // before observers hear of the reset.
                HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                familyDaoWrapper.insertOrUpdate(homeBean);
                liveData.postSuccess();
            }
        });
    }

    /*监测设备 WiFi 信号强度，WiFi 设备支持*/
    public void requestWifiSignal(IThingDevice iTuyaDevice, ActionLiveData<String> liveData) {
        iTuyaDevice.requestWifiSignal(new WifiSignalListener() {
            @Override
            public void onSignalValueFind(String strength) {
                // The strength arrives as a string and is posted unchanged, leaving any parsing to
                // observers.
                liveData.postChanged(strength);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode, errorMessage);
            }
        });
    }

    /*通过API名称获取设备信息*/
    public void requestWithApiName(String devId, ActionLiveData<String> liveData) {
        Map<String, Object> postData = new HashMap<>(1);
        postData.put("devId", devId);
        // Calls a named cloud API at version 1.0 with devId as its only parameter, and posts the
        // raw response string without parsing it.
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.get", "1.0", postData, String.class, new IThingDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                liveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode, errorMessage);
            }
        });
    }

    /*通过网关ID查询网关是否支持搬家*/
    public void requestSupportedMigrationWithGwId(String gwId, ActionLiveData<Boolean> liveData) {
        // The Boolean answer is posted as is. A failure posts the error code and message taken
        // from the BusinessResponse.
        DeviceBusinessDataManager.getInstance().getMigrationManager().isSupportedMigrationWithGwId(gwId, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String apiName) {
                liveData.postError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String apiName) {
                liveData.postChanged(result);
            }
        });
    }

    /*通过旧网关ID获取网关搬家状态*/
    public void requestMigratedGwState(String gwId, ActionLiveData<Map<String, Object>> liveData) {
        // The state map from the migration service is posted unchanged.
        DeviceBusinessDataManager.getInstance().getMigrationManager().getMigratedGwState(gwId, new Business.ResultListener<Map<String, Object>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Map<String, Object> resultStrings, String apiName) {
                liveData.postError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Map<String, Object> resultStrings, String apiName) {
                liveData.postChanged(resultStrings);
            }
        });
    }

    /*通过旧网关ID获取可以搬家的网关列表*/
    public void requestEnableMigratedGatewayList(String gwId, ActionLiveData<List<String>> liveData) {
        // The target list is scoped to the current home from FamilyManager. A home id of zero or
        // below posts error -1 with a message about the home id.
        long curHomeId = FamilyManager.getInstance().getCurrentHomeId();
        if (curHomeId <= 0) {
            liveData.postError(-1, "家庭id输入错误");
        }
        DeviceBusinessDataManager.getInstance().getMigrationManager().getEnableMigratedGatewayList(gwId, curHomeId, new Business.ResultListener<ArrayList<String>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<String> result, String apiName) {
                liveData.postError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<String> result, String apiName) {
                liveData.postChanged(result);
            }
        });
    }

    /*通过旧网关id和新网关id开始网关搬家*/
    public void startMigrateGateway(String newGwId, String oldGwId, ActionLiveData<Map<String, Object>> liveData) {
        // Applies the same current-home check as the gateway-list request, then asks the service
        // to migrate from oldGwId to newGwId in that home.
        long curHomeId = FamilyManager.getInstance().getCurrentHomeId();
        if (curHomeId <= 0) {
            liveData.postError(-1, "家庭id输入错误");
        }
        DeviceBusinessDataManager.getInstance().getMigrationManager().startMigrateGateway(newGwId, oldGwId, curHomeId, new Business.ResultListener<Map<String, Object>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Map<String, Object> resultStrings, String apiName) {
                liveData.postError(bizResponse.getErrorCode(), bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Map<String, Object> resultStrings, String apiName) {
                liveData.postChanged(resultStrings);
            }
        });
    }

    /*注册网关搬迁状态监听*/
    public void registerMigratedStateListener(IMigratedStateListener listener) {
        // The matching unregister call takes no listener argument.
        DeviceBusinessDataManager.getInstance().getMigrationManager().registerMigratedStateListener(listener);
    }

    /*解注册网关搬迁状态监听*/
    public void unRegisterMigratedStateListener() {
        DeviceBusinessDataManager.getInstance().getMigrationManager().unregisterMigratedStateListener();
    }

    /*检查是否有权限进入面板，并提示信息*/
    public void goPanelWithCheckAndTip(Activity activity, String devId) {
        //保存设备使用记录
        miyaDeviceUseWrapper.saveDeviceUseNumber(FamilyManager.getInstance().getCurrentHomeId());
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // Records a use against the current home id, not the device id, before the panel service
        // checks access and shows any tip. The group overload below does the same with a group id
        // and an admin flag.
        TuyaServiceManager.getPanelService().goPanelWithCheckAndTip(activityRef.get(), devId);
    }

    /*检查是否有权限进入面板，并提示信息*/
    public void goPanelWithCheckAndTip(Activity activity, long groupId, boolean isAdmin) {
        //保存设备使用记录
        miyaDeviceUseWrapper.saveDeviceUseNumber(FamilyManager.getInstance().getCurrentHomeId());
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        TuyaServiceManager.getPanelService().goPanelWithCheckAndTip(activityRef.get(), groupId, isAdmin);
    }

    /*关闭面板*/
    public void closePanel() {
        // Names no page: it only posts a page-close event on the SDK event bus for its
        // subscribers.
        ThingSmartSdk.getEventBus().post(new PageCloseEventModel());
    }

    /*开启激活设备流程*/
    public void startDeviceActiveAction(Activity activity, long homeId, IThingDeviceActiveListener listener) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // The listener is added before the flow starts, so it is in place for the flow's first
        // report.
        ThingDeviceActivatorManager.INSTANCE.addListener(listener);
        ThingDeviceActivatorManager.INSTANCE.startDeviceActiveAction(activityRef.get());
    }

    /*获取OTA对象实例*/
    public IThingOta newOtaInstance(String devId) {
        return ThingHomeSdk.newOTAInstance(devId);
    }

    /*获取OTA对象实例*/
    public IThingOta newOtaInstance(String meshId, String devId, String nodeId) {
        // Mesh variant: the target is addressed by mesh id, device id and node id instead of by
        // device id alone.
        return ThingHomeSdk.newOTAInstance(meshId, devId, nodeId);
    }

    /*获取OTA升级信息*/
    public void getOtaInfo(IThingOta iTuyaOta, ActionLiveData<List<UpgradeInfoBean>> liveData) {
        // The upgrade info list is posted as returned, and a failure posts its code and message.
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                liveData.postChanged(upgradeInfoBeans);
            }

            @Override
            public void onFailure(String code, String error) {
                liveData.postError(code, error);
            }
        });
    }

    /*获取Mesh升级信息*/
    public void requestMeshUpgradeInfo(String devId, ActionLiveData<List<BLEUpgradeBean>> liveData) {
        // The mesh SDK's upgrade list is posted unchanged, and errors carry the SDK code and
        // message.
        ThingHomeSdk.getMeshInstance().requestUpgradeInfo(devId, new IRequestUpgradeInfoCallback() {
            @Override
            public void onSuccess(ArrayList<BLEUpgradeBean> upgradeList) {
                liveData.postChanged(upgradeList);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                liveData.postError(errorCode, errorMsg);
            }
        });
    }

    /*开启OTA升级实例*/
    public void startOta(IThingOta iTuyaOta) {
        // Reports nothing itself. Progress and results reach only a listener given through
        // setOtaListener.
        iTuyaOta.startOta();
    }

    /*注销OTA升级实例*/
    public void destroyOta(IThingOta iTuyaOta) {
        iTuyaOta.onDestroy();
    }

    /*设置OTA升级监听*/
    public void setOtaListener(IThingOta iTuyaOta, IOtaListener otaListener) {
        iTuyaOta.setOtaListener(otaListener);
    }
}
