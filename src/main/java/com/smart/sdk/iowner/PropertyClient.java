/*
 * Declares two parallel workflows, repair and complaint, each with the same five steps: register a
 * record, list records by query, fetch one record's detail by id, submit an appraisal, and upload
 * a single image file. Registrations and appraisals return a bare Result. Reads and uploads return
 * Response with a typed body, and the upload body is a FileUrlDTO. A paged property contact list
 * completes the interface.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.ComplainAppraiseDTO;
import com.smart.sdk.iowner.entity.ComplainQuery;
import com.smart.sdk.iowner.entity.ComplainRecordDTO;
import com.smart.sdk.iowner.entity.ComplainRecordDetailDTO;
import com.smart.sdk.iowner.entity.ComplainRegisterDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PropertyContactDTO;
import com.smart.sdk.iowner.entity.RepairAppraiseDTO;
import com.smart.sdk.iowner.entity.RepairQuery;
import com.smart.sdk.iowner.entity.RepairRecordDTO;
import com.smart.sdk.iowner.entity.RepairRecordDetailDTO;
import com.smart.sdk.iowner.entity.RepairRegisterDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Single;

import java.io.File;

/**
 * queryPropertyContactList takes only a long named current. Unlike the repair and complaint lists,
 * it takes no project id or query object.
 */
public interface PropertyClient extends BaseClient {
    
    /**
     * 根据项目ID查询该项目的物业联系方式
     */
    Single<Response<Page<PropertyContactDTO>>> queryPropertyContactList(long current);

    /**
     * 保修登记单
     */
    Single<Result> registerRepairRecord(RepairRegisterDTO repair);

    /**
     * 保修记录列表
     */
    Single<Response<Page<RepairRecordDTO>>> queryRepairRecordList(RepairQuery query);

    /**
     * 保修记录详情
     */
    Single<Response<RepairRecordDetailDTO>> queryRepairRecordDetail(String taskId);

    /**
     * 保修评价
     */
    Single<Result> appraiseRepairRecord(RepairAppraiseDTO repair);

    /**
     * 保修图片上传
     */
    Single<Response<FileUrlDTO>> uploadRepairFile(File file);
    
    
    
    /**
     * 投诉登记单
     */
    Single<Result> registerComplainRecord(ComplainRegisterDTO complain);

    /**
     * 投诉记录列表
     */
    Single<Response<Page<ComplainRecordDTO>>> queryComplainRecordList(ComplainQuery query);

    /**
     * 投诉记录详情
     */
    Single<Response<ComplainRecordDetailDTO>> queryComplainRecordDetail(String complainId);

    /**
     * 投诉评价
     */
    Single<Result> appraiseComplainRecord(ComplainAppraiseDTO repair);

    /**
     * 投诉图片上传
     */
    Single<Response<FileUrlDTO>> uploadComplainFile(File file);

}
