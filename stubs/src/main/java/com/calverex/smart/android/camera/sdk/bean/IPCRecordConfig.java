// Stands in for the camera P2P SDK's settings of a local recording: where the video is written.
package com.calverex.smart.android.camera.sdk.bean;

public class IPCRecordConfig {
    public String folderPath;
    public String fileName;

    public IPCRecordConfig(String folderPath, String fileName) {
        this.folderPath = folderPath;
        this.fileName = fileName;
    }
}
