/*
 * Immutable settings for starting the mini-program runtime: the app id, the host Application, and
 * two launch flags that both default to false. Values are collected on the nested Builder and
 * copied into a new instance by build(). UniMpSdkManager.initMpApp reads them, rejects a missing
 * appId or Application, and passes the flags to the runtime's init config.
 */
package com.smart.cloud.live.mp.bean;

import android.app.Application;

public class MpConfig {
    /**
     * 小程序appId
     */
    private String appId;
    /**
     * app应用
     */
    private Application application;
    /**
     * 快捷方式启动并配置自动关闭 关闭App进程时，正在运行的小程序会自动关闭进程 默认为false
     */
    private boolean enableBackground = false;
    /**
     * 设置快捷方式启动能显示最近任务 默认为FALSE
     */
    private boolean enableShowRecent = false;

    /**
     * Private, so instances come only from Builder.build().
     */
    private MpConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isEnableBackground() {
        return enableBackground;
    }

    public boolean isEnableShowRecent() {
        return enableShowRecent;
    }

    /**
     * Mutable staging area; each setter returns the same builder so calls can be chained.
     */
    public static class Builder {
        private String appId;
        private Application application;
        private boolean enableBackground = false;
        private boolean enableShowRecent = false;

        public Builder() {
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public Builder setEnableShowRecent(boolean enableShowRecent) {
            this.enableShowRecent = enableShowRecent;
            return this;
        }

        /**
         * Copies the current builder values without checking them. A builder can be reused, and
         * each build() yields a separate config.
         */
        public MpConfig build() {
            MpConfig miniProgramConfig = new MpConfig();
            miniProgramConfig.appId = this.appId;
            miniProgramConfig.application = this.application;
            miniProgramConfig.enableBackground = this.enableBackground;
            miniProgramConfig.enableShowRecent = this.enableShowRecent;
            return miniProgramConfig;
        }
    }
}
