/*
 * Implements HouseClient by forwarding each call to the matching HouseApi endpoint on the API host
 * and returning RxJava Singles. Most methods read the project id from ICloudCache at call time and
 * send it as the PROJECT-ID header. The header therefore carries whatever the cache holds at that
 * moment, and a change of project takes effect on the next call without rebuilding this object.
 * Query objects are turned into string maps by the inherited toQueryMap, and the Miya bind calls
 * build a BindRoomQuery from their arguments. No reply is changed here.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.HouseClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.BindRoomQuery;
import com.smart.sdk.iowner.entity.HouseArrearsDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.HouseStatusDTO;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;
import com.smart.sdk.iowner.entity.ProjectFrameTreeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;

import io.reactivex.Single;

import java.util.List;

public final class HouseRetrofit extends BaseRetrofit implements HouseClient {

    private static HouseClient mInstance;

    /**
     * Lazily creates one shared instance with double-checked locking; the lock is taken on the
     * HouseClient interface class, so any other code synchronizing on HouseClient.class contends
     * with this.
     */
    public static HouseClient getInstance() {
        if (mInstance == null) {
            synchronized (HouseClient.class) {
                if (mInstance == null) {
                    mInstance = new HouseRetrofit();
                }
            }
        }
        return mInstance;
    }

    private HouseRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    /**
     * Gets the HouseApi endpoint interface through the inherited createService on each call.
     */
    private HouseApi service() {
        return createService(HouseApi.class);
    }

    @Override
    public Single<Response<List<UserHouseInfoDTO>>> requestUserHouseInfo(HouseQuery houseQuery) {
        // houseQuery is turned into query parameters by toQueryMap, so only the fields that method
        // emits reach the server.
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestUserHouseInfo(projectId, toQueryMap(houseQuery));
    }

    @Override
    public Single<Response<HouseStatusDTO>> requestHouseStatus() {
        // One of the few calls that sends no PROJECT-ID header.
        return service().requestHouseStatus();
    }

    @Override
    public Single<Result> requestBindHouse(BindHouseDTO houseSaveDto) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestBindHouse(projectId, houseSaveDto);
    }

    @Override
    public Single<Result> requestBindHouseAgain(BindHouseDTO houseSaveDto) {
        // Same body as requestBindHouse, but posted to house/review-again.
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestBindHouseAgain(projectId, houseSaveDto);
    }

    @Override
    public Single<Response<Page<HouseDTO>>> queryHouseList(long current, int pageSize, String status) {
        // Convenience overload that sets page number, page size and status on a HouseQuery and
        // delegates, so the header and map logic live in one place; for example, (1, 20, s)
        // becomes a query with current 1, size 20 and status s.
        return queryHouseList(new HouseQuery().setCurrent(current)
                .setSize(pageSize)
                .setStatus(status));
    }

    @Override
    public Single<Response<Page<HouseDTO>>> queryHouseList(HouseQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryHouseList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<List<HouseResidentDTO>>> queryMemberByHouseId(String houseId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryMemberByHouseId(projectId, houseId);
    }

    @Override
    public Single<Response<Integer>> queryHouseMemberCount(String houseId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryHouseMemberCount(projectId, houseId);
    }

    @Override
    public Single<Result> requestDelHouseMember(String id) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // id is sent as the path of DELETE house/{id}.
        return service().requestDelHouseMember(projectId, id);
    }

    @Override
    public Single<Response<List<ProjectFrameTreeDTO>>> queryProjectFrameTree() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryProjectFrameTree(projectId);
    }

    @Override
    public Single<Response<List<ProjectFrameDTO>>> queryProjectFrameByLevel(String level) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // level is placed as given in the path frame/list/level/{level}.
        return service().queryProjectFrameByLevel(projectId, level);
    }

    @Override
    public Single<Response<List<ProjectFrameDTO>>> queryProjectFrameByPuid(String puid) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Returns the frame entries under the parent node puid, so callers can step down the
        // structure one level at a time instead of loading the whole tree.
        return service().queryProjectFrameByPuid(projectId, puid);
    }

    @Override
    public Single<Response<Boolean>> queryHouseHasOwner(String houseId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().queryHouseHasOwner(projectId, houseId);
    }

    @Override
    public Single<Response<Page<IndoorUnitDTO>>> queryIndoorUnitList(PageQuery pageQuery) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The PageQuery is turned by toQueryMap into the paging parameters of
        // projectDeviceInfo/getIndoor.
        return service().queryIndoorUnitList(projectId, toQueryMap(pageQuery));
    }

    @Override
    public Single<Response<String>> addIndoorUnit(IndoorUnitDTO deviceScreenDto) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().addIndoorUnit(projectId, deviceScreenDto);
    }

    @Override
    public Single<Response<Boolean>> isOpenTRTC(String houseId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().isOpenTRTC(projectId, houseId);
    }

    @Override
    public Single<Response<Boolean>> isCommunityOpenTRTC() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().isCommunityOpenTRTC(projectId);
    }

    @Override
    public Single<Response<Boolean>> queryDongPermissions(String sn, String personId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The public name differs from the HouseApi method: this forwards to getDongPermissions,
        // with sn and personId as path segments.
        return service().getDongPermissions(projectId, sn, personId);
    }

    @Override
    public Single<Response<HouseArrearsDTO>> getBillByHouseId(String houseId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().getBillByHouseId(projectId, houseId);
    }

    @Override
    public Single<Response<BindProjectDTO>> getMiyaBindRoomInfo(long tuyaHouseId) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // tuyaHouseId is a long placed in the path tuyaHouseRel/{tuyaHouseId}; of the Miya calls,
        // only this one sends PROJECT-ID.
        return service().getMiyaBindRoomInfo(projectId, tuyaHouseId);
    }

    @Override
    public Single<Response<Boolean>> requestBindMiyaAndRoom(long tuyaHouseId, String tuyaHouseName, int ifKaiMen) {
        // Bind and switch bind build the same BindRoomQuery from their three arguments; only the
        // HTTP verb differs (POST here, PUT for switch), and neither sends PROJECT-ID.
        BindRoomQuery bindRoomQuery = new BindRoomQuery(tuyaHouseId, tuyaHouseName, ifKaiMen);
        return service().requestBindMiyaAndRoom(bindRoomQuery);
    }

    @Override
    public Single<Response<Boolean>> requestUnBindMiyaAndRoom(long tuyaHouseId) {
        // Unbind sends only the id in the DELETE path, with no PROJECT-ID header.
        return service().requestUnBindMiyaAndRoom(tuyaHouseId);
    }

    @Override
    public Single<Response<Boolean>> requestSwitchBindMiyaAndRoom(long tuyaHouseId, String tuyaHouseName, int ifKaiMen) {
        BindRoomQuery bindRoomQuery = new BindRoomQuery(tuyaHouseId, tuyaHouseName, ifKaiMen);
        return service().requestSwitchBindMiyaAndRoom(bindRoomQuery);
    }

    @Override
    public Single<Response<List<HouseDTO>>> requestOwnerHouse() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestOwnerHouse(projectId);
    }

    @Override
    public Single<Response<Page<HouseTrtcDTO>>> requestHouseTrtcList(HouseQuery query) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // Takes the same HouseQuery type as queryHouseList and turns it into a map the same way,
        // but the result is a page of HouseTrtcDTO.
        return service().requestHouseTrtcList(projectId, toQueryMap(query));
    }

    @Override
    public Single<Response<HouseTrtcDTO>> requestHouseTrtcView(String houseId, String status) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // houseId and status go as query parameters, not path segments.
        return service().requestHouseTrtcView(projectId, houseId, status);
    }

    @Override
    public Single<Result> requestHouseTrtcApply(HouseTrtcDTO houseTrtcDTO) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The public name says apply; it forwards to requestHouseTrtcActivate, which posts to
        // projectHouseTrtcAudit/apply.
        return service().requestHouseTrtcActivate(projectId, houseTrtcDTO);
    }

    @Override
    public Single<Response<Boolean>> requestHouseTrtcConfirmOpen(HouseTrtcDTO houseTrtcDTO) {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestHouseTrtcConfirmOpen(projectId, houseTrtcDTO);
    }

    @Override
    public Single<Result> requestHouseTrtcRevoke(List<String> houseIdList) {
        String projectId = ICloudCache.getInstance().getProjectId();
        // The whole id list is sent as the request body, so several houses are revoked in one
        // request.
        return service().requestHouseTrtcRevoke(projectId, houseIdList);
    }

    @Override
    public Single<Response<Boolean>> requestHouseTrtcShowDialog() {
        String projectId = ICloudCache.getInstance().getProjectId();
        return service().requestHouseTrtcShowDialog(projectId);
    }
}
