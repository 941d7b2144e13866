// Stand-in for the platform's home as the cloud's home-list API answers it; no caller reads it.
package com.calverex.sdk.home.bean;

public class HomeResponseBean {
}
