package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.BindProjectDTO;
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

/**
 * 房屋模块接口
 */
public interface HouseClient extends BaseClient {

    /**
     * 业主绑定房屋
     */
    Single<Result> requestBindHouse(BindHouseDTO queryDto);

    /**
     * 项目运营配置查询
     *
     * @return 配置状态信息
     */
    Single<Response<HouseStatusDTO>> requestHouseStatus();

    /**
     * 二次房屋认证
     *
     * @param queryDto 查询参数
     * @return 空结果
     */
    Single<Result> requestBindHouseAgain(BindHouseDTO queryDto);

    /**
     * 查询业主绑定的房屋
     *
     * @return 房屋列表
     */
    Single<Response<List<HouseDTO>>> requestOwnerHouse();

    /**
     * 根据房屋id查询成员列表
     *
     * @return 成员列表
     */
    Single<Response<List<HouseResidentDTO>>> queryMemberByHouseId(String houseId);

    /**
     * 删除房屋成员
     */
    Single<Result> requestDelHouseMember(String houseId);

    /**
     * 根据项目id查询房屋列表
     *
     * @return 房屋列表
     */
    @Deprecated
    Single<Response<Page<HouseDTO>>> queryHouseList(long projectId, int pageNum, String keyword);

    /**
     * 业主端分页查询房屋列表
     *
     * @return 房屋列表
     */
    Single<Response<Page<HouseDTO>>> queryHouseList(HouseQuery query);

    /**
     * 根据房屋id，查询账单信息
     *
     * @return 账单信息
     */
    Single<Response<HouseArrearsDTO>> getBillByHouseId(String houseId);

    /**
     * 查询业主与房屋关系
     *
     * @return 房屋列表
     */
    Single<Response<List<UserHouseInfoDTO>>> requestUserHouseInfo(HouseQuery query);

    /**
     * 查询是否建 可视对讲多人组
     *
     * @return 结果对象
     */
    Single<Response<Boolean>> isOpenTRTC(String houseId);

    /**
     * 查询 是否开通可视对讲
     *
     * @return 结果对象
     */
    Single<Response<Boolean>> isCommunityOpenTRTC();

    /**
     * 申请开通 可视对讲多人组
     *
     * @return 结果对象
     */
    Single<Result> requestHouseTrtcApply(HouseTrtcDTO trtcDTO);


    /**
     * 查询 是否有房屋绑定可视对讲多人组
     *
     * @return 结果对象
     */
    Single<Response<HouseTrtcDTO>> requestHouseTrtcView(String houseId, String status);

    /**
     * 可视对讲
     */
    Single<Response<Page<HouseTrtcDTO>>> requestHouseTrtcList(HouseQuery query);

    /**
     * 是否打开属性信息弹框
     */
    Single<Response<Boolean>> requestHouseTrtcShowDialog();

    /**
     * 确认按钮
     */
    Single<Response<Boolean>> requestHouseTrtcConfirmOpen(HouseTrtcDTO trtc);

    /**
     * 撤销数据
     */
    Single<Result> requestHouseTrtcRevoke(List<String> houseTrtcIds);

    /**
     * 查询房屋下的成员数量
     *
     * @return 成员数量
     */
    Single<Response<Integer>> queryHouseMemberCount(String houseId);

    /**
     * 查询房屋是否已有业主
     *
     * @return 是否已有业主
     */
    Single<Response<Boolean>> queryHouseHasOwner(String houseId);

    /**
     * 询问是否进入内部门禁页面
     *
     * @return 是否有权限
     */
    Single<Response<Boolean>> queryDongPermissions(String sn,String personId);

    /**
     * 添加室内机
     */
    Single<Response<String>> addIndoorUnit(IndoorUnitDTO indoorUnitDTO);

    /**
     * 获取室内机列表
     */
    Single<Response<Page<IndoorUnitDTO>>> queryIndoorUnitList(PageQuery query);

    /**
     * 根据项目ID从项目栅格获取咪呀账号信息
     */
    Single<Response<BindProjectDTO>> getMiyaBindRoomInfo(long projectId);

    /**
     * 请求绑定咪呀和房屋
     */
    Single<Response<Boolean>> requestBindMiyaAndRoom(long bindProjectId, String houseId, int type);

    /**
     * 请求解绑咪呀和房屋
     */
    Single<Response<Boolean>> requestUnBindMiyaAndRoom(long bindProjectId);

    /**
     * 请求切换咪呀绑定的房屋
     */
    Single<Response<Boolean>> requestSwitchBindMiyaAndRoom(long bindProjectId, String houseId, int type);

    /**
     * 获取项目栅格-权限中心,通过puid
     */
    Single<Response<List<ProjectFrameDTO>>> queryProjectFrameByPuid(String puid);

    /**
     * 获取项目栅格-权限中心,通过级别
     */
    Single<Response<List<ProjectFrameDTO>>> queryProjectFrameByLevel(String level);


    /**
     * 获取项目栅格树-权限中心
     */
    Single<Response<List<ProjectFrameTreeDTO>>> queryProjectFrameTree();
}
