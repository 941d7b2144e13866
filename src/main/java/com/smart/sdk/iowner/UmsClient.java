package com.smart.sdk.iowner;

import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

/**
 * Unlike the other client interfaces, this one does not extend BaseClient.
 */
public interface UmsClient {

    /**
     * 上报会话
     */
    Single<Response<String>> reportSession(int type, String account, int result, String detail);

    /**
     * 删除会话
     */
    Single<Response<String>> deleteSession();

}
