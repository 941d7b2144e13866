/*
 * Builds server requests for message lists, home lists, a home's devices and door-lock message
 * types, then hands them to the inherited Business helpers. Each method fills an ApiParams with an
 * API name and version, adds session or home scoping where needed, and calls asyncRequest for a
 * single object or asyncArrayList for a list. Parsed results arrive later through the caller's
 * ResultListener, so every method returns before any data exists.
 */
package com.calverex.smart.message.base.business;

import com.alibaba.fastjson.JSONObject;
import com.calverex.sdk.home.bean.HomeResponseBean;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.interior.device.bean.DeviceRespBean;
import com.calverex.smart.sdk.bean.message.MessageListBean;

import java.util.ArrayList;

/**
 * @Description 摄像头/门锁信息列表业务类
 */
public class SecurityMessageBusiness extends Business {
    //获取家庭列表
    private final static String THING_M_LOCATION_LIST = "thing.m.location.list";
    //获取指定家庭设备列表的API
    public static final String THING_M_MY_GROUP_DEVICE_LIST = "thing.m.my.group.device.list";
    //门锁获取消息类型列表API
    public static final String THING_PROTECT_MSG_CODE_GET = "m.ipc.protect.msg.code.get";



    /**
     * 根据消息id获取消息列表
     * @param msgSrcIds
     * @param listReqCallback
     */
    public void requestMessageByJson(String msgSrcIds, ResultListener<MessageListBean> listReqCallback) {

        // The API name is written inline here rather than taken from a constant, and version "2.0"
        // is sent with it.
        ApiParams apiParams = new ApiParams("thing.m.msg.list.by.json","2.0");
        // The caller's string is posted unchanged as the "json" field, so it must already be in
        // the form the server expects.
        apiParams.putPostData("json", msgSrcIds);

        // The response is parsed as one MessageListBean object, not as a list.
        asyncRequest(apiParams, MessageListBean.class, listReqCallback);
    }


    /**
     * 获取所有家庭列表
     * @param listReqCallback 响应参数是家庭列表实体
     */
    public void getHomeList(final Business.ResultListener<ArrayList<HomeResponseBean>> listReqCallback) {

        // Unlike the other requests in this class, this one does not call setSessionRequire.
        ApiParams apiParams = new ApiParams(THING_M_LOCATION_LIST,"4.0");

        asyncArrayList(apiParams,HomeResponseBean.class,listReqCallback);
    }

    /**
     * 获取指定家庭设备列表
     * @param gid 家庭id
     * @param listReqCallback 响应参数是设备列表实体
     */
    public void getDeviceList(long gid, final Business.ResultListener<ArrayList<DeviceRespBean>> listReqCallback) {

        ApiParams apiParams = new ApiParams(THING_M_MY_GROUP_DEVICE_LIST,"2.1");
        apiParams.setSessionRequire(true);
        // The gid scopes the device list to one home; for example, getDeviceList(12, cb) asks only
        // for home 12's devices.
        apiParams.setGid(gid);

        asyncArrayList(apiParams, DeviceRespBean.class, listReqCallback);
    }

    /**
     * 门锁获取消息类型列表
     * @param listReqCallback 响应参数
     */
    public void getMessageTypeList(final Business.ResultListener<ArrayList<JSONObject>> listReqCallback) {

        ApiParams apiParams = new ApiParams(THING_PROTECT_MSG_CODE_GET,"1.0");
        apiParams.setSessionRequire(true);

        // Each array element is kept as a raw JSONObject, so callers must read the fields they
        // need themselves.
        asyncArrayList(apiParams, JSONObject.class, listReqCallback);
    }
}
