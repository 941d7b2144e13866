/*
 * String navigation ids; values run 1 to 4, then MINE is 9.
 */
package com.smart.cloud.live.mainv2.pojo;

public interface NavigationId {
    String COMMUNITY = "1";
    String HOME = "2";
    String ACCESS = "3";
    String NEWS = "4";
    String MINE = "9";
}
