// Stand-in for the DCloud uni-app mini-program SDK's open mini program (see DCUniMPSDK).
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean closeUniMP();

    boolean sendUniMPEvent(String event, Object data);
}
