/*
 * Maps the eleven layouts of this module to their binding classes for the androidx data binding
 * library. A layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number then selects a switch case, which checks the root view's
 * tag before building the matching BindingImpl. Two nested static tables answer the reverse
 * questions: which layout a tag string names, and which variable name belongs to a binding id.
 * collectDependencies links this mapper to the mappers of the modules it depends on.
 */
package com.smart.cloud.live.viewcommunity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.databinding.ActivityPushToMpBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ActivityUndoneBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ActivityVoteBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ActivityVoteFinishedBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ActivityVoteRegisterBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.DialogVoteRuleBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ItemUndoneBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteMultipleBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteResultBindingImpl;
import com.smart.cloud.live.viewcommunity.databinding.ItemVoteSingleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper. Every lookup reads only static tables, so one instance holds no state
 * of its own and its methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 11 with no gaps. None of them may be 0, because
   * SparseIntArray.get returns 0 for a missing key, and the callers read 0 as "layout not in this
   * module".
   */
  private static final int LAYOUT_ACTIVITYPUSHTOMP = 1;

  private static final int LAYOUT_ACTIVITYUNDONE = 2;

  private static final int LAYOUT_ACTIVITYVOTE = 3;

  private static final int LAYOUT_ACTIVITYVOTEFINISHED = 4;

  private static final int LAYOUT_ACTIVITYVOTEREGISTER = 5;

  private static final int LAYOUT_DIALOGVOTERULE = 6;

  private static final int LAYOUT_ITEMUNDONE = 7;

  private static final int LAYOUT_ITEMVOTE = 8;

  private static final int LAYOUT_ITEMVOTEMULTIPLE = 9;

  private static final int LAYOUT_ITEMVOTERESULT = 10;

  private static final int LAYOUT_ITEMVOTESINGLE = 11;

  /**
   * Maps an R.layout resource id to one of the internal numbers above. The capacity of 11 matches
   * the eleven put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout must be registered both here and in InnerLayoutIdLookup. A layout added to only
    // one table resolves in one direction but not the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_to_mp, LAYOUT_ACTIVITYPUSHTOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_undone, LAYOUT_ACTIVITYUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_finished, LAYOUT_ACTIVITYVOTEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_register, LAYOUT_ACTIVITYVOTEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_rule, LAYOUT_DIALOGVOTERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_undone, LAYOUT_ITEMUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote, LAYOUT_ITEMVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_multiple, LAYOUT_ITEMVOTEMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_result, LAYOUT_ITEMVOTERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_single, LAYOUT_ITEMVOTESINGLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module is not a key here, so it yields 0. It then skips the whole
    // switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout name and configuration suffix set on the root view, and each
      // case below compares it against its own expected string.
      final Object tag = view.getTag();
      // A root view of a known layout that lacks a tag is a hard failure, not a null result, so
      // callers can tell a missing tag apart from a foreign layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control reaches the final return
      // only for unknown layouts. For example, R.layout.item_vote gives 8, and the tag
      // "layout/item_vote_0" yields a new ItemVoteBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPUSHTOMP: {
          // Only the "_0" variant is accepted. A tag with any other suffix for this same layout
          // falls through to the exception below.
          if ("layout/activity_push_to_mp_0".equals(tag)) {
            return new ActivityPushToMpBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between layout and tag can be
          // traced.
          throw new IllegalArgumentException("The tag for activity_push_to_mp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNDONE: {
          if ("layout/activity_undone_0".equals(tag)) {
            return new ActivityUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTE: {
          if ("layout/activity_vote_0".equals(tag)) {
            return new ActivityVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTEFINISHED: {
          if ("layout/activity_vote_finished_0".equals(tag)) {
            return new ActivityVoteFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOTEREGISTER: {
          if ("layout/activity_vote_register_0".equals(tag)) {
            return new ActivityVoteRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vote_register is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTERULE: {
          if ("layout/dialog_vote_rule_0".equals(tag)) {
            return new DialogVoteRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNDONE: {
          if ("layout/item_undone_0".equals(tag)) {
            return new ItemUndoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_undone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTE: {
          if ("layout/item_vote_0".equals(tag)) {
            return new ItemVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTEMULTIPLE: {
          if ("layout/item_vote_multiple_0".equals(tag)) {
            return new ItemVoteMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTERESULT: {
          if ("layout/item_vote_result_0".equals(tag)) {
            return new ItemVoteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOTESINGLE: {
          if ("layout/item_vote_single_0".equals(tag)) {
            return new ItemVoteSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vote_single is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layoutId was not found in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so it yields null without touching the lookup
    // table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-internal-number mapping as the single-view overload, with the
    // same meaning for 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag there throws for any layout known to this
      // module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No multi-root layout is mapped here, so this overload returns null on every path that does
    // not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // A HashMap lookup returns null for a missing key. Unboxing that null would throw, so it is
    // converted to 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. Ids 0 through 102 resolve to
    // names; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding new mapper instances. The data binding library can
    // then resolve layouts and binding ids owned by those modules through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.base.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.community.DataBinderMapperImpl());
    result.add(new com.smart.cloud.live.mp.DataBinderMapperImpl());
    result.add(new com.smart.sdk.iowner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable ids and their names, loaded once when the class is first used in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 103 equals the number of entries, ids 0 to 102, so the array does not grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      sKeys.put(1, "Complain");
      sKeys.put(2, "IpcDevice");
      // Id 0 is the "_all" entry. Keys are inserted out of order here, and SparseArray keeps them
      // sorted by key regardless.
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
      sKeys.put(27, "data");
      sKeys.put(28, "delete");
      sKeys.put(29, "deviceName");
      sKeys.put(30, "dongDevice");
      sKeys.put(31, "doorList");
      sKeys.put(32, "entranceGuard");
      sKeys.put(33, "fullScreen");
      sKeys.put(34, "guideType");
      sKeys.put(35, "handsFree");
      sKeys.put(36, "hasData");
      sKeys.put(37, "hasHouses");
      sKeys.put(38, "hideContent");
      sKeys.put(39, "hint");
      sKeys.put(40, "houseResident");
      sKeys.put(41, "houseTrtc");
      sKeys.put(42, "houseTrtcPerson");
      sKeys.put(43, "household");
      sKeys.put(44, "householdType");
      sKeys.put(45, "houses");
      sKeys.put(46, "idEdit");
      sKeys.put(47, "imageBack");
      sKeys.put(48, "imageMore");
      sKeys.put(49, "index");
      sKeys.put(50, "inputCount");
      sKeys.put(51, "ipcDevice");
      sKeys.put(52, "isCheckDateDialog");
      sKeys.put(53, "isEdit");
      sKeys.put(54, "isExpired");
      sKeys.put(55, "isSelectTime");
      sKeys.put(56, "isShortcutSupported");
      sKeys.put(57, "listener");
      sKeys.put(58, "loading");
      sKeys.put(59, "mDataList");
      sKeys.put(60, "mDateTitle");
      sKeys.put(61, "mTimeTitle");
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
      sKeys.put(80, "repairsBean");
      sKeys.put(81, "repairsList");
      sKeys.put(82, "searchCityNoData");
      sKeys.put(83, "select");
      sKeys.put(84, "selectCity");
      sKeys.put(85, "selectHouse");
      sKeys.put(86, "selectType");
      sKeys.put(87, "showHint");
      sKeys.put(88, "showMoreInfo");
      sKeys.put(89, "str");
      sKeys.put(90, "titleName");
      sKeys.put(91, "trtc");
      sKeys.put(92, "tvMore");
      sKeys.put(93, "unfold");
      sKeys.put(94, "videoSuccess");
      sKeys.put(95, "visitBean");
      sKeys.put(96, "visitorType");
      sKeys.put(97, "vote");
      sKeys.put(98, "voteDTO");
      sKeys.put(99, "voteItemDTO");
      sKeys.put(100, "voteList");
      sKeys.put(101, "wx_check");
      sKeys.put(102, "zfb_check");
    }
  }

  /**
   * Maps a root tag string back to its R.layout id, and is read only by getLayoutId. Being its own
   * nested class, the map is built on first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // These keys must match, character for character, the strings checked in the getDataBinder
      // switch. For example, "layout/activity_push_to_mp_0" resolves here and is also the only tag
      // its case accepts.
      sKeys.put("layout/activity_push_to_mp_0", com.smart.cloud.live.viewcommunity.R.layout.activity_push_to_mp);
      sKeys.put("layout/activity_undone_0", com.smart.cloud.live.viewcommunity.R.layout.activity_undone);
      sKeys.put("layout/activity_vote_0", com.smart.cloud.live.viewcommunity.R.layout.activity_vote);
      sKeys.put("layout/activity_vote_finished_0", com.smart.cloud.live.viewcommunity.R.layout.activity_vote_finished);
      sKeys.put("layout/activity_vote_register_0", com.smart.cloud.live.viewcommunity.R.layout.activity_vote_register);
      sKeys.put("layout/dialog_vote_rule_0", com.smart.cloud.live.viewcommunity.R.layout.dialog_vote_rule);
      sKeys.put("layout/item_undone_0", com.smart.cloud.live.viewcommunity.R.layout.item_undone);
      sKeys.put("layout/item_vote_0", com.smart.cloud.live.viewcommunity.R.layout.item_vote);
      sKeys.put("layout/item_vote_multiple_0", com.smart.cloud.live.viewcommunity.R.layout.item_vote_multiple);
      sKeys.put("layout/item_vote_result_0", com.smart.cloud.live.viewcommunity.R.layout.item_vote_result);
      sKeys.put("layout/item_vote_single_0", com.smart.cloud.live.viewcommunity.R.layout.item_vote_single);
    }
  }
}
