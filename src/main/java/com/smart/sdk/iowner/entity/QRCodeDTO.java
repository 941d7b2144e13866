/*
 * Holds QR code data received through Gson, namely a validity window, the code string and a device
 * name, plus a Bitmap the caller attaches afterwards.
 */
package com.smart.sdk.iowner.entity;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;

public class QRCodeDTO {
    @Expose
    private String beginTime;
    @Expose
    private String endTime;
    @Expose
    private String qrcodeStr;
    @Expose
    private String deviceName;
    private Bitmap qrBitmap;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The accessor name differs from the field: getImgQrCode and setImgQrCode read and write
     * qrcodeStr, which is also the JSON key.
     */
    public String getImgQrCode() {
        return qrcodeStr;
    }

    public void setImgQrCode(String imgQrCode) {
        this.qrcodeStr = imgQrCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Bitmap getQrBitmap() {
        return qrBitmap;
    }

    public void setQrBitmap(Bitmap qrBitmap) {
        this.qrBitmap = qrBitmap;
    }
}
