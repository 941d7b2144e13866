/*
 * Drives a filtered message list for the security message center on top of the inherited message
 * model. A JSON filter object is built once by setFilterParams, then changed by the date, code and
 * source setters. refresh and loadMore send it with an offset, and the page lands in mBeanResult
 * or mLoadMoreResult. Results go through the same key-fetching and row-building flow as the
 * message repository. Three loaders fill the single shared filterData LiveData with options for
 * homes, devices or message types, each marked by a type number, so whichever load posts last
 * decides what filterData holds.
 */
package com.calverex.smart.message.base.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.interior.device.bean.DeviceRespBean;
import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.base.bean.SecurityFilterItemBean;
import com.calverex.smart.message.base.bean.result.NetworkState;
import com.calverex.smart.message.base.bean.result.Result;
import com.calverex.smart.message.base.business.SecurityMessageBusiness;
import com.calverex.smart.message.base.lifecycle.model.MessageModel;
import com.calverex.smart.message.base.utils.TimeUtils;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyBean;
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyRequest;
import com.calverex.smart.sdk.bean.message.MessageListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * more page for security message center,with filter selectors ...
 */
public class SecurityMessageModel extends MessageModel {
    /**
     * Used as the log tag for the filter-loading error logs.
     */
    static final String TAG = "SecurityMessageModel";

    /**
     * Holds the most recent option list from any of the three loaders. Item type 0 marks a message
     * type, 1 a home and 2 a device.
     */
    public MutableLiveData<List<SecurityFilterItemBean>> filterData = new MutableLiveData<>();
    /**
     * Sends the JSON message query and loads the device and message-type lists for the filters.
     */
    SecurityMessageBusiness securityMessageBusiness = new SecurityMessageBusiness();

    @Override
    public void delete(Context context, List<MessageStatusBean> beans, int msgType, String homeList) {
        // A null or empty selection returns early, before beans.get(0) is reached.
        if (beans == null || beans.size() == 0) {
            return;
        }
        String ids = getIds(beans);
        // The message type comes from the first bean rather than from msgType, and the selection
        // is treated as one type. The homeList argument is ignored, and null source ids reach the
        // repository as an empty list.
        mRepository.deleteMessageByIds(beans.get(0).getType(), ids, null, mIsDeleteMutableResult);
    }


    /// --------------------setting filter params clause------------------
    JSONObject filterParams;

    /**
     * Replaces any earlier filter entirely, so date, code or source filters set before are lost.
     * The constant keys are always present, with a page size of 15 and bigMsgType 1. An id or code
     * array is added only when non-null, and a time only when greater than 0, so startTime 0
     * leaves the key out.
     */
    public void setFilterParams(String[] deviceIds,
                                long startTime,
                                long endTime,
                                String[] msgCodes){
        filterParams = new JSONObject();
        filterParams.put("isSupportUserDefinedActionUrl",true);
        if (deviceIds != null){
            filterParams.put("msgSrcIds",deviceIds);
        }
        if (startTime > 0){
            filterParams.put("startTime",startTime);
        }
        if (endTime > 0){
            filterParams.put("endTime",endTime);
        }
        filterParams.put("limit",15);
        filterParams.put("keepOrig", true);
        filterParams.put("bigMsgType" , 1);
        if (msgCodes != null){
            filterParams.put("msgCodes",msgCodes);
        }
    }

    /**
     * Any value of 0 or less removes its key instead of sending 0. For example, (1000, 0) sets
     * startTime to 1000 and clears endTime. filterParams must already exist, so setFilterParams
     * has to be called first.
     */
    public void setFilterDate(long startTime,long endTime){
        if (startTime <= 0){
            filterParams.remove("startTime");
        }else {
            filterParams.put("startTime",startTime);
        }
        if (endTime <= 0){
            filterParams.remove("endTime");
        }else {
            filterParams.put("endTime",endTime);
        }
    }

    /**
     * An empty or null list removes the key, so the query is not narrowed to an empty code set.
     * fastjson writes the list as a JSON array, just as it writes the array form used in
     * setFilterParams.
     */
    public void setMsgCodes(List<String> msgCodes){
        if (msgCodes != null && msgCodes.size() > 0){
            filterParams.put("msgCodes",msgCodes);
        }else {
            filterParams.remove("msgCodes");
        }

    }

    /**
     * Same rule as setMsgCodes: an empty or null list removes the source-id filter altogether.
     */
    public void setMsgSrcIds(List<String> msgSrcId){
        if (msgSrcId != null && msgSrcId.size() > 0){
            filterParams.put("msgSrcIds",msgSrcId);
        }else {
            filterParams.remove("msgSrcIds");
        }
    }

    public void refresh(){
        // The arguments are ignored by the override below, so 0 and null only satisfy its
        // signature.
        refresh(0,null);
    }


    @Override
    public void refresh(int msgType, String homeList) {
        // Returns silently without posting any state when the business helper is null or
        // setFilterParams has not run yet. Observers then see no LOADING or failure.
        if (securityMessageBusiness == null) {
            return;
        }

        if (filterParams == null){
            return;
        }
        // The offset is written into the shared filter object, so it stays at 0 until a later
        // loadMore overwrites it.
        filterParams.put("offset",0);
        requestByJson(filterParams.toJSONString(), mBeanResult);
    }

    private void requestByJson(String json, Result<List<MessageStatusBean>> mBeanResult) {
        // Unlike the repository, no LOADING state is posted before the request. The Result that is
        // passed in decides whether the page goes to the refresh or the load-more LiveData.
        securityMessageBusiness.requestMessageByJson(json, new Business.ResultListener<MessageListBean>() {

            @Override
            public void onFailure(BusinessResponse bizResponse, MessageListBean result, String apiName) {
                mBeanResult.networkState.postValue(NetworkState.falied(bizResponse.errorCode, bizResponse.errorMsg));
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, MessageListBean result, String apiName) {
                List<MessageEncryptImageKeyRequest> list = new ArrayList<>();

                if (result != null && result.getDatas() != null) {
                    for (MessageBean bean : result.getDatas()) {
                        if (bean.isNeedPullEncKey()) {
                            MessageEncryptImageKeyRequest request = new MessageEncryptImageKeyRequest();
                            request.setBusinessNo(bean.getId());
                            request.setHomeId(bean.getHomeId());
                            request.setDeviceId(bean.getMsgSrcId());
                            request.setTime(bean.getTime());
                            list.add(request);
                        }

                    }
                }
                if (!list.isEmpty()) {
                    //to fetch encrypt key
                    ThingHomeSdk.getMessageInstance().getMessageEncryptImageKeyList(list, new IThingDataCallback<List<MessageEncryptImageKeyBean>>() {
                        @Override
                        public void onSuccess(List<MessageEncryptImageKeyBean> keys) {
                            // change(0, ...) sets row type 4 for every item from this query.
                            mBeanResult.t.postValue(change(0, result, keys));
                            mBeanResult.networkState.postValue(NetworkState.SUCCESS);
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            // A key-fetch failure still posts the page and SUCCESS, with
                            // attachments left unkeyed, so the list still shows.
                            mBeanResult.t.postValue(change(0, result, null));
                            mBeanResult.networkState.postValue(NetworkState.SUCCESS);
                        }
                    });
                } else {
                    // A null result or null data list posts an empty page instead of calling
                    // change.
                    mBeanResult.t.postValue(result == null || result.getDatas() == null
                            ? new ArrayList<MessageStatusBean>() : change(0, result, null));
                    mBeanResult.networkState.postValue(NetworkState.SUCCESS);
                }
            }
        });
    }

    @Override
    public void loadMore(int msgType, String homeList,int offset) {
        // The caller supplies the offset, and it stays in filterParams until the next refresh
        // resets it to 0. filterParams must already be set here, because there is no null check as
        // there is in refresh.
        filterParams.put("offset",offset);
        requestByJson(filterParams.toJSONString(), mLoadMoreResult);
    }

    /**
     * Works the same way as the repository's change. It appends the key fetched for each message
     * id to un-keyed picture and video addresses, changing the MessageBean objects in place, then
     * builds unchecked, non-editing rows with type, day and month.
     */
    public List<MessageStatusBean> change(int msgType, MessageListBean result, List<MessageEncryptImageKeyBean> keys) {
        Map<String, String> keyMap = new ArrayMap<>();
        if (keys != null) {
            for (MessageEncryptImageKeyBean keyBean : keys) {
                keyMap.put(keyBean.getBusinessNo(), keyBean.getBusinessKey());
            }
        }

        List<MessageStatusBean> list = new ArrayList<>();
        for (MessageBean messageBean : result.getDatas()) {
            MessageStatusBean messageStatusBean = new MessageStatusBean();
            String key = keyMap.get(messageBean.getId());
            if (messageBean.isNeedPullEncKey() && !TextUtils.isEmpty(key)) {
                String attachPics = messageBean.getAttachPics();
                if (!TextUtils.isEmpty(attachPics)) {
                    // The key is appended only when the address has no "@" part yet. For example,
                    // "a.jpg" with key "k" becomes "a.jpg@k".
                    if (attachPics.split("@").length <= 1) {
                        String newAttachPic = attachPics + "@" + key;
                        messageBean.setAttachPics(newAttachPic);
                    }
                }


                List<String> attachVideos = messageBean.getAttachVideos();
                List<String> keyedVideos = new ArrayList<>();
                // Keeps video order and size. Null or empty entries pass through unchanged.
                if (attachVideos != null && attachVideos.size() > 0) {
                    for (String video : attachVideos) {
                        if (!TextUtils.isEmpty(video)) {
                            if (video.split("@").length <= 1) {
                                String newVideo = video + "@" + key;
                                keyedVideos.add(newVideo);
                            } else {
                                keyedVideos.add(video);
                            }
                        } else {
                            keyedVideos.add(video);
                        }

                    }
                    messageBean.setAttachVideos(keyedVideos);
                }

            }
            messageStatusBean.setChecked(false);
            messageStatusBean.setEdit(false);
            // 1 gives 5, 2 gives 2, 3 gives 3, and anything else gives 4. Calls from this class
            // pass 0, so every row gets 4.
            if (msgType == 0x1) {
                messageStatusBean.setType(5);
            } else if (msgType == 0x2) {
                messageStatusBean.setType(2);
            } else if (msgType == 0x3) {
                messageStatusBean.setType(3);
            } else {
                messageStatusBean.setType(4);
            }

            messageStatusBean.setData(messageBean);
            String day = TimeUtils.format(messageStatusBean.getData().getTime(), "dd");
            messageStatusBean.setDay(day);
            String month = TimeUtils.format(messageStatusBean.getData().getTime(), "MM");
            messageStatusBean.setMonth(month);

            list.add(messageStatusBean);
        }
        return list;
    }


    /// --------------------filter data source clause------------------


    public void getFamilyList(){
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeanList) {
                // A null or empty home list posts nothing, so filterData keeps whatever the last
                // loader put there. Errors are only logged.
                if (homeBeanList != null && homeBeanList.size() > 0){
                    List<SecurityFilterItemBean> list = new ArrayList<>();
                    for (HomeBean bean : homeBeanList){
                        SecurityFilterItemBean item = new SecurityFilterItemBean();
                        item.setType(1);
                        // The numeric home id is turned into its decimal string, which
                        // getDeviceListByHomeId parses back with Long.parseLong.
                        item.setId(""+bean.getHomeId());
                        item.setName(bean.getName());
                        list.add(item);
                    }
                    filterData.postValue(list);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                L.e(TAG,"getFamilyList fail "+error);
            }
        });
    }

    public void getDeviceListByHomeId(String id){
        // An empty id returns at once. A non-numeric one is caught below, so in both cases nothing
        // is requested or posted.
        if (TextUtils.isEmpty(id)){
            return;
        }
        try {
            long homeId = Long.parseLong(id);
            securityMessageBusiness.getDeviceList(homeId, new Business.ResultListener<ArrayList<DeviceRespBean>>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, ArrayList<DeviceRespBean> result, String apiName) {
                    L.e(TAG,"getDeviceListByHomeId fail "+bizResponse.errorMsg);
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, ArrayList<DeviceRespBean> result, String apiName) {
                    if (result != null && result.size() > 0){
                        List<SecurityFilterItemBean> list = new ArrayList<>();
                        for (DeviceRespBean bean : result){
                            SecurityFilterItemBean item = new SecurityFilterItemBean();
                            // Device items carry the device id, which suits the msgSrcIds filter.
                            item.setType(2);
                            item.setId(bean.getDevId());
                            item.setName(bean.getName());
                            list.add(item);
                        }
                        filterData.postValue(list);
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    public void getMessageTypeList(){
        securityMessageBusiness.getMessageTypeList(new Business.ResultListener<ArrayList<JSONObject>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<JSONObject> result, String apiName) {
                L.e(TAG,"getMessageTypeList fail "+bizResponse.errorMsg);
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<JSONObject> result, String apiName) {
                // Each entry's "msgCode" array is copied into a string list and its "describe"
                // text becomes the label. Items have no id, and the codes are meant to be passed
                // to setMsgCodes.
                if (result != null && result.size() > 0){
                    List<SecurityFilterItemBean> list = new ArrayList<>();
                    for (JSONObject bean : result){
                        SecurityFilterItemBean item = new SecurityFilterItemBean();
                        item.setType(0);
                        JSONArray msgCode = bean.getJSONArray("msgCode");
                        ArrayList<String> msgCodes = new ArrayList<>();
                        for (int i = 0 ; i < msgCode.size() ; i ++){
                            msgCodes.add(msgCode.getString(i));
                        }
                        item.setMsgCode(msgCodes);
                        item.setName(bean.getString("describe"));
                        list.add(item);
                    }
                    // As with the other loaders, an empty or null result posts nothing and
                    // failures are only logged.
                    filterData.postValue(list);
                }
            }
        });
    }

}
