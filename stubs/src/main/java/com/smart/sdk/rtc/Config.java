/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): its
 * signalling service and door stations are machines this project does not have, and its media
 * engine is a device. The configuration: the app context and the
 * signalling endpoint.
 */
package com.smart.sdk.rtc;

import android.content.Context;

public final class Config {

    final Context context;
    final String rtcEndpoint;

    private Config(Builder builder) {
        this.context = builder.context;
        this.rtcEndpoint = builder.rtcEndpoint;
    }

    public static final class Builder {
        private final Context context;
        private String rtcEndpoint;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder rtcEndpoint(String rtcEndpoint) {
            this.rtcEndpoint = rtcEndpoint;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
