/*
 * Declares the identity calls: a paged list of household audit records filtered by
 * HouseholdAuditQuery, one record's detail looked up by bindId, and a person verification whose
 * result comes back as a String inside Response.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.HouseholdAuditDetailDTO;
import com.smart.sdk.iowner.entity.HouseholdAuditQuery;
import com.smart.sdk.iowner.entity.HouseholdAuditRecordDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PersonVerifyQuery;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

public interface IdentityClient extends BaseClient{
    Single<Response<Page<HouseholdAuditRecordDTO>>> queryIdentityList(HouseholdAuditQuery query);

    Single<Response<HouseholdAuditDetailDTO>> queryIdentityDetail(String bindId);

    Single<Response<String>> personVerify(PersonVerifyQuery query);
}
