/*
 * Declares session reporting and deletion calls. Unlike the other client interfaces here, it does
 * not extend BaseClient.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

public interface UmsClient {

    /**
     * 上报会话
     */
    Single<Response<String>> reportSession(int userId, String imei, int pushType, String pushClientId);

    /**
     * 删除会话
     */
    Single<Response<String>> deleteSession();

}
