/*
 * Fetches message pages, deletes messages, marks them read and looks up families through the home
 * SDK's message instance and a personal message core. Each request method posts LOADING on the
 * caller's Result, then posts the outcome from the async callback: data plus SUCCESS, or a failed
 * state carrying the error code and message. change turns a raw MessageListBean into
 * MessageStatusBean rows for the UI. Before that it appends any per-message decryption key to that
 * message's picture and video addresses. The core is created once per instance and released in
 * onDestroy, so an instance should not be used after onDestroy.
 */
package com.calverex.smart.message.base.lifecycle.repository;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.base.bean.result.NetworkState;
import com.calverex.smart.message.base.bean.result.Result;
import com.calverex.smart.message.base.utils.TimeUtils;
import com.calverex.smart.personal.core.PersonalCore;
import com.calverex.smart.personal.core.api.IPersonalMessageCore;
import com.calverex.smart.personal.core.bean.FamilyGroupBean;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyBean;
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyRequest;
import com.calverex.smart.sdk.bean.message.MessageListBean;
import com.calverex.smart.sdk.bean.message.MessageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Explanation
 *  1、Get me data
 *  2、Assemble the required data
 */
public class MessageRepositoryImpl implements MessageRepository {

    /**
     * Created in the constructor and shared by the family lookups and both read-marking calls. It
     * is released only by onDestroy.
     */
    private final IPersonalMessageCore mMessageCore;


    private static final String TAG = "MessageRepositoryImpl";

    public MessageRepositoryImpl() {
        mMessageCore = PersonalCore.newPersonalMessageCore();
    }

    @Override
    public void requestMessageListByType(int msgType, int offset, int limit, Result<List<MessageStatusBean>> mBeanResult) {
        // LOADING is posted before the request starts, so the UI can show progress even if the
        // callback comes back quickly.
        mBeanResult.networkState.postValue(NetworkState.LOADING);
        // Every branch below overwrites this value. Only 1 and 2 are matched exactly, so any other
        // number, including 0 and 3, asks for MSG_NOTIFY.
        MessageType type = MessageType.MSG_REPORT;
        if (msgType == 1) {
            type = MessageType.MSG_REPORT;
        } else if (msgType == 2) {
            type = MessageType.MSG_FAMILY;
        } else {
            type = MessageType.MSG_NOTIFY;
        }
        MessageType finalType = type;
        ThingHomeSdk.getMessageInstance().getMessageListByMsgType(offset, limit, finalType,
                new IThingDataCallback<MessageListBean>() {
                    @Override
                    public void onSuccess(MessageListBean result) {
                        // The raw msgType is passed on, so change maps 1, 2 and 3 to row types 5,
                        // 2 and 3. The rows are posted before SUCCESS.
                        mBeanResult.t.postValue(change(msgType, result, null));
                        mBeanResult.networkState.postValue(NetworkState.SUCCESS);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // On failure only the state changes, and the previous data value is left
                        // as it was.
                        mBeanResult.networkState.postValue(NetworkState.falied(errorCode, errorMessage));
                    }
                });
    }

    @Override
    public void requestMessageBySrcId(int msgType, String msgSrcId, int offset, int limit, Result<List<MessageStatusBean>> mBeanResult) {
        mBeanResult.networkState.postValue(NetworkState.LOADING);
        // The message type is fixed to MSG_REPORT whatever msgType the caller passes.
        ThingHomeSdk.getMessageInstance().getMessageListByMsgSrcId(offset, limit, MessageType.MSG_REPORT, msgSrcId, true, true, new IThingDataCallback<MessageListBean>() {

            @Override
            public void onSuccess(MessageListBean result) {
                // Collects one key request for each message that needs an encryption key. The
                // request uses the message id as the business number, so change can later match
                // each key back by that id.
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
                // A second round trip happens only when at least one message needs a key.
                if (!list.isEmpty()) {
                    //to fetch encrypt key
                    ThingHomeSdk.getMessageInstance().getMessageEncryptImageKeyList(list, new IThingDataCallback<List<MessageEncryptImageKeyBean>>() {
                        @Override
                        public void onSuccess(List<MessageEncryptImageKeyBean> keys) {
                            // change(0, ...) marks every row as type 4 on this path.
                            mBeanResult.t.postValue(change(0, result, keys));
                            mBeanResult.networkState.postValue(NetworkState.SUCCESS);
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            // A failed key fetch still posts the messages and SUCCESS, just
                            // without keys. Those attachments therefore keep their original
                            // addresses, and the page does not fail.
                            mBeanResult.t.postValue(change(0, result, null));
                            mBeanResult.networkState.postValue(NetworkState.SUCCESS);
                        }
                    });
                } else {
                    // A null result or a null data list gives an empty page instead of calling
                    // change, which would dereference result.getDatas().
                    mBeanResult.t.postValue(result == null || result.getDatas() == null
                            ? new ArrayList<MessageStatusBean>() : change(0, result, null));
                    mBeanResult.networkState.postValue(NetworkState.SUCCESS);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                mBeanResult.networkState.postValue(NetworkState.falied(errorCode, errorMessage));
            }
        });
    }

    @Override
    public void deleteMessageByIds(int msgType, String messageIds, String msgSrcIds, Result<Boolean> mDeleteBeanLiveData) {
        // Splitting on commas turns "a,b" into ["a","b"], and trailing empty pieces are dropped,
        // so "a,b," gives the same two ids. A null or empty string leaves an empty list.
        // Arrays.asList returns a fixed-size list backed by the split array.
        List<String> mgsIdArray = new ArrayList<>();
        if (!TextUtils.isEmpty(messageIds)) {
            mgsIdArray = Arrays.asList(messageIds.split(","));
        }

        List<String> msgSrcIdArray = new ArrayList<>();
        if (!TextUtils.isEmpty(msgSrcIds)) {
            msgSrcIdArray = Arrays.asList(msgSrcIds.split(","));
        }

        mDeleteBeanLiveData.networkState.postValue(NetworkState.LOADING);
        ThingHomeSdk.getMessageInstance().deleteMessageWithType(msgType, mgsIdArray, msgSrcIdArray,
                new IBooleanCallback() {
                    @Override
                    public void onSuccess() {
                        // Here SUCCESS is posted before the true value, which is the opposite
                        // order from the list requests.
                        mDeleteBeanLiveData.networkState.postValue(NetworkState.SUCCESS);
                        mDeleteBeanLiveData.t.postValue(true);
                    }

                    @Override
                    public void onError(String code, String error) {
                        mDeleteBeanLiveData.networkState.postValue(NetworkState.falied(code, error));
                    }
                });
    }

    @Override
    public void getFamilyByScene(String id, Business.ResultListener<FamilyGroupBean> listener) {
        // Forwards straight to the core, so the listener gets the core's result and failure as
        // they are.
        mMessageCore.getFamilyByScene(id, listener);
    }

    @Override
    public void getFamilyByDevice(String ID, Business.ResultListener<FamilyGroupBean> listener) {
        mMessageCore.getFamilyByDevice(ID, listener);
    }


    public List<MessageStatusBean> change(int msgType, MessageListBean result, List<MessageEncryptImageKeyBean> keys) {
        // Maps business number to key. If the same business number appears twice, the later key
        // wins.
        Map<String, String> keyMap = new ArrayMap<>();
        if (keys != null) {
            for (MessageEncryptImageKeyBean keyBean : keys) {
                keyMap.put(keyBean.getBusinessNo(), keyBean.getBusinessKey());
            }
        }

        List<MessageStatusBean> list = new ArrayList<>();
        // The MessageBean objects from result are changed in place, so the caller's
        // MessageListBean also sees the keyed addresses afterwards.
        for (MessageBean messageBean : result.getDatas()) {
            MessageStatusBean messageStatusBean = new MessageStatusBean();
            String key = keyMap.get(messageBean.getId());
            // Attachments are rewritten only when the message needs a key and a non-empty key was
            // returned for its id. Messages without a key keep their addresses unchanged.
            if (messageBean.isNeedPullEncKey() && !TextUtils.isEmpty(key)) {
                String attachPics = messageBean.getAttachPics();
                if (!TextUtils.isEmpty(attachPics)) {
                    // The key is appended only when the address does not already split into
                    // several parts on "@". For example, "pic.jpg" with key "k" becomes
                    // "pic.jpg@k", while an address that already holds "x@y" is left alone, so
                    // running this twice does not add a second key.
                    if (attachPics.split("@").length <= 1) {
                        String newAttachPic = attachPics + "@" + key;
                        messageBean.setAttachPics(newAttachPic);
                    }
                }
                List<String> attachVideos = messageBean.getAttachVideos();
                List<String> keyedVideos = new ArrayList<>();
                // The rewritten list keeps the order and size of the original. Null and empty
                // entries are copied through unchanged, and the new list replaces the original
                // only when there was at least one video.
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
            // Maps the request's msgType to the row type: 1 gives 5, 2 gives 2, 3 gives 3, and
            // anything else, including 0, gives 4.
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
            // Day and month are formatted separately from the same message time, with the patterns
            // "dd" and "MM", so a row can show them apart.
            String day = TimeUtils.format(messageStatusBean.getData().getTime(), "dd");
            messageStatusBean.setDay(day);
            String month = TimeUtils.format(messageStatusBean.getData().getTime(), "MM");
            messageStatusBean.setMonth(month);

            list.add(messageStatusBean);
        }
        return list;
    }

    @Override
    public void readMessageByIds(int msgType, String msgIds, Result<Boolean> result) {
        result.networkState.postValue(NetworkState.LOADING);
        mMessageCore.readMessageList(msgType, msgIds, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // bizResponse is dereferenced here without a null check, so the failure callback
                // is expected to always supply one.
                result.networkState.postValue(NetworkState.falied(bizResponse.getErrorCode(), bizResponse.getErrorMsg()));
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                // The server's boolean is posted as given, so a successful call can still post
                // false.
                result.networkState.postValue(NetworkState.SUCCESS);
                result.t.postValue(bizResult);
            }
        });
    }

    @Override
    public void readAllMessages(int msgType, Result<Boolean> result) {
        result.networkState.postValue(NetworkState.LOADING);
        mMessageCore.readAllMessage(msgType, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                result.networkState.postValue(NetworkState.falied(bizResponse.getErrorCode(), bizResponse.getErrorMsg()));

            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean bizResult, String apiName) {
                result.networkState.postValue(NetworkState.SUCCESS);
                result.t.postValue(bizResult);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the shared core, after which the family lookups and read-marking calls here
        // depend on it no longer being used.
        mMessageCore.onDestroy();
    }
}
