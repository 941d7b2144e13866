// Stand-in for the DCloud uni-app mini-program SDK's start-up callback (see DCUniMPSDK).
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPOnCapsuleCloseButtontCallBack {
    void onInitFinished(boolean success);
}
