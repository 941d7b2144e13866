package com.smart.sdk.iowner.consts;

/**
 * 查询投递状态 (通过投递类型和投递状态方面判断是否有新投递的取货信息)
 * 不是指货品的真正状态
 */
public interface ArticleReleaseStatus {
    /**
     * 未确认
     */
    int QUERY_TO_BE_CONFIRM_AND_FAIL = 0;

    /**
     * 已确认
     */
    int QUERY_ALREADY_CONFIRM = 1;
}
