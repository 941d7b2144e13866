// Stand-in for the platform dashboard container's extra parameters handed to a provider.
package com.calverex.smart.dpcore.bean;

public class ExtParam {
}
