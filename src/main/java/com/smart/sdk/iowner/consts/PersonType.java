/*
 * Person category codes: resident 1, property staff 2, visitor 3.
 */
package com.smart.sdk.iowner.consts;

public interface PersonType {
    /**
     * 住户
     */
    int TENANT = 1;
    /**
     * 物业员工
     */
    int STAFF = 2;
    /**
     * 访客
     */
    int VISTOR = 3;
}
