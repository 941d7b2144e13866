/*
 * Integer person tags numbered 1 to 8, from normal through focus to others; zero is not a tag.
 */
package com.smart.sdk.iowner.consts;

public interface PeopleTag {
    /**
     * 一般
     */
    int NORMAL = 1;

    /**
     * 知名
     */
    int FAMOUS = 2;
    /**
     * 残疾
     */
    int DISABLED = 3;
    /**
     * 孤寡空巢
     */
    int OLD_AND_ALONE = 4;
    /**
     * 事师治
     */
    int TREATMENT = 5;
    /**
     * 帮扶教育
     */
    int HELP_EDUCATE = 6;
    /**
     * 重点关注
     */
    int FOCUS = 7;
    /**
     * 其他
     */
    int OTHERS = 8;
}
