/*
 * An abstract data-binding fragment that adds four hooks every subclass must implement:
 * loginStatusAbnormal taking an int state, intervalTime taking a long, subscribeDevice taking a
 * CallMessage, and loginRTC taking a boolean result.
 */
package com.smart.cloud.live.intercom.rtc.view;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.view.DataBindingFragment;
import com.smart.sdk.rtc.iotrtc.entity.CallMessage;

/**
 *    desc   :可视对讲基类
 */

public abstract class TrtcBaseFragment<T extends ViewDataBinding> extends DataBindingFragment<T> {

    protected abstract void loginStatusAbnormal(int state);
    protected abstract void intervalTime(long time);
    protected abstract void subscribeDevice(CallMessage callMessage);
    protected  abstract void loginRTC(boolean res);
}
