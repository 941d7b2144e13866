// Stand-in for the smart-home platform's timer SDK: adding, changing and deleting a timer on the cloud.
package com.calverex.smart.timer.sdk.repository.api;

import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.android.device.builder.ThingTimerBuilder;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.ProductBean;
import com.calverex.smart.timer.sdk.callback.IThingSmartResultCallback;

import java.util.Map;

public interface ITimerSettingRepository {
    void addNewTimer(ThingTimerBuilder builder, IThingSmartResultCallback<String> callback);

    void updateTimer(ThingTimerBuilder builder, IThingSmartResultCallback<Boolean> callback);

    void deleteTimer(String devId, String timerId, IThingSmartResultCallback<Boolean> callback);

    DeviceBean getDeviceBean(String devId);

    Map<String, SchemaBean> getSchema(String devId);

    GroupBean getCacheGroupBean(long groupId);

    ProductBean getProductBean(String productId);

    String getTimezoneId();

    void isSupportTimerNotice(String devId, IThingSmartResultCallback<Boolean> callback);

    void updateTimeZone(String timezoneId, IThingSmartResultCallback<Boolean> callback);
}
