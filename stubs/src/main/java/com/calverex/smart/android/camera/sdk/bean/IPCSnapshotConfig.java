// Stands in for the camera P2P SDK's snapshot settings: where the picture is written.
package com.calverex.smart.android.camera.sdk.bean;

public class IPCSnapshotConfig {
    public String folderPath;
    public String fileName;

    public IPCSnapshotConfig(String folderPath, String fileName) {
        this.folderPath = folderPath;
        this.fileName = fileName;
    }
}
