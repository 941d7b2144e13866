package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.BindRoomQuery;
import com.smart.sdk.iowner.entity.HouseArrearsDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.HouseStatusDTO;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.IndoorUnitDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectFrameDTO;
import com.smart.sdk.iowner.entity.ProjectFrameTreeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 房屋接口
 */
public interface HouseApi {

    /**
     * 查询用户房屋
     *
     * @param projectId        项目ID
     * @param queryMaps  查询参数
     */
    @GET("house/list")
    Single<Response<List<UserHouseInfoDTO>>> requestUserHouseInfo(@Header("PROJECT-ID") String projectId,
                                                                  @QueryMap Map<String, String> queryMaps);

    /**
     * 查询当前登录用户房屋状态
     */
    @GET("house/status")
    Single<Response<HouseStatusDTO>> requestHouseStatus();

    /**
     * 添加房屋
     *
     * @param projectId         项目ID
     * @param houseSaveDto      房屋信息
     */
    @POST("house")
    Single<Result> requestBindHouse(@Header("PROJECT-ID") String projectId, @Body BindHouseDTO houseSaveDto);

    /**
     * 再次添加房屋
     *
     * @param projectId         项目ID
     * @param houseSaveDto      房屋信息
     */
    @POST("house/review-again")
    Single<Result> requestBindHouseAgain(@Header("PROJECT-ID") String projectId, @Body BindHouseDTO houseSaveDto);

    /**
     * 分页查询业主房屋信息
     *
     * @param projectId        项目ID
     * @param queryMaps  查询参数
     */
    @GET("house/page")
    Single<Response<Page<HouseDTO>>> queryHouseList(@Header("PROJECT-ID") String projectId,
                                                    @QueryMap Map<String, String> queryMaps);

    /**
     * 根据房屋id查询此房屋下的成员
     *
     * @param projectId        项目ID
     * @param houseId           房屋ID
     */
    @GET("house/person/list/{houseId}")
    Single<Response<List<HouseResidentDTO>>> queryMemberByHouseId(@Header("PROJECT-ID") String projectId,
                                                                  @Path("houseId") String houseId);

    /**
     * 根据房号id查询成员数量
     *
     * @param projectId        项目ID
     * @param houseId           房屋ID
     */
    @GET("house/getFamilyCount/{houseId}")
    Single<Response<Integer>> queryHouseMemberCount(@Header("PROJECT-ID") String projectId,
                                                    @Path("houseId") String houseId);

    /**
     * 根据Id删除房屋成员
     *
     * @param projectId        项目ID
     * @param id           ID
     */
    @DELETE("house/{id}")
    Single<Result> requestDelHouseMember(@Header("PROJECT-ID") String projectId,
                                         @Path("id") String id);

    /**
     * 查询房屋所在项目的楼栋单元等结构树
     *
     * @param projectId        项目ID
     */
    @GET("frame/tree")
    Single<Response<List<ProjectFrameTreeDTO>>> queryProjectFrameTree(@Header("PROJECT-ID") String projectId);

    /**
     * 根据楼层类型查询楼栋单元等结构
     *
     * @param projectId        项目ID
     * @param level             楼层
     */
    @GET("frame/list/level/{level}")
    Single<Response<List<ProjectFrameDTO>>> queryProjectFrameByLevel(@Header("PROJECT-ID") String projectId,
                                                                     @Path("level") String level);

    /**
     * 根据父节点id查询结构信息
     *
     * @param projectId        项目ID
     * @param puid               父节点ID
     */
    @GET("frame/list/puid/{puid}")
    Single<Response<List<ProjectFrameDTO>>> queryProjectFrameByPuid(@Header("PROJECT-ID") String projectId,
                                                                    @Path("puid") String puid);

    /**
     * 查询房屋是否存在业主
     *
     * @param projectId        项目ID
     * @param houseId           房屋ID
     */
    @GET("house/have-owner/{houseId}")
    Single<Response<Boolean>> queryHouseHasOwner(@Header("PROJECT-ID") String projectId,
                                                 @Path("houseId") String houseId);

    /**
     * 室内机列表
     *
     * @param projectId        项目ID
     * @param pageQuery     分页查询
     */
    @GET("projectDeviceInfo/getIndoor")
    Single<Response<Page<IndoorUnitDTO>>> queryIndoorUnitList(@Header("PROJECT-ID") String projectId,
                                                              @QueryMap Map<String, String> pageQuery);

    /**
     * 保存室内机
     *
     * @param projectId        项目ID
     * @param deviceScreenDto          室内机对象
     */
    @POST("projectDeviceInfo")
    Single<Response<String>> addIndoorUnit(@Header("PROJECT-ID") String projectId,
                                           @Body IndoorUnitDTO deviceScreenDto);

    /**
     * 判断当前房屋是否开通了梯控特权功能
     *
     * @param projectId        项目ID
     * @param houseId           房屋ID
     */
    @GET("person/isOpenTRTC")
    Single<Response<Boolean>> isOpenTRTC(@Header("PROJECT-ID") String projectId,
                                         @Query("houseId") String houseId);

    /**
     * 判断当前社区是否开通了梯控特权功能
     *
     * @param projectId        项目ID
     */
    @GET("person/isOpenTRTCTheCommunity")
    Single<Response<Boolean>> isCommunityOpenTRTC(@Header("PROJECT-ID") String projectId);

    /**
     * 判断当前人是否有东东被分享权限
     *
     * @param projectId        项目ID
     * @param sn 门口机sn
     * @param personId 人员id
     */
    @GET("projectDeviceInfo/getDongDongPermissions/{sn}/{personId}")
    Single<Response<Boolean>> getDongPermissions(@Header("PROJECT-ID") String projectId,
                                                 @Path("sn") String sn, @Path("personId") String personId);

    /**
     * 查询房屋是否欠费
     *
     * @param projectId        项目ID
     * @param houseId           房屋ID
     */
    @GET("billingInfo/getBillByHouseIds/{houseId}")
    Single<Response<HouseArrearsDTO>> getBillByHouseId(@Header("PROJECT-ID") String projectId,
                                                       @Path("houseId") String houseId);

    /**
     * 查询米雅绑定房间信息
     *
     * @param projectId        项目ID
     * @param tuyaHouseId           米雅房间ID
     */
    @GET("tuyaHouseRel/{tuyaHouseId}")
    Single<Response<BindProjectDTO>> getMiyaBindRoomInfo(@Header("PROJECT-ID") String projectId,
                                                         @Path("tuyaHouseId") long tuyaHouseId);

    /**
     * 米雅房间绑定
     *
     * @param bindRoomQuery 绑定实体
     */
    @POST("tuyaHouseRel")
    Single<Response<Boolean>> requestBindMiyaAndRoom(@Body BindRoomQuery bindRoomQuery);

    /**
     * 米雅房间解绑
     *
     * @param tuyaHouseId 米雅房间ID
     */
    @DELETE("tuyaHouseRel/{tuyaHouseId}")
    Single<Response<Boolean>> requestUnBindMiyaAndRoom(@Path("tuyaHouseId") long tuyaHouseId);

    /**
     * 米雅房间切换绑定
     *
     * @param bindRoomQuery 绑定实体
     */
    @PUT("tuyaHouseRel")
    Single<Response<Boolean>> requestSwitchBindMiyaAndRoom(@Body BindRoomQuery bindRoomQuery);

    /**
     * 查询业主梯控房屋
     */
    @GET("projectHouseTrtcAudit/houseList")
    Single<Response<List<HouseDTO>>> requestOwnerHouse(@Header("PROJECT-ID") String projectId);

    /**
     * 查询梯控房间列表
     */
    @GET("projectHouseTrtcAudit/houseTrtcPage")
    Single<Response<Page<HouseTrtcDTO>>> requestHouseTrtcList(@Header("PROJECT-ID") String projectId,
                                                              @QueryMap Map<String, String> queryMaps);

    /**
     * 查询梯控房间信息
     */
    @GET("projectHouseTrtcAudit/houseTrtcView")
    Single<Response<HouseTrtcDTO>> requestHouseTrtcView(@Header("PROJECT-ID") String projectId,
                                                        @Query("houseId") String houseId,
                                                        @Query("status") String status);

    /**
     * 申请梯控
     */
    @POST("projectHouseTrtcAudit/apply")
    Single<Result> requestHouseTrtcActivate(@Header("PROJECT-ID") String projectId, @Body HouseTrtcDTO houseTrtcDTO);

    /**
     * 房屋梯控确认开启
     */
    @POST("projectHouseTrtcAudit/confirmOpening")
    Single<Response<Boolean>> requestHouseTrtcConfirmOpen(@Header("PROJECT-ID") String projectId,
                                                          @Body HouseTrtcDTO houseTrtcDTO);

    /**
     * 房屋梯控撤销
     */
    @POST("projectHouseTrtcAudit/revocation")
    Single<Result> requestHouseTrtcRevoke(@Header("PROJECT-ID") String projectId, @Body List<String> houseIdList);

    /**
     * 查询梯控房间弹窗
     */
    @GET("projectHouseTrtcAudit/openPrompt")
    Single<Response<Boolean>> requestHouseTrtcShowDialog(@Header("PROJECT-ID") String projectId);
}
