// Stand-in for the DCloud uni-app mini-program SDK's close callback (see DCUniMPSDK).
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appId);
}
