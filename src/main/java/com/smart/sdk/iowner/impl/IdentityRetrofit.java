/*
 * Implements IdentityClient by forwarding resident identity calls to IdentityApi on the API host,
 * each with the current project id from ICloudCache as the PROJECT-ID header. List and verify
 * replies pass through unchanged. The detail reply is post-processed to add full image addresses
 * for the credential pictures. One shared instance is created lazily through getInstance.
 */
package com.smart.sdk.iowner.impl;

import android.text.TextUtils;

import com.smart.sdk.iowner.IdentityClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.HouseholdAuditDetailDTO;
import com.smart.sdk.iowner.entity.HouseholdAuditQuery;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.util.ImageAddressUtils;

import io.reactivex.Single;

public final class IdentityRetrofit extends BaseRetrofit implements IdentityClient {

    private static IdentityRetrofit mInstance;

    public static IdentityRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (IdentityRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new IdentityRetrofit();
                }
            }
        }
        return mInstance;
    }

    public IdentityRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    private IdentityApi service() {
        return createService(IdentityApi.class);
    }

    @Override
    public Single<Response<Page<HouseholdAuditRecordDTO>>> queryIdentityList(HouseholdAuditQuery householdAuditQuery) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The audit query is turned into string parameters by the inherited toQueryMap.
        return service().queryIdentityList(projectId, toQueryMap(householdAuditQuery));
    }

    @Override
    public Single<Response<HouseholdAuditDetailDTO>> queryIdentityDetail(String houseOwnerRelaId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryIdentityDetail(projectId, houseOwnerRelaId)
                .map(houseHoldAuditDetailDtoResponse -> {
                    // Runs only when the call succeeded and a back-side picture path is present.
                    // Both the back and front paths are then joined to the icloud host by
                    // ImageAddressUtils.spliceHostUrl and stored in the joint fields, while the
                    // raw path fields are left as received.
                    if (houseHoldAuditDetailDtoResponse.isSuccess() && !TextUtils.isEmpty(houseHoldAuditDetailDtoResponse.getData().getCredentialPicBack())) {
                        String credentialPicBack = ImageAddressUtils.spliceHostUrl(ICloudConfig.getIcloudHost(), houseHoldAuditDetailDtoResponse.getData().getCredentialPicBack());
                        houseHoldAuditDetailDtoResponse.getData().setJointCredentialPicBack(credentialPicBack);
                        String credentialPicFront = ImageAddressUtils.spliceHostUrl(ICloudConfig.getIcloudHost(), houseHoldAuditDetailDtoResponse.getData().getCredentialPicFront());
                        houseHoldAuditDetailDtoResponse.getData().setJointCredentialPicFront(credentialPicFront);
                    }
                    return houseHoldAuditDetailDtoResponse;
                });
    }

    @Override
    public Single<Response<String>> personVerify(PersonVerifyQuery personVerifyQuery) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The verify query is sent as the PUT body to house/owner/ownerVerify.
        return service().personVerify(projectId, personVerifyQuery);
    }
}
