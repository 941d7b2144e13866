/*
 * Defines string keys for app-wide events, grouped by area: login and push, app state, user, home,
 * device, scene, group, room and intercom. Other code compares these values, so two constants with
 * the same value would merge their events; no two values here are equal. The annotation has source
 * retention and does not exist at run time, but its String members are compile-time constants, so
 * their values are copied into each place that uses them.
 */
package com.smart.cloud.live.livedata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveDataConst {

    String TUYA_LOGIN = "tuya_login";
    String TUYA_PUSH = "tuya_push";
    String TUYA_SERVER_CONNECT = "tuya_server_connect_success";

    String SHORTCUT_START = "shortcut_start";

    String APP_IN_BACKGROUND_TO_FOREGROUND = "app_in_background_to_foreground";//当APP后台转到前台

    /******************** SHAKE ********************/
    String SHAKE_PERMISSION_REQUEST_COMPLETE = "shake_permission_request_complete";

    /******************** USER ********************/
    String USER_LOGIN_STATUS = "user_login_status";
    /**
     * Its value is current_project_update, which does not follow the constant's name, so any code
     * that matches on the literal must use that text.
     */
    String REQUEST_QUERY_CURRENT_PROJECT = "current_project_update";

    String UNREAD_MESSAGE = "unread_message";
    String KEY_SHOW_UNDONE_UNREAD = "key_show_undone_unread";

    String APP_WX_PAY = "app_wx_pay";//微信app支付回调
    String APP_WX_CALL_BACK = "app_wx_call_back";//微信回调

    /******************** HOME ********************/
    String HOME_INFO_CHANGED = "home_info_changed";
    String HOME_SHIFT = "home_shift";
    String HOME_ADDED = "home_added";
    String HOME_REMOVED = "home_removed";
    String USER_ELDER_STATUS = "user_elder_status";

    /******************** DEVICE ********************/
    String DEVICE_ADDED = "device_added";
    String DEVICE_DPUPDATE = "device_dpupdate";
    String DEVICE_REMOVED = "device_removed";
    String DEVICE_STATUS_CHANGED = "device_status_changed";
    String DEVICE_INFO_UPDATE = "device_info_update";

    /******************** scene ********************/
    String SCENE_INFO_UPDATE = "scene_info_update";

    /******************** GROUP ********************/
    String GROUP_INFO_UPDATE = "group_info_update";
    String MESH_ADDED = "mesh_added";
    String GROUP_ADDED = "group_added";//组添加
    String GROUP_REMOVED = "group_removed";//组移除

    /******************** ROOM ********************/
    String ROOM_INFO_UPDATE = "room_info_update";
    String ROOM_DEVICE_UPDATE = "room_device_update";
    //TRTC
    String TRTC_INTERCOM_AUTH = "trtc_intercom_auth";
}
