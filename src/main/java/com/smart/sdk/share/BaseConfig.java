/*
 * Holds one application Context in a static field that every subclass shares.
 */
package com.smart.sdk.share;

import android.content.Context;

/**
 * 分享配置基类：保存应用上下文
 */
public abstract class BaseConfig {

    protected static Context mContext;
}
