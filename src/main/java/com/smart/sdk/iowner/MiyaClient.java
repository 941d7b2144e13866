package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

/**
 * status is a plain int, and this interface defines no range or allowed values for it.
 */
public interface MiyaClient extends BaseClient {

    /**
     * 注册米雅AI账号
     *
     * @param personId  账户系统id
     * @param tenantId  接入方租户id
     * @param accountId icloud用户id
     * @param status    状态
     */
    Single<Response<String>> registerMiyaAccount(String personId, String tenantId, String accountId, int status);
}
