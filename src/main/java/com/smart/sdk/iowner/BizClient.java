/*
 * Declares one RxJava call that saves a menu operation, given a notice menu id and a type.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

public interface BizClient {

    /**
     * 保存菜单的权限操作
     */
    Single<Result> requestSaveMenuOperate(
            String noticeMenuId,
            String type
    );

}
