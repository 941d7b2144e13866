/*
 * Offers one entry point for multi-control work. Two local checks decide, from a device's type,
 * attribute bits and data-point codes, whether it qualifies. Two methods hand the work to the
 * plugin control service found through MicroServiceManager. The rest wrap the SDK's
 * IThingDeviceMultiControl, which the caller gets from getDeviceMultiControlInstance and passes
 * into each asynchronous method. Each wrapper forwards the SDK result unchanged, with postChanged
 * on success and postError on failure. The manager keeps no state beyond its singleton reference.
 */
package com.smart.cloud.live.sdk.manager;

import android.content.Context;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.util.FormatUtils;
import com.calverex.smart.android.device.api.IThingDeviceMultiControl;
import com.calverex.smart.android.device.bean.DeviceDpInfoBean;
import com.calverex.smart.android.device.bean.DeviceMultiControlRelationBean;
import com.calverex.smart.android.device.bean.MultiControlBean;
import com.calverex.smart.android.device.bean.MultiControlDevInfoBean;
import com.calverex.smart.android.device.bean.MultiControlLinkBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.control.plug.api.IPluginControlService;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiControlManager {
    private static MultiControlManager mInstance = null;

    /**
     * Created lazily, with a second null check inside the class lock, in the same way as the other
     * managers.
     */
    public static MultiControlManager getInstance() {
        if (mInstance == null) {
            synchronized (MultiControlManager.class) {
                if (mInstance == null) {
                    mInstance = new MultiControlManager();
                }
            }
        }
        return mInstance;
    }

    private MultiControlManager() {
    }

    /**
     * 重置多控Manager
     */
    public void resetMultiControlManager() {
        // Only clears the static reference. Because the manager holds no other state, the next
        // getInstance gives an equivalent fresh object.
        mInstance = null;
    }

    /**
     * 多控管理界面
     *
     * @param context 上下文
     * @param devId    设备id
     */
    public void gotoMultiControl(Context context, String devId) {
        // Looks up the plugin service by its interface's class name on every call, then hands it
        // the context and device id to open the management screen.
        IPluginControlService pluginControlService = MicroServiceManager.getInstance().findServiceByInterface(IPluginControlService.class.getName());
        pluginControlService.gotoMultiControl(context, devId);
    }

    /**
     * 设备是否支持多控
     *
     * @param deviceBean 设备对象
     * @return boolean true 支持 false 不支持
     */
    public boolean isSupportMultiControl(DeviceBean deviceBean) {

        // Before the schema scan, the device must be a ZigBee sub-device, or a SIG Mesh device
        // that is not SIG Mesh Wi-Fi (&& binds tighter than ||). Bit 32 of its attribute must also
        // be set. 0x100000000L equals 1L << 32, so the L suffix is needed for the mask to fit.
        if ((deviceBean.isZigBeeSubDev() || deviceBean.isSigMesh() && !deviceBean.isSigMeshWifi())
                && (deviceBean.getAttribute() & 0x100000000L) != 0) {

            Map<String, SchemaBean> schemaMap = deviceBean.getSchemaMap();
            if (schemaMap != null) {
                // Returns true at the first schema whose code qualifies. A null schema map, or no
                // qualifying code, ends in false.
                for (SchemaBean schema : schemaMap.values()) {
                    boolean isSwitch = false;
                    String code = schema.getCode();
                    // The code qualifies when switch_ is followed by a suffix that FormatUtils
                    // accepts as a pure number. For example, switch_2 leaves 2 and passes, while
                    // switch_led leaves led and fails.
                    if (code.startsWith("switch_")) {
                        String switchNumber = code.substring("switch_".length());
                        if (FormatUtils.isPureNumber(switchNumber)) {
                            isSwitch = true;
                        }
                    }
                    boolean isSubSwitch = false;
                    if (code.startsWith("sub_switch_")) {
                        // 11 is the length of sub_switch_, so sub_switch_10 leaves 10. A
                        // sub_switch_ code never also starts with switch_, so at most one of the
                        // two flags is set.
                        String switchNumber = code.substring(11);
                        if (FormatUtils.isPureNumber(switchNumber)) {
                            isSubSwitch = true;
                        }
                    }

                    if (isSwitch || isSubSwitch) {
                        return true;
                    }

                }

            }
        }
        return false;
    }

    /**
     * 判断是否支持多控 V2
     *
     * @param devId 设备id
     * @return 返回值
     */
    public boolean isSupportMultiControlV2(String devId) {
        // Leaves the whole decision to the plugin service instead of the local type, attribute and
        // code rules.
        IPluginControlService pluginControlService = MicroServiceManager.getInstance()
                .findServiceByInterface(IPluginControlService.class.getName());
        return pluginControlService.isDeviceSupportMultiControl(devId);
    }

    /**
     * 设备dpCode是否符合多控的dpcode规则
     *
     * @param dpCode dp点code
     * @return boolean true 支持 false 不支持
     */
    public boolean isSupportMultiControl(String dpCode) {

        // Applies only the data-point code rule from the schema scan, without the device type and
        // attribute checks. switch_1 and sub_switch_3 pass; sub_switch_ followed by letters fails.
        boolean isSwitch = false;
        if (dpCode.startsWith("switch_")) {
            String switchNumber = dpCode.substring("switch_".length());
            if (FormatUtils.isPureNumber(switchNumber)) {
                isSwitch = true;
            }
        }
        boolean isSubSwitch = false;
        if (dpCode.startsWith("sub_switch_")) {
            String switchNumber = dpCode.substring(11);
            if (FormatUtils.isPureNumber(switchNumber)) {
                isSubSwitch = true;
            }
        }

        return isSwitch || isSubSwitch;
    }

    private boolean isNumber(String id) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(id);
        return isNum.matches();
    }

    /**
     * 获取IThingDeviceMultiControl实例
     *
     * @return IThingDeviceMultiControl 实例
     */
    public IThingDeviceMultiControl getDeviceMultiControlInstance() {
        // Returns the SDK's multi-control interface. The methods below take it as a parameter
        // instead of fetching it, so the caller decides which instance they use.
        return ThingHomeSdk.getDeviceMultiControlInstance();
    }

    /**
     * 设备列表（部分是子设备）dp 信息
     *
     * @param thingDeviceMultiControl 多控接口类 参考{@link MultiControlManager#getDeviceMultiControlInstance}
     * @param deviceId                设备 id
     * @param linkListLiveData        设备列表（部分是子设备）dp信息liveData
     */
    public void getDeviceDpInfoList(IThingDeviceMultiControl thingDeviceMultiControl, String deviceId, ActionLiveData<ArrayList<DeviceDpInfoBean>> linkListLiveData) {
        // Forwards the SDK's data-point info for the device and its sub-devices as received.
        thingDeviceMultiControl.getDeviceDpInfoList(deviceId, new IThingDataCallback<ArrayList<DeviceDpInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<DeviceDpInfoBean> result) {
                linkListLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                linkListLiveData.postError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 根据 dp，查询 dp对应的多控关系
     *
     * @param thingDeviceMultiControl 多控接口类 参考{@link MultiControlManager#getDeviceMultiControlInstance}
     * @param devId                   设备id
     * @param dpId                    dpID
     * @param linkInfoLiveData        多控信息liveData
     */
    public void queryLinkInfoByDp(IThingDeviceMultiControl thingDeviceMultiControl, String devId, String dpId, ActionLiveData<MultiControlLinkBean> linkInfoLiveData) {
        // Asks the SDK for the multi-control link bound to one data point of the given device.
        thingDeviceMultiControl.queryLinkInfoByDp(devId, dpId, new IThingDataCallback<MultiControlLinkBean>() {
            @Override
            public void onSuccess(MultiControlLinkBean result) {
                linkInfoLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                linkInfoLiveData.postError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 获取家庭下面的设备列表
     *
     * @param thingDeviceMultiControl 多控接口类 参考{@link MultiControlManager#getDeviceMultiControlInstance}
     * @param homeId                  家庭id
     * @param deviceListLiveData      多控设备列表liveData
     */
    public void getMultiControlDeviceList(IThingDeviceMultiControl thingDeviceMultiControl, long homeId, ActionLiveData<ArrayList<MultiControlDevInfoBean>> deviceListLiveData) {
        // Posts the home's device list exactly as the SDK returns it for multi-control setup.
        thingDeviceMultiControl.getMultiControlDeviceList(homeId, new IThingDataCallback<ArrayList<MultiControlDevInfoBean>>() {
            @Override
            public void onSuccess(ArrayList<MultiControlDevInfoBean> result) {
                deviceListLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                deviceListLiveData.postError(errorCode, errorMessage);

            }
        });
    }

    /**
     * 保存设备多控关系
     *
     * @param thingDeviceMultiControl 多控接口类 参考{@link MultiControlManager#getDeviceMultiControlInstance}
     * @param homeId                  家庭id
     * @param multiControlBean        多控关系
     * @param saveLiveData            保存多控liveData
     */
    public void saveDeviceMultiControl(IThingDeviceMultiControl thingDeviceMultiControl, long homeId, MultiControlBean multiControlBean, ActionLiveData<MultiControlBean> saveLiveData) {
        // Posts the MultiControlBean from the SDK callback, not the argument passed in.
        thingDeviceMultiControl.saveDeviceMultiControl(homeId, multiControlBean, new IThingResultCallback<MultiControlBean>() {
            @Override
            public void onSuccess(MultiControlBean result) {
                saveLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                saveLiveData.postError(errorCode, errorMessage);

            }
        });
    }

    /**
     * 启用某条多控关系
     *
     * @param thingDeviceMultiControl 多控接口类 参考{@link MultiControlManager#getDeviceMultiControlInstance}
     * @param multiId                 当前多控id
     * @param enableLiveData          启用多控liveData
     */
    public void enableMultiControl(IThingDeviceMultiControl thingDeviceMultiControl, long multiId, ActionLiveData<Boolean> enableLiveData) {
        // The SDK's Boolean is posted as is. A false result still arrives through postChanged,
        // unlike MemberManager.transferOwner, which turns false into an error.
        thingDeviceMultiControl.enableMultiControl(multiId, new IThingResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                enableLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                enableLiveData.postError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 关闭某条多控关系
     *
     * @param thingDeviceMultiControl 多控接口类 参考{@link MultiControlManager#getDeviceMultiControlInstance}
     * @param multiId                 当前多控id
     * @param disableLiveData         失能多控liveData
     */
    public void disableMultiControl(IThingDeviceMultiControl thingDeviceMultiControl, long multiId, ActionLiveData<Boolean> disableLiveData) {
        // Mirrors enableMultiControl: a false result is posted through postChanged, and only SDK
        // errors go to postError.
        thingDeviceMultiControl.disableMultiControl(multiId, new IThingResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                disableLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                disableLiveData.postError(errorCode, errorMessage);
            }
        });
    }


    /**
     * 多控依赖关系
     *
     * @param thingDeviceMultiControl 多控接口类 参考{@link MultiControlManager#getDeviceMultiControlInstance}
     * @param deviceId                设备id
     * @param relationLiveData        多控关系liveData
     */
    public void getDeviceDpLinkRelation(IThingDeviceMultiControl thingDeviceMultiControl, String deviceId, ActionLiveData<DeviceMultiControlRelationBean> relationLiveData) {
        // Fetches the dependency relations for the device's data points and posts them unchanged.
        thingDeviceMultiControl.getDeviceDpLinkRelation(deviceId, new IThingDataCallback<DeviceMultiControlRelationBean>() {
            @Override
            public void onSuccess(DeviceMultiControlRelationBean result) {
                relationLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                relationLiveData.postError(errorCode, errorMessage);
            }
        });
    }
}
