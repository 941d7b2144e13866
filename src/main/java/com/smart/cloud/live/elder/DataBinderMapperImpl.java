/*
 * Maps this module's layout resource ids to their generated data-binding classes, and maps binding
 * variable ids and layout tags back to names and ids. getDataBinder turns a resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one tag
 * each layout accepts, and builds the matching binding. getLayoutId does the reverse through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies hands the
 * data binding library the mappers of four other modules to consult as well.
 */
package com.smart.cloud.live.elder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.elder.databinding.ActivityElderOpenDoorBindingImpl;
import com.smart.cloud.live.elder.databinding.ActivityElderOpenDoorQrcodeBindingImpl;
import com.smart.cloud.live.elder.databinding.ActivityElderRepairsRegisterBindingImpl;
import com.smart.cloud.live.elder.databinding.FragmentElderMainBindingImpl;
import com.smart.cloud.live.elder.databinding.FragmentElderMineBindingImpl;
import com.smart.cloud.live.elder.databinding.ItemElderCommonDeviceBindingImpl;
import com.smart.cloud.live.elder.databinding.ItemElderMainMenuBindingImpl;
import com.smart.cloud.live.elder.databinding.ItemElderOpenDoorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 8 and never use 0, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYELDEROPENDOOR = 1;

  private static final int LAYOUT_ACTIVITYELDEROPENDOORQRCODE = 2;

  private static final int LAYOUT_ACTIVITYELDERREPAIRSREGISTER = 3;

  private static final int LAYOUT_FRAGMENTELDERMAIN = 4;

  private static final int LAYOUT_FRAGMENTELDERMINE = 5;

  private static final int LAYOUT_ITEMELDERCOMMONDEVICE = 6;

  private static final int LAYOUT_ITEMELDERMAINMENU = 7;

  private static final int LAYOUT_ITEMELDEROPENDOOR = 8;

  /**
   * The capacity of 8 matches the eight layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Filled once when the class loads. Keys are this module's R layout ids, and values are the
    // local constants used by the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elder_open_door, LAYOUT_ACTIVITYELDEROPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elder_open_door_qrcode, LAYOUT_ACTIVITYELDEROPENDOORQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elder_repairs_register, LAYOUT_ACTIVITYELDERREPAIRSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elder_main, LAYOUT_FRAGMENTELDERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elder_mine, LAYOUT_FRAGMENTELDERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elder_common_device, LAYOUT_ITEMELDERCOMMONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elder_main_menu, LAYOUT_ITEMELDERMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elder_open_door, LAYOUT_ITEMELDEROPENDOOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, skips the whole block and returns null. A caller can
    // use that null to tell that this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout and its variant. A view with no tag cannot be matched, so it
      // fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYELDEROPENDOOR: {
          // Only the "_0" variant tag is accepted for each layout. Any other tag, including a
          // known layout's name with a different suffix, throws an IllegalArgumentException that
          // quotes the tag it received.
          if ("layout/activity_elder_open_door_0".equals(tag)) {
            return new ActivityElderOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elder_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELDEROPENDOORQRCODE: {
          if ("layout/activity_elder_open_door_qrcode_0".equals(tag)) {
            return new ActivityElderOpenDoorQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elder_open_door_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELDERREPAIRSREGISTER: {
          if ("layout/activity_elder_repairs_register_0".equals(tag)) {
            return new ActivityElderRepairsRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elder_repairs_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELDERMAIN: {
          if ("layout/fragment_elder_main_0".equals(tag)) {
            return new FragmentElderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elder_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELDERMINE: {
          if ("layout/fragment_elder_mine_0".equals(tag)) {
            return new FragmentElderMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elder_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELDERCOMMONDEVICE: {
          if ("layout/item_elder_common_device_0".equals(tag)) {
            return new ItemElderCommonDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_elder_common_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELDERMAINMENU: {
          if ("layout/item_elder_main_menu_0".equals(tag)) {
            return new ItemElderMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_elder_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELDEROPENDOOR: {
          if ("layout/item_elder_open_door_0".equals(tag)) {
            return new ItemElderOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_elder_open_door is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the local constant is greater than zero but matches no case. That cannot
    // happen with the eight entries shown, since each one has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views. A null or empty array returns null before any
    // lookup, and only views[0] supplies the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at return
      // null. A view with no tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The nested holder class loads only on first access, so its map is built the first time
    // getLayoutId runs. A tag is matched only by exact string, e.g.
    // "layout/fragment_elder_main_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0–101. For example, 64 gives "openDoor" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added. A new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.base.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.community.DataBinderMapperImpl());
    result.add(new com.smart.sdk.iowner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 102 entries with keys 0 to 101. Key 0 is "_all", and keys 1–101 are variable names in
   * sorted order, with the two upper-case names first. This table is read only by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(102);

    static {
      sKeys.put(1, "Complain");
      sKeys.put(2, "IpcDevice");
      sKeys.put(0, "_all");
      sKeys.put(3, "activate");
      sKeys.put(4, "allCheck");
      sKeys.put(5, "alreadyHasOwner");
      sKeys.put(6, "articleRelease");
      sKeys.put(7, "articleReleaseDTO");
      sKeys.put(8, "articleReleaseVm");
      sKeys.put(9, "auditList");
      sKeys.put(10, "auditStatus");
      sKeys.put(11, "bean");
      sKeys.put(12, "bgColor");
      sKeys.put(13, "callVideo");
      sKeys.put(14, "canSelectHouse");
      sKeys.put(15, "car");
      sKeys.put(16, "carDTO");
      sKeys.put(17, "carInfo");
      sKeys.put(18, "checked");
      sKeys.put(19, "cityBean");
      sKeys.put(20, "cityDTO");
      sKeys.put(21, "cityName");
      sKeys.put(22, "clickListener");
      sKeys.put(23, "complainBean");
      sKeys.put(24, "complainList");
      sKeys.put(25, "costDetailType");
      sKeys.put(26, "costType");
      sKeys.put(27, "delete");
      sKeys.put(28, "deviceName");
      sKeys.put(29, "dongDevice");
      sKeys.put(30, "doorList");
      sKeys.put(31, "entranceGuard");
      sKeys.put(32, "fullScreen");
      sKeys.put(33, "guideType");
      sKeys.put(34, "handsFree");
      sKeys.put(35, "hasData");
      sKeys.put(36, "hasHouses");
      sKeys.put(37, "hint");
      sKeys.put(38, "houseResident");
      sKeys.put(39, "houseTrtc");
      sKeys.put(40, "houseTrtcPerson");
      sKeys.put(41, "household");
      sKeys.put(42, "householdType");
      sKeys.put(43, "houses");
      sKeys.put(44, "idEdit");
      sKeys.put(45, "imageBack");
      sKeys.put(46, "imageMore");
      sKeys.put(47, "index");
      sKeys.put(48, "inputCount");
      sKeys.put(49, "ipcDevice");
      sKeys.put(50, "isCheckDateDialog");
      sKeys.put(51, "isEdit");
      sKeys.put(52, "isExpired");
      sKeys.put(53, "isSelectTime");
      sKeys.put(54, "isShortcutSupported");
      sKeys.put(55, "listener");
      sKeys.put(56, "loading");
      sKeys.put(57, "mDataList");
      sKeys.put(58, "mDateTitle");
      sKeys.put(59, "mTimeTitle");
      sKeys.put(60, "menu");
      sKeys.put(61, "notice");
      sKeys.put(62, "numStart");
      sKeys.put(63, "onPlaceMoreCar");
      sKeys.put(64, "openDoor");
      sKeys.put(65, "openDoorBean");
      sKeys.put(66, "openDoorType");
      sKeys.put(67, "openNearbyDoor");
      sKeys.put(68, "overdue");
      sKeys.put(69, "payFeesBean");
      sKeys.put(70, "personAccessPwd");
      sKeys.put(71, "photoUrl");
      sKeys.put(72, "picPath");
      sKeys.put(73, "projectBean");
      sKeys.put(74, "projectDTO");
      sKeys.put(75, "projectId");
      sKeys.put(76, "projectName");
      sKeys.put(77, "propertyList");
      sKeys.put(78, "qrCodeBitmap");
      sKeys.put(79, "repairBean");
      sKeys.put(80, "repairType");
      sKeys.put(81, "repairsBean");
      sKeys.put(82, "repairsList");
      sKeys.put(83, "searchCityNoData");
      sKeys.put(84, "select");
      sKeys.put(85, "selectCity");
      sKeys.put(86, "selectHouse");
      sKeys.put(87, "selectRepairType");
      sKeys.put(88, "selectType");
      sKeys.put(89, "showHint");
      sKeys.put(90, "showMoreInfo");
      sKeys.put(91, "staffInfoDTO");
      sKeys.put(92, "str");
      sKeys.put(93, "titleName");
      sKeys.put(94, "trtc");
      sKeys.put(95, "tvMore");
      sKeys.put(96, "unfold");
      sKeys.put(97, "videoSuccess");
      sKeys.put(98, "visitBean");
      sKeys.put(99, "visitorType");
      sKeys.put(100, "wx_check");
      sKeys.put(101, "zfb_check");
    }
  }

  /**
   * The values here come from com.smart.cloud.live.R, while INTERNAL_LAYOUT_ID_LOOKUP uses the R
   * class of this package. The eight tag strings are the same as the ones checked in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_elder_open_door_0", com.smart.cloud.live.R.layout.activity_elder_open_door);
      sKeys.put("layout/activity_elder_open_door_qrcode_0", com.smart.cloud.live.R.layout.activity_elder_open_door_qrcode);
      sKeys.put("layout/activity_elder_repairs_register_0", com.smart.cloud.live.R.layout.activity_elder_repairs_register);
      sKeys.put("layout/fragment_elder_main_0", com.smart.cloud.live.R.layout.fragment_elder_main);
      sKeys.put("layout/fragment_elder_mine_0", com.smart.cloud.live.R.layout.fragment_elder_mine);
      sKeys.put("layout/item_elder_common_device_0", com.smart.cloud.live.R.layout.item_elder_common_device);
      sKeys.put("layout/item_elder_main_menu_0", com.smart.cloud.live.R.layout.item_elder_main_menu);
      sKeys.put("layout/item_elder_open_door_0", com.smart.cloud.live.R.layout.item_elder_open_door);
    }
  }
}
