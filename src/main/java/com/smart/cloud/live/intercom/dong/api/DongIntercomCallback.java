package com.smart.cloud.live.intercom.dong.api;

/**
 * 类的描述: 动联呼出接口
 */

public interface DongIntercomCallback {
    /**
     * 鉴权
     * @param result
     */
    void onAuthenticate(int result);

    /**
     * 视频连接成功
     */
    void onVideoSuccess();

    /**
     * 视频播放错误
     * @param mediaType
     * @param player
     */
    void onPlayError(int mediaType, String player);

    /**
     * 视频显示错误
     * @param viewMediaType
     */
    void onViewError(int viewMediaType);

    /**
     * Door-open result from the device setting callback, passed through unchanged.
     */
    void onOpenDoor(int status);
}
