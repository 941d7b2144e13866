package com.smart.sdk.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 小程序打开类型(测试、体验、正式版)
 * 默认为正式版
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MiniProgramType {
    /** 测试版 */
    int MINI_PROGRAM_TEST=1;
    /** 体验版 */
    int MINI_PROGRAM_EXPERIENCE=2;
    /** 正式版 */
    int MINI_PROGRAM_RELEASE=3;

}
