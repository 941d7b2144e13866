/*
 * Integer codes for a photo's upload state: uploaded, not uploaded, uploading.
 */
package com.smart.cloud.live.constant;

public interface UploadPhotoStatus {
    /**
     * 上传成功
     */
    int UPLOAD_SUCCESS = 0;
    /**
     * 未上传
     */
    int NOT_UPLOAD = 1;
    /**
     * 正在上传
     */
    int UPLOADING = 2;
}
