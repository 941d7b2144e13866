package com.calverex.smart.message.base.model.nodisturb;

/**
 * Do-not-disturb periods of device alarms. Answers go to the handler: 101 the master switch,
 * 401 the periods, 501 one removed, 301/302 added or failed, 601/602 edited or failed, 201 the
 * devices by home.
 */
public interface INoDisturbModel {

    void nodisturbSetting(boolean on);

    void getNoDisturbStatus();

    void getNodisturbList();

    void removeNodisturb(long alarmId);

    /** devIds: the picked devices as JSON ({"allDevIds", "devIds"}); loops: seven 0/1 days. */
    void noDisturbAddAlarm(String startTime, String endTime, String devIds, String loops);

    void editNodisturbAlarm(long alarmId, String startTime, String endTime, String devIds, String loops);

    void getNoDisturbDeviceList();

    void onDestroy();
}
