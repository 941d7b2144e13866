/*
 * Receives a download's outcome: either the stored file's URI or a failure message.
 */
package com.smart.cloud.live.util.download;

import android.net.Uri;

public interface IDownloadListener {
    public void onSuccess(Uri downloadFileUri);
    public void onFail(String info);
}
