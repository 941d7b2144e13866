/*
 * Downloads a file with the system DownloadManager into the public Downloads directory, then
 * reports the result and opens the file as an Android package for installation. A caller gets an
 * instance from builder(), sets url, fileName, context and optionally a listener, then calls
 * download(). Context must be set, because download() gets the DownloadManager from it. Completion
 * arrives as a broadcast that is matched by the enqueued id, and the static downloading flag is
 * shared by all instances.
 */
package com.smart.cloud.live.util.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.smart.cloud.live.AppHolder;

public class DownloadUtils {

    private String url="";
    private Context context;
    private IDownloadListener listener=null;
    private String fileName="";//下载目录中的文件名

    /**
     * True from the start of a download until its matching completion broadcast arrives or its URL
     * is rejected by Request.
     */
    public static boolean isDownloading() {
        return downloading;
    }

    private static boolean downloading;

    public void download() {
        // An empty url is rejected before the flag is set, so downloading keeps its previous
        // value.
        if(TextUtils.isEmpty(url)){
            if(null!=listener){
                listener.onFail("无效的url");
            }
            return;
        }
        downloading=true;
        // 用于接收下载成功的广播
        IntentFilter intentFilter = new IntentFilter
                (DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        DownloadManager.Request req=null;

        try {
              // The Request constructor throws for a URI that is not http or https, and that case
              // is reported as an invalid url.
              req = new DownloadManager.Request
                    (Uri.parse(url));
        }catch (Exception e){
            downloading=false;
            if(null!=listener){
                listener.onFail("无效的url");
            }
            return;
        }
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                fileName);
         DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
         req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request
                .NETWORK_MOBILE);
        req.setNotificationVisibility(DownloadManager.Request
                .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        req.setVisibleInDownloadsUi(true);
        // The id is kept so the receiver can ignore completions of other downloads.
        final long id = dm.enqueue(req);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                long completedId = intent.getLongExtra(DownloadManager
                        .EXTRA_DOWNLOAD_ID,-1);
                if (completedId == id) {  // 判断下载的id是不是刚刚触发的
                    downloading=false;
                    Uri downloadFileUri = dm.getUriForDownloadedFile(completedId);
                    // Without a listener, neither a callback nor the installation happens,
                    // although the flag is still cleared.
                    if(null!=listener){
                        if(null==downloadFileUri){
                            listener.onFail("下载失败");
                        }else {
                            listener.onSuccess(downloadFileUri);
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            //安装包的URI
                            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                            //权限操作
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // NEW_TASK is needed because the activity is started from the
                            // application context rather than from an Activity.
                            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //开始安装
                            AppHolder.getContext().startActivity(install);
                        }
                    }
                }
            }
        };
        // The receiver is registered only for an Activity context; with any other context no
        // completion is seen and downloading stays true.
        if(context instanceof Activity){
            ((Activity) context).registerReceiver(receiver,intentFilter);
        }
    }

    public static DownloadUtils builder() {
        return new DownloadUtils();
    }

    public DownloadUtils setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadUtils setListener(IDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadUtils setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadUtils setContext(Context context) {
        this.context = context;
        return this;
    }
}
