/*
 * Implements PropertyClient as a lazily created singleton over the PropertyApi endpoints on the
 * API host. Each call reads the current project id from ICloudCache when the method runs and
 * passes it as the PROJECT-ID header, so the Single is bound to whatever project is cached at that
 * moment. List queries clear an empty status before the query object is turned into a parameter
 * map. The two detail queries rewrite stored picture paths into full file-host URLs before the
 * response reaches the caller, and file uploads are handed to FileSysRetrofit.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.PropertyClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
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
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class PropertyRetrofit extends BaseRetrofit implements PropertyClient {
    private static PropertyClient mInstance;

    /**
     * Checks for null, then checks again inside the lock, so two threads racing on first use
     * create only one instance.
     */
    public static PropertyClient getInstance() {
        if (mInstance == null) {
            synchronized (PropertyClient.class) {
                if (mInstance == null) {
                    mInstance = new PropertyRetrofit();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain the client; the base class is pointed at
     * the API host.
     */
    private PropertyRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    /**
     * Obtains the PropertyApi implementation from the base class on each call.
     */
    private PropertyApi service() {
        return createService(PropertyApi.class);
    }

    @Override
    public Single<Response<RepairRecordDetailDTO>> queryRepairRecordDetail(String repairId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // map runs only when the request succeeds; it edits the response data in place and returns
        // the same object.
        return service().queryRepairRecordDetail(projectId, repairId).map(response -> {
            // An unsuccessful response, or one without data, passes through unchanged, and
            // picPathList and donePicPathList are not set here.
            if (response.isSuccess() && response.getData()!=null){
                RepairRecordDetailDTO repairRecordDetailDTO = response.getData();
                // Collects the six numbered picture fields in order, drops null and empty ones,
                // and prefixes each with the file host after removing its first character; e.g.
                // fields "/r/a.jpg", null and "" give one entry, the file host followed by
                // "r/a.jpg".
                repairRecordDetailDTO.setPicPathList(Stream.of(repairRecordDetailDTO.getPicPath1(), repairRecordDetailDTO.getPicPath2(), repairRecordDetailDTO.getPicPath3(), repairRecordDetailDTO.getPicPath4(), repairRecordDetailDTO.getPicPath5(), repairRecordDetailDTO.getPicPath6())
                                                          .filter(picPath -> picPath != null && picPath.length() > 0)
                                                          .map(picPath -> ICloudConfig.getFileHost() + picPath.substring(1))
                                                          .collect(Collectors.toList()));
                // The same rewrite for the six completion-picture fields; the first getter has no
                // number suffix.
                repairRecordDetailDTO.setDonePicPathList(Stream.of(repairRecordDetailDTO.getDonePicPath(), repairRecordDetailDTO.getDonePicPath2(), repairRecordDetailDTO.getDonePicPath3(), repairRecordDetailDTO.getDonePicPath4(), repairRecordDetailDTO.getDonePicPath5(), repairRecordDetailDTO.getDonePicPath6())
                                                            .filter(picPath -> picPath != null && picPath.length() > 0)
                                                            .map(picPath -> ICloudConfig.getFileHost() + picPath.substring(1))
                                                            .collect(Collectors.toList()));
            }
            return response;
        });
    }

    @Override
    public Single<Response<Page<RepairRecordDTO>>> queryRepairRecordList(RepairQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // An empty status is replaced with null, which also changes the caller's query object; a
        // null status is left as it is.
        if ("".equals(query.getStatus())) {
            query.setStatus(null);
        }

        // toQueryMap from the base class turns the query object into the parameter map sent with
        // the request.
        return service().queryRepairRecordList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Result> registerRepairRecord(RepairRegisterDTO repair) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().registerRepairRecord(projectId, repair);
    }

    @Override
    public Single<Result> appraiseRepairRecord(RepairAppraiseDTO repair) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().appraiseRepairRecord(projectId, repair);
    }

    @Override
    public Single<Response<FileUrlDTO>> uploadRepairFile(File file) {
        // Repair attachments go through the shared project-file upload; no project header is added
        // here.
        return FileSysRetrofit.getInstance().uploadProjectFile(file);
    }

    @Override
    public Single<Response<Page<ComplainRecordDTO>>> queryComplainRecordList(ComplainQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Same empty-status clearing as the repair list.
        if ("".equals(query.getStatus())) {
            query.setStatus(null);
        }

        return service().queryComplainRecordList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<ComplainRecordDetailDTO>> queryComplainRecordDetail(String complainId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Applies the same picture-path rewrite as the repair detail to the complaint's six
        // numbered pictures and six completion pictures.
        return service().queryComplainRecordDetail(projectId,complainId).map(response -> {
            if (response.isSuccess() && response.getData()!=null){
                ComplainRecordDetailDTO complainRecordDetailDTO = response.getData();
                complainRecordDetailDTO.setPicPathList(Stream.of(complainRecordDetailDTO.getPicPath1(), complainRecordDetailDTO.getPicPath2(), complainRecordDetailDTO.getPicPath3(), complainRecordDetailDTO.getPicPath4(), complainRecordDetailDTO.getPicPath5(), complainRecordDetailDTO.getPicPath6())
                                                          .filter(picPath -> picPath != null && picPath.length() > 0)
                                                          .map(picPath -> ICloudConfig.getFileHost() + picPath.substring(1))
                                                          .collect(Collectors.toList()));
                complainRecordDetailDTO.setDonePicPathList(Stream.of(complainRecordDetailDTO.getDonePicPath(), complainRecordDetailDTO.getDonePicPath2(), complainRecordDetailDTO.getDonePicPath3(), complainRecordDetailDTO.getDonePicPath4(), complainRecordDetailDTO.getDonePicPath5(), complainRecordDetailDTO.getDonePicPath6())
                                                            .filter(picPath -> picPath != null && picPath.length() > 0)
                                                            .map(picPath -> ICloudConfig.getFileHost() + picPath.substring(1))
                                                            .collect(Collectors.toList()));
            }
            return response;
        });
    }

    @Override
    public Single<Result> registerComplainRecord(ComplainRegisterDTO complain) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().registerComplainRecord(projectId, complain);
    }

    @Override
    public Single<Result> appraiseComplainRecord(ComplainAppraiseDTO complain) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().appraiseComplainRecord(projectId, complain);
    }

    @Override
    public Single<Response<FileUrlDTO>> uploadComplainFile(File file) {
        // Identical to uploadRepairFile: both delegate to uploadProjectFile.
        return FileSysRetrofit.getInstance().uploadProjectFile(file);
    }

    @Override
    public Single<Response<Page<PropertyContactDTO>>> queryPropertyContactList(long current) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Only the page number comes from the caller; the page size is the inherited PAGE_SIZE
        // constant.
        return service().queryPropertyContactList(projectId, current, PAGE_SIZE);
    }
}
