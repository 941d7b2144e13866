/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): its
 * signalling service and door stations are machines this project does not have, and its media
 * engine is a device. Sign-in to the signalling service: the account
 * given is the signed-in user.
 */
package com.smart.sdk.rtc;

import com.smart.sdk.rtc.icloud.entity.ResultDTO;

import io.reactivex.Single;

public final class IotAuth {

    private volatile String loginUser;

    public Single<ResultDTO> login(String account) {
        return Single.fromCallable(() -> {
            loginUser = account;
            return ResultDTO.ok();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void logout() {
        RTCSdk.iotRTC().hangup();
        loginUser = null;
    }
}
