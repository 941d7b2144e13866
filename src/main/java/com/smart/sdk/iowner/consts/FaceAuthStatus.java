/*
 * Integer face authorization outcomes, from 0 failed to 4 mixed success and failure; 5 marks
 * system accounts that need no face authorization.
 */
package com.smart.sdk.iowner.consts;

public interface FaceAuthStatus {
    /**
     * 授权失败
     */
    int AUTH_FAIL = 0;
    /**
     * 授权成功
     */
    int AUTH_SUCCESS = 1;
    /**
     * 授权中
     */
    int AUTHORIZING = 2;
    /**
     * 授权超时
     */
    int AUTH_TIMEOUT = 3;
    /**
     * 授权成功与失败混合
     */
    int AUTH_SUCCESS_AND_FAIL = 4;
    /**
     * 系统账号无需人脸授权
     */
    int AUTH_FACE_NO_STATUS = 5;
}
