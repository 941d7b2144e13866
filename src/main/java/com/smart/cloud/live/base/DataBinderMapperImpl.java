/*
 * Connects this module's twelve layout resources to their generated binding classes for the
 * data-binding runtime. A layout id is first changed to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The tag on the inflated root view is then checked against the single
 * tag string expected for that layout, and a match creates the binding. Two lazily built nested
 * tables serve the reverse lookups, from tag to layout id and from local variable id to name.
 * Layouts this mapper does not know return null or 0, and collectDependencies names the mappers of
 * the libraries this module builds on.
 */
package com.smart.cloud.live.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.ActivityPhotoPreviewBindingImpl;
import com.smart.cloud.live.base.databinding.ActivityWebBindingImpl;
import com.smart.cloud.live.base.databinding.DialogCheckUpdateBindingImpl;
import com.smart.cloud.live.base.databinding.DialogMultipleChoiceBindingImpl;
import com.smart.cloud.live.base.databinding.DialogWorkRecordSelectDateBindingImpl;
import com.smart.cloud.live.base.databinding.ItemMultipleChoiceBindingImpl;
import com.smart.cloud.live.base.databinding.ItemSelectPhotoBindingImpl;
import com.smart.cloud.live.base.databinding.ItemShowPhotoBindingImpl;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBindingImpl;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBindingImpl;
import com.smart.cloud.live.base.databinding.TabLayoutNavigationBindingImpl;
import com.smart.cloud.live.base.databinding.TableLayoutTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which lets 0
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final int LAYOUT_DIALOGCHECKUPDATE = 3;

  private static final int LAYOUT_DIALOGMULTIPLECHOICE = 4;

  private static final int LAYOUT_DIALOGWORKRECORDSELECTDATE = 5;

  private static final int LAYOUT_ITEMMULTIPLECHOICE = 6;

  private static final int LAYOUT_ITEMSELECTPHOTO = 7;

  private static final int LAYOUT_ITEMSHOWPHOTO = 8;

  private static final int LAYOUT_LAYOUTNODATABIND = 9;

  private static final int LAYOUT_LAYOUTTITLEBARBINDING = 10;

  private static final int LAYOUT_TABLAYOUTNAVIGATION = 11;

  private static final int LAYOUT_TABLELAYOUTTEXT = 12;

  /**
   * The size hint is twelve, one slot for each layout put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multiple_choice, LAYOUT_DIALOGMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_work_record_select_date, LAYOUT_DIALOGWORKRECORDSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple_choice, LAYOUT_ITEMMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_photo, LAYOUT_ITEMSHOWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_bind, LAYOUT_LAYOUTNODATABIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar_binding, LAYOUT_LAYOUTTITLEBARBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_navigation, LAYOUT_TABLAYOUTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_layout_text, LAYOUT_TABLELAYOUTTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module maps to 0, skips the switch and falls through to the null at
    // the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated bindings locate their root through this tag, so a known layout with an untagged
      // root fails at once rather than building a broken binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          // The tag must equal the expected string exactly. Any other non-null tag for this layout
          // ends in the IllegalArgumentException below instead of null.
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKUPDATE: {
          if ("layout/dialog_check_update_0".equals(tag)) {
            return new DialogCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIPLECHOICE: {
          if ("layout/dialog_multiple_choice_0".equals(tag)) {
            return new DialogMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORKRECORDSELECTDATE: {
          if ("layout/dialog_work_record_select_date_0".equals(tag)) {
            return new DialogWorkRecordSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_work_record_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPLECHOICE: {
          if ("layout/item_multiple_choice_0".equals(tag)) {
            return new ItemMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPHOTO: {
          if ("layout/item_select_photo_0".equals(tag)) {
            return new ItemSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWPHOTO: {
          if ("layout/item_show_photo_0".equals(tag)) {
            return new ItemShowPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATABIND: {
          if ("layout/layout_no_data_bind_0".equals(tag)) {
            return new LayoutNoDataBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBARBINDING: {
          if ("layout/layout_title_bar_binding_0".equals(tag)) {
            return new LayoutTitleBarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTNAVIGATION: {
          if ("layout/tab_layout_navigation_0".equals(tag)) {
            return new TabLayoutNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLELAYOUTTEXT: {
          if ("layout/table_layout_text_0".equals(tag)) {
            return new TableLayoutTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_layout_text is invalid. Received: " + tag);
        }
      }
    }
    // Null here means only that this mapper does not own the layout, so the runtime can ask
    // another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value used by the layout
    // lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 11, so callers get null for variables this
    // module does not declare.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the list sets the order in which these mappers are added next to this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.smart.sdk.iowner.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is filled only when the class is first used, on the first
   * call to convertBrIdToString. Its ids 0 to 11 number this module's own variables alphabetically
   * and differ from the ids in the BR class beside it, as bgColor shows: 1 here, 15 there.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bgColor");
      sKeys.put(2, "checked");
      sKeys.put(3, "delete");
      sKeys.put(4, "hint");
      sKeys.put(5, "imageBack");
      sKeys.put(6, "imageMore");
      sKeys.put(7, "isSelectTime");
      sKeys.put(8, "photoUrl");
      sKeys.put(9, "picPath");
      sKeys.put(10, "titleName");
      sKeys.put(11, "tvMore");
    }
  }

  /**
   * The inverse of the switch in getDataBinder, mapping each expected root tag back to its layout
   * resource. Like InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
      sKeys.put("layout/dialog_multiple_choice_0", R.layout.dialog_multiple_choice);
      sKeys.put("layout/dialog_work_record_select_date_0", R.layout.dialog_work_record_select_date);
      sKeys.put("layout/item_multiple_choice_0", R.layout.item_multiple_choice);
      sKeys.put("layout/item_select_photo_0", R.layout.item_select_photo);
      sKeys.put("layout/item_show_photo_0", R.layout.item_show_photo);
      sKeys.put("layout/layout_no_data_bind_0", R.layout.layout_no_data_bind);
      sKeys.put("layout/layout_title_bar_binding_0", R.layout.layout_title_bar_binding);
      sKeys.put("layout/tab_layout_navigation_0", R.layout.tab_layout_navigation);
      sKeys.put("layout/table_layout_text_0", R.layout.table_layout_text);
    }
  }
}
