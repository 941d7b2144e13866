/*
 * Shows live environmental readings (such as PM2.5, temperature and humidity) for one device in a
 * horizontal list. The device id comes from the arguments set by newInstance. onViewCreated then
 * builds one list item per data point of the cached device. The device listener updates those
 * items in place as new values arrive. onDestroyView empties the list, drops the adapter and
 * unregisters the listener, so the next view starts fresh.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.cloud.live.databinding.FragmentSmartHomeEnviDeviceBinding;
import com.smart.cloud.live.mainv2.adapter.SmartHomeEnviDeviceAdapter;
import com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.widget.MyLinearLayoutManager;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取温度，湿度，PM2.5等等
 */
public class SmartHomeEnviDeviceFragment extends DataBindingFragment<FragmentSmartHomeEnviDeviceBinding> {

    /**
     * Argument key shared by newInstance, which writes the id, and initData, which reads it back.
     */
    private static final String DEVICE_ID = "device_id";
    private String deviceId;
    private SmartHomeEnviDeviceAdapter smartHomeEnviDeviceAdapter;
    /**
     * Final list filled by getEnviDpCategory and handed to the adapter; onDpUpdate edits its items
     * and onDestroyView clears it.
     */
    private final List<TuyaEnvironmentalDeviceBean> dpBeanList = new ArrayList<>();
    private IThingDevice iTuyaDevice;
    /**
     * Timestamp of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a scroll.
     */
    private long downTime;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_smart_home_envi_device;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public static SmartHomeEnviDeviceFragment newInstance(String deviceId) {
        Bundle args = new Bundle();
        SmartHomeEnviDeviceFragment fragment = new SmartHomeEnviDeviceFragment();
        args.putString(DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing is registered or shown unless the cached device has at least one data point. Without
     * arguments, deviceId stays null.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            deviceId = arguments.getString(DEVICE_ID);
        }
        DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(deviceId);
        if (deviceBean != null && deviceBean.getDps() != null && deviceBean.getDps().size() > 0) {
            iTuyaDevice = DeviceManager.getInstance().newDeviceInstance(deviceBean.devId);
            // The listener is registered before the list is built. onDpUpdate only matches codes
            // already in dpBeanList, so an update arriving in between finds no item to change.
            DeviceManager.getInstance().registerDevListener(iTuyaDevice, iDevListener);
            getEnviDpCategory(deviceBean);
            initAdapter();
        }
    }

    private void initAdapter() {
        // The adapter is created once per view. Later calls only pass the list to the existing adapter.
        if (smartHomeEnviDeviceAdapter == null) {
            smartHomeEnviDeviceAdapter = new SmartHomeEnviDeviceAdapter(dpBeanList);
            MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext(), MyLinearLayoutManager.HORIZONTAL, false);
            mBinding.rvDevice.setLayoutManager(layoutManager);
            mBinding.rvDevice.setAdapter(smartHomeEnviDeviceAdapter);
            mBinding.rvDevice.setOnTouchListener(((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: down at 1000 ms and up at 1150 ms gives 150 ≤ 200, which counts as
                    // a tap; an up at 1300 ms gives 300, which does not.
                    downTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A short tap opens the device panel
                    if ((System.currentTimeMillis() - downTime) <= 200) {
                        SensorUtils.modifyViewElementContent(mBinding.rvDevice, getString(R.string.miya_home_environment));
                        DeviceManager.getInstance().goPanelWithCheckAndTip(getActivity(), deviceId);
                    }
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls.
                return false;
            }));
        } else {
            smartHomeEnviDeviceAdapter.setDataList(dpBeanList);
        }
    }

    /**
     * Builds one item per data-point entry, filling unit and max from the JSON in that point's
     * schema property. Only the three listed category codes filter and label points. For any other
     * category the unlabelled base item is kept, so every data point is added. A JSONException
     * ends the loop, leaving the items added so far.
     */
    private void getEnviDpCategory(DeviceBean deviceBean) {
        try {
            Map<String, SchemaBean> schemaMap = deviceBean.getSchemaMap();
            for (Map.Entry<String, Object> entry : deviceBean.dps.entrySet()) {
                TuyaEnvironmentalDeviceBean tuyaEnvironmentalDeviceBean = new TuyaEnvironmentalDeviceBean();
                tuyaEnvironmentalDeviceBean.setParentCategory(deviceBean.getCategoryCode());
                tuyaEnvironmentalDeviceBean.setDpCode(entry.getKey());
                SchemaBean schemaBean = schemaMap.get(entry.getKey());
                if (schemaBean != null && !TextUtils.isEmpty(schemaBean.getProperty())) {
                    JSONObject schemaJson = new JSONObject(schemaBean.getProperty());
                    tuyaEnvironmentalDeviceBean.setDpUnit(schemaJson.optString("unit"));
                    tuyaEnvironmentalDeviceBean.setSourceMax(schemaJson.optString("max"));
                }
                TuyaEnvironmentalDeviceBean dpDataBean = tuyaEnvironmentalDeviceBean;
                // For these categories, a code without a mapping returns null and is skipped. For
                // example, code "102" becomes a PM2.5 item and code "103" is dropped.
                if ("wf_dgnbj".equals(deviceBean.getCategoryCode()) || "wf_pm2.5".equals(deviceBean.getCategoryCode())) {
                    dpDataBean = getDpDataByWifiPM2_5Category(tuyaEnvironmentalDeviceBean, entry.getKey(), entry.getValue());
                } else if ("zig_pm2.5".equals(deviceBean.getCategoryCode())) {
                    dpDataBean = getDpDataByZigbeePM2_5Category(tuyaEnvironmentalDeviceBean, entry.getKey(), entry.getValue());
                }

                if (dpDataBean != null) {
                    dpBeanList.add(dpDataBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps a Wi-Fi device's data-point code to a display label through newInstance; any code
     * outside 102 and 104–108 yields null.
     */
    private TuyaEnvironmentalDeviceBean getDpDataByWifiPM2_5Category(TuyaEnvironmentalDeviceBean tuyaEnvironmentalDeviceBean, String dpCode, Object dpValue) {
        switch (dpCode) {
            case "102":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "PM2.5");
            case "104":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "温度");
            case "105":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "湿度");
            case "106":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "甲醛");
            case "107":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "VOC");
            case "108":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "二氧化碳");
            default:
                return null;
        }
    }

    /**
     * Same labels as the Wi-Fi mapping, but for codes 2 and 18–22 of the Zigbee category; other
     * codes yield null.
     */
    private TuyaEnvironmentalDeviceBean getDpDataByZigbeePM2_5Category(TuyaEnvironmentalDeviceBean tuyaEnvironmentalDeviceBean, String dpCode, Object dpValue) {
        switch (dpCode) {
            case "2":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "PM2.5");
            case "18":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "温度");
            case "19":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "湿度");
            case "20":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "甲醛");
            case "21":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "VOC");
            case "22":
                return tuyaEnvironmentalDeviceBean.newInstance(dpValue, "二氧化碳");
            default:
                return null;
        }
    }


    private final IDevListener iDevListener = new IDevListener() {
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            // Updates for other devices are ignored.
            if (!devId.equals(deviceId)) return;
            try {
                JSONObject object = new JSONObject(dpStr);
                Iterator<String> temDataItr = object.keys();
                while (temDataItr.hasNext()) {
                    String dpCode = temDataItr.next();
                    int value;
                    try {
                        // Only whole-number values are applied. A value such as "true" or "23.5"
                        // throws NumberFormatException and is skipped by the catch.
                        value = Integer.parseInt(object.optString(dpCode));
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    // Linear search for the first item with this code; at most one item is changed
                    // per key.
                    for (int i = 0; i < dpBeanList.size(); i++) {
                        TuyaEnvironmentalDeviceBean bean = dpBeanList.get(i);
                        if (dpCode.equals(bean.getDpCode())) {
                            // The setter is only called when the value actually differs.
                            if (value != bean.getDpValue()) {
                                bean.setDpValue(value);
                            }
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoved(String devId) {
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {
        }

        @Override
        public void onDevInfoUpdate(String devId) {
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dpBeanList.clear();
        // Nulling the adapter makes initAdapter build a new one for the next view instead of
        // reusing one bound to the old RecyclerView.
        smartHomeEnviDeviceAdapter = null;
        if (iTuyaDevice != null) {
            iTuyaDevice.unRegisterDevListener();
        }
    }
}
