/*
 * Declares the visitor calls in both directions. Incoming applications are reviewed, and agree and
 * reject each take a VistorRecordDTO like those in the apply list. Invitations are sent as a
 * VistorRegisterDTO, with images uploaded one file per call. Invitation records can be listed,
 * opened by id, and fetched as a QR code or a picture.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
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

/**
 * Both take the same visitor record id, but getVisitorQRCode returns a QRCodeDTO while
 * getVisitorPic returns a full VistorRecordDetailDTO.
 */
public interface VistorClient extends BaseClient {

    /**
     * 访客申请查询(审核)
     */
    Single<Response<Page<VistorRecordDTO>>> queryVistorApplyList(VistorAuditQuery query);

    /**
     * 访客邀约查询
     */
    Single<Response<Page<VistorRecordDTO>>> queryVistorInvitationList(VistorInvitationQuery query);

    /**
     * 邀约访客详情
     */
    Single<Response<VistorRecordDetailDTO>> queryVistorInvitationDetail(String invitationId);

    /**
     * 同意访客申请
     */
    Single<Result> agreeVistorApply(VistorRecordDTO apply);

    /**
     * 驳回访客申请
     */
    Single<Result> rejectVistorApply(VistorRecordDTO apply);

    /**
     * 发起批量邀约
     */
    Single<Result> requestInviteVistor(VistorRegisterDTO register);

    /**
     * 邀约上传图片,上传单次的，多张图片入参每次重复调用此接口
     */
    Single<Response<FileUrlDTO>> uploadVistorFile(File image);

    /**
     * 查询邀约详情的二维码
     */
    Single<Response<QRCodeDTO>> getVisitorQRCode(String visitorRecordId);
    /**
     * 获取邀约的二维码图片
     */
    Single<Response<VistorRecordDetailDTO>> getVisitorPic(String visitorRecordId);
}
