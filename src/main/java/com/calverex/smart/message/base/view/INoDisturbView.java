/*
 * Receives the do-not-disturb periods to show and the master switch's state.
 */
package com.calverex.smart.message.base.view;

import com.calverex.smart.sdk.bean.message.DeviceAlarmNotDisturbVO;

import java.util.List;

/** The do-not-disturb list. */
public interface INoDisturbView {

    void refreshNoDisturbList(List<DeviceAlarmNotDisturbVO> list);

    void changeNoDisturbStatus(boolean noDisturbEnable);
}
