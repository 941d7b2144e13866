/*
 * Holds one row of scene execution log data for display. A row is built either empty, through the
 * no-argument constructor and setters, or from an ExecuteLogItem. The item constructor copies IDs,
 * name, result text, timestamp, event ID and run mode. It derives date text, month, day and
 * weekday text from the execution timestamp, and folds the item's result code into one of three
 * ExecuteStatus values. After that, every field is read and changed only through plain getters and
 * setters.
 */
package com.calverex.smart.scene.record.list;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.scene.business.util.TimeUtil;
import com.calverex.smart.scene.model.constant.ExecuteResult;
import com.calverex.smart.scene.model.log.ExecuteLogItem;

public class LogStatus {

    private String month;
    private String day;
    /**
     * Holds the text returned by formatWeekDayString for the execution date.
     */
    private String weekend;
    /**
     * Stays -1 only when the no-argument constructor is used and setType is never called; the item
     * constructor always overwrites it.
     */
    private int type = -1;

    /**
     * Holds an ExecuteStatus value, not the raw ExecuteResult code of the item.
     */
    private int executeResult;//当前条目的执行结果
    private String execResultMsg;//执行结果文案
    private String sceneId;
    private String executeMessage;//执行内容文字
    private String date;//执行时间文字
    private long execTime;//执行时间戳
    private String eventId;
    private String runMode;//触发模式

    public LogStatus() {
    }

    /**
     * entity must be non-null, because the first getter call would throw otherwise.
     */
    public LogStatus(ExecuteLogItem entity, int type) {
        this.sceneId = entity.getRuleId();
        this.executeMessage = entity.getRuleName();

        date = TimeUtil.INSTANCE.formatY(MicroContext.getApplication(), entity.getExecTime());
        month = TimeUtil.INSTANCE.format(entity.getExecTime(), "MM");
        day = TimeUtil.INSTANCE.format(entity.getExecTime(), "dd");
        String year = TimeUtil.INSTANCE.format(entity.getExecTime(), "yyyy");
        // Year, month and day are parsed back to ints, so the format calls must yield digit
        // strings. A month of "03" becomes 3, and any non-numeric text throws
        // NumberFormatException before the remaining fields are set.
        weekend = TimeUtil.INSTANCE.formatWeekDayString(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        this.type = type;

        // Failure and part success both map to the failure status, and success maps to success.
        // Every other code, including unknown ones, is shown as running.
        if (entity.getExecResult() == ExecuteResult.EXECUTE_RESULT_FAILURE.getValue() || entity.getExecResult() == ExecuteResult.EXECUTE_RESULT_PART_SUCCESS.getValue()) {
            executeResult = ExecuteStatus.EXECUTE_FAILURE_TYPE.getValue();
        } else if (entity.getExecResult() == ExecuteResult.EXECUTE_RESULT_SUCCESS.getValue()) {
            executeResult = ExecuteStatus.EXECUTE_SUCCESS_TYPE.getValue();
        } else {
            executeResult = ExecuteStatus.EXECUTE_RUNNING_TYPE.getValue();
        }

        this.execResultMsg = entity.getExecResultMsg();
        // The raw timestamp is kept next to the formatted text, so callers can sort or compare
        // without parsing strings.
        this.execTime = entity.getExecTime();
        this.eventId = entity.getEventId();
        this.runMode = entity.getRunMode();
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeekend() {
        return weekend;
    }

    public void setWeekend(String weekend) {
        this.weekend = weekend;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExecuteResult() {
        return executeResult;
    }

    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public String getExecResultMsg() {
        return execResultMsg;
    }

    public void setExecResultMsg(String execResultMsg) {
        this.execResultMsg = execResultMsg;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getExecuteMessage() {
        return executeMessage;
    }

    public void setExecuteMessage(String executeMessage) {
        this.executeMessage = executeMessage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getExecTime() {
        return execTime;
    }

    public void setExecTime(long execTime) {
        this.execTime = execTime;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getRunMode() {
        return runMode;
    }

    public void setRunMode(String runMode) {
        this.runMode = runMode;
    }
}
