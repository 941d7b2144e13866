// Stand-in for the home SDK's message service, over the in-memory cloud (PlatformStore).
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.home.sdk.bean.MessageHasNew;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyBean;
import com.calverex.smart.sdk.bean.message.MessageEncryptImageKeyRequest;
import com.calverex.smart.sdk.bean.message.MessageListBean;
import com.calverex.smart.sdk.bean.message.MessageType;

import java.util.ArrayList;
import java.util.List;

public final class ThingMessageManager {
    private final PlatformStore store = PlatformStore.get();

    ThingMessageManager() {
    }

    public void requestMessageNew(IThingDataCallback<MessageHasNew> callback) {
        callback.onSuccess(new MessageHasNew(store.hasUnread(MessageType.MSG_REPORT.getType()),
                store.hasUnread(MessageType.MSG_FAMILY.getType()), store.hasUnread(MessageType.MSG_NOTIFY.getType())));
    }

    public void getMessageListByMsgType(int offset, int limit, MessageType type, IThingDataCallback<MessageListBean> callback) {
        callback.onSuccess(page(store.readMessages(type.getType(), null), offset, limit));
    }

    public void getMessageListByMsgSrcId(int offset, int limit, MessageType type, String msgSrcId, boolean deviceOnly,
                                         boolean homeOnly, IThingDataCallback<MessageListBean> callback) {
        callback.onSuccess(page(store.readMessages(type.getType(), msgSrcId), offset, limit));
    }

    public void deleteMessageWithType(int msgType, List<String> ids, List<String> msgSrcIds, IBooleanCallback callback) {
        if (store.deleteMessages(msgType, ids, msgSrcIds) == 0) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no such message of type " + msgType);
        } else {
            callback.onSuccess();
        }
    }

    /** The keys of the requested messages that have encrypted images. */
    public void getMessageEncryptImageKeyList(List<MessageEncryptImageKeyRequest> requests,
                                              IThingDataCallback<List<MessageEncryptImageKeyBean>> callback) {
        List<MessageEncryptImageKeyBean> keys = new ArrayList<>();
        for (MessageEncryptImageKeyRequest request : requests) {
            String key = store.getImageKey(request.getBusinessNo());
            if (key != null) {
                keys.add(new MessageEncryptImageKeyBean(request.getBusinessNo(), key));
            }
        }
        callback.onSuccess(keys);
    }

    private static MessageListBean page(List<MessageBean> all, int offset, int limit) {
        MessageListBean page = new MessageListBean();
        page.totalCount = all.size();
        page.datas = new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
        return page;
    }
}
