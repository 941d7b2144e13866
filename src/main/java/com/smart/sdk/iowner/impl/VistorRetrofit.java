/*
 * Implements VistorClient by reading the current project id from ICloudCache on each call and
 * forwarding it, with the caller's arguments, to the VisitorApi endpoints on the API host. Query
 * objects are turned into flat maps through the inherited toQueryMap. The photo lookup rewrites
 * its result so callers get a full image address. One shared instance is handed out through
 * getInstance.
 */
package com.smart.sdk.iowner.impl;

import android.text.TextUtils;

import com.smart.sdk.iowner.VistorClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VistorAuditQuery;
import com.smart.sdk.iowner.entity.VistorInvitationQuery;
import com.smart.sdk.iowner.entity.VistorRecordDTO;
import com.smart.sdk.iowner.entity.VistorRecordDetailDTO;
import com.smart.sdk.iowner.entity.VistorRegisterDTO;

import io.reactivex.Single;

import java.io.File;

public final class VistorRetrofit extends BaseRetrofit implements VistorClient {

    private static VistorClient mInstance;

    /**
     * Lazily creates the shared client; the second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static VistorClient getInstance() {
        if (mInstance == null) {
            synchronized (VistorClient.class) {
                if (mInstance == null) {
                    mInstance = new VistorRetrofit();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so instances come only from getInstance; all visitor endpoints resolve against the
     * API host.
     */
    private VistorRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private VisitorApi service() {
        return createService(VisitorApi.class);
    }

    @Override
    public Single<Response<VistorRecordDetailDTO>> queryVistorInvitationDetail(String visitId) {
        // Read on every call rather than stored, so a change of the current project applies to the
        // next request.
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryVistorInvitationDetail(projectId, visitId);
    }

    @Override
    public Single<Response<Page<VistorRecordDTO>>> queryVistorInvitationList(VistorInvitationQuery queryDTO) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // An empty status becomes null so it is handled like no status filter; this changes the
        // caller's query object.
        if ("".equals(queryDTO.getStatus())) queryDTO.setStatus(null);
        return service().queryVistorInvitationList(projectId, toQueryMap(queryDTO));
    }

    @Override
    public Single<Result> requestInviteVistor(VistorRegisterDTO raw) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestInviteVistor(projectId, raw);
    }

    @Override
    public Single<Response<Page<VistorRecordDTO>>> queryVistorApplyList(VistorAuditQuery queryDTO) {
        String projectId = ICloudCache.getInstance().getProjectId();
        if ("".equals(queryDTO.getStatus())) queryDTO.setStatus(null);
        return service().queryVistorApplyList(projectId, toQueryMap(queryDTO));
    }

    @Override
    public Single<Result> agreeVistorApply(VistorRecordDTO raw) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().agreeVistorApply(projectId, raw);
    }

    @Override
    public Single<Result> rejectVistorApply(VistorRecordDTO raw) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().rejectVistorApply(projectId, raw);
    }

    @Override
    public Single<Response<QRCodeDTO>> getVisitorQRCode(String visitId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().getVisitorQRCode(projectId, visitId);
    }

    @Override
    public Single<Response<FileUrlDTO>> uploadVistorFile(File file) {
        // Uploads go through the file system client's face upload and carry no project header
        // here.
        return FileSysRetrofit.getInstance().uploadFaceFile(file);
    }

    @Override
    public Single<Response<VistorRecordDetailDTO>> getVisitorPic(String mobileNo) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().getVisitorPic(projectId, mobileNo)
                .doOnSuccess(res -> {
                    if (res.isSuccess() && res.getData() != null && !TextUtils.isEmpty(res.getData().getPicUrl())) {
                        String relativeUrl = res.getData().getPicUrl();
                        // substring(1) drops the leading character of the relative path before the
                        // file host is prepended. For example, "/img/p.jpg" becomes the file host
                        // followed by "img/p.jpg", so a host ending in a slash gets exactly one
                        // separator.
                        res.getData().setFullPathPicUrl(ICloudConfig.getFileHost() + relativeUrl.substring(1));
                    }
                });
    }
}
