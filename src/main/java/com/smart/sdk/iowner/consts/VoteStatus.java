package com.smart.sdk.iowner.consts;

/**
 * @description 投票状态
 */
public interface VoteStatus {
    /**
     * 未开始
     */
    int NOT_STARTED = 0;
    /**
     * 进行中
     */
    int ONGOING = 1;
    /**
     * 已结束
     */
    int FINISHED = 2;
}
