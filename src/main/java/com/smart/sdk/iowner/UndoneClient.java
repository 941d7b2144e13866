/*
 * Declares the to-do calls: fetch the full list, and send an UndoneDTO back to set an item's
 * status. The status call returns a bare Result.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;

import io.reactivex.Single;

import java.util.List;

public interface UndoneClient extends BaseClient {
    
    /**
     * 待办列表
     */
    Single<Response<List<UndoneDTO>>> queryUndoneList();
    
    /**
     * 设置待办事项的状态
     */
    Single<Result> setUndoneStatus(UndoneDTO dto);
}
