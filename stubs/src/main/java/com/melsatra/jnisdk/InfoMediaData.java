// Stand-in for the intercom vendor's native SDK (JNI, not served by any registry): one
// media frame from the device.
package com.melsatra.jnisdk;

public class InfoMediaData {

    public int nMediaFormat;
    public byte[] pRawData;
    public int nRawLen;

    public InfoMediaData(int nMediaFormat, byte[] pRawData) {
        this.nMediaFormat = nMediaFormat;
        this.pRawData = pRawData;
        this.nRawLen = pRawData.length;
    }
}
