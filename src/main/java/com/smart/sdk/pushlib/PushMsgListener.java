package com.smart.sdk.pushlib;

/**
 * 推送消息监听器
 */
public interface PushMsgListener {

    /**
     * @param msg 推送消息
     * @return true 表示已处理，不再交给后面的监听器
     */
    boolean onReceiverMessage(PushMsg msg);
}
