/*
 * Stand-in for the Umeng share SDK's global settings (not served by any registry): which
 * mini-program version a shared mini-program card opens.
 */
package com.umeng.socialize;

public class Config {

    /** 0 release, 1 test, 2 preview. */
    public static int miniType;

    public static void setMini() {
        miniType = 0;
    }

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }
}
