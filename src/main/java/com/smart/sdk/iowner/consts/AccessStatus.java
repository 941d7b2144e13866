package com.smart.sdk.iowner.consts;

/**
 * @description 门禁权限状态
 */
public interface AccessStatus {

    /** 服务关闭(黑名单) */
    int DISABLE = 0;

    /** 服务开启(白名单) */
    int ENABLE = 1;

    /** 到期(到期白名单) */
    int EXPIRE = 2;

    /**租客未认领房屋(无权限)*/
    int RESIDENT_NO_DEVICE = 3;

    /**租客未配置权限(无权限)*/
    int NOT_CONFIG = 4;
}
