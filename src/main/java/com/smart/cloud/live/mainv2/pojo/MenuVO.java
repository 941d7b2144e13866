/*
 * Turns a MenuDTO into a bindable menu item: the constructor parses the string ids and, from a
 * fixed table keyed by menu id, sets a sort weight and the activity class the menu opens.
 * getRouterBuilder and getIntent lazily build and cache navigation objects from that data, sharing
 * one extras Bundle that getRouterBuilder fills. showUnread is the only property whose setter
 * notifies data binding.
 */
package com.smart.cloud.live.mainv2.pojo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.smart.cloud.live.Indoor.view.IndoorUnitListActivity;
import com.smart.cloud.live.elevator.view.CallElevatorActivity;
import com.smart.cloud.live.identity.view.HouseholdAuditActivity;
import com.smart.cloud.live.intercom.dong.view.MonitorDeviceListActivity;
import com.smart.cloud.live.intercom.rtc.view.ExclusiveKeeperActivity;
import com.smart.cloud.live.intercom.rtc.view.IntercomActivateActivity;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mine.view.AppShareActivity;
import com.smart.cloud.live.mine.view.NoticeActivity;
import com.smart.cloud.live.mine.view.OpenDoorRecordActivity;
import com.smart.cloud.live.mine.view.SettingActivity;
import com.smart.cloud.live.monitor.view.CommunityMonitorActivity;
import com.smart.cloud.live.opendoor.view.OpenDoorActivity;
import com.smart.cloud.live.pay.view.PaymentServiceActivity;
import com.smart.cloud.live.property.view.ContactPropertyActivity;
import com.smart.cloud.live.repairs.view.RepairsActivity;
import com.smart.cloud.live.router.entity.RouterBuilder;
import com.smart.cloud.live.scene.view.AutomationActivity;
import com.smart.cloud.live.scene.view.SceneListActivity;
import com.smart.cloud.live.undone.view.UndoneActivity;
import com.smart.cloud.live.vote.view.VoteActivity;
import com.smart.sdk.iowner.entity.MenuDTO;

import java.util.List;

public class MenuVO extends BaseObservable {

    private String menuName;
    private final int iconId;
    private final int id;
    private final int parentId;
    private final boolean isExpire;
    /**
     * Stays 0 for any id the switch gives no sort value, such as 33 or an unlisted id.
     */
    private int sort = 0;
    private String activityName;
    /**
     * Cached by getIntent and reused on later calls.
     */
    private Intent intent;
    /**
     * Created and filled only in getRouterBuilder; getIntent attaches whatever it holds, which is
     * null if getRouterBuilder has not run.
     */
    private Bundle extras;
    private RouterBuilder routerBuilder;
    private boolean showUnread;
    private List<MenuVO> childMenuList;
    /**
     * Starts true and is set false only in the default branch, so it is true exactly for ids
     * listed in the switch.
     */
    private boolean invalidMenu;

    /**
     * The switch sets at most a sort value and an activity name per id; only ids 25, 34, 44, 46
     * and 47 get both.
     */
    public MenuVO(MenuDTO data) {
        menuName = data.getName();
        isExpire = data.isExpire();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id or parent id,
        // so such a DTO cannot be converted.
        id = Integer.parseInt(data.getId());
        parentId = Integer.parseInt(data.getParentId());
        invalidMenu = true;
        // The icon lookup runs before the switch and does not depend on whether the id is listed.
        iconId = MenuUtils.getInstance().getMenuIcon(id);
        // Sort order and target page by menu id; unknown ids are marked invalid
        switch (id) {
            case 1:
                sort = 997;
                break;

            case 2:
                sort = 998;
                break;

            case 25:
                sort = 897;
                activityName = OpenDoorActivity.class.getName();
                break;

            case 33:
                activityName = CommunityMonitorActivity.class.getName();
                break;

            case 42:
                activityName = MonitorDeviceListActivity.class.getName();
                break;

            // Both ids open the same notice page.
            case 72:
            case 79:
                activityName = NoticeActivity.class.getName();
                break;

            case 68:
                activityName = AppShareActivity.class.getName();
                break;

            case 66:
                activityName = OpenDoorRecordActivity.class.getName();
                break;

            case 65:
                sort = 999;
                break;
            case 64:
                sort = 1000;
                break;

            case 55:
                activityName = UndoneActivity.class.getName();
                break;

            case 76:
                sort = 960;
                break;

            case 75:
                sort = 899;
                break;

            // These ids are listed, so invalidMenu stays true, but they get neither sort nor
            // activity, and getIntent returns null for them.
            case 27:
            case 28:
            case 29:
            case 30:
            case 32:
            case 40:
            case 41:
            case 43:
            case 45:
            case 50:
            case 59:
            case 63:
            case 67:
            case 69:
            case 70:
            case 71:
            case 74:
            case 77:
            case 80:
            case 88:
            case 93:
            case 100:
            case 105:
            case 106:
                break;

            case 44:
                sort = 898;
                activityName = CallElevatorActivity.class.getName();
                break;

            case 31:
                activityName = RepairsActivity.class.getName();
                break;

            case 53:
                activityName = VoteActivity.class.getName();
                break;

            case 60:
                activityName = SceneListActivity.class.getName();
                break;

            case 73:
                sort = 970;
                break;

            // Sort values across the table span 68 to 1000; ids without one sort at 0.
            case 34:
                activityName = ContactPropertyActivity.class.getName();
                sort = 70;
                break;

            case 81:
                activityName = SettingActivity.class.getName();
                break;

            case 46:
                activityName = PaymentServiceActivity.class.getName();
                sort = 68;
                break;

            case 47:
                activityName = ExclusiveKeeperActivity.class.getName();
                sort = 69;
                break;

            case 52:
                activityName = IndoorUnitListActivity.class.getName();
                break;

            case 58:
                sort = 975;
                break;

            case 61:
                activityName = AutomationActivity.class.getName();
                break;

            case 62:
                sort = 980;
                break;

            case 51:
                sort = 965;
                break;

            case 102:
                activityName = IntercomActivateActivity.class.getName();
                break;

            case 104:
                activityName = HouseholdAuditActivity.class.getName();
                break;

            case 92:
                sort = 955;
                break;

            default:
                invalidMenu = false;
                break;
        }
    }

    public String getMenuName() {
        return menuName;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getSort() {
        return sort;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Boolean getInvalidMenu() {
        return invalidMenu;
    }

    public String getActivityName() {
        return activityName;
    }

    @Bindable
    public Boolean getShowUnread() {
        return showUnread;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setShowUnread(Boolean newUnreadCurrentPage) {
        this.showUnread = newUnreadCurrentPage;
        // data binding id of showUnread
        notifyPropertyChanged(167);
    }

    public List<MenuVO> getChildMenuList() {
        return childMenuList;
    }

    /**
     * Stored as given without copying, so later changes to the caller's list show here.
     */
    public void setChildMenuList(List<MenuVO> childMenuList) {
        this.childMenuList = childMenuList;
    }

    public boolean isExpire() {
        return isExpire;
    }

    public RouterBuilder getRouterBuilder(Context context) {
        // Built once; later calls return the cached builder, keep the first context and miss later
        // setMenuName changes, since extras were filled then.
        if (null == routerBuilder) {
            routerBuilder = new RouterBuilder(context, "menu_permission");
            if (null == extras) {
                extras = new Bundle();
            }
            extras.putInt("id", id);
            extras.putInt("parentId", parentId);
            extras.putString("menuName", menuName);
            extras.putBoolean("isExpire", isExpire);
            extras.putString("activityName", activityName);
            // getIntent later attaches this same Bundle under the "menu" key, so both routes carry
            // the same extras.
            routerBuilder.putBuilder(extras);
        }
        return routerBuilder;
    }

    public Intent getIntent(Context context) {
        // Returns null without a context or for ids whose switch entry set no activity, such as 1,
        // 2 or 73.
        if (null == context || TextUtils.isEmpty(activityName)) {
            return null;
        }

        // The intent is built once with the package name of the first context; later calls reuse
        // it.
        if (null == intent) {
            ComponentName componentName = new ComponentName(context.getPackageName(), activityName);
            intent = new Intent();
            intent.setComponent(componentName);
        }
        // Runs on every call, replacing the previous "menu" extra on the cached intent.
        intent.putExtra("menu", extras);
        return intent;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
