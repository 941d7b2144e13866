// Stand-in for the DCloud uni-app mini-program SDK's result callback (see DCUniMPSDK).
package io.dcloud.common.DHInterface;

public interface ICallBack {
    void onCallBack(int code, Object pArgs);
}
