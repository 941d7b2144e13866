/*
 * Integer codes for a family member's relation to the householder, numbered 1 to 8 from spouse to
 * other, with no zero value.
 */
package com.smart.sdk.iowner.consts;

public interface MemberType {
    /**
     * 配偶
     */
    int SPOUSE = 1;
    /**
     * 儿子
     */
    int SON = 2;
    /**
     * 女儿
     */
    int GIRL = 3;
    /**
     * 孙辈
     */
    int GRANDCHILDREN = 4;
    /**
     * 父辈
     */
    int PARENTS = 5;
    /**
     * 祖辈
     */
    int GRANDPARENTS = 6;
    /**
     * 兄弟姐妹
     */
    int BROTHER_AND_SISTER = 7;
    /**
     * 其他
     */
    int OTHER = 8;

}
