/*
 * Lazily creates a single instance with double-checked locking and stores the application context
 * in BaseConfig's static field; formalInit then hands that context and the app key to
 * UMShareAPI.init.
 */
package com.smart.sdk.share;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;

/**
 * 友盟分享配置：应用启动时getInstance保存应用上下文（预初始化），首次分享前formalInit正式初始化
 */
public final class UMShareConfig extends BaseConfig {

    private static final String APP_KEY = "YOUR_APP_KEY";
    private static volatile UMShareConfig mInstance;

    public static UMShareConfig getInstance(Context context) {
        if (mInstance == null) {
            synchronized (UMShareConfig.class) {
                if (mInstance == null) {
                    // Only the first call's context is kept; later calls return the same instance
                    // and ignore their argument.
                    mContext = context.getApplicationContext();
                    mInstance = new UMShareConfig();
                }
            }
        }
        return mInstance;
    }

    private UMShareConfig() {
    }

    public void formalInit() {
        // getInstance must have run first, or mContext is still null here.
        UMShareAPI.init(mContext, APP_KEY);
    }
}
