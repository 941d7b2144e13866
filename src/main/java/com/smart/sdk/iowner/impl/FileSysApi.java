/*
 * Declares the file endpoints: face checking with or without upload, and file upload into a bucket
 * and path given as headers. Each takes a prebuilt multipart body as the whole request body and
 * returns a Single of the wrapped result.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 文件相关的 {@link retrofit2.http.HTTP} 方法的集合
 */
public interface FileSysApi {

    @POST("face/face/uploadAndCheck/out")
    Single<Response<FileUrlDTO>> verifyFaceAndUpload(@Body MultipartBody multipartBody);

    @POST("face/face/checkFile")
    Single<Response<Result>> verifyFace(@Body MultipartBody multipartBody);

    /**
     * The bucket and path go in the request headers rather than in the URL or the multipart parts.
     */
    @POST("admin/sys-file/byBucket")
    Single<Response<FileUrlDTO>> uploadFile(@Header("bucket") String bucket, @Header("path") String path, @Body MultipartBody multipartBody);

}
