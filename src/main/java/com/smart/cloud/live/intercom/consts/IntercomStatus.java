package com.smart.cloud.live.intercom.consts;

/**
 * Plain int call states; NONE, zero, means nothing is active.
 */
public interface IntercomStatus {
    int NONE = 0;
    //监视
    int MONITOR = 1;
    //呼出
    int CALLOUT = 2;
    //来电
    int CALLIN = 3;
    //通话
    int TALK = 4;
}
