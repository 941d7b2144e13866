/*
 * Holds one process-wide menu list and the owner's project service record, and answers lookups on
 * them. Callers fill it with setMenuList, then query single menus by id, children by parent id, or
 * a module menu with its children attached. The icon and click-set methods are pure mappings from
 * numeric ids and never touch the stored state. All access goes through the instance from
 * getInstance, so every caller sees the same list and service record.
 */
package com.smart.cloud.live.mainv2.utils;

import com.smart.cloud.live.R;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MenuUtils {
    private static MenuUtils mInstance;

    /**
     * Creates the instance lazily on first call; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static MenuUtils getInstance() {
        if (mInstance == null) {
            synchronized (MenuUtils.class) {
                if (mInstance == null) {
                    mInstance = new MenuUtils();
                }
            }
        }

        return mInstance;
    }

    public ProjectServiceDTO getOwnerServiceDTO() {
        return ownerServiceDTO;
    }

    public void setOwnerServiceDTO(ProjectServiceDTO ownerServiceDTO) {
        this.ownerServiceDTO = ownerServiceDTO;
    }

    /**
     * Returns true when no service record has been set, or when one is set and reports isExpire; a
     * set, non-expired record gives false.
     */
    public boolean noServiceOrServiceExpire(){
        return ownerServiceDTO==null || getOwnerServiceDTO()!= null &&getOwnerServiceDTO().isExpire();
    }

    private ProjectServiceDTO ownerServiceDTO;

    /**
     * Final and filled in place, so a list reference obtained from getMenuList keeps showing the
     * contents of the latest setMenuList call.
     */
    private final List<MenuVO> mMenuList = new ArrayList<>();

    private MenuUtils() {

    }

    /**
     * Copies the contents rather than keeping the caller's list, so later changes to the argument
     * do not reach the store; the argument must be non-null.
     */
    public void setMenuList(List<MenuVO> menuList) {
        mMenuList.clear();
        mMenuList.addAll(menuList);
    }

    public List<MenuVO> getMenuList() {
        return mMenuList;
    }

    /**
     * Scans in list order and returns the first menu whose id matches, or null when none does.
     */
    public MenuVO getMenuVO(int menuId) {

        return mMenuList.stream().filter(menuVO -> menuVO.getId() == menuId).findFirst().orElse(null);
    }

    /**
     * Returns a new list of every menu whose parentId matches, in stored order, or an empty list
     * when there are none.
     */
    public List<MenuVO> getChildMenuList(int parentId) {
        return mMenuList.stream().filter(menuVO -> menuVO.getParentId() == parentId).collect(Collectors.toList());
    }

    /**
     * One pass picks out the menu whose id equals moduleId and gathers its direct children, then
     * attaches them with setChildMenuList, replacing any earlier child list on that stored object.
     * The one-element array lets the lambda record the match. If no menu has that id, null is
     * returned and the gathered children are dropped. For module 76 with children 77, 78 and 88,
     * only 78 is attached.
     */
    public MenuVO getModuleMenu(int moduleId) {
        final MenuVO[] moduleMenu = {null};
        List<MenuVO> childMenuList = new ArrayList<>();

        mMenuList.stream().forEach(menuVO -> {
            // An entry whose id matches is taken as the module even if its own parentId also
            // equals moduleId, so it never lists itself as a child.
            if (menuVO.getId() == moduleId) {
                moduleMenu[0] = menuVO;
            } else if (menuVO.getParentId() == moduleId) {
                if(menuVO.getParentId()==76){//76下的子菜单不含77和88
                    if(menuVO.getId()!=77&&menuVO.getId()!=88)
                        childMenuList.add(menuVO);
                }else
                    childMenuList.add(menuVO);
            }
        });


        if (moduleMenu[0] != null)
            moduleMenu[0].setChildMenuList(childMenuList);

        return moduleMenu[0];
    }

    /**
     * Types 7 and 8 get the same icon whether online or not; any unlisted type falls back to the
     * online open-door icon, ignoring isOnline.
     */
    public int getCommonMenuIcon(int commonMenuType, boolean isOnline) {
        switch (commonMenuType) {
            case 2:
            case 3: {
                return isOnline ? R.drawable.icon_common_open_door : R.drawable.icon_common_open_door_offline;
            }

            case 4: {
                return isOnline ? R.drawable.icon_common_access_monitor : R.drawable.icon_common_access_monitor_offline;
            }

            case 7:
            case 8: {
                return R.drawable.icon_common_call_elevator;
            }

            case 5:
            case 6: {
                return isOnline ? R.drawable.icon_common_real_time_monitor : R.drawable.icon_common_real_time_monitor_offline;
            }

            default: {
                return R.drawable.icon_common_open_door;
            }
        }
    }


    /**
     * Several ids share one drawable, such as 44 and 66, or 77 and 79; any id not listed gets the
     * generic more icon.
     */
    public int getMenuIcon(int menuId) {
        switch (menuId) {
            case 25: //开门
                return R.drawable.icon_home_open_door;
            case 27: //我的房产
                return R.drawable.icon_home_house;
            case 28://邀约访客
                return R.drawable.icon_home_visitor_invite;
            case 29: //访客审核
                return R.drawable.icon_home_visitor_audit;
            case 30: //车辆管理
                return R.drawable.icon_home_car_manager;
            case 31: //在线报修
                return R.drawable.icon_home_repair;
            case 32: //投诉建议
                return R.drawable.icon_home_complain;
            case 33: //实时监控
                return R.drawable.icon_home_real_time_monitor;
            case 34: //联系物业
                return R.drawable.icon_home_contact_property;
            case 52: //室内机
                return R.drawable.icon_home_indoor_unit;
            case 53: //投票
                return R.drawable.icon_home_vote;
            case 55: //待办
                return R.drawable.icon_home_schedule;
            case 40: //人脸相册
                return R.drawable.icon_home_face;
            case 41: // 物业缴费
                return R.drawable.icon_home_pay;
            case 42: // 小区监控
                return R.drawable.icon_home_dong_monitor;
            case 43: // 添加成员
                return R.drawable.icon_home_add_member;
            case 44: // 呼梯
                return R.drawable.icon_home_call_elevator;
            case 45: // 文章
                return R.drawable.icon_article_release;
            case 46: // 业主缴费
                return R.drawable.icon_home_owner_pay_cost;
            case 66: // 梯控
                return R.drawable.icon_home_call_elevator;
            case 47: // 专属管家
                return R.drawable.icon_exclusive_keeper;
            case 79: // 消息通知
                return R.drawable.icon_home_my_message;
            case 80: // 帮助中心
                return R.drawable.icon_home_help_center;
            case 92://工单登记
                return R.drawable.icon_home_work_repair_register;
            case 93://登记记录
                return R.drawable.icon_home_work_repair_record;
            case 104://住户审核
                return R.drawable.icon_home_household_audit;
            case 105://装修申请
                return R.drawable.icon_home_decoration_apply;
            case 106://竣工验收申请
                return R.drawable.icon_home_decoration_acceptance_apply;
            case 67: // 我的订单
                return R.drawable.icon_home_my_order;
            case 68: // APP推广
                return R.drawable.icon_home_app_share;
            case 74: // 二维码开门
                return R.drawable.icon_qr_code_open_door;
            case 75: // 分享二维码
                return R.drawable.icon_home_share_qr_code;
            case 77: // 我的消息
                return R.drawable.icon_home_my_message;
            case 81: // 设置
                return R.drawable.icon_home_setting;
            case 102: // 楼宇对讲服务
                return R.drawable.icon_home_menu_intercom_service;
            default:
                return R.drawable.icon_home_more;
        }
    }

    /**
     * True only for the twelve ids listed; every other id gives false.
     */
    public boolean isNotCountClick(int menuId) {
        return menuId == 72 || menuId == 71 || menuId == 69 || menuId == 70 || menuId == 66 || menuId == 55
                || menuId == 77 || menuId == 88 || menuId == 59 || menuId == 60 || menuId == 61 || menuId == 63;
    }
}
