/*
 * Maps each data binding variable or bindable property name to a fixed int id, which the data
 * binding library uses to address it, as in setVariable or notifyPropertyChanged. The 195 ids run
 * from 0 to 194 with no gaps or repeats. They follow the names in ASCII order: uppercase names
 * first, then the underscore name, then lowercase. The class holds only constants and no state.
 */
package com.smart.cloud.live.elder;

public class BR {
  /**
   * Complain (1) is distinct from complainBean (32) and complainList (33); each name is matched
   * exactly, casing included.
   */
  public static final int Complain = 1;

  /**
   * IpcDevice here and ipcDevice at 98 differ only in the case of the first letter, yet they are
   * two separate variables with separate ids.
   */
  public static final int IpcDevice = 2;

  /**
   * By the data binding library's convention, id 0 stands for every property, so notifying with
   * _all makes all bound expressions re-read. It sits third because underscore sorts after
   * uppercase letters, but its id stays 0.
   */
  public static final int _all = 0;

  public static final int activate = 3;

  public static final int agreeUserAgreement = 4;

  public static final int allCheck = 5;

  public static final int alreadyHasOwner = 6;

  public static final int appVersion = 7;

  public static final int articleRelease = 8;

  public static final int articleReleaseDTO = 9;

  public static final int articleReleaseVm = 10;

  public static final int auditList = 11;

  public static final int auditStatus = 12;

  public static final int badGateWayUrl = 13;

  /**
   * bean shares a name with a setter that SelectOperationAdapter calls, as deviceBean (42),
   * groupDeviceBean (65), homeBean (83) and roomBean (151) do for the other adapters here, though
   * those adapters' binding classes come from the miya package rather than this one.
   */
  public static final int bean = 14;

  public static final int bgColor = 15;

  public static final int bindWeChat = 16;

  public static final int business = 17;

  public static final int callMessage = 18;

  public static final int callVideo = 19;

  public static final int canSelectHouse = 20;

  public static final int car = 21;

  public static final int carDTO = 22;

  public static final int carInfo = 23;

  /**
   * check (24) and checked (25) are separate ids even though one name is a prefix of the other; a
   * prefix sorts first, as with dpValueDesc (52) before dpValueDescDouble (53).
   */
  public static final int check = 24;

  public static final int checked = 25;

  public static final int cityBean = 26;

  public static final int cityDTO = 27;

  public static final int cityName = 28;

  public static final int clickListener = 29;

  public static final int codeInputComplete = 30;

  public static final int communityNews = 31;

  public static final int complainBean = 32;

  public static final int complainList = 33;

  public static final int costDetailType = 34;

  public static final int costType = 35;

  public static final int data = 36;

  public static final int day = 37;

  public static final int delete = 38;

  public static final int devId = 39;

  public static final int deviceAlias = 40;

  public static final int deviceAndGroupBean = 41;

  public static final int deviceBean = 42;

  public static final int deviceInfoBean = 43;

  public static final int deviceList = 44;

  public static final int deviceName = 45;

  public static final int deviceRoomName = 46;

  public static final int dlStatus = 47;

  public static final int dongDevice = 48;

  public static final int doorList = 49;

  public static final int dpList = 50;

  public static final int dpValue = 51;

  public static final int dpValueDesc = 52;

  public static final int dpValueDescDouble = 53;

  public static final int editPhone = 54;

  public static final int elseText = 55;

  public static final int entranceGuard = 56;

  public static final int existPwd = 57;

  public static final int faceAuthInfo = 58;

  public static final int feedback = 59;

  public static final int fold = 60;

  public static final int fullScreen = 61;

  public static final int gateWayId = 62;

  public static final int groupBean = 63;

  public static final int groupDetailBean = 64;

  public static final int groupDeviceBean = 65;

  public static final int groupList = 66;

  public static final int guideType = 67;

  public static final int handsFree = 68;

  public static final int hasData = 69;

  public static final int hasDevice = 70;

  public static final int hasEnvironmentalMonitor = 71;

  public static final int hasHouses = 72;

  public static final int hasNavigation = 73;

  public static final int hasNews = 74;

  public static final int hasNotice = 75;

  public static final int hasOutLink = 76;

  public static final int hasScene = 77;

  public static final int hasSceneBean = 78;

  public static final int haveReply = 79;

  public static final int healthIndex = 80;

  public static final int hideContent = 81;

  public static final int hint = 82;

  public static final int homeBean = 83;

  public static final int homeList = 84;

  public static final int houseResident = 85;

  public static final int houseTrtc = 86;

  public static final int houseTrtcPerson = 87;

  public static final int household = 88;

  public static final int householdType = 89;

  public static final int houses = 90;

  public static final int iconUrl = 91;

  public static final int idEdit = 92;

  public static final int imageBack = 93;

  public static final int imageMore = 94;

  public static final int imgLoadFail = 95;

  /**
   * Because these are static final int constants, Java copies their values into any class that
   * refers to them when that class is compiled, so renumbering here without recompiling those
   * classes leaves them using the old ids.
   */
  public static final int index = 96;

  public static final int inputCount = 97;

  public static final int ipcDevice = 98;

  public static final int isCheckDateDialog = 99;

  /**
   * isEdit (100) and idEdit (92) are unrelated ids; the single letter that differs decides which
   * variable a caller gets.
   */
  public static final int isEdit = 100;

  public static final int isExpired = 101;

  public static final int isNetDevice = 102;

  public static final int isRegister = 103;

  public static final int isSamePhone = 104;

  public static final int isSelectTime = 105;

  public static final int isShortcutSupported = 106;

  public static final int listener = 107;

  public static final int loading = 108;

  public static final int loginType = 109;

  /**
   * Because the ids are dense and ordered by name, adding a name that sorts just before mDataList
   * would shift this id and every later one up by one.
   */
  public static final int mDataList = 110;

  public static final int mDateTitle = 111;

  public static final int mTimeTitle = 112;

  public static final int memberBean = 113;

  public static final int menu = 114;

  public static final int message = 115;

  public static final int mobileInputComplete = 116;

  public static final int month = 117;

  public static final int name = 118;

  public static final int newGateWayUrl = 119;

  public static final int notice = 120;

  public static final int noticeMenuVO = 121;

  public static final int numStart = 122;

  public static final int onPlaceMoreCar = 123;

  public static final int online = 124;

  public static final int openDoor = 125;

  public static final int openDoorBean = 126;

  public static final int openDoorMenu = 127;

  public static final int openDoorType = 128;

  public static final int openNearbyDoor = 129;

  public static final int overdue = 130;

  public static final int passHouseDTO = 131;

  public static final int payFeesBean = 132;

  public static final int personAccessPwd = 133;

  public static final int photoUrl = 134;

  public static final int picPath = 135;

  /**
   * No two names share an id; if they did, setting one variable or notifying one property would
   * also address the other.
   */
  public static final int position = 136;

  public static final int projectBean = 137;

  public static final int projectDTO = 138;

  public static final int projectId = 139;

  public static final int projectName = 140;

  public static final int propertyList = 141;

  public static final int qrCodeBitmap = 142;

  public static final int reason = 143;

  public static final int recordList = 144;

  public static final int remoteNoCamera = 145;

  public static final int repairBean = 146;

  public static final int repairType = 147;

  public static final int repairsBean = 148;

  public static final int repairsList = 149;

  public static final int role = 150;

  public static final int roomBean = 151;

  public static final int roomDeviceBean = 152;

  public static final int roomList = 153;

  public static final int sceneBean = 154;

  public static final int searchCityNoData = 155;

  public static final int select = 156;

  public static final int selectCity = 157;

  public static final int selectHouse = 158;

  public static final int selectRepairType = 159;

  public static final int selectType = 160;

  public static final int serviceDTO = 161;

  public static final int showHint = 162;

  public static final int showMoreInfo = 163;

  public static final int showNoFace = 164;

  public static final int showRetry = 165;

  public static final int showToUpload = 166;

  public static final int showUnread = 167;

  public static final int staffInfoDTO = 168;

  public static final int status = 169;

  public static final int str = 170;

  public static final int talking = 171;

  public static final int timeNum = 172;

  public static final int titleName = 173;

  public static final int trtc = 174;

  public static final int tvMore = 175;

  public static final int undoneDTO = 176;

  public static final int unfold = 177;

  /**
   * upgradeInfo1 and upgradeInfo2 are separate variables with consecutive ids 178 and 179; the
   * digit is part of the name.
   */
  public static final int upgradeInfo1 = 178;

  public static final int upgradeInfo2 = 179;

  public static final int uri = 180;

  public static final int userHouseInfo = 181;

  public static final int videoSuccess = 182;

  public static final int visitBean = 183;

  public static final int visitorType = 184;

  public static final int vo = 185;

  public static final int vote = 186;

  public static final int voteDTO = 187;

  public static final int voteItemDTO = 188;

  public static final int voteList = 189;

  public static final int weatherDTO = 190;

  /**
   * wxAppInstalled (191) comes before wx_check (192) because uppercase 'A' precedes '_' in ASCII,
   * the same ordering that puts _all after IpcDevice.
   */
  public static final int wxAppInstalled = 191;

  public static final int wx_check = 192;

  public static final int year = 193;

  /**
   * zfb_check holds the highest id, 194, so a new name gets 195 without moving others only if it
   * sorts after this one.
   */
  public static final int zfb_check = 194;
}
