/*
 * Uploads image files to the file host as multipart form posts and returns the server replies as
 * RxJava Singles. The three upload methods differ only in bucket and in a slash-joined folder path
 * built from ids read from ICloudCache at call time. All three funnel into uploadImageFile, which
 * also fills in a full url on a successful reply. The two face check calls send the same form
 * shape but pass the reply through unchanged. One instance is created lazily and bound to the file
 * host when it is built.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FileSysRetrofit extends BaseRetrofit {

    /**
     * Bucket names, passed as the first argument of FileSysApi.uploadFile; each public upload
     * method picks one.
     */
    private static final String BUCKET_USER = "saas-res-project";
    private static final String BUCKET_FACE = "saasv4-res-face";
    private static final String BUCKET_PROJECT = "saasv4-project-res";
    /**
     * Last segment of the folder path; face and project uploads share the
     * tenant/company/project-group/project prefix and differ only in this segment.
     */
    private static final String PATH_TYPE_FACE = "App";
    private static final String PATH_TYPE_PROJECT = "serviceCenter";
    private static final String PATH_TYPE_PHOTO = "photo";

    private static FileSysRetrofit mInstance;

    /**
     * Lazy double-checked creation: the first caller builds the instance and later callers get the
     * same one.
     */
    public static FileSysRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (FileSysRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new FileSysRetrofit();
                }
            }
        }
        return mInstance;
    }

    private FileSysRetrofit() {
        super(ICloudConfig.getFileHost());
    }

    /**
     * Gets the FileSysApi endpoint interface through the inherited createService; every request
     * method here goes through it.
     */
    private FileSysApi service() {
        return createService(FileSysApi.class);
    }

    public Single<Response<FileUrlDTO>> uploadFaceFile(File file) {
        // The path is built when the method is called, so ids changed in ICloudCache since the
        // last upload are picked up; with ids T, C, G and P it reads T/C/G/P/App.
        return uploadImageFile(BUCKET_FACE,
                ICloudCache.getInstance().getTenantId() + "/"
                        + ICloudCache.getInstance().getCompanyId() + "/"
                        + ICloudCache.getInstance().getProjectGroupId() + "/"
                        + ICloudCache.getInstance().getProjectId() + "/"
                        + PATH_TYPE_FACE, file);
    }

    public Single<Response<FileUrlDTO>> uploadPhotoFile(File file) {
        // Photo uploads use a shorter tenant/user path; with ids T and U it reads T/U/photo.
        return uploadImageFile(BUCKET_USER,
                ICloudCache.getInstance().getTenantId() + "/"
                        + ICloudCache.getInstance().getUserId() + "/"
                        + PATH_TYPE_PHOTO, file);
    }

    public Single<Response<FileUrlDTO>> uploadProjectFile(File file) {
        return uploadImageFile(BUCKET_PROJECT,
                ICloudCache.getInstance().getTenantId() + "/"
                        + ICloudCache.getInstance().getCompanyId() + "/"
                        + ICloudCache.getInstance().getProjectGroupId() + "/"
                        + ICloudCache.getInstance().getProjectId() + "/"
                        + PATH_TYPE_PROJECT, file);
    }

    private Single<Response<FileUrlDTO>> uploadImageFile(String bucketName, String path, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestBody)
                .build();
        return service().uploadFile(bucketName, path, body)
                .map(response -> {
                    if (response.isSuccess()) {
                        // Only a successful reply with a non-empty path gets a url; otherwise the
                        // reply passes through with url as the server sent it.
                        if (response.getData() != null && response.getData().getPath() != null && response.getData().getPath().length() > 0){
                            // substring(1) drops the path's first character, so the path
                            // "/a/b.jpg" on a base URL ending in a slash gives one slash between
                            // them, not two.
                            String url = mBaseUrl + response.getData().getPath().substring(1);
                            response.getData().setUrl(url);
                        }
                    }
                    return response;
                });
    }

    /**
     * 人脸比对
     * @param file 图片文件
     * @return 接口响应
     */
    public Single<Response<Result>> verifyFace(File file) {
        // Same form as the uploads, but no bucket or path is sent, and the reply is returned
        // without adding a url.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestBody)
                .build();
        return service().verifyFace(body);
    }

    /**
     * 人脸比对并上传
     * @param file 图片文件
     * @return 接口响应
     */
    public Single<Response<FileUrlDTO>> verifyFaceAndUpload(File file) {
        // Like verifyFace, the reply's FileUrlDTO is returned as the server built it; no url is
        // added here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestBody)
                .build();
        return service().verifyFaceAndUpload(body);
    }

}
