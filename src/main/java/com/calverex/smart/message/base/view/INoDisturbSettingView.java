package com.calverex.smart.message.base.view;

import java.util.Set;

/** Adding or editing one do-not-disturb period. */
public interface INoDisturbSettingView {

    void saveAlarmSuccess();

    void showLoading(boolean show);

    /** The repeat days, seven 0/1 characters, Sunday first. */
    void setRepeateTime(String activeDays);

    void setSelectedDevice(Set<String> selectedDevices);
}
