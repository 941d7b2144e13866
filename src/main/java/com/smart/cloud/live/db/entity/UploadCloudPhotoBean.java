package com.smart.cloud.live.db.entity;

import android.net.Uri;

import java.io.File;

/**
 * A picture picked for upload: its place in the list, its local uri or file (or base64 data), the
 * server path and url once uploaded, and its UploadPhotoStatus.
 */
public class UploadCloudPhotoBean implements Comparable<UploadCloudPhotoBean> {

    private int id;
    private Uri uri;
    private File file;
    private String path;
    private String url;
    private String base64;
    private int status;

    public UploadCloudPhotoBean() {
    }

    public UploadCloudPhotoBean(int id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }

    public int getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }

    public UploadCloudPhotoBean setFile(File file) {
        this.file = file;
        return this;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBase64() {
        return base64;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** In the order the photos were picked. */
    @Override
    public int compareTo(UploadCloudPhotoBean another) {
        return Integer.compare(id, another.id);
    }
}
