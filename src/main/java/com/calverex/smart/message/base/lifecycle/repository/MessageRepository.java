/*
 * Declares the message lists' data calls. Each call reports by posting to the Result or listener
 * it is given, not by returning a value. List calls page with offset and limit. Delete and read
 * calls take their ids as a single String and report a Boolean.
 */
package com.calverex.smart.message.base.lifecycle.repository;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.base.bean.result.Result;
import com.calverex.smart.personal.core.bean.FamilyGroupBean;

import java.util.List;

/** The message lists' data: each call posts its state and value to the Result given. */
public interface MessageRepository {

    void requestMessageListByType(int msgType, int offset, int limit, Result<List<MessageStatusBean>> result);

    void requestMessageBySrcId(int msgType, String msgSrcId, int offset, int limit, Result<List<MessageStatusBean>> result);

    void deleteMessageByIds(int msgType, String messageIds, String msgSrcIds, Result<Boolean> result);

    /**
     * The two family lookups answer through a Business listener instead of a Result.
     */
    void getFamilyByScene(String id, Business.ResultListener<FamilyGroupBean> listener);

    void getFamilyByDevice(String id, Business.ResultListener<FamilyGroupBean> listener);

    void readMessageByIds(int msgType, String msgIds, Result<Boolean> result);

    void readAllMessages(int msgType, Result<Boolean> result);

    void onDestroy();
}
