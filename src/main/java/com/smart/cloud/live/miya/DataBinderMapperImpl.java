/*
 * Maps this package's layout resources to their binding classes and back, for the data binding
 * runtime. A static table turns a layout resource id into a dense internal number from 1 to 66.
 * getDataBinder switches on that number, checks the root view's tag string and builds the matching
 * binding; numbers 51 to 66 find no case in its switch and go on to internalGetViewDataBinding1.
 * getLayoutId does the reverse lookup from tag string to resource id, convertBrIdToString turns a
 * numeric binding id into a property name, and collectDependencies returns four more mappers for
 * other packages. All tables are filled once in static initializers and only read after that.
 */
package com.smart.cloud.live.miya;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.databinding.ActivityAddFamilyBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityAddMembersBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityAddRoomBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityAddShareBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityAddSubDeviceFirstBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityAddSubDeviceSecendBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityAutomationBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityBindRoomBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityCreateFamilyBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityCreateFamilySettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityCreateGroupBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityDeviceHeightSettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityDeviceInfoBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityDeviceSettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityDeviceSystemSettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityDeviceUpdateBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityFamilyManagerBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityFamilySettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityGroupDeviceSettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMemberManageBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMigrationGatewayBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMigrationGatewayCheckSnBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMigrationGatewayStateBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityModifyNameBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMultiControlMainBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMultiSelectDeviceFirstBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMultiSelectDeviceSecondBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityMySubDeviceBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityPushDialogBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityRoomManagerBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityRoomSettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivitySelectMigrationGatewayBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivitySelectRoomBindingImpl;
import com.smart.cloud.live.miya.databinding.ActivityTySceneListBindingImpl;
import com.smart.cloud.live.miya.databinding.DialogSelectHomeBindingImpl;
import com.smart.cloud.live.miya.databinding.DialogSelectOperationBindingImpl;
import com.smart.cloud.live.miya.databinding.FragmentHomeDeviceBindingImpl;
import com.smart.cloud.live.miya.databinding.FragmentMultiControlDeviceBindingImpl;
import com.smart.cloud.live.miya.databinding.FragmentMultiControlDpBindingImpl;
import com.smart.cloud.live.miya.databinding.FragmentSmartHomeBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemAddGroupDeviceFailedBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemAddSubDeviceSecondBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemAutomationBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemBindProjectBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemBindRoomBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemCreateGroupBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemFamilyManagerBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemFamilyMemberBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemHomeDeviceBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemMainSceneBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemMultiControlDeviceBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemMultiDeviceDpBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemMultiDeviceGroupBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemMultiSelectDeviceFirstBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemRoomManageBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemRoomSettingBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemSelectHomeBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemSelectMigrationGatewayBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemSelectOperationBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemSelectRoomBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemTyMembersManageBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemTyMySubDeviceBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemTyRoleTypeSelectBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemTySceneControlBindingImpl;
import com.smart.cloud.live.miya.databinding.ItemTySceneListBindingImpl;
import com.smart.cloud.live.miya.databinding.PwndAddGroupFailedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state, only static tables, so one instance can serve any number of calls.
 * Every layout it answers for is one of the 66 listed below, and every binding id it can name is
 * one of the 133 in InnerBrLookup. Anything else gets null or 0, depending on the method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * Zero must stay free to mean "layout not handled here", and getDataBinder relies on that with
   * its greater-than-zero test. Giving any layout the number 0 would make it look unknown.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILY = 1;

  private static final int LAYOUT_ACTIVITYADDMEMBERS = 2;

  private static final int LAYOUT_ACTIVITYADDROOM = 3;

  private static final int LAYOUT_ACTIVITYADDSHARE = 4;

  private static final int LAYOUT_ACTIVITYADDSUBDEVICEFIRST = 5;

  /**
   * The spelling follows the activity_add_sub_device_secend layout resource. The tag string in
   * getDataBinder and the key in InnerLayoutIdLookup use the same spelling, so all of them have to
   * change together with the resource name.
   */
  private static final int LAYOUT_ACTIVITYADDSUBDEVICESECEND = 6;

  private static final int LAYOUT_ACTIVITYAUTOMATION = 7;

  private static final int LAYOUT_ACTIVITYBINDROOM = 8;

  private static final int LAYOUT_ACTIVITYCREATEFAMILY = 9;

  private static final int LAYOUT_ACTIVITYCREATEFAMILYSETTING = 10;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 11;

  private static final int LAYOUT_ACTIVITYDEVICEHEIGHTSETTING = 12;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 13;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 14;

  private static final int LAYOUT_ACTIVITYDEVICESYSTEMSETTING = 15;

  private static final int LAYOUT_ACTIVITYDEVICEUPDATE = 16;

  private static final int LAYOUT_ACTIVITYFAMILYMANAGER = 17;

  private static final int LAYOUT_ACTIVITYFAMILYSETTING = 18;

  private static final int LAYOUT_ACTIVITYGROUPDEVICESETTING = 19;

  private static final int LAYOUT_ACTIVITYMEMBERMANAGE = 20;

  private static final int LAYOUT_ACTIVITYMIGRATIONGATEWAY = 21;

  private static final int LAYOUT_ACTIVITYMIGRATIONGATEWAYCHECKSN = 22;

  private static final int LAYOUT_ACTIVITYMIGRATIONGATEWAYSTATE = 23;

  private static final int LAYOUT_ACTIVITYMODIFYNAME = 24;

  private static final int LAYOUT_ACTIVITYMULTICONTROLMAIN = 25;

  private static final int LAYOUT_ACTIVITYMULTISELECTDEVICEFIRST = 26;

  private static final int LAYOUT_ACTIVITYMULTISELECTDEVICESECOND = 27;

  private static final int LAYOUT_ACTIVITYMYSUBDEVICE = 28;

  private static final int LAYOUT_ACTIVITYPUSHDIALOG = 29;

  private static final int LAYOUT_ACTIVITYROOMMANAGER = 30;

  private static final int LAYOUT_ACTIVITYROOMSETTING = 31;

  private static final int LAYOUT_ACTIVITYSELECTMIGRATIONGATEWAY = 32;

  private static final int LAYOUT_ACTIVITYSELECTROOM = 33;

  private static final int LAYOUT_ACTIVITYTYSCENELIST = 34;

  private static final int LAYOUT_DIALOGSELECTHOME = 35;

  private static final int LAYOUT_DIALOGSELECTOPERATION = 36;

  private static final int LAYOUT_FRAGMENTHOMEDEVICE = 37;

  private static final int LAYOUT_FRAGMENTMULTICONTROLDEVICE = 38;

  private static final int LAYOUT_FRAGMENTMULTICONTROLDP = 39;

  private static final int LAYOUT_FRAGMENTSMARTHOME = 40;

  private static final int LAYOUT_ITEMADDGROUPDEVICEFAILED = 41;

  private static final int LAYOUT_ITEMADDSUBDEVICESECOND = 42;

  private static final int LAYOUT_ITEMAUTOMATION = 43;

  private static final int LAYOUT_ITEMBINDPROJECT = 44;

  private static final int LAYOUT_ITEMBINDROOM = 45;

  private static final int LAYOUT_ITEMCREATEGROUP = 46;

  private static final int LAYOUT_ITEMFAMILYMANAGER = 47;

  private static final int LAYOUT_ITEMFAMILYMEMBER = 48;

  private static final int LAYOUT_ITEMHOMEDEVICE = 49;

  /**
   * 50 is the last number the first switch in getDataBinder handles. A layout with a higher number
   * needs its case in internalGetViewDataBinding1 instead. Otherwise the table lookup succeeds but
   * no binding is built and null comes back.
   */
  private static final int LAYOUT_ITEMMAINSCENE = 50;

  /**
   * Numbers from 51 to 66 get their binding only after the first switch finds no matching case and
   * control drops into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMMULTICONTROLDEVICE = 51;

  private static final int LAYOUT_ITEMMULTIDEVICEDP = 52;

  private static final int LAYOUT_ITEMMULTIDEVICEGROUP = 53;

  private static final int LAYOUT_ITEMMULTISELECTDEVICEFIRST = 54;

  private static final int LAYOUT_ITEMROOMMANAGE = 55;

  private static final int LAYOUT_ITEMROOMSETTING = 56;

  private static final int LAYOUT_ITEMSELECTHOME = 57;

  private static final int LAYOUT_ITEMSELECTMIGRATIONGATEWAY = 58;

  private static final int LAYOUT_ITEMSELECTOPERATION = 59;

  private static final int LAYOUT_ITEMSELECTROOM = 60;

  private static final int LAYOUT_ITEMTYMEMBERSMANAGE = 61;

  private static final int LAYOUT_ITEMTYMYSUBDEVICE = 62;

  private static final int LAYOUT_ITEMTYROLETYPESELECT = 63;

  private static final int LAYOUT_ITEMTYSCENECONTROL = 64;

  private static final int LAYOUT_ITEMTYSCENELIST = 65;

  /**
   * Highest internal number. It equals the count of layouts and the initial capacity of both
   * layout tables. A new layout would take 67, and those containers would grow on demand rather
   * than fail.
   */
  private static final int LAYOUT_PWNDADDGROUPFAILED = 66;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The capacity of 66
   * matches the 66 entries put in the static block, so filling it needs no resizing. It is written
   * only during class initialization and read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Filled once when the class is initialized, before any method can read it. SparseIntArray
    // keeps its keys sorted, so each later get is a binary search over the 66 resource ids.
    // Example: R.layout.activity_add_family reads back 1, which selects the
    // LAYOUT_ACTIVITYADDFAMILY case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_members, LAYOUT_ACTIVITYADDMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_room, LAYOUT_ACTIVITYADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_share, LAYOUT_ACTIVITYADDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sub_device_first, LAYOUT_ACTIVITYADDSUBDEVICEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sub_device_secend, LAYOUT_ACTIVITYADDSUBDEVICESECEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automation, LAYOUT_ACTIVITYAUTOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_room, LAYOUT_ACTIVITYBINDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_family, LAYOUT_ACTIVITYCREATEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_family_setting, LAYOUT_ACTIVITYCREATEFAMILYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_height_setting, LAYOUT_ACTIVITYDEVICEHEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_system_setting, LAYOUT_ACTIVITYDEVICESYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_update, LAYOUT_ACTIVITYDEVICEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_manager, LAYOUT_ACTIVITYFAMILYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_setting, LAYOUT_ACTIVITYFAMILYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_device_setting, LAYOUT_ACTIVITYGROUPDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_manage, LAYOUT_ACTIVITYMEMBERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_migration_gateway, LAYOUT_ACTIVITYMIGRATIONGATEWAY);
    // Each layout resource id must appear only once. A second put with the same id would replace
    // the earlier internal number and send that layout to a different case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_migration_gateway_check_sn, LAYOUT_ACTIVITYMIGRATIONGATEWAYCHECKSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_migration_gateway_state, LAYOUT_ACTIVITYMIGRATIONGATEWAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_name, LAYOUT_ACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_control_main, LAYOUT_ACTIVITYMULTICONTROLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_select_device_first, LAYOUT_ACTIVITYMULTISELECTDEVICEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_select_device_second, LAYOUT_ACTIVITYMULTISELECTDEVICESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sub_device, LAYOUT_ACTIVITYMYSUBDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_dialog, LAYOUT_ACTIVITYPUSHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manager, LAYOUT_ACTIVITYROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_setting, LAYOUT_ACTIVITYROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_migration_gateway, LAYOUT_ACTIVITYSELECTMIGRATIONGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_room, LAYOUT_ACTIVITYSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ty_scene_list, LAYOUT_ACTIVITYTYSCENELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_home, LAYOUT_DIALOGSELECTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_operation, LAYOUT_DIALOGSELECTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_device, LAYOUT_FRAGMENTHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_control_device, LAYOUT_FRAGMENTMULTICONTROLDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_control_dp, LAYOUT_FRAGMENTMULTICONTROLDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_home, LAYOUT_FRAGMENTSMARTHOME);
    // Item layouts take numbers 41 to 66. Their first nine, up to item_main_scene at 50, are still
    // handled by the first switch, and the rest by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_group_device_failed, LAYOUT_ITEMADDGROUPDEVICEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_sub_device_second, LAYOUT_ITEMADDSUBDEVICESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_automation, LAYOUT_ITEMAUTOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_project, LAYOUT_ITEMBINDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_room, LAYOUT_ITEMBINDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_group, LAYOUT_ITEMCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_manager, LAYOUT_ITEMFAMILYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member, LAYOUT_ITEMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_device, LAYOUT_ITEMHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_scene, LAYOUT_ITEMMAINSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_control_device, LAYOUT_ITEMMULTICONTROLDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_device_dp, LAYOUT_ITEMMULTIDEVICEDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_device_group, LAYOUT_ITEMMULTIDEVICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_select_device_first, LAYOUT_ITEMMULTISELECTDEVICEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_manage, LAYOUT_ITEMROOMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_setting, LAYOUT_ITEMROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_home, LAYOUT_ITEMSELECTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_migration_gateway, LAYOUT_ITEMSELECTMIGRATIONGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_operation, LAYOUT_ITEMSELECTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_room, LAYOUT_ITEMSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ty_members_manage, LAYOUT_ITEMTYMEMBERSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ty_my_sub_device, LAYOUT_ITEMTYMYSUBDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ty_role_type_select, LAYOUT_ITEMTYROLETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ty_scene_control, LAYOUT_ITEMTYSCENECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ty_scene_list, LAYOUT_ITEMTYSCENELIST);
    // Last entry: pwnd_add_group_failed maps to 66, which is handled only in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwnd_add_group_failed, LAYOUT_PWNDADDGROUPFAILED);
  }

  /**
   * Builds the binding for a layout with one root view. It returns null when layoutId is not one
   * of this package's layouts. It throws when the layout is known but the root view's tag is
   * missing or does not equal the expected string. On success it returns a new binding object
   * built on the given view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id missing from the table yields 0 and skips to the final return null.
    // R.layout.item_home_device yields 49 and reaches the LAYOUT_ITEMHOMEDEVICE case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so views of layouts this mapper does not
      // know are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null. A null result is kept for layout ids missing from the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are the internal numbers 1 to 50, in table order. Each case accepts one exact tag
      // string. None falls through into the next case, because every branch either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDFAMILY: {
          // Calling equals on the string literal means a tag of another type cannot throw here.
          // Such a tag simply fails the match and reaches the IllegalArgumentException below. The
          // match is exact: "layout/activity_add_family_0" passes, and any other spelling or
          // suffix fails.
          if ("layout/activity_add_family_0".equals(tag)) {
            return new ActivityAddFamilyBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, so its toString output
          // shows what was actually set on the root view, next to the layout name that was
          // expected.
          throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEMBERS: {
          if ("layout/activity_add_members_0".equals(tag)) {
            return new ActivityAddMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDROOM: {
          if ("layout/activity_add_room_0".equals(tag)) {
            return new ActivityAddRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSHARE: {
          if ("layout/activity_add_share_0".equals(tag)) {
            return new ActivityAddShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSUBDEVICEFIRST: {
          if ("layout/activity_add_sub_device_first_0".equals(tag)) {
            return new ActivityAddSubDeviceFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_sub_device_first is invalid. Received: " + tag);
        }
        // The tag must use the same secend spelling as the layout name. A tag spelled otherwise
        // fails the equals check and throws, even though the layout id itself was found in the
        // table.
        case  LAYOUT_ACTIVITYADDSUBDEVICESECEND: {
          if ("layout/activity_add_sub_device_secend_0".equals(tag)) {
            return new ActivityAddSubDeviceSecendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_sub_device_secend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATION: {
          if ("layout/activity_automation_0".equals(tag)) {
            return new ActivityAutomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_automation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDROOM: {
          if ("layout/activity_bind_room_0".equals(tag)) {
            return new ActivityBindRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_room is invalid. Received: " + tag);
        }
        // activity_create_family and activity_create_family_setting are separate layouts with
        // numbers 9 and 10. A tag of one passed with the other's layout id throws here instead of
        // building the wrong binding class.
        case  LAYOUT_ACTIVITYCREATEFAMILY: {
          if ("layout/activity_create_family_0".equals(tag)) {
            return new ActivityCreateFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFAMILYSETTING: {
          if ("layout/activity_create_family_setting_0".equals(tag)) {
            return new ActivityCreateFamilySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_family_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_create_group_0".equals(tag)) {
            return new ActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEHEIGHTSETTING: {
          if ("layout/activity_device_height_setting_0".equals(tag)) {
            return new ActivityDeviceHeightSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_height_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new ActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new ActivityDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESYSTEMSETTING: {
          if ("layout/activity_device_system_setting_0".equals(tag)) {
            return new ActivityDeviceSystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEUPDATE: {
          if ("layout/activity_device_update_0".equals(tag)) {
            return new ActivityDeviceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMANAGER: {
          if ("layout/activity_family_manager_0".equals(tag)) {
            return new ActivityFamilyManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYSETTING: {
          if ("layout/activity_family_setting_0".equals(tag)) {
            return new ActivityFamilySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDEVICESETTING: {
          if ("layout/activity_group_device_setting_0".equals(tag)) {
            return new ActivityGroupDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERMANAGE: {
          if ("layout/activity_member_manage_0".equals(tag)) {
            return new ActivityMemberManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIGRATIONGATEWAY: {
          if ("layout/activity_migration_gateway_0".equals(tag)) {
            return new ActivityMigrationGatewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_migration_gateway is invalid. Received: " + tag);
        }
        // The tag must carry the full layout name, including the check_sn part.
        // "layout/activity_migration_gateway_0" belongs to case 21, so this case rejects it with
        // an IllegalArgumentException.
        case  LAYOUT_ACTIVITYMIGRATIONGATEWAYCHECKSN: {
          if ("layout/activity_migration_gateway_check_sn_0".equals(tag)) {
            return new ActivityMigrationGatewayCheckSnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_migration_gateway_check_sn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIGRATIONGATEWAYSTATE: {
          if ("layout/activity_migration_gateway_state_0".equals(tag)) {
            return new ActivityMigrationGatewayStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_migration_gateway_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNAME: {
          if ("layout/activity_modify_name_0".equals(tag)) {
            return new ActivityModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTICONTROLMAIN: {
          if ("layout/activity_multi_control_main_0".equals(tag)) {
            return new ActivityMultiControlMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_control_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISELECTDEVICEFIRST: {
          if ("layout/activity_multi_select_device_first_0".equals(tag)) {
            return new ActivityMultiSelectDeviceFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_select_device_first is invalid. Received: " + tag);
        }
        // activity_multi_select_device_first and activity_multi_select_device_second have numbers
        // 26 and 27. The tag check ties each binding class to its own root view, so mixing the two
        // throws rather than returning a binding for the other layout.
        case  LAYOUT_ACTIVITYMULTISELECTDEVICESECOND: {
          if ("layout/activity_multi_select_device_second_0".equals(tag)) {
            return new ActivityMultiSelectDeviceSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_select_device_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUBDEVICE: {
          if ("layout/activity_my_sub_device_0".equals(tag)) {
            return new ActivityMySubDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sub_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHDIALOG: {
          if ("layout/activity_push_dialog_0".equals(tag)) {
            return new ActivityPushDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMANAGER: {
          if ("layout/activity_room_manager_0".equals(tag)) {
            return new ActivityRoomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSETTING: {
          if ("layout/activity_room_setting_0".equals(tag)) {
            return new ActivityRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMIGRATIONGATEWAY: {
          if ("layout/activity_select_migration_gateway_0".equals(tag)) {
            return new ActivitySelectMigrationGatewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_migration_gateway is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTROOM: {
          if ("layout/activity_select_room_0".equals(tag)) {
            return new ActivitySelectRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYSCENELIST: {
          if ("layout/activity_ty_scene_list_0".equals(tag)) {
            return new ActivityTySceneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ty_scene_list is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as activities: the same single exact tag string, and
        // the same IllegalArgumentException when the tag differs.
        case  LAYOUT_DIALOGSELECTHOME: {
          if ("layout/dialog_select_home_0".equals(tag)) {
            return new DialogSelectHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTOPERATION: {
          if ("layout/dialog_select_operation_0".equals(tag)) {
            return new DialogSelectOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_operation is invalid. Received: " + tag);
        }
        // Fragment layouts, numbers 37 to 40, follow the same rule: one tag string each, built
        // into its own binding class.
        case  LAYOUT_FRAGMENTHOMEDEVICE: {
          if ("layout/fragment_home_device_0".equals(tag)) {
            return new FragmentHomeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTICONTROLDEVICE: {
          if ("layout/fragment_multi_control_device_0".equals(tag)) {
            return new FragmentMultiControlDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_control_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTICONTROLDP: {
          if ("layout/fragment_multi_control_dp_0".equals(tag)) {
            return new FragmentMultiControlDpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_control_dp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTHOME: {
          if ("layout/fragment_smart_home_0".equals(tag)) {
            return new FragmentSmartHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDGROUPDEVICEFAILED: {
          if ("layout/item_add_group_device_failed_0".equals(tag)) {
            return new ItemAddGroupDeviceFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_group_device_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSUBDEVICESECOND: {
          if ("layout/item_add_sub_device_second_0".equals(tag)) {
            return new ItemAddSubDeviceSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_sub_device_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOMATION: {
          if ("layout/item_automation_0".equals(tag)) {
            return new ItemAutomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_automation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDPROJECT: {
          if ("layout/item_bind_project_0".equals(tag)) {
            return new ItemBindProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bind_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDROOM: {
          if ("layout/item_bind_room_0".equals(tag)) {
            return new ItemBindRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bind_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEGROUP: {
          if ("layout/item_create_group_0".equals(tag)) {
            return new ItemCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMANAGER: {
          if ("layout/item_family_manager_0".equals(tag)) {
            return new ItemFamilyManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMEMBER: {
          if ("layout/item_family_member_0".equals(tag)) {
            return new ItemFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDEVICE: {
          if ("layout/item_home_device_0".equals(tag)) {
            return new ItemHomeDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_device is invalid. Received: " + tag);
        }
        // Case 50 is the last case in this switch. Numbers above it match nothing here and
        // continue past the switch to the call below.
        case  LAYOUT_ITEMMAINSCENE: {
          if ("layout/item_main_scene_0".equals(tag)) {
            return new ItemMainSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_scene is invalid. Received: " + tag);
        }
      }
      // Layouts above the first 50 are resolved in a second method
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup returned 0, that is when the layout id is not one of the 66
    // listed in INTERNAL_LAYOUT_ID_LOOKUP. In that case no tag was read and nothing was thrown.
    return null;
  }

  /**
   * Second part of the dispatch for internal numbers 51 to 66. It takes the tag that getDataBinder
   * already checked is not null. It returns null for a number with no case here. With the present
   * table that does not happen, since every number from 1 to 66 has a case in one of the two
   * switches.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // item_multi_control_device, number 51, is the first layout served only by this method. Its
      // tag check follows the same exact-match rule as the cases in getDataBinder.
      case  LAYOUT_ITEMMULTICONTROLDEVICE: {
        if ("layout/item_multi_control_device_0".equals(tag)) {
          return new ItemMultiControlDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_control_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIDEVICEDP: {
        if ("layout/item_multi_device_dp_0".equals(tag)) {
          return new ItemMultiDeviceDpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_device_dp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIDEVICEGROUP: {
        if ("layout/item_multi_device_group_0".equals(tag)) {
          return new ItemMultiDeviceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_device_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTISELECTDEVICEFIRST: {
        if ("layout/item_multi_select_device_first_0".equals(tag)) {
          return new ItemMultiSelectDeviceFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_select_device_first is invalid. Received: " + tag);
      }
      // Example: R.layout.item_room_manage maps to 55 in the outer table, so it lands here. It
      // builds ItemRoomManageBindingImpl only for the tag "layout/item_room_manage_0".
      case  LAYOUT_ITEMROOMMANAGE: {
        if ("layout/item_room_manage_0".equals(tag)) {
          return new ItemRoomManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMSETTING: {
        if ("layout/item_room_setting_0".equals(tag)) {
          return new ItemRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTHOME: {
        if ("layout/item_select_home_0".equals(tag)) {
          return new ItemSelectHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTMIGRATIONGATEWAY: {
        if ("layout/item_select_migration_gateway_0".equals(tag)) {
          return new ItemSelectMigrationGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_migration_gateway is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTOPERATION: {
        if ("layout/item_select_operation_0".equals(tag)) {
          return new ItemSelectOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTROOM: {
        if ("layout/item_select_room_0".equals(tag)) {
          return new ItemSelectRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_room is invalid. Received: " + tag);
      }
      // Number 61. The tag must read "layout/item_ty_members_manage_0" exactly, including the ty
      // part of the layout name.
      case  LAYOUT_ITEMTYMEMBERSMANAGE: {
        if ("layout/item_ty_members_manage_0".equals(tag)) {
          return new ItemTyMembersManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ty_members_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYMYSUBDEVICE: {
        if ("layout/item_ty_my_sub_device_0".equals(tag)) {
          return new ItemTyMySubDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ty_my_sub_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYROLETYPESELECT: {
        if ("layout/item_ty_role_type_select_0".equals(tag)) {
          return new ItemTyRoleTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ty_role_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYSCENECONTROL: {
        if ("layout/item_ty_scene_control_0".equals(tag)) {
          return new ItemTySceneControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ty_scene_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYSCENELIST: {
        if ("layout/item_ty_scene_list_0".equals(tag)) {
          return new ItemTySceneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ty_scene_list is invalid. Received: " + tag);
      }
      // Number 66, the last layout. Its tag string is also the key for the same layout in
      // InnerLayoutIdLookup, so getLayoutId on this tag returns R.layout.pwnd_add_group_failed.
      case  LAYOUT_PWNDADDGROUPFAILED: {
        if ("layout/pwnd_add_group_failed_0".equals(tag)) {
          return new PwndAddGroupFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pwnd_add_group_failed is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. A number that matches a case either
    // returns a binding or throws before getting here.
    return null;
  }

  /**
   * Overload that receives an array of root views. A null or empty array returns null at once,
   * before views[0] is read, so it cannot throw an index error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload. An unknown layout id skips the tag check and
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null. So this overload builds no binding for
    // any layout, and at most it reports a missing tag on the first view of a known layout.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string back into its R.layout id. Example:
   * "layout/item_bind_room_0" gives R.layout.item_bind_room, and null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value an unlisted tag produces.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first loads that nested class and runs its static
    // block. The map is therefore built only when a tag lookup happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its property name through InnerBrLookup. Example: 82 gives "name"
   * and 0 gives "_all". An id outside 0 to 132 gives null, which is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the other packages whose layouts and binding ids this one does not
   * cover. Each call builds a new ArrayList with four new mapper instances, and the capacity of 4
   * equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps insertion order, so the androidx base adapters mapper comes first, followed
    // by the three package mappers in the order written here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.base.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.community.DataBinderMapperImpl());
    result.add(new com.smart.sdk.iowner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout map in its own nested class, so it is filled only when getLayoutId
   * first reads it, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Has 66 entries, one per layout. Each key is the same exact tag string getDataBinder compares
     * against. If a key and the matching case string ever differ, getLayoutId and getDataBinder
     * disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // The values use this package's R, the same class the outer lookup table uses. A tag
      // therefore maps back to the very resource id that getDataBinder receives for that layout.
      sKeys.put("layout/activity_add_family_0", com.smart.cloud.live.miya.R.layout.activity_add_family);
      sKeys.put("layout/activity_add_members_0", com.smart.cloud.live.miya.R.layout.activity_add_members);
      sKeys.put("layout/activity_add_room_0", com.smart.cloud.live.miya.R.layout.activity_add_room);
      sKeys.put("layout/activity_add_share_0", com.smart.cloud.live.miya.R.layout.activity_add_share);
      sKeys.put("layout/activity_add_sub_device_first_0", com.smart.cloud.live.miya.R.layout.activity_add_sub_device_first);
      sKeys.put("layout/activity_add_sub_device_secend_0", com.smart.cloud.live.miya.R.layout.activity_add_sub_device_secend);
      sKeys.put("layout/activity_automation_0", com.smart.cloud.live.miya.R.layout.activity_automation);
      sKeys.put("layout/activity_bind_room_0", com.smart.cloud.live.miya.R.layout.activity_bind_room);
      sKeys.put("layout/activity_create_family_0", com.smart.cloud.live.miya.R.layout.activity_create_family);
      sKeys.put("layout/activity_create_family_setting_0", com.smart.cloud.live.miya.R.layout.activity_create_family_setting);
      sKeys.put("layout/activity_create_group_0", com.smart.cloud.live.miya.R.layout.activity_create_group);
      sKeys.put("layout/activity_device_height_setting_0", com.smart.cloud.live.miya.R.layout.activity_device_height_setting);
      sKeys.put("layout/activity_device_info_0", com.smart.cloud.live.miya.R.layout.activity_device_info);
      sKeys.put("layout/activity_device_setting_0", com.smart.cloud.live.miya.R.layout.activity_device_setting);
      sKeys.put("layout/activity_device_system_setting_0", com.smart.cloud.live.miya.R.layout.activity_device_system_setting);
      sKeys.put("layout/activity_device_update_0", com.smart.cloud.live.miya.R.layout.activity_device_update);
      sKeys.put("layout/activity_family_manager_0", com.smart.cloud.live.miya.R.layout.activity_family_manager);
      sKeys.put("layout/activity_family_setting_0", com.smart.cloud.live.miya.R.layout.activity_family_setting);
      sKeys.put("layout/activity_group_device_setting_0", com.smart.cloud.live.miya.R.layout.activity_group_device_setting);
      sKeys.put("layout/activity_member_manage_0", com.smart.cloud.live.miya.R.layout.activity_member_manage);
      sKeys.put("layout/activity_migration_gateway_0", com.smart.cloud.live.miya.R.layout.activity_migration_gateway);
      sKeys.put("layout/activity_migration_gateway_check_sn_0", com.smart.cloud.live.miya.R.layout.activity_migration_gateway_check_sn);
      sKeys.put("layout/activity_migration_gateway_state_0", com.smart.cloud.live.miya.R.layout.activity_migration_gateway_state);
      sKeys.put("layout/activity_modify_name_0", com.smart.cloud.live.miya.R.layout.activity_modify_name);
      sKeys.put("layout/activity_multi_control_main_0", com.smart.cloud.live.miya.R.layout.activity_multi_control_main);
      sKeys.put("layout/activity_multi_select_device_first_0", com.smart.cloud.live.miya.R.layout.activity_multi_select_device_first);
      sKeys.put("layout/activity_multi_select_device_second_0", com.smart.cloud.live.miya.R.layout.activity_multi_select_device_second);
      sKeys.put("layout/activity_my_sub_device_0", com.smart.cloud.live.miya.R.layout.activity_my_sub_device);
      sKeys.put("layout/activity_push_dialog_0", com.smart.cloud.live.miya.R.layout.activity_push_dialog);
      sKeys.put("layout/activity_room_manager_0", com.smart.cloud.live.miya.R.layout.activity_room_manager);
      sKeys.put("layout/activity_room_setting_0", com.smart.cloud.live.miya.R.layout.activity_room_setting);
      sKeys.put("layout/activity_select_migration_gateway_0", com.smart.cloud.live.miya.R.layout.activity_select_migration_gateway);
      sKeys.put("layout/activity_select_room_0", com.smart.cloud.live.miya.R.layout.activity_select_room);
      sKeys.put("layout/activity_ty_scene_list_0", com.smart.cloud.live.miya.R.layout.activity_ty_scene_list);
      sKeys.put("layout/dialog_select_home_0", com.smart.cloud.live.miya.R.layout.dialog_select_home);
      sKeys.put("layout/dialog_select_operation_0", com.smart.cloud.live.miya.R.layout.dialog_select_operation);
      sKeys.put("layout/fragment_home_device_0", com.smart.cloud.live.miya.R.layout.fragment_home_device);
      sKeys.put("layout/fragment_multi_control_device_0", com.smart.cloud.live.miya.R.layout.fragment_multi_control_device);
      sKeys.put("layout/fragment_multi_control_dp_0", com.smart.cloud.live.miya.R.layout.fragment_multi_control_dp);
      sKeys.put("layout/fragment_smart_home_0", com.smart.cloud.live.miya.R.layout.fragment_smart_home);
      sKeys.put("layout/item_add_group_device_failed_0", com.smart.cloud.live.miya.R.layout.item_add_group_device_failed);
      sKeys.put("layout/item_add_sub_device_second_0", com.smart.cloud.live.miya.R.layout.item_add_sub_device_second);
      sKeys.put("layout/item_automation_0", com.smart.cloud.live.miya.R.layout.item_automation);
      sKeys.put("layout/item_bind_project_0", com.smart.cloud.live.miya.R.layout.item_bind_project);
      sKeys.put("layout/item_bind_room_0", com.smart.cloud.live.miya.R.layout.item_bind_room);
      sKeys.put("layout/item_create_group_0", com.smart.cloud.live.miya.R.layout.item_create_group);
      sKeys.put("layout/item_family_manager_0", com.smart.cloud.live.miya.R.layout.item_family_manager);
      sKeys.put("layout/item_family_member_0", com.smart.cloud.live.miya.R.layout.item_family_member);
      sKeys.put("layout/item_home_device_0", com.smart.cloud.live.miya.R.layout.item_home_device);
      // Example: "layout/item_main_scene_0" gives R.layout.item_main_scene, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 50, the last number in the first switch.
      sKeys.put("layout/item_main_scene_0", com.smart.cloud.live.miya.R.layout.item_main_scene);
      sKeys.put("layout/item_multi_control_device_0", com.smart.cloud.live.miya.R.layout.item_multi_control_device);
      sKeys.put("layout/item_multi_device_dp_0", com.smart.cloud.live.miya.R.layout.item_multi_device_dp);
      sKeys.put("layout/item_multi_device_group_0", com.smart.cloud.live.miya.R.layout.item_multi_device_group);
      sKeys.put("layout/item_multi_select_device_first_0", com.smart.cloud.live.miya.R.layout.item_multi_select_device_first);
      sKeys.put("layout/item_room_manage_0", com.smart.cloud.live.miya.R.layout.item_room_manage);
      sKeys.put("layout/item_room_setting_0", com.smart.cloud.live.miya.R.layout.item_room_setting);
      sKeys.put("layout/item_select_home_0", com.smart.cloud.live.miya.R.layout.item_select_home);
      sKeys.put("layout/item_select_migration_gateway_0", com.smart.cloud.live.miya.R.layout.item_select_migration_gateway);
      sKeys.put("layout/item_select_operation_0", com.smart.cloud.live.miya.R.layout.item_select_operation);
      sKeys.put("layout/item_select_room_0", com.smart.cloud.live.miya.R.layout.item_select_room);
      sKeys.put("layout/item_ty_members_manage_0", com.smart.cloud.live.miya.R.layout.item_ty_members_manage);
      sKeys.put("layout/item_ty_my_sub_device_0", com.smart.cloud.live.miya.R.layout.item_ty_my_sub_device);
      sKeys.put("layout/item_ty_role_type_select_0", com.smart.cloud.live.miya.R.layout.item_ty_role_type_select);
      sKeys.put("layout/item_ty_scene_control_0", com.smart.cloud.live.miya.R.layout.item_ty_scene_control);
      sKeys.put("layout/item_ty_scene_list_0", com.smart.cloud.live.miya.R.layout.item_ty_scene_list);
      // Last entry. A tag not in this list, for example one from a layout of another package, gets
      // 0 from getLayoutId.
      sKeys.put("layout/pwnd_add_group_failed_0", com.smart.cloud.live.miya.R.layout.pwnd_add_group_failed);
    }
  }

  /**
   * Maps a numeric binding id to a property name. It is loaded on the first convertBrIdToString
   * call. Ids run without gaps from 0 to 132, so the capacity of 133 holds every entry without
   * growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(133);

    static {
      // Id 0 maps to "_all". Every other id maps to one property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "Complain");
      // "IpcDevice" here and "ipcDevice" at id 69 differ only in the case of the first letter.
      // They are separate entries, so ids 2 and 69 return different strings.
      sKeys.put(2, "IpcDevice");
      sKeys.put(3, "activate");
      sKeys.put(4, "allCheck");
      sKeys.put(5, "alreadyHasOwner");
      sKeys.put(6, "articleRelease");
      sKeys.put(7, "articleReleaseDTO");
      sKeys.put(8, "articleReleaseVm");
      sKeys.put(9, "auditList");
      sKeys.put(10, "auditStatus");
      sKeys.put(11, "badGateWayUrl");
      sKeys.put(12, "bean");
      sKeys.put(13, "bgColor");
      sKeys.put(14, "callVideo");
      sKeys.put(15, "canSelectHouse");
      sKeys.put(16, "car");
      sKeys.put(17, "carDTO");
      sKeys.put(18, "carInfo");
      sKeys.put(19, "check");
      sKeys.put(20, "checked");
      sKeys.put(21, "cityBean");
      sKeys.put(22, "cityDTO");
      sKeys.put(23, "cityName");
      sKeys.put(24, "clickListener");
      sKeys.put(25, "complainBean");
      sKeys.put(26, "complainList");
      sKeys.put(27, "costDetailType");
      sKeys.put(28, "costType");
      sKeys.put(29, "delete");
      sKeys.put(30, "devId");
      sKeys.put(31, "deviceAndGroupBean");
      sKeys.put(32, "deviceBean");
      sKeys.put(33, "deviceInfoBean");
      sKeys.put(34, "deviceList");
      sKeys.put(35, "deviceName");
      sKeys.put(36, "deviceRoomName");
      sKeys.put(37, "dongDevice");
      sKeys.put(38, "doorList");
      sKeys.put(39, "dpList");
      sKeys.put(40, "entranceGuard");
      sKeys.put(41, "fullScreen");
      sKeys.put(42, "gateWayId");
      sKeys.put(43, "groupBean");
      sKeys.put(44, "groupDetailBean");
      sKeys.put(45, "groupDeviceBean");
      sKeys.put(46, "groupList");
      sKeys.put(47, "guideType");
      sKeys.put(48, "handsFree");
      sKeys.put(49, "hasData");
      sKeys.put(50, "hasDevice");
      sKeys.put(51, "hasHouses");
      sKeys.put(52, "hasScene");
      sKeys.put(53, "hasSceneBean");
      sKeys.put(54, "hint");
      sKeys.put(55, "homeBean");
      sKeys.put(56, "homeList");
      sKeys.put(57, "houseResident");
      sKeys.put(58, "houseTrtc");
      sKeys.put(59, "houseTrtcPerson");
      sKeys.put(60, "household");
      sKeys.put(61, "householdType");
      sKeys.put(62, "houses");
      sKeys.put(63, "iconUrl");
      sKeys.put(64, "idEdit");
      sKeys.put(65, "imageBack");
      sKeys.put(66, "imageMore");
      sKeys.put(67, "index");
      sKeys.put(68, "inputCount");
      sKeys.put(69, "ipcDevice");
      sKeys.put(70, "isCheckDateDialog");
      sKeys.put(71, "isEdit");
      sKeys.put(72, "isExpired");
      sKeys.put(73, "isNetDevice");
      sKeys.put(74, "isSelectTime");
      sKeys.put(75, "isShortcutSupported");
      sKeys.put(76, "listener");
      sKeys.put(77, "loading");
      sKeys.put(78, "mDataList");
      sKeys.put(79, "mDateTitle");
      sKeys.put(80, "mTimeTitle");
      sKeys.put(81, "memberBean");
      // Example: convertBrIdToString(82) returns "name", found by SparseArray's binary search over
      // the sorted integer keys.
      sKeys.put(82, "name");
      sKeys.put(83, "newGateWayUrl");
      sKeys.put(84, "numStart");
      sKeys.put(85, "onPlaceMoreCar");
      sKeys.put(86, "online");
      sKeys.put(87, "openDoor");
      sKeys.put(88, "openDoorBean");
      sKeys.put(89, "openDoorType");
      sKeys.put(90, "openNearbyDoor");
      sKeys.put(91, "overdue");
      sKeys.put(92, "payFeesBean");
      sKeys.put(93, "personAccessPwd");
      sKeys.put(94, "photoUrl");
      sKeys.put(95, "picPath");
      sKeys.put(96, "position");
      sKeys.put(97, "projectBean");
      sKeys.put(98, "projectDTO");
      sKeys.put(99, "projectId");
      sKeys.put(100, "projectName");
      sKeys.put(101, "propertyList");
      sKeys.put(102, "qrCodeBitmap");
      sKeys.put(103, "repairBean");
      sKeys.put(104, "repairsBean");
      sKeys.put(105, "repairsList");
      sKeys.put(106, "role");
      sKeys.put(107, "roomBean");
      sKeys.put(108, "roomDeviceBean");
      sKeys.put(109, "roomList");
      sKeys.put(110, "sceneBean");
      sKeys.put(111, "searchCityNoData");
      sKeys.put(112, "select");
      sKeys.put(113, "selectCity");
      sKeys.put(114, "selectHouse");
      sKeys.put(115, "selectType");
      sKeys.put(116, "showHint");
      sKeys.put(117, "showMoreInfo");
      sKeys.put(118, "status");
      sKeys.put(119, "str");
      sKeys.put(120, "timeNum");
      sKeys.put(121, "titleName");
      sKeys.put(122, "trtc");
      sKeys.put(123, "tvMore");
      sKeys.put(124, "unfold");
      sKeys.put(125, "upgradeInfo1");
      sKeys.put(126, "upgradeInfo2");
      sKeys.put(127, "uri");
      sKeys.put(128, "videoSuccess");
      sKeys.put(129, "visitBean");
      sKeys.put(130, "visitorType");
      // "wx_check" and "zfb_check" keep their underscores. convertBrIdToString returns each stored
      // string exactly as written here.
      sKeys.put(131, "wx_check");
      // 132 is the highest id. convertBrIdToString(133) or any negative id finds no entry and
      // returns null.
      sKeys.put(132, "zfb_check");
    }
  }
}
