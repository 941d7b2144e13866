/*
 * Resolves Android layout resource IDs to binding objects for the androidx data binding library,
 * and answers that library's reverse lookups. A layout ID is first turned into a dense internal
 * number from 1 to 73 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires a non-null
 * root view tag and sends the number to one of two switch methods, chosen in blocks of 50. Each
 * case compares the tag with one exact string before constructing the binding, and throws on a
 * mismatch. getLayoutId and convertBrIdToString read two lazily loaded tables held in nested
 * classes, and collectDependencies lists eight further mappers.
 */
package com.smart.cloud.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.databinding.ActivityAboutUsBindingImpl;
import com.smart.cloud.live.databinding.ActivityAppShareBindingImpl;
import com.smart.cloud.live.databinding.ActivityBindThirdPartyAccountBindingImpl;
import com.smart.cloud.live.databinding.ActivityCancelAccountBindingImpl;
import com.smart.cloud.live.databinding.ActivityChangePasswordBindingImpl;
import com.smart.cloud.live.databinding.ActivityCheckVerifyCodeBindingImpl;
import com.smart.cloud.live.databinding.ActivityCommunityNewsDetailBindingImpl;
import com.smart.cloud.live.databinding.ActivityFeedbackBindingImpl;
import com.smart.cloud.live.databinding.ActivityGuideBindingImpl;
import com.smart.cloud.live.databinding.ActivityHistoryFeedbackRecordBindingImpl;
import com.smart.cloud.live.databinding.ActivityLawInfoBindingImpl;
import com.smart.cloud.live.databinding.ActivityLoginBindingImpl;
import com.smart.cloud.live.databinding.ActivityMainv2BindingImpl;
import com.smart.cloud.live.databinding.ActivityModifyPhoneFirstBindingImpl;
import com.smart.cloud.live.databinding.ActivityModifyPhoneSecondBindingImpl;
import com.smart.cloud.live.databinding.ActivityModifyPhoneThirdBindingImpl;
import com.smart.cloud.live.databinding.ActivityMyMessageBindingImpl;
import com.smart.cloud.live.databinding.ActivityMyMessageDetailBindingImpl;
import com.smart.cloud.live.databinding.ActivityOpenDoorFaceBindingImpl;
import com.smart.cloud.live.databinding.ActivityOpenDoorRecordBindingImpl;
import com.smart.cloud.live.databinding.ActivityPasswordManagerBindingImpl;
import com.smart.cloud.live.databinding.ActivityPermissionSettingBindingImpl;
import com.smart.cloud.live.databinding.ActivityPersonalInfoBindingImpl;
import com.smart.cloud.live.databinding.ActivityPhoneNumberModifyBindingImpl;
import com.smart.cloud.live.databinding.ActivitySetPasswordBindingImpl;
import com.smart.cloud.live.databinding.ActivitySettingBindingImpl;
import com.smart.cloud.live.databinding.ActivityTrtcIntercomBindingImpl;
import com.smart.cloud.live.databinding.ActivityUserInfoSettingBindingImpl;
import com.smart.cloud.live.databinding.ActivityWelcomeBindingImpl;
import com.smart.cloud.live.databinding.ActivityWxBindAccountClashBindingImpl;
import com.smart.cloud.live.databinding.ActivityWxBindMobileNumberBindingImpl;
import com.smart.cloud.live.databinding.DialogCheckUpdateBindingImpl;
import com.smart.cloud.live.databinding.DialogMainCheckUpdateBindingImpl;
import com.smart.cloud.live.databinding.DialogPasswordSetHintBindingImpl;
import com.smart.cloud.live.databinding.DialogTrtcIntercomActivateBindingImpl;
import com.smart.cloud.live.databinding.FragmentAccessBindingImpl;
import com.smart.cloud.live.databinding.FragmentCarouselBindingImpl;
import com.smart.cloud.live.databinding.FragmentCommonFunctionBindingImpl;
import com.smart.cloud.live.databinding.FragmentCommunityBindingImpl;
import com.smart.cloud.live.databinding.FragmentCommunityNewsBindingImpl;
import com.smart.cloud.live.databinding.FragmentHouseCardBindingImpl;
import com.smart.cloud.live.databinding.FragmentLifeBindingImpl;
import com.smart.cloud.live.databinding.FragmentMainSmartHomeBindingImpl;
import com.smart.cloud.live.databinding.FragmentMenuFunctionBindingImpl;
import com.smart.cloud.live.databinding.FragmentMineV2BindingImpl;
import com.smart.cloud.live.databinding.FragmentSmartHomeEnviDeviceBindingImpl;
import com.smart.cloud.live.databinding.FragmentTrtcDeviceIntercomBindingImpl;
import com.smart.cloud.live.databinding.FragmentTrtcUserIntercomBindingImpl;
import com.smart.cloud.live.databinding.IncludeConfigEmptyHouseBindingImpl;
import com.smart.cloud.live.databinding.IncludeEmptyHouseBindingImpl;
import com.smart.cloud.live.databinding.IncludeEmptyProjectBindingImpl;
import com.smart.cloud.live.databinding.IncludeProjectContentBindingImpl;
import com.smart.cloud.live.databinding.IncludeServiceExpireBindingImpl;
import com.smart.cloud.live.databinding.ItemCarouselBindingImpl;
import com.smart.cloud.live.databinding.ItemCommonDeviceBindingImpl;
import com.smart.cloud.live.databinding.ItemCommonScheduleDeviceBindingImpl;
import com.smart.cloud.live.databinding.ItemCommunityNewsBindingImpl;
import com.smart.cloud.live.databinding.ItemGuideBindingImpl;
import com.smart.cloud.live.databinding.ItemMainSmartHomeAutoBindingImpl;
import com.smart.cloud.live.databinding.ItemMainSmartHomeSceneBindingImpl;
import com.smart.cloud.live.databinding.ItemMenuBindingImpl;
import com.smart.cloud.live.databinding.ItemMineFeedbackBindingImpl;
import com.smart.cloud.live.databinding.ItemMineHouseCardV2BindingImpl;
import com.smart.cloud.live.databinding.ItemMineParentMenuBindingImpl;
import com.smart.cloud.live.databinding.ItemNavBarBindingImpl;
import com.smart.cloud.live.databinding.ItemNavBarFloatBindingImpl;
import com.smart.cloud.live.databinding.ItemNoticeBindingImpl;
import com.smart.cloud.live.databinding.ItemOpenDoorRecordBindingImpl;
import com.smart.cloud.live.databinding.ItemPermissionSettingImgBindingImpl;
import com.smart.cloud.live.databinding.ItemSmartHomeCountBindingImpl;
import com.smart.cloud.live.databinding.ItemSmartHomeEnviDeviceBindingImpl;
import com.smart.cloud.live.databinding.ItemTuyaEnvironmentDeviceBindingImpl;
import com.smart.cloud.live.databinding.ItemWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once by static initialisers. Instances therefore
 * hold no state of their own, and any number of them give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout this mapper does not know. The numbers run without
   * gaps up to 73. Each number's value decides which switch method serves it, since (id - 1) / 50
   * picks the group.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPSHARE = 2;

  private static final int LAYOUT_ACTIVITYBINDTHIRDPARTYACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHECKVERIFYCODE = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITYNEWSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYHISTORYFEEDBACKRECORD = 10;

  private static final int LAYOUT_ACTIVITYLAWINFO = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAINV2 = 13;

  private static final int LAYOUT_ACTIVITYMODIFYPHONEFIRST = 14;

  private static final int LAYOUT_ACTIVITYMODIFYPHONESECOND = 15;

  private static final int LAYOUT_ACTIVITYMODIFYPHONETHIRD = 16;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 17;

  private static final int LAYOUT_ACTIVITYMYMESSAGEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYOPENDOORFACE = 19;

  private static final int LAYOUT_ACTIVITYOPENDOORRECORD = 20;

  private static final int LAYOUT_ACTIVITYPASSWORDMANAGER = 21;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 22;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 23;

  private static final int LAYOUT_ACTIVITYPHONENUMBERMODIFY = 24;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYTRTCINTERCOM = 27;

  private static final int LAYOUT_ACTIVITYUSERINFOSETTING = 28;

  private static final int LAYOUT_ACTIVITYWELCOME = 29;

  private static final int LAYOUT_ACTIVITYWXBINDACCOUNTCLASH = 30;

  private static final int LAYOUT_ACTIVITYWXBINDMOBILENUMBER = 31;

  /**
   * Numbers 32 to 35 are the dialog layouts. All numbers follow alphabetical order of the resource
   * name. Keeping that order while adding a layout means renumbering every later constant, which
   * can move a layout across the boundary at 50 and then requires moving its case to the other
   * switch method.
   */
  private static final int LAYOUT_DIALOGCHECKUPDATE = 32;

  private static final int LAYOUT_DIALOGMAINCHECKUPDATE = 33;

  private static final int LAYOUT_DIALOGPASSWORDSETHINT = 34;

  private static final int LAYOUT_DIALOGTRTCINTERCOMACTIVATE = 35;

  private static final int LAYOUT_FRAGMENTACCESS = 36;

  private static final int LAYOUT_FRAGMENTCAROUSEL = 37;

  private static final int LAYOUT_FRAGMENTCOMMONFUNCTION = 38;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 39;

  private static final int LAYOUT_FRAGMENTCOMMUNITYNEWS = 40;

  private static final int LAYOUT_FRAGMENTHOUSECARD = 41;

  private static final int LAYOUT_FRAGMENTLIFE = 42;

  private static final int LAYOUT_FRAGMENTMAINSMARTHOME = 43;

  private static final int LAYOUT_FRAGMENTMENUFUNCTION = 44;

  private static final int LAYOUT_FRAGMENTMINEV2 = 45;

  private static final int LAYOUT_FRAGMENTSMARTHOMEENVIDEVICE = 46;

  private static final int LAYOUT_FRAGMENTTRTCDEVICEINTERCOM = 47;

  private static final int LAYOUT_FRAGMENTTRTCUSERINTERCOM = 48;

  private static final int LAYOUT_INCLUDECONFIGEMPTYHOUSE = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_INCLUDEEMPTYHOUSE = 50;

  /**
   * Number 51 starts the second group, because (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1; a case placed in the other method would never be reached.
   */
  private static final int LAYOUT_INCLUDEEMPTYPROJECT = 51;

  private static final int LAYOUT_INCLUDEPROJECTCONTENT = 52;

  private static final int LAYOUT_INCLUDESERVICEEXPIRE = 53;

  private static final int LAYOUT_ITEMCAROUSEL = 54;

  private static final int LAYOUT_ITEMCOMMONDEVICE = 55;

  private static final int LAYOUT_ITEMCOMMONSCHEDULEDEVICE = 56;

  private static final int LAYOUT_ITEMCOMMUNITYNEWS = 57;

  private static final int LAYOUT_ITEMGUIDE = 58;

  private static final int LAYOUT_ITEMMAINSMARTHOMEAUTO = 59;

  private static final int LAYOUT_ITEMMAINSMARTHOMESCENE = 60;

  private static final int LAYOUT_ITEMMENU = 61;

  private static final int LAYOUT_ITEMMINEFEEDBACK = 62;

  private static final int LAYOUT_ITEMMINEHOUSECARDV2 = 63;

  private static final int LAYOUT_ITEMMINEPARENTMENU = 64;

  private static final int LAYOUT_ITEMNAVBAR = 65;

  private static final int LAYOUT_ITEMNAVBARFLOAT = 66;

  private static final int LAYOUT_ITEMNOTICE = 67;

  private static final int LAYOUT_ITEMOPENDOORRECORD = 68;

  private static final int LAYOUT_ITEMPERMISSIONSETTINGIMG = 69;

  private static final int LAYOUT_ITEMSMARTHOMECOUNT = 70;

  private static final int LAYOUT_ITEMSMARTHOMEENVIDEVICE = 71;

  private static final int LAYOUT_ITEMTUYAENVIRONMENTDEVICE = 72;

  /**
   * 73 is the highest number, and the SparseIntArray and HashMap below are both sized 73 to match.
   * A number above 100 would give (id - 1) / 50 = 2, for which getDataBinder has no case, so it
   * would return null.
   */
  private static final int LAYOUT_ITEMWEATHER = 73;

  /**
   * Maps each R.layout resource ID to its internal number. A lookup of any other resource ID gives
   * 0, and both getDataBinder overloads treat 0 as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once when the class is initialised, and each R.layout name appears only once in the
    // block. The same 73 layouts must also appear, with matching tag strings, in the switch
    // methods and in InnerLayoutIdLookup; otherwise the three lookups disagree about which layouts
    // exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_share, LAYOUT_ACTIVITYAPPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_third_party_account, LAYOUT_ACTIVITYBINDTHIRDPARTYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_verify_code, LAYOUT_ACTIVITYCHECKVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_news_detail, LAYOUT_ACTIVITYCOMMUNITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_feedback_record, LAYOUT_ACTIVITYHISTORYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_info, LAYOUT_ACTIVITYLAWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mainv2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_first, LAYOUT_ACTIVITYMODIFYPHONEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_second, LAYOUT_ACTIVITYMODIFYPHONESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_third, LAYOUT_ACTIVITYMODIFYPHONETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message_detail, LAYOUT_ACTIVITYMYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_door_face, LAYOUT_ACTIVITYOPENDOORFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_door_record, LAYOUT_ACTIVITYOPENDOORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_manager, LAYOUT_ACTIVITYPASSWORDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number_modify, LAYOUT_ACTIVITYPHONENUMBERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trtc_intercom, LAYOUT_ACTIVITYTRTCINTERCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_setting, LAYOUT_ACTIVITYUSERINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind_account_clash, LAYOUT_ACTIVITYWXBINDACCOUNTCLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind_mobile_number, LAYOUT_ACTIVITYWXBINDMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_check_update, LAYOUT_DIALOGMAINCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_set_hint, LAYOUT_DIALOGPASSWORDSETHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trtc_intercom_activate, LAYOUT_DIALOGTRTCINTERCOMACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_access, LAYOUT_FRAGMENTACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_function, LAYOUT_FRAGMENTCOMMONFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_news, LAYOUT_FRAGMENTCOMMUNITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_card, LAYOUT_FRAGMENTHOUSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life, LAYOUT_FRAGMENTLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_smart_home, LAYOUT_FRAGMENTMAINSMARTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_function, LAYOUT_FRAGMENTMENUFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_v2, LAYOUT_FRAGMENTMINEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_home_envi_device, LAYOUT_FRAGMENTSMARTHOMEENVIDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trtc_device_intercom, LAYOUT_FRAGMENTTRTCDEVICEINTERCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trtc_user_intercom, LAYOUT_FRAGMENTTRTCUSERINTERCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_config_empty_house, LAYOUT_INCLUDECONFIGEMPTYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_house, LAYOUT_INCLUDEEMPTYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_empty_project, LAYOUT_INCLUDEEMPTYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_project_content, LAYOUT_INCLUDEPROJECTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_service_expire, LAYOUT_INCLUDESERVICEEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_device, LAYOUT_ITEMCOMMONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_schedule_device, LAYOUT_ITEMCOMMONSCHEDULEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_news, LAYOUT_ITEMCOMMUNITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_smart_home_auto, LAYOUT_ITEMMAINSMARTHOMEAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_smart_home_scene, LAYOUT_ITEMMAINSMARTHOMESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_feedback, LAYOUT_ITEMMINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_house_card_v2, LAYOUT_ITEMMINEHOUSECARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_parent_menu, LAYOUT_ITEMMINEPARENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_bar, LAYOUT_ITEMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_bar_float, LAYOUT_ITEMNAVBARFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_door_record, LAYOUT_ITEMOPENDOORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_setting_img, LAYOUT_ITEMPERMISSIONSETTINGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_home_count, LAYOUT_ITEMSMARTHOMECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_home_envi_device, LAYOUT_ITEMSMARTHOMEENVIDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tuya_environment_device, LAYOUT_ITEMTUYAENVIRONMENTDEVICE);
    // After this last put the array holds 73 entries, equal to its initial capacity. From here on
    // the code only reads it, through get.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather, LAYOUT_ITEMWEATHER);
  }

  /**
   * Serves internal numbers 1 to 50. For each one it checks that the root view's tag is exactly
   * that layout's expected string, and only then constructs the matching binding class from the
   * given component and view. A tag that belongs to another layout fails the equals test, and so
   * does a tag that is not a String; in either case the branch throws IllegalArgumentException,
   * naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, so it is always one of the LAYOUT_
    // constants. tag is non-null here because getDataBinder rejects null before calling.
    switch(internalId) {
      // Every case has this shape: an exact string match on the tag, then a new binding over the
      // view. The literal is on the left of equals, so a tag of any type is compared without a
      // cast and can only produce false, never a ClassCastException.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the tag is non-null but differs from the expected string, for example
        // "layout/activity_login_0" arriving with the activity_about_us layout ID. String
        // concatenation calls the tag's toString for the message.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSHARE: {
        if ("layout/activity_app_share_0".equals(tag)) {
          return new ActivityAppShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTHIRDPARTYACCOUNT: {
        if ("layout/activity_bind_third_party_account_0".equals(tag)) {
          return new ActivityBindThirdPartyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_third_party_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKVERIFYCODE: {
        if ("layout/activity_check_verify_code_0".equals(tag)) {
          return new ActivityCheckVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYNEWSDETAIL: {
        if ("layout/activity_community_news_detail_0".equals(tag)) {
          return new ActivityCommunityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYFEEDBACKRECORD: {
        if ("layout/activity_history_feedback_record_0".equals(tag)) {
          return new ActivityHistoryFeedbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_feedback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAWINFO: {
        if ("layout/activity_law_info_0".equals(tag)) {
          return new ActivityLawInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_law_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The tag string follows the resource name exactly, including the lowercase "mainv2". If the
      // layout file is renamed, this literal, the InnerLayoutIdLookup key and the R.layout
      // reference must all change together.
      case  LAYOUT_ACTIVITYMAINV2: {
        if ("layout/activity_mainv2_0".equals(tag)) {
          return new ActivityMainv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mainv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONEFIRST: {
        if ("layout/activity_modify_phone_first_0".equals(tag)) {
          return new ActivityModifyPhoneFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONESECOND: {
        if ("layout/activity_modify_phone_second_0".equals(tag)) {
          return new ActivityModifyPhoneSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONETHIRD: {
        if ("layout/activity_modify_phone_third_0".equals(tag)) {
          return new ActivityModifyPhoneThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGEDETAIL: {
        if ("layout/activity_my_message_detail_0".equals(tag)) {
          return new ActivityMyMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENDOORFACE: {
        if ("layout/activity_open_door_face_0".equals(tag)) {
          return new ActivityOpenDoorFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_door_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENDOORRECORD: {
        if ("layout/activity_open_door_record_0".equals(tag)) {
          return new ActivityOpenDoorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_door_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDMANAGER: {
        if ("layout/activity_password_manager_0".equals(tag)) {
          return new ActivityPasswordManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
        if ("layout/activity_permission_setting_0".equals(tag)) {
          return new ActivityPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONENUMBERMODIFY: {
        if ("layout/activity_phone_number_modify_0".equals(tag)) {
          return new ActivityPhoneNumberModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_number_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRTCINTERCOM: {
        if ("layout/activity_trtc_intercom_0".equals(tag)) {
          return new ActivityTrtcIntercomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trtc_intercom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOSETTING: {
        if ("layout/activity_user_info_setting_0".equals(tag)) {
          return new ActivityUserInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXBINDACCOUNTCLASH: {
        if ("layout/activity_wx_bind_account_clash_0".equals(tag)) {
          return new ActivityWxBindAccountClashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_bind_account_clash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXBINDMOBILENUMBER: {
        if ("layout/activity_wx_bind_mobile_number_0".equals(tag)) {
          return new ActivityWxBindMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_bind_mobile_number is invalid. Received: " + tag);
      }
      // Dialog layouts take the same path as activity layouts. The check looks only at the tag
      // string and makes no distinction by kind of screen.
      case  LAYOUT_DIALOGCHECKUPDATE: {
        if ("layout/dialog_check_update_0".equals(tag)) {
          return new DialogCheckUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAINCHECKUPDATE: {
        if ("layout/dialog_main_check_update_0".equals(tag)) {
          return new DialogMainCheckUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_check_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORDSETHINT: {
        if ("layout/dialog_password_set_hint_0".equals(tag)) {
          return new DialogPasswordSetHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_set_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRTCINTERCOMACTIVATE: {
        if ("layout/dialog_trtc_intercom_activate_0".equals(tag)) {
          return new DialogTrtcIntercomActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trtc_intercom_activate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCESS: {
        if ("layout/fragment_access_0".equals(tag)) {
          return new FragmentAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAROUSEL: {
        if ("layout/fragment_carousel_0".equals(tag)) {
          return new FragmentCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONFUNCTION: {
        if ("layout/fragment_common_function_0".equals(tag)) {
          return new FragmentCommonFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_function is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYNEWS: {
        if ("layout/fragment_community_news_0".equals(tag)) {
          return new FragmentCommunityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSECARD: {
        if ("layout/fragment_house_card_0".equals(tag)) {
          return new FragmentHouseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFE: {
        if ("layout/fragment_life_0".equals(tag)) {
          return new FragmentLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSMARTHOME: {
        if ("layout/fragment_main_smart_home_0".equals(tag)) {
          return new FragmentMainSmartHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_smart_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUFUNCTION: {
        if ("layout/fragment_menu_function_0".equals(tag)) {
          return new FragmentMenuFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_function is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEV2: {
        if ("layout/fragment_mine_v2_0".equals(tag)) {
          return new FragmentMineV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTHOMEENVIDEVICE: {
        if ("layout/fragment_smart_home_envi_device_0".equals(tag)) {
          return new FragmentSmartHomeEnviDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_home_envi_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRTCDEVICEINTERCOM: {
        if ("layout/fragment_trtc_device_intercom_0".equals(tag)) {
          return new FragmentTrtcDeviceIntercomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trtc_device_intercom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRTCUSERINTERCOM: {
        if ("layout/fragment_trtc_user_intercom_0".equals(tag)) {
          return new FragmentTrtcUserIntercomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trtc_user_intercom is invalid. Received: " + tag);
      }
      // Layouts with the include_ prefix are bound the same way when their own root view is passed
      // in. The tag must still be the include layout's own tag string, not that of an enclosing
      // layout.
      case  LAYOUT_INCLUDECONFIGEMPTYHOUSE: {
        if ("layout/include_config_empty_house_0".equals(tag)) {
          return new IncludeConfigEmptyHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_config_empty_house is invalid. Received: " + tag);
      }
      // Last case of this method, internal number 50. Numbers from 51 upward go to
      // internalGetViewDataBinding1.
      case  LAYOUT_INCLUDEEMPTYHOUSE: {
        if ("layout/include_empty_house_0".equals(tag)) {
          return new IncludeEmptyHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_house is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId that has no case here. getDataBinder passes only 1 to 50 to
    // this method, and all fifty have cases, so through that caller this line is not reached.
    return null;
  }

  /**
   * Serves internal numbers 51 to 73 with the same tag check and construction as
   * internalGetViewDataBinding0. It has 23 cases. If constants are renumbered, its range must be
   * kept in step with the division in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second group; (51 - 1) / 50 = 1 sent the call here.
      case  LAYOUT_INCLUDEEMPTYPROJECT: {
        if ("layout/include_empty_project_0".equals(tag)) {
          return new IncludeEmptyProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_project is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROJECTCONTENT: {
        if ("layout/include_project_content_0".equals(tag)) {
          return new IncludeProjectContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_project_content is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESERVICEEXPIRE: {
        if ("layout/include_service_expire_0".equals(tag)) {
          return new IncludeServiceExpireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_service_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSEL: {
        if ("layout/item_carousel_0".equals(tag)) {
          return new ItemCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONDEVICE: {
        if ("layout/item_common_device_0".equals(tag)) {
          return new ItemCommonDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSCHEDULEDEVICE: {
        if ("layout/item_common_schedule_device_0".equals(tag)) {
          return new ItemCommonScheduleDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_schedule_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYNEWS: {
        if ("layout/item_community_news_0".equals(tag)) {
          return new ItemCommunityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDE: {
        if ("layout/item_guide_0".equals(tag)) {
          return new ItemGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINSMARTHOMEAUTO: {
        if ("layout/item_main_smart_home_auto_0".equals(tag)) {
          return new ItemMainSmartHomeAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_smart_home_auto is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINSMARTHOMESCENE: {
        if ("layout/item_main_smart_home_scene_0".equals(tag)) {
          return new ItemMainSmartHomeSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_smart_home_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEFEEDBACK: {
        if ("layout/item_mine_feedback_0".equals(tag)) {
          return new ItemMineFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEHOUSECARDV2: {
        if ("layout/item_mine_house_card_v2_0".equals(tag)) {
          return new ItemMineHouseCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_house_card_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPARENTMENU: {
        if ("layout/item_mine_parent_menu_0".equals(tag)) {
          return new ItemMineParentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_parent_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVBAR: {
        if ("layout/item_nav_bar_0".equals(tag)) {
          return new ItemNavBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVBARFLOAT: {
        if ("layout/item_nav_bar_float_0".equals(tag)) {
          return new ItemNavBarFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_bar_float is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENDOORRECORD: {
        if ("layout/item_open_door_record_0".equals(tag)) {
          return new ItemOpenDoorRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_door_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERMISSIONSETTINGIMG: {
        if ("layout/item_permission_setting_img_0".equals(tag)) {
          return new ItemPermissionSettingImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permission_setting_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTHOMECOUNT: {
        if ("layout/item_smart_home_count_0".equals(tag)) {
          return new ItemSmartHomeCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_home_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTHOMEENVIDEVICE: {
        if ("layout/item_smart_home_envi_device_0".equals(tag)) {
          return new ItemSmartHomeEnviDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_home_envi_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUYAENVIRONMENTDEVICE: {
        if ("layout/item_tuya_environment_device_0".equals(tag)) {
          return new ItemTuyaEnvironmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tuya_environment_device is invalid. Received: " + tag);
      }
      // Internal number 73, the last in the table. (73 - 1) / 50 = 1, so it belongs in this
      // method.
      case  LAYOUT_ITEMWEATHER: {
        if ("layout/item_weather_0".equals(tag)) {
          return new ItemWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
      }
    }
    // As in the first group, only an internalId with no case here returns null. getDataBinder
    // sends 51 to 73, and all of those have cases.
    return null;
  }

  /**
   * Builds the binding for a single root view. The resource ID is mapped to an internal number,
   * and 0 means an unknown layout: the method returns null without reading the view. For a known
   * layout the tag is required before dispatch, so the switch methods can assume it is non-null.
   * Example: internal number 37 gives (37 - 1) / 50 = 0 and goes to the first method; 66 gives 65
   * / 50 = 1 and goes to the second.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any ID not put in the static block yields 0 here, including 0 itself or a negative value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not examined at this point.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails with RuntimeException instead of
        // returning null. Callers therefore cannot mistake this case for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers 51 to 100, of which only 51 to 73 exist. A group index of 2 or more has
        // no case and falls through to the final return null.
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout IDs and for any group index that has no case above.
    return null;
  }

  /**
   * Multi-root overload. A null or empty array returns null at once, before views[0] is read. For
   * a layout this mapper knows, the first view must still carry a tag or a RuntimeException is
   * thrown. After that check the method returns null for every input, so none of these 73 layouts
   * gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string such as "layout/item_weather_0" back into
   * R.layout.item_weather. A null tag, or any string not in the table, gives 0. The result is a
   * resource ID rather than an internal number, so it can be passed straight back to
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser. The HashMap is
    // therefore built only at the first tag lookup, under the JVM's class-initialisation locking.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for an absent key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property ID to its name, for instance 0 to "_all" and 118 to "name".
   * SparseArray.get returns null for any ID not in the table, such as 195 or a negative value, and
   * that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills all 195 entries before the lookup runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding eight newly constructed mappers: the library's base
   * adapters mapper and seven module mappers. No instance is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The seven module mappers are added in alphabetical package order, and that is also their
    // order in the returned list.
    result.add(new com.smart.cloud.live.base.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.community.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.elder.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.miya.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.mp.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.viewcommunity.DataBinderMapperImpl());
    result.add(new com.smart.sdk.iowner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this table lives in a nested class, it is loaded only when convertBrIdToString is
   * first called. Keys run from 0 to 194 with no gaps, which matches the capacity of 195.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(195);

    static {
      // Entries are put in name order, not key order. Keys 1 and 2 come before 0 because
      // "Complain" and "IpcDevice" sort before "_all" in a case-sensitive comparison. SparseArray
      // keeps its keys sorted whatever the insertion order, so this ordering has no effect on
      // lookups.
      sKeys.put(1, "Complain");
      sKeys.put(2, "IpcDevice");
      sKeys.put(0, "_all");
      sKeys.put(3, "activate");
      sKeys.put(4, "agreeUserAgreement");
      sKeys.put(5, "allCheck");
      sKeys.put(6, "alreadyHasOwner");
      sKeys.put(7, "appVersion");
      sKeys.put(8, "articleRelease");
      sKeys.put(9, "articleReleaseDTO");
      sKeys.put(10, "articleReleaseVm");
      sKeys.put(11, "auditList");
      sKeys.put(12, "auditStatus");
      sKeys.put(13, "badGateWayUrl");
      sKeys.put(14, "bean");
      sKeys.put(15, "bgColor");
      sKeys.put(16, "bindWeChat");
      sKeys.put(17, "business");
      sKeys.put(18, "callMessage");
      sKeys.put(19, "callVideo");
      sKeys.put(20, "canSelectHouse");
      sKeys.put(21, "car");
      sKeys.put(22, "carDTO");
      sKeys.put(23, "carInfo");
      sKeys.put(24, "check");
      sKeys.put(25, "checked");
      sKeys.put(26, "cityBean");
      sKeys.put(27, "cityDTO");
      sKeys.put(28, "cityName");
      sKeys.put(29, "clickListener");
      sKeys.put(30, "codeInputComplete");
      sKeys.put(31, "communityNews");
      sKeys.put(32, "complainBean");
      sKeys.put(33, "complainList");
      sKeys.put(34, "costDetailType");
      sKeys.put(35, "costType");
      sKeys.put(36, "data");
      sKeys.put(37, "day");
      sKeys.put(38, "delete");
      sKeys.put(39, "devId");
      sKeys.put(40, "deviceAlias");
      sKeys.put(41, "deviceAndGroupBean");
      sKeys.put(42, "deviceBean");
      sKeys.put(43, "deviceInfoBean");
      sKeys.put(44, "deviceList");
      sKeys.put(45, "deviceName");
      sKeys.put(46, "deviceRoomName");
      sKeys.put(47, "dlStatus");
      sKeys.put(48, "dongDevice");
      sKeys.put(49, "doorList");
      sKeys.put(50, "dpList");
      sKeys.put(51, "dpValue");
      sKeys.put(52, "dpValueDesc");
      sKeys.put(53, "dpValueDescDouble");
      sKeys.put(54, "editPhone");
      sKeys.put(55, "elseText");
      sKeys.put(56, "entranceGuard");
      sKeys.put(57, "existPwd");
      sKeys.put(58, "faceAuthInfo");
      sKeys.put(59, "feedback");
      sKeys.put(60, "fold");
      sKeys.put(61, "fullScreen");
      sKeys.put(62, "gateWayId");
      sKeys.put(63, "groupBean");
      sKeys.put(64, "groupDetailBean");
      sKeys.put(65, "groupDeviceBean");
      sKeys.put(66, "groupList");
      sKeys.put(67, "guideType");
      sKeys.put(68, "handsFree");
      sKeys.put(69, "hasData");
      sKeys.put(70, "hasDevice");
      sKeys.put(71, "hasEnvironmentalMonitor");
      sKeys.put(72, "hasHouses");
      sKeys.put(73, "hasNavigation");
      sKeys.put(74, "hasNews");
      sKeys.put(75, "hasNotice");
      sKeys.put(76, "hasOutLink");
      sKeys.put(77, "hasScene");
      sKeys.put(78, "hasSceneBean");
      sKeys.put(79, "haveReply");
      sKeys.put(80, "healthIndex");
      sKeys.put(81, "hideContent");
      sKeys.put(82, "hint");
      sKeys.put(83, "homeBean");
      sKeys.put(84, "homeList");
      sKeys.put(85, "houseResident");
      sKeys.put(86, "houseTrtc");
      sKeys.put(87, "houseTrtcPerson");
      sKeys.put(88, "household");
      sKeys.put(89, "householdType");
      sKeys.put(90, "houses");
      sKeys.put(91, "iconUrl");
      sKeys.put(92, "idEdit");
      sKeys.put(93, "imageBack");
      sKeys.put(94, "imageMore");
      sKeys.put(95, "imgLoadFail");
      sKeys.put(96, "index");
      sKeys.put(97, "inputCount");
      sKeys.put(98, "ipcDevice");
      sKeys.put(99, "isCheckDateDialog");
      sKeys.put(100, "isEdit");
      sKeys.put(101, "isExpired");
      sKeys.put(102, "isNetDevice");
      sKeys.put(103, "isRegister");
      sKeys.put(104, "isSamePhone");
      sKeys.put(105, "isSelectTime");
      sKeys.put(106, "isShortcutSupported");
      sKeys.put(107, "listener");
      sKeys.put(108, "loading");
      sKeys.put(109, "loginType");
      sKeys.put(110, "mDataList");
      sKeys.put(111, "mDateTitle");
      sKeys.put(112, "mTimeTitle");
      sKeys.put(113, "memberBean");
      sKeys.put(114, "menu");
      sKeys.put(115, "message");
      sKeys.put(116, "mobileInputComplete");
      sKeys.put(117, "month");
      sKeys.put(118, "name");
      sKeys.put(119, "newGateWayUrl");
      sKeys.put(120, "notice");
      sKeys.put(121, "noticeMenuVO");
      sKeys.put(122, "numStart");
      sKeys.put(123, "onPlaceMoreCar");
      sKeys.put(124, "online");
      sKeys.put(125, "openDoor");
      sKeys.put(126, "openDoorBean");
      sKeys.put(127, "openDoorMenu");
      sKeys.put(128, "openDoorType");
      sKeys.put(129, "openNearbyDoor");
      sKeys.put(130, "overdue");
      sKeys.put(131, "passHouseDTO");
      sKeys.put(132, "payFeesBean");
      sKeys.put(133, "personAccessPwd");
      sKeys.put(134, "photoUrl");
      sKeys.put(135, "picPath");
      sKeys.put(136, "position");
      sKeys.put(137, "projectBean");
      sKeys.put(138, "projectDTO");
      sKeys.put(139, "projectId");
      sKeys.put(140, "projectName");
      sKeys.put(141, "propertyList");
      sKeys.put(142, "qrCodeBitmap");
      sKeys.put(143, "reason");
      sKeys.put(144, "recordList");
      sKeys.put(145, "remoteNoCamera");
      sKeys.put(146, "repairBean");
      sKeys.put(147, "repairType");
      sKeys.put(148, "repairsBean");
      sKeys.put(149, "repairsList");
      sKeys.put(150, "role");
      sKeys.put(151, "roomBean");
      sKeys.put(152, "roomDeviceBean");
      sKeys.put(153, "roomList");
      sKeys.put(154, "sceneBean");
      sKeys.put(155, "searchCityNoData");
      sKeys.put(156, "select");
      sKeys.put(157, "selectCity");
      sKeys.put(158, "selectHouse");
      sKeys.put(159, "selectRepairType");
      sKeys.put(160, "selectType");
      sKeys.put(161, "serviceDTO");
      sKeys.put(162, "showHint");
      sKeys.put(163, "showMoreInfo");
      sKeys.put(164, "showNoFace");
      sKeys.put(165, "showRetry");
      sKeys.put(166, "showToUpload");
      sKeys.put(167, "showUnread");
      sKeys.put(168, "staffInfoDTO");
      sKeys.put(169, "status");
      sKeys.put(170, "str");
      sKeys.put(171, "talking");
      sKeys.put(172, "timeNum");
      sKeys.put(173, "titleName");
      sKeys.put(174, "trtc");
      sKeys.put(175, "tvMore");
      sKeys.put(176, "undoneDTO");
      sKeys.put(177, "unfold");
      sKeys.put(178, "upgradeInfo1");
      sKeys.put(179, "upgradeInfo2");
      sKeys.put(180, "uri");
      sKeys.put(181, "userHouseInfo");
      sKeys.put(182, "videoSuccess");
      sKeys.put(183, "visitBean");
      sKeys.put(184, "visitorType");
      sKeys.put(185, "vo");
      sKeys.put(186, "vote");
      sKeys.put(187, "voteDTO");
      sKeys.put(188, "voteItemDTO");
      sKeys.put(189, "voteList");
      sKeys.put(190, "weatherDTO");
      sKeys.put(191, "wxAppInstalled");
      // Names with underscores sit where plain character order puts them. "wx_check" (192) comes
      // before "year" (193), and then "zfb_check" (194), the highest key.
      sKeys.put(192, "wx_check");
      sKeys.put(193, "year");
      // 194 is the last key. A new property appended at 195 would exceed the initial capacity, and
      // SparseArray grows itself to hold it.
      sKeys.put(194, "zfb_check");
    }
  }

  /**
   * Tag-string to resource-ID table used only by getLayoutId, and loaded on first use like
   * InnerBrLookup. It must list the same 73 tag strings the switch methods compare against. A tag
   * missing from here makes getLayoutId return 0 for it, even though getDataBinder would accept
   * that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 73 rounds up to 128 buckets. With the default load factor of 0.75 the
     * resize threshold is 96, which 73 entries do not reach, so the map never resizes while it is
     * filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each value is the same R.layout ID used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId followed by getDataBinder reaches the matching case. Example:
      // "layout/activity_about_us_0" gives R.layout.activity_about_us, which maps to internal
      // number 1 and the first case of internalGetViewDataBinding0.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_app_share_0", R.layout.activity_app_share);
      sKeys.put("layout/activity_bind_third_party_account_0", R.layout.activity_bind_third_party_account);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_check_verify_code_0", R.layout.activity_check_verify_code);
      sKeys.put("layout/activity_community_news_detail_0", R.layout.activity_community_news_detail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_history_feedback_record_0", R.layout.activity_history_feedback_record);
      sKeys.put("layout/activity_law_info_0", R.layout.activity_law_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mainv2_0", R.layout.activity_mainv2);
      sKeys.put("layout/activity_modify_phone_first_0", R.layout.activity_modify_phone_first);
      sKeys.put("layout/activity_modify_phone_second_0", R.layout.activity_modify_phone_second);
      sKeys.put("layout/activity_modify_phone_third_0", R.layout.activity_modify_phone_third);
      sKeys.put("layout/activity_my_message_0", R.layout.activity_my_message);
      sKeys.put("layout/activity_my_message_detail_0", R.layout.activity_my_message_detail);
      sKeys.put("layout/activity_open_door_face_0", R.layout.activity_open_door_face);
      sKeys.put("layout/activity_open_door_record_0", R.layout.activity_open_door_record);
      sKeys.put("layout/activity_password_manager_0", R.layout.activity_password_manager);
      sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_phone_number_modify_0", R.layout.activity_phone_number_modify);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_trtc_intercom_0", R.layout.activity_trtc_intercom);
      sKeys.put("layout/activity_user_info_setting_0", R.layout.activity_user_info_setting);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wx_bind_account_clash_0", R.layout.activity_wx_bind_account_clash);
      sKeys.put("layout/activity_wx_bind_mobile_number_0", R.layout.activity_wx_bind_mobile_number);
      sKeys.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
      sKeys.put("layout/dialog_main_check_update_0", R.layout.dialog_main_check_update);
      sKeys.put("layout/dialog_password_set_hint_0", R.layout.dialog_password_set_hint);
      sKeys.put("layout/dialog_trtc_intercom_activate_0", R.layout.dialog_trtc_intercom_activate);
      sKeys.put("layout/fragment_access_0", R.layout.fragment_access);
      sKeys.put("layout/fragment_carousel_0", R.layout.fragment_carousel);
      sKeys.put("layout/fragment_common_function_0", R.layout.fragment_common_function);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_news_0", R.layout.fragment_community_news);
      sKeys.put("layout/fragment_house_card_0", R.layout.fragment_house_card);
      sKeys.put("layout/fragment_life_0", R.layout.fragment_life);
      sKeys.put("layout/fragment_main_smart_home_0", R.layout.fragment_main_smart_home);
      sKeys.put("layout/fragment_menu_function_0", R.layout.fragment_menu_function);
      sKeys.put("layout/fragment_mine_v2_0", R.layout.fragment_mine_v2);
      sKeys.put("layout/fragment_smart_home_envi_device_0", R.layout.fragment_smart_home_envi_device);
      sKeys.put("layout/fragment_trtc_device_intercom_0", R.layout.fragment_trtc_device_intercom);
      sKeys.put("layout/fragment_trtc_user_intercom_0", R.layout.fragment_trtc_user_intercom);
      sKeys.put("layout/include_config_empty_house_0", R.layout.include_config_empty_house);
      sKeys.put("layout/include_empty_house_0", R.layout.include_empty_house);
      sKeys.put("layout/include_empty_project_0", R.layout.include_empty_project);
      sKeys.put("layout/include_project_content_0", R.layout.include_project_content);
      sKeys.put("layout/include_service_expire_0", R.layout.include_service_expire);
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_common_device_0", R.layout.item_common_device);
      sKeys.put("layout/item_common_schedule_device_0", R.layout.item_common_schedule_device);
      sKeys.put("layout/item_community_news_0", R.layout.item_community_news);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_main_smart_home_auto_0", R.layout.item_main_smart_home_auto);
      sKeys.put("layout/item_main_smart_home_scene_0", R.layout.item_main_smart_home_scene);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_mine_feedback_0", R.layout.item_mine_feedback);
      sKeys.put("layout/item_mine_house_card_v2_0", R.layout.item_mine_house_card_v2);
      sKeys.put("layout/item_mine_parent_menu_0", R.layout.item_mine_parent_menu);
      sKeys.put("layout/item_nav_bar_0", R.layout.item_nav_bar);
      sKeys.put("layout/item_nav_bar_float_0", R.layout.item_nav_bar_float);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_open_door_record_0", R.layout.item_open_door_record);
      sKeys.put("layout/item_permission_setting_img_0", R.layout.item_permission_setting_img);
      sKeys.put("layout/item_smart_home_count_0", R.layout.item_smart_home_count);
      sKeys.put("layout/item_smart_home_envi_device_0", R.layout.item_smart_home_envi_device);
      sKeys.put("layout/item_tuya_environment_device_0", R.layout.item_tuya_environment_device);
      // Last entry. The map now holds 73 keys, one for each internal number from 1 to 73.
      sKeys.put("layout/item_weather_0", R.layout.item_weather);
    }
  }
}
