package com.calverex.smart.message.base.adapter;

import android.os.Handler;

import com.calverex.smart.message.base.adapter.message.MessageListAdapter;

/** The security alarm list: its alarms show as the message list's alarm rows, by day. */
public class SecurityMessageListAdapter extends MessageListAdapter {

    public SecurityMessageListAdapter(Handler handler) {
        super(handler);
    }
}
