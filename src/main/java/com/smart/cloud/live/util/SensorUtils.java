/*
 * Wraps the Sensors analytics SDK to log users in and out, manage super properties that are
 * attached to every later event, label views, and track custom events. It also builds the JSON
 * property objects that events use, with keys such as $element_content, $url and $title.
 * compareObject decides whether an object's simple fields differ from those of another object of
 * the same class.
 */
package com.smart.cloud.live.util;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorUtils {

    /**
     * Name of the super property that logout removes.
     */
    public static String KEY_MODE = "mode";

    /**
     * 用户登录成功，设置当前用户的唯一标识
     */
    public static void login(String loginId) {
        SensorsDataAPI.sharedInstance().login(loginId);
    }

    /**
     * 退出登录的时候调用，并清除 mode 公共属性。
     */
    public static void logout() {
        // Removes the mode super property after logout, so later events no longer carry the
        // previous user's mode value.
        SensorsDataAPI.sharedInstance().logout();
        clearPublicProperties(KEY_MODE);
    }

    /**
     * Registers one key/value as a super property that the SDK adds to subsequent events. A
     * JSONException is printed and nothing is registered.
     */
    public static void setPublicProperties(String key, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setPublicProperties(String key, boolean value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters each named super property. A call with no arguments returns at once.
     */
    public static void clearPublicProperties(String... property) {
        if(property.length<=0){
            return;
        }
        for (String propertyName : property) {
            SensorsDataAPI.sharedInstance().unregisterSuperProperty(propertyName);
        }
    }

    /**
     * 设置 View 的属性
     */
    public static void setViewProperties(View view, JSONObject properties) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
    }

    /**
     * 修改 View 的元素内容
     */
    public static void modifyViewElementContent(View view, String content) {
        // If put fails, an empty properties object is still applied to the view.
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setViewProperties(view, properties);
    }

    /**
     * Uses the activity's class name as $url and its title as $title. With a null activity it
     * returns an empty object.
     */
    public static JSONObject getClickEventProperties(Activity activity) {
        JSONObject properties = new JSONObject();
        if (activity != null) {
            try {
                properties.put("$url", activity.getClass().getName());
                properties.put("$title", activity.getTitle());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return properties;
    }

    public static JSONObject getElderProperties(String title, boolean isElder) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_content", title);
            properties.put("$element_checked", isElder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Sends the event under the name $AppTextChanged with the given properties.
     */
    public static void trackTextChangedEvent(JSONObject properties) {
        trackCustomEvent("$AppTextChanged", properties);
    }

    /**
     * 上报自定义事件
     */
    public static void trackCustomEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * 比较两个对象相同属性的值
     *
     * @return 有一个属性不同即 true，没有不同即 false
     */
    public static boolean compareObject(Object dOri, Object dDest) {
        if(dOri==null && dDest == null){
            return false;
        }
        if ((dOri == null && dDest != null) || (dOri != null && dDest == null)) {
            return true;
        }
        if (dOri.getClass() == dDest.getClass()) {
            Field[] fields = dOri.getClass().getDeclaredFields();
            try {
                for (Field field : fields) {
                    field.setAccessible(true);
                    Object oriObj = field.get(dOri);
                    Object destObj = field.get(dDest);
                    if (null == oriObj && destObj != null) {
                        return true;
                    }
                    if (oriObj!= null && destObj == null) {
                        return true;
                    }
                    if (oriObj instanceof Integer && destObj instanceof Integer && !oriObj.equals(destObj)) {
                        LogUtils.d("用户输入的数据和默认不相同 字段名={}", field.getName());
                        return true;
                    }
                    if (oriObj instanceof String && destObj instanceof String && !oriObj.equals(destObj)) {
                        LogUtils.d("用户输入的数据和默认不相同 字段名={}", field.getName());
                        return true;
                    }
                    if (oriObj instanceof Boolean && destObj instanceof Boolean && oriObj != destObj) {
                        LogUtils.d("用户输入的数据和默认不相同 字段名={}", field.getName());
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
