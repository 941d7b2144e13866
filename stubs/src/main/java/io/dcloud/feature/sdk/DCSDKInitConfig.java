// Stand-in for the DCloud uni-app mini-program SDK's start-up settings (see DCUniMPSDK).
package io.dcloud.feature.sdk;

/**
 * Stores three flags that nothing in this stub reads, unlike the real SDK's start-up settings.
 */
public class DCSDKInitConfig {
    boolean capsule;
    boolean fromRecents;
    boolean enableBackground;

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean capsule) {
            config.capsule = capsule;
            return this;
        }

        public Builder setUniMPFromRecents(boolean fromRecents) {
            config.fromRecents = fromRecents;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            config.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return config;
        }
    }
}
