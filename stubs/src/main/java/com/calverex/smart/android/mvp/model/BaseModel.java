// Stand-in for the platform's MVP model: results go to the presenter's handler as messages
// (what, Result in obj).
package com.calverex.smart.android.mvp.model;

import android.content.Context;
import android.os.Message;

import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.mvp.bean.Result;

public abstract class BaseModel {
    protected Context mContext;
    protected SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object obj) {
        mHandler.sendMessage(Message.obtain(mHandler, what, new Result(obj)));
    }

    protected void resultError(int what, String errorCode, String error) {
        mHandler.sendMessage(Message.obtain(mHandler, what, new Result(errorCode, error)));
    }

    public abstract void onDestroy();
}
