// Stand-in for the platform MVP kit's presenter: it hears its models on its own handler.
package com.calverex.smart.android.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.calverex.smart.android.common.utils.SafeHandler;

public class BasePresenter implements Handler.Callback {
    protected final SafeHandler mHandler = new SafeHandler(this);

    public BasePresenter() {
    }

    public BasePresenter(Context context) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
