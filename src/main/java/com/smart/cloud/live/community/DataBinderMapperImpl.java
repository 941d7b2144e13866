/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns an
 * R.layout ID into a local number from 1 to 128 through INTERNAL_LAYOUT_ID_LOOKUP and switches on
 * it. It then checks that the root view's tag is the single string expected for that layout and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string to an
 * R.layout ID through InnerLayoutIdLookup, and convertBrIdToString names a numeric
 * binding-variable ID through InnerBrLookup. The constants, both layout tables and the switch
 * cases must list the same layouts with the same tag strings, or a tag that getLayoutId accepts
 * could fail in getDataBinder.
 */
package com.smart.cloud.live.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.databinding.ActivityAddArticleReleaseBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityAddCarBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityAddHousesBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityAddHousesMemberBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityApplicationRecordBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityAreaSelectBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityArticleReleaseDeatilBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityArticleReleaseListBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityBluePermissionRequestBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityCallElevatorBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityCarDelayBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityCarListBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityCarPayCostDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityCarPayCostRecordBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityCommunityMonitorBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityComplainBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityComplainDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityComplainRegisterBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityContactPropertyBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityExclusiveKeeperBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityFaceCropBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityFaceLawBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityGradeBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityHouseholdAuditBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityHouseholdAuditDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityHouseholdAuditRefuseBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityHousesBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityHousesMemberBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitBindFirstBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitBindSecondBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitListBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitNetworkHintBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIndoorUnitSelectHouseBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIntercomActivateBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIntercomActivateCheckBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityIntercomBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityMainGuideBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityMonitorDeviceBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityMonitorDeviceListBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityMyOrderBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityOpenDoorBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityOrderDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityPayCostBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityPayCostDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityPayCostRecordBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityPaymentMethodBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityPaymentServicesBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityProjectSelectBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityQrCodeBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityRepairDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityRepairsBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityRepairsRegisterBindingImpl;
import com.smart.cloud.live.community.databinding.ActivitySelectBuildingBindingImpl;
import com.smart.cloud.live.community.databinding.ActivitySelectHousesBindingImpl;
import com.smart.cloud.live.community.databinding.ActivitySetPasswordGuideBindingImpl;
import com.smart.cloud.live.community.databinding.ActivitySplashBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityTakeFaceBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityVisitorAuditBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityVisitorInvitationBindingImpl;
import com.smart.cloud.live.community.databinding.ActivityVisitorRegisterBindingImpl;
import com.smart.cloud.live.community.databinding.DialogCallElevatorBindingImpl;
import com.smart.cloud.live.community.databinding.DialogHouseTrtcRequestBindingImpl;
import com.smart.cloud.live.community.databinding.DialogPassageTimeSelectBindingImpl;
import com.smart.cloud.live.community.databinding.DialogShortcutBindingImpl;
import com.smart.cloud.live.community.databinding.DialogVisitorSelectMonthBindingImpl;
import com.smart.cloud.live.community.databinding.DialogVisitorSelectTimeBindingImpl;
import com.smart.cloud.live.community.databinding.DialogVisitorSelectWeekBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentAreaSelectBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentArticleReleaseBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentCarPaymentBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentCitySelectBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentHousePaymentBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentHouseholdAuditBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentMyOrderBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentMyProjectBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentOneKeyOpenDoorBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentOpenDoorBindingImpl;
import com.smart.cloud.live.community.databinding.FragmentProjectSelectBindingImpl;
import com.smart.cloud.live.community.databinding.ItemAddressSelectBindingImpl;
import com.smart.cloud.live.community.databinding.ItemArticleReleaseBindingImpl;
import com.smart.cloud.live.community.databinding.ItemArticleReleaseTypeBindingImpl;
import com.smart.cloud.live.community.databinding.ItemAutoProjectBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCarBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCarPayCostChildBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCarPayCostDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCarPayCostParentBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCarPayCostRecordChildBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCarPayCostRecordDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCarPayCostRecordParentBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCitySelectBindingImpl;
import com.smart.cloud.live.community.databinding.ItemCommunityMonitorBindingImpl;
import com.smart.cloud.live.community.databinding.ItemComplainBindingImpl;
import com.smart.cloud.live.community.databinding.ItemComplainDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ItemContactPropertyBindingImpl;
import com.smart.cloud.live.community.databinding.ItemDongDeviceBindingImpl;
import com.smart.cloud.live.community.databinding.ItemHouseMemberTrtcBindingImpl;
import com.smart.cloud.live.community.databinding.ItemHouseholdAuditBindingImpl;
import com.smart.cloud.live.community.databinding.ItemHousesBindingImpl;
import com.smart.cloud.live.community.databinding.ItemHousesMemberBindingImpl;
import com.smart.cloud.live.community.databinding.ItemHousesNameBindingImpl;
import com.smart.cloud.live.community.databinding.ItemHousesUnitBindingImpl;
import com.smart.cloud.live.community.databinding.ItemIndoorUnitBindHouseBindingImpl;
import com.smart.cloud.live.community.databinding.ItemIndoorUnitBindingImpl;
import com.smart.cloud.live.community.databinding.ItemIntercomApplicationRecordBindingImpl;
import com.smart.cloud.live.community.databinding.ItemIntercomApplicationRecordMemberBindingImpl;
import com.smart.cloud.live.community.databinding.ItemMainGuideBindingImpl;
import com.smart.cloud.live.community.databinding.ItemMyOrderBindingImpl;
import com.smart.cloud.live.community.databinding.ItemNoAutoProjectBindingImpl;
import com.smart.cloud.live.community.databinding.ItemOpenDoorBindingImpl;
import com.smart.cloud.live.community.databinding.ItemOpenDoorTypeBindingImpl;
import com.smart.cloud.live.community.databinding.ItemOrderDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ItemPassageTimeSelectBindingImpl;
import com.smart.cloud.live.community.databinding.ItemPayCostChildBindingImpl;
import com.smart.cloud.live.community.databinding.ItemPayCostDetailBindingImpl;
import com.smart.cloud.live.community.databinding.ItemPayCostParentBindingImpl;
import com.smart.cloud.live.community.databinding.ItemPayCostRecordChildBindingImpl;
import com.smart.cloud.live.community.databinding.ItemPayCostRecordParentBindingImpl;
import com.smart.cloud.live.community.databinding.ItemProjectSelectBindingImpl;
import com.smart.cloud.live.community.databinding.ItemRepairsBindingImpl;
import com.smart.cloud.live.community.databinding.ItemSelectBuildingBindingImpl;
import com.smart.cloud.live.community.databinding.ItemSelectCarParkingBindingImpl;
import com.smart.cloud.live.community.databinding.ItemSelectCarPayBindingImpl;
import com.smart.cloud.live.community.databinding.ItemSelectHousePayBindingImpl;
import com.smart.cloud.live.community.databinding.ItemVisitorAuditBindingImpl;
import com.smart.cloud.live.community.databinding.ItemVisitorInvitationBindingImpl;
import com.smart.cloud.live.community.databinding.ItemVisitorRegisterReasonBindingImpl;
import com.smart.cloud.live.community.databinding.ItemVisitorSelectMonthBindingImpl;
import com.smart.cloud.live.community.databinding.ItemVisitorSelectWeekBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is either static or builds new objects. The three tables are filled in static
 * initializers and only read afterwards, and no method stores anything on the instance. Any
 * instance therefore answers every call the same way. Constructing one costs only class loading
 * and the static block that fills INTERNAL_LAYOUT_ID_LOOKUP; the two nested tables are filled
 * later, on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats only results above 0 as known layouts. If
   * activity_add_article_release were given 0, its lookup would read back exactly like an unknown
   * layout, skip the switch and return null even for a correctly tagged view.
   */
  private static final int LAYOUT_ACTIVITYADDARTICLERELEASE = 1;

  /**
   * Each constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in getDataBinder. That is why they are static final ints with literal values, since Java
   * accepts only constant expressions as case labels.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 2;

  /**
   * Only equality of these values matters, so their order has no effect on behaviour. What must
   * hold is that each value is unique and positive. Two layouts sharing a number would give the
   * switch duplicate case labels, which does not compile, and a shared value in the lookup would
   * send both layouts to one binding class.
   */
  private static final int LAYOUT_ACTIVITYADDHOUSES = 3;

  private static final int LAYOUT_ACTIVITYADDHOUSESMEMBER = 4;

  private static final int LAYOUT_ACTIVITYAPPLICATIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYAREASELECT = 6;

  /**
   * The name part here must match the layout resource, the tag string
   * "layout/activity_article_release_deatil_0" and ActivityArticleReleaseDeatilBindingImpl
   * character for character, because the tag check compares whole strings. Renaming only one of
   * them breaks either the lookup or the tag check.
   */
  private static final int LAYOUT_ACTIVITYARTICLERELEASEDEATIL = 7;

  private static final int LAYOUT_ACTIVITYARTICLERELEASELIST = 8;

  private static final int LAYOUT_ACTIVITYBLUEPERMISSIONREQUEST = 9;

  private static final int LAYOUT_ACTIVITYCALLELEVATOR = 10;

  private static final int LAYOUT_ACTIVITYCARDELAY = 11;

  private static final int LAYOUT_ACTIVITYCARLIST = 12;

  private static final int LAYOUT_ACTIVITYCARPAYCOSTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCARPAYCOSTRECORD = 14;

  private static final int LAYOUT_ACTIVITYCOMMUNITYMONITOR = 15;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 16;

  private static final int LAYOUT_ACTIVITYCOMPLAINDETAIL = 17;

  private static final int LAYOUT_ACTIVITYCOMPLAINREGISTER = 18;

  private static final int LAYOUT_ACTIVITYCONTACTPROPERTY = 19;

  private static final int LAYOUT_ACTIVITYEXCLUSIVEKEEPER = 20;

  private static final int LAYOUT_ACTIVITYFACECROP = 21;

  private static final int LAYOUT_ACTIVITYFACELAW = 22;

  private static final int LAYOUT_ACTIVITYGRADE = 23;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDAUDIT = 24;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDAUDITDETAIL = 25;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDAUDITREFUSE = 26;

  /**
   * activity_houses and activity_houses_member get separate numbers, 27 and 28, even though one
   * name begins with the other. The tag comparison in getDataBinder is whole-string, so each
   * number accepts only its own tag.
   */
  private static final int LAYOUT_ACTIVITYHOUSES = 27;

  private static final int LAYOUT_ACTIVITYHOUSESMEMBER = 28;

  private static final int LAYOUT_ACTIVITYINDOORUNITBINDFIRST = 29;

  private static final int LAYOUT_ACTIVITYINDOORUNITBINDSECOND = 30;

  private static final int LAYOUT_ACTIVITYINDOORUNITLIST = 31;

  private static final int LAYOUT_ACTIVITYINDOORUNITNETWORKHINT = 32;

  private static final int LAYOUT_ACTIVITYINDOORUNITSELECTHOUSE = 33;

  /**
   * Numbers follow the alphabetical order of the layout names. That puts activity_intercom at 34,
   * ahead of activity_intercom_activate at 35 and activity_intercom_activate_check at 36. The
   * order is a convention only, since lookups use the values, not their positions.
   */
  private static final int LAYOUT_ACTIVITYINTERCOM = 34;

  private static final int LAYOUT_ACTIVITYINTERCOMACTIVATE = 35;

  private static final int LAYOUT_ACTIVITYINTERCOMACTIVATECHECK = 36;

  private static final int LAYOUT_ACTIVITYMAINGUIDE = 37;

  private static final int LAYOUT_ACTIVITYMONITORDEVICE = 38;

  private static final int LAYOUT_ACTIVITYMONITORDEVICELIST = 39;

  private static final int LAYOUT_ACTIVITYMYORDER = 40;

  private static final int LAYOUT_ACTIVITYOPENDOOR = 41;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYPAYCOST = 43;

  private static final int LAYOUT_ACTIVITYPAYCOSTDETAIL = 44;

  private static final int LAYOUT_ACTIVITYPAYCOSTRECORD = 45;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 46;

  private static final int LAYOUT_ACTIVITYPAYMENTSERVICES = 47;

  private static final int LAYOUT_ACTIVITYPROJECTSELECT = 48;

  private static final int LAYOUT_ACTIVITYQRCODE = 49;

  private static final int LAYOUT_ACTIVITYREPAIRDETAIL = 50;

  private static final int LAYOUT_ACTIVITYREPAIRS = 51;

  private static final int LAYOUT_ACTIVITYREPAIRSREGISTER = 52;

  private static final int LAYOUT_ACTIVITYSELECTBUILDING = 53;

  private static final int LAYOUT_ACTIVITYSELECTHOUSES = 54;

  private static final int LAYOUT_ACTIVITYSETPASSWORDGUIDE = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYTAKEFACE = 57;

  private static final int LAYOUT_ACTIVITYVISITORAUDIT = 58;

  private static final int LAYOUT_ACTIVITYVISITORINVITATION = 59;

  private static final int LAYOUT_ACTIVITYVISITORREGISTER = 60;

  /**
   * The blocks run activities 1 to 60, dialogs 61 to 67, fragments 68 to 78 and list items 79 to
   * 128, giving 60 + 7 + 11 + 50 = 128. The switch in getDataBinder keeps the same order, which
   * only helps reading, because the order of cases does not change which case runs.
   */
  private static final int LAYOUT_DIALOGCALLELEVATOR = 61;

  private static final int LAYOUT_DIALOGHOUSETRTCREQUEST = 62;

  private static final int LAYOUT_DIALOGPASSAGETIMESELECT = 63;

  private static final int LAYOUT_DIALOGSHORTCUT = 64;

  private static final int LAYOUT_DIALOGVISITORSELECTMONTH = 65;

  private static final int LAYOUT_DIALOGVISITORSELECTTIME = 66;

  private static final int LAYOUT_DIALOGVISITORSELECTWEEK = 67;

  private static final int LAYOUT_FRAGMENTAREASELECT = 68;

  private static final int LAYOUT_FRAGMENTARTICLERELEASE = 69;

  private static final int LAYOUT_FRAGMENTCARPAYMENT = 70;

  private static final int LAYOUT_FRAGMENTCITYSELECT = 71;

  private static final int LAYOUT_FRAGMENTHOUSEPAYMENT = 72;

  private static final int LAYOUT_FRAGMENTHOUSEHOLDAUDIT = 73;

  private static final int LAYOUT_FRAGMENTMYORDER = 74;

  private static final int LAYOUT_FRAGMENTMYPROJECT = 75;

  private static final int LAYOUT_FRAGMENTONEKEYOPENDOOR = 76;

  private static final int LAYOUT_FRAGMENTOPENDOOR = 77;

  private static final int LAYOUT_FRAGMENTPROJECTSELECT = 78;

  /**
   * Inserting a new layout in name order would shift every later number. That is harmless as long
   * as the constant, its lookup entry and its case change together, because these numbers are
   * private and never returned: no caller ever sees a local number.
   */
  private static final int LAYOUT_ITEMADDRESSSELECT = 79;

  private static final int LAYOUT_ITEMARTICLERELEASE = 80;

  private static final int LAYOUT_ITEMARTICLERELEASETYPE = 81;

  private static final int LAYOUT_ITEMAUTOPROJECT = 82;

  private static final int LAYOUT_ITEMCAR = 83;

  private static final int LAYOUT_ITEMCARPAYCOSTCHILD = 84;

  private static final int LAYOUT_ITEMCARPAYCOSTDETAIL = 85;

  private static final int LAYOUT_ITEMCARPAYCOSTPARENT = 86;

  private static final int LAYOUT_ITEMCARPAYCOSTRECORDCHILD = 87;

  private static final int LAYOUT_ITEMCARPAYCOSTRECORDDETAIL = 88;

  private static final int LAYOUT_ITEMCARPAYCOSTRECORDPARENT = 89;

  private static final int LAYOUT_ITEMCITYSELECT = 90;

  private static final int LAYOUT_ITEMCOMMUNITYMONITOR = 91;

  private static final int LAYOUT_ITEMCOMPLAIN = 92;

  private static final int LAYOUT_ITEMCOMPLAINDETAIL = 93;

  private static final int LAYOUT_ITEMCONTACTPROPERTY = 94;

  private static final int LAYOUT_ITEMDONGDEVICE = 95;

  private static final int LAYOUT_ITEMHOUSEMEMBERTRTC = 96;

  private static final int LAYOUT_ITEMHOUSEHOLDAUDIT = 97;

  private static final int LAYOUT_ITEMHOUSES = 98;

  private static final int LAYOUT_ITEMHOUSESMEMBER = 99;

  private static final int LAYOUT_ITEMHOUSESNAME = 100;

  private static final int LAYOUT_ITEMHOUSESUNIT = 101;

  private static final int LAYOUT_ITEMINDOORUNIT = 102;

  private static final int LAYOUT_ITEMINDOORUNITBINDHOUSE = 103;

  private static final int LAYOUT_ITEMINTERCOMAPPLICATIONRECORD = 104;

  private static final int LAYOUT_ITEMINTERCOMAPPLICATIONRECORDMEMBER = 105;

  private static final int LAYOUT_ITEMMAINGUIDE = 106;

  private static final int LAYOUT_ITEMMYORDER = 107;

  private static final int LAYOUT_ITEMNOAUTOPROJECT = 108;

  private static final int LAYOUT_ITEMOPENDOOR = 109;

  private static final int LAYOUT_ITEMOPENDOORTYPE = 110;

  private static final int LAYOUT_ITEMORDERDETAIL = 111;

  private static final int LAYOUT_ITEMPASSAGETIMESELECT = 112;

  private static final int LAYOUT_ITEMPAYCOSTCHILD = 113;

  private static final int LAYOUT_ITEMPAYCOSTDETAIL = 114;

  private static final int LAYOUT_ITEMPAYCOSTPARENT = 115;

  private static final int LAYOUT_ITEMPAYCOSTRECORDCHILD = 116;

  private static final int LAYOUT_ITEMPAYCOSTRECORDPARENT = 117;

  private static final int LAYOUT_ITEMPROJECTSELECT = 118;

  private static final int LAYOUT_ITEMREPAIRS = 119;

  private static final int LAYOUT_ITEMSELECTBUILDING = 120;

  private static final int LAYOUT_ITEMSELECTCARPARKING = 121;

  private static final int LAYOUT_ITEMSELECTCARPAY = 122;

  private static final int LAYOUT_ITEMSELECTHOUSEPAY = 123;

  private static final int LAYOUT_ITEMVISITORAUDIT = 124;

  private static final int LAYOUT_ITEMVISITORINVITATION = 125;

  private static final int LAYOUT_ITEMVISITORREGISTERREASON = 126;

  private static final int LAYOUT_ITEMVISITORSELECTMONTH = 127;

  /**
   * The highest number, 128, equals the count of layouts and the initial sizes given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. Those sizes are capacity hints, not limits,
   * so a 129th layout would still be stored; its container would just grow.
   */
  private static final int LAYOUT_ITEMVISITORSELECTWEEK = 128;

  /**
   * Translates R.layout resource IDs, whose values come from the R class, into the compact local
   * numbers above so getDataBinder can switch on small constants. Any ID never put here, such as a
   * layout from another module, reads back as 0 and is treated as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Runs once, when DataBinderMapperImpl is first initialized, before any method can read the
    // table. Each entry pairs a layout resource with the constant of the same name, and nothing
    // else in this class writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_article_release, LAYOUT_ACTIVITYADDARTICLERELEASE);
    // R.layout.activity_add_car reads back 2 here, the value that case LAYOUT_ACTIVITYADDCAR
    // listens for. Constant, entry and case must therefore name the same layout, or a view would
    // be checked against another layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_houses, LAYOUT_ACTIVITYADDHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_houses_member, LAYOUT_ACTIVITYADDHOUSESMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_record, LAYOUT_ACTIVITYAPPLICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_select, LAYOUT_ACTIVITYAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_release_deatil, LAYOUT_ACTIVITYARTICLERELEASEDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_release_list, LAYOUT_ACTIVITYARTICLERELEASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blue_permission_request, LAYOUT_ACTIVITYBLUEPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_elevator, LAYOUT_ACTIVITYCALLELEVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_delay, LAYOUT_ACTIVITYCARDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_list, LAYOUT_ACTIVITYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_pay_cost_detail, LAYOUT_ACTIVITYCARPAYCOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_pay_cost_record, LAYOUT_ACTIVITYCARPAYCOSTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_monitor, LAYOUT_ACTIVITYCOMMUNITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_detail, LAYOUT_ACTIVITYCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_register, LAYOUT_ACTIVITYCOMPLAINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_property, LAYOUT_ACTIVITYCONTACTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_keeper, LAYOUT_ACTIVITYEXCLUSIVEKEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_crop, LAYOUT_ACTIVITYFACECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_law, LAYOUT_ACTIVITYFACELAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grade, LAYOUT_ACTIVITYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_audit, LAYOUT_ACTIVITYHOUSEHOLDAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_audit_detail, LAYOUT_ACTIVITYHOUSEHOLDAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_household_audit_refuse, LAYOUT_ACTIVITYHOUSEHOLDAUDITREFUSE);
    // If the same resource ID were put twice, SparseIntArray would keep only the last value. Each
    // resource must therefore appear exactly once here, paired with exactly one constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_houses, LAYOUT_ACTIVITYHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_houses_member, LAYOUT_ACTIVITYHOUSESMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_unit_bind_first, LAYOUT_ACTIVITYINDOORUNITBINDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_unit_bind_second, LAYOUT_ACTIVITYINDOORUNITBINDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_unit_list, LAYOUT_ACTIVITYINDOORUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_unit_network_hint, LAYOUT_ACTIVITYINDOORUNITNETWORKHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_unit_select_house, LAYOUT_ACTIVITYINDOORUNITSELECTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercom, LAYOUT_ACTIVITYINTERCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercom_activate, LAYOUT_ACTIVITYINTERCOMACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intercom_activate_check, LAYOUT_ACTIVITYINTERCOMACTIVATECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_guide, LAYOUT_ACTIVITYMAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_device, LAYOUT_ACTIVITYMONITORDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_device_list, LAYOUT_ACTIVITYMONITORDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_door, LAYOUT_ACTIVITYOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_cost, LAYOUT_ACTIVITYPAYCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_cost_detail, LAYOUT_ACTIVITYPAYCOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_cost_record, LAYOUT_ACTIVITYPAYCOSTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_services, LAYOUT_ACTIVITYPAYMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_select, LAYOUT_ACTIVITYPROJECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_detail, LAYOUT_ACTIVITYREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repairs, LAYOUT_ACTIVITYREPAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repairs_register, LAYOUT_ACTIVITYREPAIRSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_building, LAYOUT_ACTIVITYSELECTBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_houses, LAYOUT_ACTIVITYSELECTHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_guide, LAYOUT_ACTIVITYSETPASSWORDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_face, LAYOUT_ACTIVITYTAKEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_audit, LAYOUT_ACTIVITYVISITORAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_invitation, LAYOUT_ACTIVITYVISITORINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_register, LAYOUT_ACTIVITYVISITORREGISTER);
    // The dialog entries use the same key and value scheme as the activity entries. Nothing in
    // this mapper treats dialog, fragment or item layouts differently, so all four kinds go
    // through the same lookup and tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_elevator, LAYOUT_DIALOGCALLELEVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_house_trtc_request, LAYOUT_DIALOGHOUSETRTCREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_passage_time_select, LAYOUT_DIALOGPASSAGETIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shortcut, LAYOUT_DIALOGSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_visitor_select_month, LAYOUT_DIALOGVISITORSELECTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_visitor_select_time, LAYOUT_DIALOGVISITORSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_visitor_select_week, LAYOUT_DIALOGVISITORSELECTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_select, LAYOUT_FRAGMENTAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_release, LAYOUT_FRAGMENTARTICLERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_payment, LAYOUT_FRAGMENTCARPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_select, LAYOUT_FRAGMENTCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_payment, LAYOUT_FRAGMENTHOUSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_household_audit, LAYOUT_FRAGMENTHOUSEHOLDAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_project, LAYOUT_FRAGMENTMYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_key_open_door, LAYOUT_FRAGMENTONEKEYOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_door, LAYOUT_FRAGMENTOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_select, LAYOUT_FRAGMENTPROJECTSELECT);
    // From here on the item layouts map to 79 through 128. A missing put for any of them would
    // make getDataBinder return null for that layout, even though its case and its tag-map entry
    // exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_select, LAYOUT_ITEMADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_release, LAYOUT_ITEMARTICLERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_release_type, LAYOUT_ITEMARTICLERELEASETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_project, LAYOUT_ITEMAUTOPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_pay_cost_child, LAYOUT_ITEMCARPAYCOSTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_pay_cost_detail, LAYOUT_ITEMCARPAYCOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_pay_cost_parent, LAYOUT_ITEMCARPAYCOSTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_pay_cost_record_child, LAYOUT_ITEMCARPAYCOSTRECORDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_pay_cost_record_detail, LAYOUT_ITEMCARPAYCOSTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_pay_cost_record_parent, LAYOUT_ITEMCARPAYCOSTRECORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_select, LAYOUT_ITEMCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_monitor, LAYOUT_ITEMCOMMUNITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain, LAYOUT_ITEMCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_detail, LAYOUT_ITEMCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_property, LAYOUT_ITEMCONTACTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dong_device, LAYOUT_ITEMDONGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_member_trtc, LAYOUT_ITEMHOUSEMEMBERTRTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_household_audit, LAYOUT_ITEMHOUSEHOLDAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_houses, LAYOUT_ITEMHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_houses_member, LAYOUT_ITEMHOUSESMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_houses_name, LAYOUT_ITEMHOUSESNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_houses_unit, LAYOUT_ITEMHOUSESUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indoor_unit, LAYOUT_ITEMINDOORUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indoor_unit_bind_house, LAYOUT_ITEMINDOORUNITBINDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intercom_application_record, LAYOUT_ITEMINTERCOMAPPLICATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intercom_application_record_member, LAYOUT_ITEMINTERCOMAPPLICATIONRECORDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_guide, LAYOUT_ITEMMAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_auto_project, LAYOUT_ITEMNOAUTOPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_door, LAYOUT_ITEMOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_door_type, LAYOUT_ITEMOPENDOORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passage_time_select, LAYOUT_ITEMPASSAGETIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_cost_child, LAYOUT_ITEMPAYCOSTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_cost_detail, LAYOUT_ITEMPAYCOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_cost_parent, LAYOUT_ITEMPAYCOSTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_cost_record_child, LAYOUT_ITEMPAYCOSTRECORDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_cost_record_parent, LAYOUT_ITEMPAYCOSTRECORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_select, LAYOUT_ITEMPROJECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repairs, LAYOUT_ITEMREPAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_building, LAYOUT_ITEMSELECTBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_car_parking, LAYOUT_ITEMSELECTCARPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_car_pay, LAYOUT_ITEMSELECTCARPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_house_pay, LAYOUT_ITEMSELECTHOUSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_audit, LAYOUT_ITEMVISITORAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_invitation, LAYOUT_ITEMVISITORINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_register_reason, LAYOUT_ITEMVISITORREGISTERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_select_month, LAYOUT_ITEMVISITORSELECTMONTH);
    // The last entry maps item_visitor_select_week to 128, completing 128 puts for 128 constants.
    // A layout present in InnerLayoutIdLookup but missing here would get an ID from getLayoutId
    // and then null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visitor_select_week, LAYOUT_ITEMVISITORSELECTWEEK);
  }

  /**
   * Builds the binding for a single root view. It resolves the layout's local number, requires a
   * non-null tag, then lets the matching case compare the tag with its expected string and
   * construct the BindingImpl. It returns null only when layoutId is not one of this module's 128
   * layouts. For a known layout it either returns a new binding or throws. Nothing is cached, so
   * two calls with the same view produce two separate binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId has no entry. For example, a layout ID from a
    // dependency module gives 0, so the whole block is skipped and the method ends at the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag read below. Views from unrelated layouts are never required
    // to carry a tag, and an unknown layout returns null even when view itself is null, because
    // view is not touched before this guard passes.
    if(localizedLayoutId > 0) {
      // getTag is called directly on view, so a null view combined with a known layout ID ends in
      // a NullPointerException rather than one of the exceptions thrown below.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, not IllegalArgumentException. Code
      // that catches only IllegalArgumentException around this call will catch a wrong tag but not
      // a missing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case below, and every case either
      // returns or throws. Control never leaves this switch normally, so the final return null is
      // reached only through the guard above.
      switch(localizedLayoutId) {
        // Calling equals on the literal, not on the tag, turns a tag that is not a String into
        // false rather than an exception. A String with the wrong text is handled the same way, so
        // every wrong tag ends at the IllegalArgumentException.
        case  LAYOUT_ACTIVITYADDARTICLERELEASE: {
          // Only the exact text with the "_0" ending is accepted. A tag such as
          // "layout/activity_add_article_release_1" fails this comparison even though the layout
          // name inside it matches.
          if ("layout/activity_add_article_release_0".equals(tag)) {
            // Each call constructs a fresh binding from the supplied component and from the same
            // view whose tag was just checked; no earlier binding for that view is reused.
            return new ActivityAddArticleReleaseBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so even a non-String tag appears in the
          // message after "Received: ".
          throw new IllegalArgumentException("The tag for activity_add_article_release is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_add_car maps to 2. With the tag
        // "layout/activity_add_car_0" this returns ActivityAddCarBindingImpl. With
        // "layout/activity_add_cars_0", or with "layout/activity_add_car" lacking the ending, it
        // throws, and the message shows the received text.
        case  LAYOUT_ACTIVITYADDCAR: {
          if ("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        // activity_add_houses and activity_add_houses_member have separate cases. Because equals
        // compares the whole string, the tag "layout/activity_add_houses_member_0" arriving with
        // R.layout.activity_add_houses throws here instead of building the member binding.
        case  LAYOUT_ACTIVITYADDHOUSES: {
          if ("layout/activity_add_houses_0".equals(tag)) {
            return new ActivityAddHousesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_houses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHOUSESMEMBER: {
          if ("layout/activity_add_houses_member_0".equals(tag)) {
            return new ActivityAddHousesMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_houses_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLICATIONRECORD: {
          if ("layout/activity_application_record_0".equals(tag)) {
            return new ActivityApplicationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREASELECT: {
          if ("layout/activity_area_select_0".equals(tag)) {
            return new ActivityAreaSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLERELEASEDEATIL: {
          if ("layout/activity_article_release_deatil_0".equals(tag)) {
            return new ActivityArticleReleaseDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_release_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLERELEASELIST: {
          if ("layout/activity_article_release_list_0".equals(tag)) {
            return new ActivityArticleReleaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_release_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUEPERMISSIONREQUEST: {
          if ("layout/activity_blue_permission_request_0".equals(tag)) {
            return new ActivityBluePermissionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blue_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLELEVATOR: {
          if ("layout/activity_call_elevator_0".equals(tag)) {
            return new ActivityCallElevatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_elevator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDELAY: {
          if ("layout/activity_car_delay_0".equals(tag)) {
            return new ActivityCarDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLIST: {
          if ("layout/activity_car_list_0".equals(tag)) {
            return new ActivityCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPAYCOSTDETAIL: {
          if ("layout/activity_car_pay_cost_detail_0".equals(tag)) {
            return new ActivityCarPayCostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_pay_cost_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPAYCOSTRECORD: {
          if ("layout/activity_car_pay_cost_record_0".equals(tag)) {
            return new ActivityCarPayCostRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_pay_cost_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYMONITOR: {
          if ("layout/activity_community_monitor_0".equals(tag)) {
            return new ActivityCommunityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDETAIL: {
          if ("layout/activity_complain_detail_0".equals(tag)) {
            return new ActivityComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINREGISTER: {
          if ("layout/activity_complain_register_0".equals(tag)) {
            return new ActivityComplainRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTPROPERTY: {
          if ("layout/activity_contact_property_0".equals(tag)) {
            return new ActivityContactPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCLUSIVEKEEPER: {
          if ("layout/activity_exclusive_keeper_0".equals(tag)) {
            return new ActivityExclusiveKeeperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exclusive_keeper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACECROP: {
          if ("layout/activity_face_crop_0".equals(tag)) {
            return new ActivityFaceCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACELAW: {
          if ("layout/activity_face_law_0".equals(tag)) {
            return new ActivityFaceLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRADE: {
          if ("layout/activity_grade_0".equals(tag)) {
            return new ActivityGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDAUDIT: {
          if ("layout/activity_household_audit_0".equals(tag)) {
            return new ActivityHouseholdAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDAUDITDETAIL: {
          if ("layout/activity_household_audit_detail_0".equals(tag)) {
            return new ActivityHouseholdAuditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_audit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDAUDITREFUSE: {
          if ("layout/activity_household_audit_refuse_0".equals(tag)) {
            return new ActivityHouseholdAuditRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_audit_refuse is invalid. Received: " + tag);
        }
        // The layout ID picks the case and the tag only confirms it. A view inflated from
        // activity_houses_member but passed with R.layout.activity_houses therefore lands here and
        // fails the check, instead of being redirected to the member binding.
        case  LAYOUT_ACTIVITYHOUSES: {
          if ("layout/activity_houses_0".equals(tag)) {
            return new ActivityHousesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_houses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSESMEMBER: {
          if ("layout/activity_houses_member_0".equals(tag)) {
            return new ActivityHousesMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_houses_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORUNITBINDFIRST: {
          if ("layout/activity_indoor_unit_bind_first_0".equals(tag)) {
            return new ActivityIndoorUnitBindFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_unit_bind_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORUNITBINDSECOND: {
          if ("layout/activity_indoor_unit_bind_second_0".equals(tag)) {
            return new ActivityIndoorUnitBindSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_unit_bind_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORUNITLIST: {
          if ("layout/activity_indoor_unit_list_0".equals(tag)) {
            return new ActivityIndoorUnitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_unit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORUNITNETWORKHINT: {
          if ("layout/activity_indoor_unit_network_hint_0".equals(tag)) {
            return new ActivityIndoorUnitNetworkHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_unit_network_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDOORUNITSELECTHOUSE: {
          if ("layout/activity_indoor_unit_select_house_0".equals(tag)) {
            return new ActivityIndoorUnitSelectHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_indoor_unit_select_house is invalid. Received: " + tag);
        }
        // activity_intercom, activity_intercom_activate and activity_intercom_activate_check share
        // a prefix. Each of their cases tests one exact tag, so none of them accepts a view
        // carrying another's tag.
        case  LAYOUT_ACTIVITYINTERCOM: {
          if ("layout/activity_intercom_0".equals(tag)) {
            return new ActivityIntercomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intercom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERCOMACTIVATE: {
          if ("layout/activity_intercom_activate_0".equals(tag)) {
            return new ActivityIntercomActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intercom_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERCOMACTIVATECHECK: {
          if ("layout/activity_intercom_activate_check_0".equals(tag)) {
            return new ActivityIntercomActivateCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intercom_activate_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINGUIDE: {
          if ("layout/activity_main_guide_0".equals(tag)) {
            return new ActivityMainGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORDEVICE: {
          if ("layout/activity_monitor_device_0".equals(tag)) {
            return new ActivityMonitorDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORDEVICELIST: {
          if ("layout/activity_monitor_device_list_0".equals(tag)) {
            return new ActivityMonitorDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_device_list is invalid. Received: " + tag);
        }
        // The same base name can appear as an activity, a fragment and an item layout.
        // activity_my_order, fragment_my_order and item_my_order each have their own constant, tag
        // and binding class, and their tags differ in the word right after "layout/", so a
        // fragment root cannot pass as the activity one.
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENDOOR: {
          if ("layout/activity_open_door_0".equals(tag)) {
            return new ActivityOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCOST: {
          if ("layout/activity_pay_cost_0".equals(tag)) {
            return new ActivityPayCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCOSTDETAIL: {
          if ("layout/activity_pay_cost_detail_0".equals(tag)) {
            return new ActivityPayCostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_cost_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCOSTRECORD: {
          if ("layout/activity_pay_cost_record_0".equals(tag)) {
            return new ActivityPayCostRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_cost_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ActivityPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSERVICES: {
          if ("layout/activity_payment_services_0".equals(tag)) {
            return new ActivityPaymentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSELECT: {
          if ("layout/activity_project_select_0".equals(tag)) {
            return new ActivityProjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRDETAIL: {
          if ("layout/activity_repair_detail_0".equals(tag)) {
            return new ActivityRepairDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRS: {
          if ("layout/activity_repairs_0".equals(tag)) {
            return new ActivityRepairsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repairs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRSREGISTER: {
          if ("layout/activity_repairs_register_0".equals(tag)) {
            return new ActivityRepairsRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repairs_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBUILDING: {
          if ("layout/activity_select_building_0".equals(tag)) {
            return new ActivitySelectBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_building is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTHOUSES: {
          if ("layout/activity_select_houses_0".equals(tag)) {
            return new ActivitySelectHousesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_houses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORDGUIDE: {
          if ("layout/activity_set_password_guide_0".equals(tag)) {
            return new ActivitySetPasswordGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEFACE: {
          if ("layout/activity_take_face_0".equals(tag)) {
            return new ActivityTakeFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORAUDIT: {
          if ("layout/activity_visitor_audit_0".equals(tag)) {
            return new ActivityVisitorAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORINVITATION: {
          if ("layout/activity_visitor_invitation_0".equals(tag)) {
            return new ActivityVisitorInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORREGISTER: {
          if ("layout/activity_visitor_register_0".equals(tag)) {
            return new ActivityVisitorRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_register is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as activities. The dialog's layout ID selects this
        // block, and the root view passed in must carry the matching "layout/dialog_..." tag.
        case  LAYOUT_DIALOGCALLELEVATOR: {
          if ("layout/dialog_call_elevator_0".equals(tag)) {
            return new DialogCallElevatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_elevator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOUSETRTCREQUEST: {
          if ("layout/dialog_house_trtc_request_0".equals(tag)) {
            return new DialogHouseTrtcRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_house_trtc_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSAGETIMESELECT: {
          if ("layout/dialog_passage_time_select_0".equals(tag)) {
            return new DialogPassageTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_passage_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTCUT: {
          if ("layout/dialog_shortcut_0".equals(tag)) {
            return new DialogShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVISITORSELECTMONTH: {
          if ("layout/dialog_visitor_select_month_0".equals(tag)) {
            return new DialogVisitorSelectMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitor_select_month is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVISITORSELECTTIME: {
          if ("layout/dialog_visitor_select_time_0".equals(tag)) {
            return new DialogVisitorSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitor_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVISITORSELECTWEEK: {
          if ("layout/dialog_visitor_select_week_0".equals(tag)) {
            return new DialogVisitorSelectWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitor_select_week is invalid. Received: " + tag);
        }
        // Fragment layouts, 68 to 78, start here. As in every case, the binding class is fixed by
        // the layout ID, so passing the wrong ID with a correctly tagged view still throws; the
        // method never picks a class from the tag.
        case  LAYOUT_FRAGMENTAREASELECT: {
          if ("layout/fragment_area_select_0".equals(tag)) {
            return new FragmentAreaSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLERELEASE: {
          if ("layout/fragment_article_release_0".equals(tag)) {
            return new FragmentArticleReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPAYMENT: {
          if ("layout/fragment_car_payment_0".equals(tag)) {
            return new FragmentCarPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYSELECT: {
          if ("layout/fragment_city_select_0".equals(tag)) {
            return new FragmentCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEPAYMENT: {
          if ("layout/fragment_house_payment_0".equals(tag)) {
            return new FragmentHousePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_house_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEHOLDAUDIT: {
          if ("layout/fragment_household_audit_0".equals(tag)) {
            return new FragmentHouseholdAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_household_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROJECT: {
          if ("layout/fragment_my_project_0".equals(tag)) {
            return new FragmentMyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEKEYOPENDOOR: {
          if ("layout/fragment_one_key_open_door_0".equals(tag)) {
            return new FragmentOneKeyOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_key_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENDOOR: {
          if ("layout/fragment_open_door_0".equals(tag)) {
            return new FragmentOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTSELECT: {
          if ("layout/fragment_project_select_0".equals(tag)) {
            return new FragmentProjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_select is invalid. Received: " + tag);
        }
        // List-item layouts, 79 to 128, form the largest block. Each call for an item layout
        // returns a separate binding object, so rows inflated from the same layout never share a
        // binding through this method.
        case  LAYOUT_ITEMADDRESSSELECT: {
          if ("layout/item_address_select_0".equals(tag)) {
            return new ItemAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLERELEASE: {
          if ("layout/item_article_release_0".equals(tag)) {
            return new ItemArticleReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLERELEASETYPE: {
          if ("layout/item_article_release_type_0".equals(tag)) {
            return new ItemArticleReleaseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_release_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOPROJECT: {
          if ("layout/item_auto_project_0".equals(tag)) {
            return new ItemAutoProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_project is invalid. Received: " + tag);
        }
        // item_car is the shortest name in the car family. The tags for item_car_pay_cost_child,
        // item_car_pay_cost_detail and item_car_pay_cost_parent all begin with "layout/item_car",
        // but none of them can satisfy this exact comparison.
        case  LAYOUT_ITEMCAR: {
          if ("layout/item_car_0".equals(tag)) {
            return new ItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARPAYCOSTCHILD: {
          if ("layout/item_car_pay_cost_child_0".equals(tag)) {
            return new ItemCarPayCostChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_pay_cost_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARPAYCOSTDETAIL: {
          if ("layout/item_car_pay_cost_detail_0".equals(tag)) {
            return new ItemCarPayCostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_pay_cost_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARPAYCOSTPARENT: {
          if ("layout/item_car_pay_cost_parent_0".equals(tag)) {
            return new ItemCarPayCostParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_pay_cost_parent is invalid. Received: " + tag);
        }
        // The car record child, detail and parent layouts use three cases with three tags. Giving
        // a parent row the child's layout ID throws here rather than building the child binding
        // for the parent view.
        case  LAYOUT_ITEMCARPAYCOSTRECORDCHILD: {
          if ("layout/item_car_pay_cost_record_child_0".equals(tag)) {
            return new ItemCarPayCostRecordChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_pay_cost_record_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARPAYCOSTRECORDDETAIL: {
          if ("layout/item_car_pay_cost_record_detail_0".equals(tag)) {
            return new ItemCarPayCostRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_pay_cost_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARPAYCOSTRECORDPARENT: {
          if ("layout/item_car_pay_cost_record_parent_0".equals(tag)) {
            return new ItemCarPayCostRecordParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_pay_cost_record_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYSELECT: {
          if ("layout/item_city_select_0".equals(tag)) {
            return new ItemCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYMONITOR: {
          if ("layout/item_community_monitor_0".equals(tag)) {
            return new ItemCommunityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAIN: {
          if ("layout/item_complain_0".equals(tag)) {
            return new ItemComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINDETAIL: {
          if ("layout/item_complain_detail_0".equals(tag)) {
            return new ItemComplainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTPROPERTY: {
          if ("layout/item_contact_property_0".equals(tag)) {
            return new ItemContactPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONGDEVICE: {
          if ("layout/item_dong_device_0".equals(tag)) {
            return new ItemDongDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dong_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEMEMBERTRTC: {
          if ("layout/item_house_member_trtc_0".equals(tag)) {
            return new ItemHouseMemberTrtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_house_member_trtc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSEHOLDAUDIT: {
          if ("layout/item_household_audit_0".equals(tag)) {
            return new ItemHouseholdAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_household_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSES: {
          if ("layout/item_houses_0".equals(tag)) {
            return new ItemHousesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_houses is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSESMEMBER: {
          if ("layout/item_houses_member_0".equals(tag)) {
            return new ItemHousesMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_houses_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSESNAME: {
          if ("layout/item_houses_name_0".equals(tag)) {
            return new ItemHousesNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_houses_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOUSESUNIT: {
          if ("layout/item_houses_unit_0".equals(tag)) {
            return new ItemHousesUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_houses_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDOORUNIT: {
          if ("layout/item_indoor_unit_0".equals(tag)) {
            return new ItemIndoorUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indoor_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDOORUNITBINDHOUSE: {
          if ("layout/item_indoor_unit_bind_house_0".equals(tag)) {
            return new ItemIndoorUnitBindHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indoor_unit_bind_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERCOMAPPLICATIONRECORD: {
          if ("layout/item_intercom_application_record_0".equals(tag)) {
            return new ItemIntercomApplicationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intercom_application_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERCOMAPPLICATIONRECORDMEMBER: {
          if ("layout/item_intercom_application_record_member_0".equals(tag)) {
            return new ItemIntercomApplicationRecordMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intercom_application_record_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINGUIDE: {
          if ("layout/item_main_guide_0".equals(tag)) {
            return new ItemMainGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOAUTOPROJECT: {
          if ("layout/item_no_auto_project_0".equals(tag)) {
            return new ItemNoAutoProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_auto_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENDOOR: {
          if ("layout/item_open_door_0".equals(tag)) {
            return new ItemOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENDOORTYPE: {
          if ("layout/item_open_door_type_0".equals(tag)) {
            return new ItemOpenDoorTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_door_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSAGETIMESELECT: {
          if ("layout/item_passage_time_select_0".equals(tag)) {
            return new ItemPassageTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passage_time_select is invalid. Received: " + tag);
        }
        // The house pay-cost child, detail and parent cases mirror the car pay-cost ones at local
        // numbers 84 to 89, but they use distinct layouts, tags and binding classes. The two
        // families therefore cannot be swapped by passing one family's ID for the other's view.
        case  LAYOUT_ITEMPAYCOSTCHILD: {
          if ("layout/item_pay_cost_child_0".equals(tag)) {
            return new ItemPayCostChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_cost_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCOSTDETAIL: {
          if ("layout/item_pay_cost_detail_0".equals(tag)) {
            return new ItemPayCostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_cost_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCOSTPARENT: {
          if ("layout/item_pay_cost_parent_0".equals(tag)) {
            return new ItemPayCostParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_cost_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCOSTRECORDCHILD: {
          if ("layout/item_pay_cost_record_child_0".equals(tag)) {
            return new ItemPayCostRecordChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_cost_record_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCOSTRECORDPARENT: {
          if ("layout/item_pay_cost_record_parent_0".equals(tag)) {
            return new ItemPayCostRecordParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_cost_record_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTSELECT: {
          if ("layout/item_project_select_0".equals(tag)) {
            return new ItemProjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAIRS: {
          if ("layout/item_repairs_0".equals(tag)) {
            return new ItemRepairsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repairs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBUILDING: {
          if ("layout/item_select_building_0".equals(tag)) {
            return new ItemSelectBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_building is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCARPARKING: {
          if ("layout/item_select_car_parking_0".equals(tag)) {
            return new ItemSelectCarParkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_car_parking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCARPAY: {
          if ("layout/item_select_car_pay_0".equals(tag)) {
            return new ItemSelectCarPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_car_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHOUSEPAY: {
          if ("layout/item_select_house_pay_0".equals(tag)) {
            return new ItemSelectHousePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_house_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORAUDIT: {
          if ("layout/item_visitor_audit_0".equals(tag)) {
            return new ItemVisitorAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORINVITATION: {
          if ("layout/item_visitor_invitation_0".equals(tag)) {
            return new ItemVisitorInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORREGISTERREASON: {
          if ("layout/item_visitor_register_reason_0".equals(tag)) {
            return new ItemVisitorRegisterReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_register_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORSELECTMONTH: {
          if ("layout/item_visitor_select_month_0".equals(tag)) {
            return new ItemVisitorSelectMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitor_select_month is invalid. Received: " + tag);
        }
        // Last case, local number 128. Adding a layout means another case like this with its own
        // constant, plus one entry in INTERNAL_LAYOUT_ID_LOOKUP and one in InnerLayoutIdLookup.
        case  LAYOUT_ITEMVISITORSELECTWEEK: {
          if ("layout/item_visitor_select_week_0".equals(tag)) {
            return new ItemVisitorSelectWeekBindingImpl(component, view);
          }
          // The message names the layout but not the expected tag. In every case the expected
          // value is "layout/", then the same layout name, then "_0", as each comparison shows.
          throw new IllegalArgumentException("The tag for item_visitor_select_week is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry and localizedLayoutId is 0. Here null means a layout
    // this mapper does not know, not an error.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array, throws when a known layout's first view has no tag, and returns null in every
   * other case. No binding object is created on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws the same message as the single-view
        // path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown layout and a known layout whose first view is tagged end here with null.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout ID. For example,
   * "layout/fragment_open_door_0" yields R.layout.fragment_open_door. A null tag, a tag with
   * another ending such as "layout/fragment_open_door_1", or a name this module lacks yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never triggers initialization
    // of that class.
    if (tag == null) {
      // This is the same 0 returned for an unmatched tag, so a caller cannot tell a null tag from
      // an unknown one by the result alone.
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup and fills its 128 entries;
    // later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null, so a missing tag gives 0 instead of
    // a NullPointerException. 0 is also the value INTERNAL_LAYOUT_ID_LOOKUP yields for unknown
    // layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable ID: 0 gives "_all", 11 gives "bean" and 96 gives "zfb_check". Any ID
   * outside 0 to 96, such as 97 or -1, returns null, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, and the String comes straight from that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result is passed through unchanged, so callers must handle null for IDs the table
    // does not hold.
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding four freshly constructed mappers: one from the data
   * binding base adapters library and one from each of three other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of add calls below. A fifth dependency would
    // still fit; the list would just grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Fully qualified names are needed because each of these classes has the same simple name as
    // this class, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each add constructs a new instance, so repeated calls to collectDependencies never share
    // mapper objects.
    result.add(new com.smart.cloud.live.base.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.mp.DataBinderMapperImpl());
    result.add(new com.smart.sdk.iowner.DataBinderMapperImpl());
    // The list is returned without being kept, so each caller owns the ArrayList it receives and
    // may change it without affecting later calls.
    return result;
  }

  /**
   * Holder for the ID-to-name table. As a nested static class it is initialized on its first use
   * in convertBrIdToString, not when the outer class loads, so the 97 strings are stored only if a
   * name is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 97 matches the entries 0 through 96. SparseArray also accepts gaps in the keys, and
     * putting a key twice would keep only the later name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(97);

    static {
      // ID 0 is "_all". The other names, 1 to 96, run in character order with the capitalized
      // names first.
      sKeys.put(0, "_all");
      // Capitalized and lower-case names are separate entries: "Complain" is 1, while
      // "complainBean" (23) and "complainList" (24) have IDs of their own.
      sKeys.put(1, "Complain");
      // Lookups are by number, so "IpcDevice" at 2 and "ipcDevice" at 49 never collide, even
      // though they differ only in the case of the first letter.
      sKeys.put(2, "IpcDevice");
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
      // Names are stored exactly as written, so "mDataList", "mDateTitle" and "mTimeTitle" come
      // back with their leading m.
      sKeys.put(57, "mDataList");
      sKeys.put(58, "mDateTitle");
      sKeys.put(59, "mTimeTitle");
      sKeys.put(60, "numStart");
      sKeys.put(61, "onPlaceMoreCar");
      sKeys.put(62, "openDoor");
      sKeys.put(63, "openDoorBean");
      sKeys.put(64, "openDoorType");
      sKeys.put(65, "openNearbyDoor");
      sKeys.put(66, "overdue");
      sKeys.put(67, "payFeesBean");
      sKeys.put(68, "personAccessPwd");
      sKeys.put(69, "photoUrl");
      sKeys.put(70, "picPath");
      sKeys.put(71, "projectBean");
      sKeys.put(72, "projectDTO");
      sKeys.put(73, "projectId");
      sKeys.put(74, "projectName");
      sKeys.put(75, "propertyList");
      sKeys.put(76, "qrCodeBitmap");
      sKeys.put(77, "repairBean");
      sKeys.put(78, "repairsBean");
      sKeys.put(79, "repairsList");
      sKeys.put(80, "searchCityNoData");
      sKeys.put(81, "select");
      sKeys.put(82, "selectCity");
      sKeys.put(83, "selectHouse");
      sKeys.put(84, "selectType");
      sKeys.put(85, "showHint");
      sKeys.put(86, "showMoreInfo");
      sKeys.put(87, "str");
      sKeys.put(88, "titleName");
      sKeys.put(89, "trtc");
      sKeys.put(90, "tvMore");
      sKeys.put(91, "unfold");
      sKeys.put(92, "videoSuccess");
      sKeys.put(93, "visitBean");
      sKeys.put(94, "visitorType");
      // The underscore names "wx_check" and "zfb_check" sort last and hold the top IDs, 95 and 96;
      // convertBrIdToString returns them exactly as written.
      sKeys.put(95, "wx_check");
      sKeys.put(96, "zfb_check");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialized on
   * first use, so its 128 strings are built only when some tag is actually resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 128 is an initial capacity, not a limit. With HashMap's default load factor of 0.75 the
     * threshold is 96, so the table resizes once, to 256 buckets, when the 97th entry goes in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Each key is the literal tag text: "layout/", then the layout name, then "_0". That is the
      // same text the matching case in getDataBinder compares against. Each value is the same
      // R.layout constant used in INTERNAL_LAYOUT_ID_LOOKUP, because the package-qualified R here
      // and the bare R above resolve to one class.
      sKeys.put("layout/activity_add_article_release_0", com.smart.cloud.live.community.R.layout.activity_add_article_release);
      sKeys.put("layout/activity_add_car_0", com.smart.cloud.live.community.R.layout.activity_add_car);
      sKeys.put("layout/activity_add_houses_0", com.smart.cloud.live.community.R.layout.activity_add_houses);
      sKeys.put("layout/activity_add_houses_member_0", com.smart.cloud.live.community.R.layout.activity_add_houses_member);
      sKeys.put("layout/activity_application_record_0", com.smart.cloud.live.community.R.layout.activity_application_record);
      sKeys.put("layout/activity_area_select_0", com.smart.cloud.live.community.R.layout.activity_area_select);
      sKeys.put("layout/activity_article_release_deatil_0", com.smart.cloud.live.community.R.layout.activity_article_release_deatil);
      sKeys.put("layout/activity_article_release_list_0", com.smart.cloud.live.community.R.layout.activity_article_release_list);
      sKeys.put("layout/activity_blue_permission_request_0", com.smart.cloud.live.community.R.layout.activity_blue_permission_request);
      sKeys.put("layout/activity_call_elevator_0", com.smart.cloud.live.community.R.layout.activity_call_elevator);
      sKeys.put("layout/activity_car_delay_0", com.smart.cloud.live.community.R.layout.activity_car_delay);
      sKeys.put("layout/activity_car_list_0", com.smart.cloud.live.community.R.layout.activity_car_list);
      sKeys.put("layout/activity_car_pay_cost_detail_0", com.smart.cloud.live.community.R.layout.activity_car_pay_cost_detail);
      sKeys.put("layout/activity_car_pay_cost_record_0", com.smart.cloud.live.community.R.layout.activity_car_pay_cost_record);
      sKeys.put("layout/activity_community_monitor_0", com.smart.cloud.live.community.R.layout.activity_community_monitor);
      sKeys.put("layout/activity_complain_0", com.smart.cloud.live.community.R.layout.activity_complain);
      sKeys.put("layout/activity_complain_detail_0", com.smart.cloud.live.community.R.layout.activity_complain_detail);
      sKeys.put("layout/activity_complain_register_0", com.smart.cloud.live.community.R.layout.activity_complain_register);
      sKeys.put("layout/activity_contact_property_0", com.smart.cloud.live.community.R.layout.activity_contact_property);
      sKeys.put("layout/activity_exclusive_keeper_0", com.smart.cloud.live.community.R.layout.activity_exclusive_keeper);
      sKeys.put("layout/activity_face_crop_0", com.smart.cloud.live.community.R.layout.activity_face_crop);
      sKeys.put("layout/activity_face_law_0", com.smart.cloud.live.community.R.layout.activity_face_law);
      sKeys.put("layout/activity_grade_0", com.smart.cloud.live.community.R.layout.activity_grade);
      sKeys.put("layout/activity_household_audit_0", com.smart.cloud.live.community.R.layout.activity_household_audit);
      sKeys.put("layout/activity_household_audit_detail_0", com.smart.cloud.live.community.R.layout.activity_household_audit_detail);
      sKeys.put("layout/activity_household_audit_refuse_0", com.smart.cloud.live.community.R.layout.activity_household_audit_refuse);
      sKeys.put("layout/activity_houses_0", com.smart.cloud.live.community.R.layout.activity_houses);
      sKeys.put("layout/activity_houses_member_0", com.smart.cloud.live.community.R.layout.activity_houses_member);
      sKeys.put("layout/activity_indoor_unit_bind_first_0", com.smart.cloud.live.community.R.layout.activity_indoor_unit_bind_first);
      sKeys.put("layout/activity_indoor_unit_bind_second_0", com.smart.cloud.live.community.R.layout.activity_indoor_unit_bind_second);
      sKeys.put("layout/activity_indoor_unit_list_0", com.smart.cloud.live.community.R.layout.activity_indoor_unit_list);
      sKeys.put("layout/activity_indoor_unit_network_hint_0", com.smart.cloud.live.community.R.layout.activity_indoor_unit_network_hint);
      sKeys.put("layout/activity_indoor_unit_select_house_0", com.smart.cloud.live.community.R.layout.activity_indoor_unit_select_house);
      sKeys.put("layout/activity_intercom_0", com.smart.cloud.live.community.R.layout.activity_intercom);
      sKeys.put("layout/activity_intercom_activate_0", com.smart.cloud.live.community.R.layout.activity_intercom_activate);
      sKeys.put("layout/activity_intercom_activate_check_0", com.smart.cloud.live.community.R.layout.activity_intercom_activate_check);
      sKeys.put("layout/activity_main_guide_0", com.smart.cloud.live.community.R.layout.activity_main_guide);
      sKeys.put("layout/activity_monitor_device_0", com.smart.cloud.live.community.R.layout.activity_monitor_device);
      sKeys.put("layout/activity_monitor_device_list_0", com.smart.cloud.live.community.R.layout.activity_monitor_device_list);
      sKeys.put("layout/activity_my_order_0", com.smart.cloud.live.community.R.layout.activity_my_order);
      sKeys.put("layout/activity_open_door_0", com.smart.cloud.live.community.R.layout.activity_open_door);
      sKeys.put("layout/activity_order_detail_0", com.smart.cloud.live.community.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_cost_0", com.smart.cloud.live.community.R.layout.activity_pay_cost);
      sKeys.put("layout/activity_pay_cost_detail_0", com.smart.cloud.live.community.R.layout.activity_pay_cost_detail);
      sKeys.put("layout/activity_pay_cost_record_0", com.smart.cloud.live.community.R.layout.activity_pay_cost_record);
      sKeys.put("layout/activity_payment_method_0", com.smart.cloud.live.community.R.layout.activity_payment_method);
      sKeys.put("layout/activity_payment_services_0", com.smart.cloud.live.community.R.layout.activity_payment_services);
      sKeys.put("layout/activity_project_select_0", com.smart.cloud.live.community.R.layout.activity_project_select);
      sKeys.put("layout/activity_qr_code_0", com.smart.cloud.live.community.R.layout.activity_qr_code);
      sKeys.put("layout/activity_repair_detail_0", com.smart.cloud.live.community.R.layout.activity_repair_detail);
      sKeys.put("layout/activity_repairs_0", com.smart.cloud.live.community.R.layout.activity_repairs);
      sKeys.put("layout/activity_repairs_register_0", com.smart.cloud.live.community.R.layout.activity_repairs_register);
      sKeys.put("layout/activity_select_building_0", com.smart.cloud.live.community.R.layout.activity_select_building);
      sKeys.put("layout/activity_select_houses_0", com.smart.cloud.live.community.R.layout.activity_select_houses);
      sKeys.put("layout/activity_set_password_guide_0", com.smart.cloud.live.community.R.layout.activity_set_password_guide);
      sKeys.put("layout/activity_splash_0", com.smart.cloud.live.community.R.layout.activity_splash);
      sKeys.put("layout/activity_take_face_0", com.smart.cloud.live.community.R.layout.activity_take_face);
      sKeys.put("layout/activity_visitor_audit_0", com.smart.cloud.live.community.R.layout.activity_visitor_audit);
      sKeys.put("layout/activity_visitor_invitation_0", com.smart.cloud.live.community.R.layout.activity_visitor_invitation);
      sKeys.put("layout/activity_visitor_register_0", com.smart.cloud.live.community.R.layout.activity_visitor_register);
      sKeys.put("layout/dialog_call_elevator_0", com.smart.cloud.live.community.R.layout.dialog_call_elevator);
      sKeys.put("layout/dialog_house_trtc_request_0", com.smart.cloud.live.community.R.layout.dialog_house_trtc_request);
      sKeys.put("layout/dialog_passage_time_select_0", com.smart.cloud.live.community.R.layout.dialog_passage_time_select);
      // Round trip: getLayoutId("layout/dialog_shortcut_0") returns R.layout.dialog_shortcut.
      // Passing that ID with the same view to getDataBinder reaches case LAYOUT_DIALOGSHORTCUT,
      // whose check accepts that same string.
      sKeys.put("layout/dialog_shortcut_0", com.smart.cloud.live.community.R.layout.dialog_shortcut);
      sKeys.put("layout/dialog_visitor_select_month_0", com.smart.cloud.live.community.R.layout.dialog_visitor_select_month);
      sKeys.put("layout/dialog_visitor_select_time_0", com.smart.cloud.live.community.R.layout.dialog_visitor_select_time);
      sKeys.put("layout/dialog_visitor_select_week_0", com.smart.cloud.live.community.R.layout.dialog_visitor_select_week);
      // Keys must be unique. A put with an existing key replaces the value, so two layouts given
      // the same tag text would leave only the later one resolvable here.
      sKeys.put("layout/fragment_area_select_0", com.smart.cloud.live.community.R.layout.fragment_area_select);
      sKeys.put("layout/fragment_article_release_0", com.smart.cloud.live.community.R.layout.fragment_article_release);
      sKeys.put("layout/fragment_car_payment_0", com.smart.cloud.live.community.R.layout.fragment_car_payment);
      sKeys.put("layout/fragment_city_select_0", com.smart.cloud.live.community.R.layout.fragment_city_select);
      sKeys.put("layout/fragment_house_payment_0", com.smart.cloud.live.community.R.layout.fragment_house_payment);
      sKeys.put("layout/fragment_household_audit_0", com.smart.cloud.live.community.R.layout.fragment_household_audit);
      sKeys.put("layout/fragment_my_order_0", com.smart.cloud.live.community.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_project_0", com.smart.cloud.live.community.R.layout.fragment_my_project);
      sKeys.put("layout/fragment_one_key_open_door_0", com.smart.cloud.live.community.R.layout.fragment_one_key_open_door);
      sKeys.put("layout/fragment_open_door_0", com.smart.cloud.live.community.R.layout.fragment_open_door);
      sKeys.put("layout/fragment_project_select_0", com.smart.cloud.live.community.R.layout.fragment_project_select);
      // Item tags follow the same pattern. If a tag were missing from this map, getLayoutId would
      // return 0 for it, yet getDataBinder could still bind the view when handed the R.layout ID
      // directly.
      sKeys.put("layout/item_address_select_0", com.smart.cloud.live.community.R.layout.item_address_select);
      sKeys.put("layout/item_article_release_0", com.smart.cloud.live.community.R.layout.item_article_release);
      sKeys.put("layout/item_article_release_type_0", com.smart.cloud.live.community.R.layout.item_article_release_type);
      sKeys.put("layout/item_auto_project_0", com.smart.cloud.live.community.R.layout.item_auto_project);
      sKeys.put("layout/item_car_0", com.smart.cloud.live.community.R.layout.item_car);
      sKeys.put("layout/item_car_pay_cost_child_0", com.smart.cloud.live.community.R.layout.item_car_pay_cost_child);
      sKeys.put("layout/item_car_pay_cost_detail_0", com.smart.cloud.live.community.R.layout.item_car_pay_cost_detail);
      sKeys.put("layout/item_car_pay_cost_parent_0", com.smart.cloud.live.community.R.layout.item_car_pay_cost_parent);
      sKeys.put("layout/item_car_pay_cost_record_child_0", com.smart.cloud.live.community.R.layout.item_car_pay_cost_record_child);
      sKeys.put("layout/item_car_pay_cost_record_detail_0", com.smart.cloud.live.community.R.layout.item_car_pay_cost_record_detail);
      sKeys.put("layout/item_car_pay_cost_record_parent_0", com.smart.cloud.live.community.R.layout.item_car_pay_cost_record_parent);
      sKeys.put("layout/item_city_select_0", com.smart.cloud.live.community.R.layout.item_city_select);
      sKeys.put("layout/item_community_monitor_0", com.smart.cloud.live.community.R.layout.item_community_monitor);
      sKeys.put("layout/item_complain_0", com.smart.cloud.live.community.R.layout.item_complain);
      sKeys.put("layout/item_complain_detail_0", com.smart.cloud.live.community.R.layout.item_complain_detail);
      sKeys.put("layout/item_contact_property_0", com.smart.cloud.live.community.R.layout.item_contact_property);
      sKeys.put("layout/item_dong_device_0", com.smart.cloud.live.community.R.layout.item_dong_device);
      sKeys.put("layout/item_house_member_trtc_0", com.smart.cloud.live.community.R.layout.item_house_member_trtc);
      sKeys.put("layout/item_household_audit_0", com.smart.cloud.live.community.R.layout.item_household_audit);
      sKeys.put("layout/item_houses_0", com.smart.cloud.live.community.R.layout.item_houses);
      sKeys.put("layout/item_houses_member_0", com.smart.cloud.live.community.R.layout.item_houses_member);
      sKeys.put("layout/item_houses_name_0", com.smart.cloud.live.community.R.layout.item_houses_name);
      sKeys.put("layout/item_houses_unit_0", com.smart.cloud.live.community.R.layout.item_houses_unit);
      sKeys.put("layout/item_indoor_unit_0", com.smart.cloud.live.community.R.layout.item_indoor_unit);
      sKeys.put("layout/item_indoor_unit_bind_house_0", com.smart.cloud.live.community.R.layout.item_indoor_unit_bind_house);
      sKeys.put("layout/item_intercom_application_record_0", com.smart.cloud.live.community.R.layout.item_intercom_application_record);
      sKeys.put("layout/item_intercom_application_record_member_0", com.smart.cloud.live.community.R.layout.item_intercom_application_record_member);
      sKeys.put("layout/item_main_guide_0", com.smart.cloud.live.community.R.layout.item_main_guide);
      sKeys.put("layout/item_my_order_0", com.smart.cloud.live.community.R.layout.item_my_order);
      sKeys.put("layout/item_no_auto_project_0", com.smart.cloud.live.community.R.layout.item_no_auto_project);
      sKeys.put("layout/item_open_door_0", com.smart.cloud.live.community.R.layout.item_open_door);
      sKeys.put("layout/item_open_door_type_0", com.smart.cloud.live.community.R.layout.item_open_door_type);
      sKeys.put("layout/item_order_detail_0", com.smart.cloud.live.community.R.layout.item_order_detail);
      sKeys.put("layout/item_passage_time_select_0", com.smart.cloud.live.community.R.layout.item_passage_time_select);
      sKeys.put("layout/item_pay_cost_child_0", com.smart.cloud.live.community.R.layout.item_pay_cost_child);
      sKeys.put("layout/item_pay_cost_detail_0", com.smart.cloud.live.community.R.layout.item_pay_cost_detail);
      sKeys.put("layout/item_pay_cost_parent_0", com.smart.cloud.live.community.R.layout.item_pay_cost_parent);
      sKeys.put("layout/item_pay_cost_record_child_0", com.smart.cloud.live.community.R.layout.item_pay_cost_record_child);
      sKeys.put("layout/item_pay_cost_record_parent_0", com.smart.cloud.live.community.R.layout.item_pay_cost_record_parent);
      sKeys.put("layout/item_project_select_0", com.smart.cloud.live.community.R.layout.item_project_select);
      sKeys.put("layout/item_repairs_0", com.smart.cloud.live.community.R.layout.item_repairs);
      sKeys.put("layout/item_select_building_0", com.smart.cloud.live.community.R.layout.item_select_building);
      sKeys.put("layout/item_select_car_parking_0", com.smart.cloud.live.community.R.layout.item_select_car_parking);
      sKeys.put("layout/item_select_car_pay_0", com.smart.cloud.live.community.R.layout.item_select_car_pay);
      sKeys.put("layout/item_select_house_pay_0", com.smart.cloud.live.community.R.layout.item_select_house_pay);
      sKeys.put("layout/item_visitor_audit_0", com.smart.cloud.live.community.R.layout.item_visitor_audit);
      sKeys.put("layout/item_visitor_invitation_0", com.smart.cloud.live.community.R.layout.item_visitor_invitation);
      sKeys.put("layout/item_visitor_register_reason_0", com.smart.cloud.live.community.R.layout.item_visitor_register_reason);
      sKeys.put("layout/item_visitor_select_month_0", com.smart.cloud.live.community.R.layout.item_visitor_select_month);
      // The final entry brings the map to 128 keys, one for each local constant. The map is
      // written only in this initializer.
      sKeys.put("layout/item_visitor_select_week_0", com.smart.cloud.live.community.R.layout.item_visitor_select_week);
    }
  }
}
