package com.calverex.smart.message.base.model.nodisturb;

import com.calverex.smart.sdk.bean.push.PushType;
import com.calverex.stencil.bean.MenuBean;

import java.util.List;

/**
 * The push-settings hub's rows from the switches last known; init loads them from the server and
 * answers 909 to the handler, a switch change 100 (or -100 with the error).
 */
public interface INodisturbSwitchModel {

    void init();

    List<MenuBean> getAlarmSwitchList();

    List<MenuBean> getSystemSwitchList();

    List<MenuBean> getNotifySwitchList();

    void switchPushStatusByType(PushType pushType, boolean checked);

    void onDestroy();
}
