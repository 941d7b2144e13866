/*
 * Sends the do-not-disturb requests to the cloud API and turns each answer into a handler message.
 * Every request is built by params, with version 1.0 and a required session. Every reply goes
 * through answer, which posts the success code with the parsed result, or the failure code with
 * the error code and message. Adding and editing share one save request built by period; only the
 * id tells them apart.
 */
package com.calverex.smart.message.base.model.nodisturb;

import android.content.Context;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.mvp.model.BaseModel;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.sdk.bean.message.DeviceAlarmNotDisturbVO;
import com.calverex.smart.sdk.bean.message.NodisturbDevicesBean;

import java.util.ArrayList;

public class NodisturbModel extends BaseModel implements INoDisturbModel {

    /**
     * One Business instance carries all of this model's requests.
     */
    private final Business business = new Business();

    public NodisturbModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    private static ApiParams params(String api) {
        ApiParams params = new ApiParams(api, "1.0");
        params.setSessionRequire(true);
        return params;
    }

    /**
     * Pairs a success code with a failure code. For example, answer(401, 402) posts 401 with the
     * list of periods, or 402 with the response's error code and message.
     */
    private <T> Business.ResultListener<T> answer(int success, int failure) {
        return new Business.ResultListener<T>() {
            @Override
            public void onFailure(BusinessResponse response, T result, String apiName) {
                resultError(failure, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, T result, String apiName) {
                resultSuccess(success, result);
            }
        };
    }

    @Override
    public void nodisturbSetting(boolean on) {
        ApiParams params = params("thing.m.dnd.status.set");
        params.putPostData("on", on);
        // Setting the switch answers with the same codes as reading it, so a set and a get arrive
        // as the same handler message.
        business.asyncRequest(params, Boolean.class, answer(101, 102));
    }

    @Override
    public void getNoDisturbStatus() {
        business.asyncRequest(params("thing.m.dnd.status.get"), Boolean.class, answer(101, 102));
    }

    @Override
    public void getNodisturbList() {
        // The explicit type argument makes the listener's result an ArrayList of periods, the type
        // asyncArrayList delivers.
        business.asyncArrayList(params("thing.m.dnd.list"), DeviceAlarmNotDisturbVO.class,
                this.<ArrayList<DeviceAlarmNotDisturbVO>>answer(401, 402));
    }

    @Override
    public void removeNodisturb(long alarmId) {
        ApiParams params = params("thing.m.dnd.remove");
        params.putPostData("id", alarmId);
        business.asyncRequest(params, Boolean.class, answer(501, 502));
    }

    @Override
    public void noDisturbAddAlarm(String startTime, String endTime, String devIds, String loops) {
        business.asyncRequest(period(null, startTime, endTime, devIds, loops), Long.class, answer(301, 302));
    }

    @Override
    public void editNodisturbAlarm(long alarmId, String startTime, String endTime, String devIds, String loops) {
        business.asyncRequest(period(alarmId, startTime, endTime, devIds, loops), Long.class, answer(601, 602));
    }

    /**
     * id is null when adding a new period and the boxed alarmId when editing. Both go to the same
     * save request, whose answer is read as a Long.
     */
    private static ApiParams period(Long id, String startTime, String endTime, String devIds, String loops) {
        ApiParams params = params("thing.m.dnd.save");
        params.putPostData("id", id);
        params.putPostData("startTime", startTime);
        params.putPostData("endTime", endTime);
        params.putPostData("devIds", devIds);
        params.putPostData("loops", loops);
        return params;
    }

    @Override
    public void getNoDisturbDeviceList() {
        business.asyncArrayList(params("thing.m.dnd.devices"), NodisturbDevicesBean.class,
                this.<ArrayList<NodisturbDevicesBean>>answer(201, 202));
    }

    @Override
    public void onDestroy() {
    }
}
