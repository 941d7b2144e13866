package com.smart.sdk.iowner.base;

/**
 * 远程访问API的基类接口
 */
public interface BaseClient {

    /**
     * 动态数据拉取预设查询项
     */
    int PAGE_SIZE = 20;
}
