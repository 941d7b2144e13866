// Stand-in for the platform MVP kit's model: it answers its presenter through the presenter's
// handler, a message of the given code whose obj is a Result.
package com.calverex.smart.android.mvp.model;

import android.content.Context;
import android.os.Handler;

import com.calverex.smart.android.mvp.bean.Result;

public abstract class BaseModel {
    protected final Context mContext;
    protected final Handler mHandler;

    public BaseModel(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object obj) {
        mHandler.sendMessage(mHandler.obtainMessage(what, new Result(obj)));
    }

    protected void resultError(int what, String errorCode, String error) {
        mHandler.sendMessage(mHandler.obtainMessage(what, new Result(errorCode, error)));
    }

    public abstract void onDestroy();
}
