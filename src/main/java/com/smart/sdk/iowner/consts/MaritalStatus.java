package com.smart.sdk.iowner.consts;

/**
 * @Description 婚姻状况
 */
public interface MaritalStatus {
}
