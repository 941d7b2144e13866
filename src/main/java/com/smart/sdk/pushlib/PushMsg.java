/*
 * Immutable pair of an Android Context and a message text, built only through its Builder:
 * newBuilder, then setContext and setMsg, then build. build copies whatever the Builder holds at
 * that moment, so any part left unset is null, and changing the Builder afterwards does not affect
 * messages already built.
 */
package com.smart.sdk.pushlib;

import android.content.Context;

/**
 * 推送消息：收到消息时的上下文和消息内容
 */
public final class PushMsg {

    private final Context context;
    private final String msg;

    private PushMsg(Builder builder) {
        this.context = builder.context;
        this.msg = builder.msg;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public String getMsg() {
        return msg;
    }

    public static final class Builder {
        private Context context;
        private String msg;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
