/*
 * Gives typed access to the views of the visitor registration layout
 * (R.layout.activity_visitor_register) and declares two data-binding variables, a visitor type and
 * an input count, for that layout's expressions. The static inflate and bind factories pass the
 * layout id and a binding component to ViewDataBinding. ViewDataBinding then builds the concrete
 * subclass, whose constructor call fills every view field here. Once a binding exists, callers
 * read views through its public final fields and push values through setVisitorType and
 * setInputCount. Those setters are abstract here, so their effect on the layout lives in the
 * subclass.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.PlateNumberView;

/**
 * Abstract, so it is never built directly: instances come only from the inflate and bind factories
 * below, which return a concrete subclass that implements the two variable setters.
 */
public abstract class ActivityVisitorRegisterBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Barrier has no content of its own; its position follows whichever of its
   * referenced views extends furthest, so views constrained to it shift when those views change
   * size or visibility.
   */
  @NonNull
  public final Barrier barrierFrequency;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnOpenPhotoAlbum;

  @NonNull
  public final TextView btnShoot;

  @NonNull
  public final CheckBox cbAcceptLaw;

  @NonNull
  public final CheckBox cbNewPower;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clFacePass;

  @NonNull
  public final ConstraintLayout clFaceThePassage;

  @NonNull
  public final ConstraintLayout clFrequencyRepeat;

  @NonNull
  public final ConstraintLayout clLicensePlateNumber;

  @NonNull
  public final ConstraintLayout clLicensePlateNumberHint;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainVisitFrequency;

  @NonNull
  public final ConstraintLayout clMainVisitTime;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clPortion1;

  @NonNull
  public final ConstraintLayout clPortion2;

  @NonNull
  public final ConstraintLayout clSelectParking;

  @NonNull
  public final ConstraintLayout clSelectRoom;

  @NonNull
  public final ConstraintLayout clSelectVisitFrequency;

  @NonNull
  public final ConstraintLayout clSelectVisitTime;

  @NonNull
  public final ConstraintLayout clSelectVisitorTime;

  @NonNull
  public final ConstraintLayout clSelectVisitorType;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ConstraintLayout clVehiclePass;

  @NonNull
  public final ConstraintLayout clVehiclePassage;

  @NonNull
  public final ConstraintLayout clVisitorFrequencyDate;

  @NonNull
  public final ConstraintLayout clVisitorFrequencyTime;

  @NonNull
  public final ConstraintLayout clvistorReason;

  /**
   * Field names follow the view ids in the layout, and each field's type is the declared view
   * class, so casts are not needed when reading input from these widgets.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoto;

  /**
   * Despite the "et" prefix this is a PlateNumberView, not an EditText, so EditText methods are
   * available only if PlateNumberView provides them.
   */
  @NonNull
  public final PlateNumberView etPlateNumber;

  @NonNull
  public final EditText etVisitorReason;

  /**
   * Guidelines are invisible ConstraintLayout anchors at a fixed offset or percentage; moving one
   * shifts every view constrained to it.
   */
  @NonNull
  public final Guideline gline1;

  @NonNull
  public final Guideline gline2;

  @NonNull
  public final Guideline gline3;

  @NonNull
  public final Guideline gline6;

  @NonNull
  public final Guideline gline7;

  /**
   * A nested binding for an included title-bar layout rather than a View; the views inside it are
   * reached through that binding's own fields, e.g. includeTitle.someField, not through this
   * class.
   */
  @NonNull
  public final LayoutTitleBarBindingBinding includeTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivFrequencyWeek;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelectFrequencyStartDate;

  @NonNull
  public final ImageView ivSelectFrequencyStartTime;

  @NonNull
  public final ImageView ivSelectParking;

  @NonNull
  public final ImageView ivSelectRoom;

  @NonNull
  public final ImageView ivSelectVisitTime;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final LinearLayout llFaceLaw;

  /**
   * The frequency radio buttons (every day, week, month) sit alongside rgFrequency; whether they
   * are children of that group, and so mutually exclusive, is decided by the layout, not this
   * class.
   */
  @NonNull
  public final RadioButton rbSelectEveryDay;

  @NonNull
  public final RadioButton rbSelectEveryMonth;

  @NonNull
  public final RadioButton rbSelectEveryWeek;

  @NonNull
  public final RadioButton rbSelectNo;

  @NonNull
  public final RadioButton rbSelectYes;

  @NonNull
  public final RadioButton rbVehicleSelectNo;

  @NonNull
  public final RadioButton rbVehicleSelectYes;

  @NonNull
  public final RadioGroup rgFrequency;

  /**
   * Only the reference is held here; this class sets neither an adapter nor a layout manager, so
   * the visitor reason list shows nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvVistorReason;

  /**
   * The scroll container, presumably wrapping the form so that sections below the screen height
   * stay reachable.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgainPhoto;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHint;

  @NonNull
  public final TextView tvFaceLaw;

  @NonNull
  public final TextView tvFaceThePassageHint;

  @NonNull
  public final TextView tvFrequencyRepeat;

  @NonNull
  public final TextView tvFrequencyRepeatHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvLicensePlateNumberHint;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotoHint;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvSelectParking;

  @NonNull
  public final TextView tvSelectParkingHint;

  @NonNull
  public final TextView tvSelectRoom;

  @NonNull
  public final TextView tvSelectRoomHint;

  @NonNull
  public final TextView tvSelectVisitFrequencyHint;

  @NonNull
  public final TextView tvSelectVisitTime;

  @NonNull
  public final TextView tvSelectVisitTime2;

  @NonNull
  public final TextView tvSelectVisitTimeHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHint;

  @NonNull
  public final TextView tvVehicleThePassageHint;

  @NonNull
  public final TextView tvVisitFrequencyDateHint;

  @NonNull
  public final TextView tvVisitFrequencyEndDate;

  @NonNull
  public final TextView tvVisitFrequencyEndTime;

  @NonNull
  public final TextView tvVisitFrequencyStartDate;

  @NonNull
  public final TextView tvVisitFrequencyStartTime;

  @NonNull
  public final TextView tvVisitFrequencyTimeHint;

  @NonNull
  public final TextView tvVisitingStartTimeHint;

  @NonNull
  public final TextView tvVisitingTime;

  @NonNull
  public final TextView tvVisitorReasonHint;

  @NonNull
  public final TextView tvVisitorType;

  @NonNull
  public final TextView tvVisitorTypeHint;

  /**
   * These are plain View references with no subclass type, typically dividers or touch areas; only
   * View methods such as setVisibility or setOnClickListener apply without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewEndtTime;

  @NonNull
  public final View viewFrequencyWeek;

  @NonNull
  public final View viewPhoto;

  @NonNull
  public final View viewSelectVisitFrequency;

  @NonNull
  public final View viewSelectVisitTime;

  @NonNull
  public final View viewStartTime;

  @NonNull
  public final View viewVisitFrequencyDate;

  @NonNull
  public final View viewVisitFrequencyTime;

  /**
   * Backing value for the visitorType layout variable; as a primitive int it reads 0 until
   * setVisitorType stores another value.
   */
  @Bindable
  protected int mVisitorType;

  /**
   * Backing value for the inputCount layout variable; as a boxed Integer it is null until set, so
   * callers of getInputCount must handle null before unboxing.
   */
  @Bindable
  protected Integer mInputCount;

  /**
   * Receives every view already located by the concrete subclass, in the same order as the field
   * declarations. _localFieldCount tells the base class how many observable local fields this
   * binding tracks.
   */
  protected ActivityVisitorRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFrequency, TextView btnComplete, TextView btnOpenPhotoAlbum, TextView btnShoot,
      CheckBox cbAcceptLaw, CheckBox cbNewPower, ConstraintLayout clEndTime,
      ConstraintLayout clFacePass, ConstraintLayout clFaceThePassage,
      ConstraintLayout clFrequencyRepeat, ConstraintLayout clLicensePlateNumber,
      ConstraintLayout clLicensePlateNumberHint, ConstraintLayout clMain,
      ConstraintLayout clMainVisitFrequency, ConstraintLayout clMainVisitTime,
      ConstraintLayout clPhoto, ConstraintLayout clPortion1, ConstraintLayout clPortion2,
      ConstraintLayout clSelectParking, ConstraintLayout clSelectRoom,
      ConstraintLayout clSelectVisitFrequency, ConstraintLayout clSelectVisitTime,
      ConstraintLayout clSelectVisitorTime, ConstraintLayout clSelectVisitorType,
      ConstraintLayout clStartTime, ConstraintLayout clVehiclePass,
      ConstraintLayout clVehiclePassage, ConstraintLayout clVisitorFrequencyDate,
      ConstraintLayout clVisitorFrequencyTime, ConstraintLayout clvistorReason, EditText etName,
      EditText etPhoto, PlateNumberView etPlateNumber, EditText etVisitorReason, Guideline gline1,
      Guideline gline2, Guideline gline3, Guideline gline6, Guideline gline7,
      LayoutTitleBarBindingBinding includeTitle, ImageView ivArrow, ImageView ivArrow2,
      ImageView ivEndTime, ImageView ivFrequencyWeek, ImageView ivPhoto,
      ImageView ivSelectFrequencyStartDate, ImageView ivSelectFrequencyStartTime,
      ImageView ivSelectParking, ImageView ivSelectRoom, ImageView ivSelectVisitTime,
      ImageView ivStartTime, LinearLayout llFaceLaw, RadioButton rbSelectEveryDay,
      RadioButton rbSelectEveryMonth, RadioButton rbSelectEveryWeek, RadioButton rbSelectNo,
      RadioButton rbSelectYes, RadioButton rbVehicleSelectNo, RadioButton rbVehicleSelectYes,
      RadioGroup rgFrequency, RecyclerView rvVistorReason, ScrollView scrollView,
      TextView tvAgainPhoto, TextView tvEndTime, TextView tvEndTimeHint, TextView tvFaceLaw,
      TextView tvFaceThePassageHint, TextView tvFrequencyRepeat, TextView tvFrequencyRepeatHint,
      TextView tvHint1, TextView tvHint2, TextView tvLicensePlateNumberHint, TextView tvNameHint,
      TextView tvPhoto, TextView tvPhotoHint, TextView tvPlateNumber, TextView tvSelectParking,
      TextView tvSelectParkingHint, TextView tvSelectRoom, TextView tvSelectRoomHint,
      TextView tvSelectVisitFrequencyHint, TextView tvSelectVisitTime, TextView tvSelectVisitTime2,
      TextView tvSelectVisitTimeHint, TextView tvStartTime, TextView tvStartTimeHint,
      TextView tvVehicleThePassageHint, TextView tvVisitFrequencyDateHint,
      TextView tvVisitFrequencyEndDate, TextView tvVisitFrequencyEndTime,
      TextView tvVisitFrequencyStartDate, TextView tvVisitFrequencyStartTime,
      TextView tvVisitFrequencyTimeHint, TextView tvVisitingStartTimeHint, TextView tvVisitingTime,
      TextView tvVisitorReasonHint, TextView tvVisitorType, TextView tvVisitorTypeHint, View view0,
      View view1, View view2, View view5, View view6, View view7, View view8, View view9,
      View viewEndtTime, View viewFrequencyWeek, View viewPhoto, View viewSelectVisitFrequency,
      View viewSelectVisitTime, View viewStartTime, View viewVisitFrequencyDate,
      View viewVisitFrequencyTime) {
    // Java requires the superclass constructor first; ViewDataBinding uses the root view and
    // component to manage rebinding for this instance.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments pair each parameter with the field of the same name. Many parameters share a
    // type (for example tvEndTime and tvEndTimeHint are both TextView), so a swapped argument
    // order at the call site would compile yet silently attach fields to the wrong views.
    this.barrierFrequency = barrierFrequency;
    this.btnComplete = btnComplete;
    this.btnOpenPhotoAlbum = btnOpenPhotoAlbum;
    this.btnShoot = btnShoot;
    this.cbAcceptLaw = cbAcceptLaw;
    this.cbNewPower = cbNewPower;
    this.clEndTime = clEndTime;
    this.clFacePass = clFacePass;
    this.clFaceThePassage = clFaceThePassage;
    this.clFrequencyRepeat = clFrequencyRepeat;
    this.clLicensePlateNumber = clLicensePlateNumber;
    this.clLicensePlateNumberHint = clLicensePlateNumberHint;
    this.clMain = clMain;
    this.clMainVisitFrequency = clMainVisitFrequency;
    this.clMainVisitTime = clMainVisitTime;
    this.clPhoto = clPhoto;
    this.clPortion1 = clPortion1;
    this.clPortion2 = clPortion2;
    this.clSelectParking = clSelectParking;
    this.clSelectRoom = clSelectRoom;
    this.clSelectVisitFrequency = clSelectVisitFrequency;
    this.clSelectVisitTime = clSelectVisitTime;
    this.clSelectVisitorTime = clSelectVisitorTime;
    this.clSelectVisitorType = clSelectVisitorType;
    this.clStartTime = clStartTime;
    this.clVehiclePass = clVehiclePass;
    this.clVehiclePassage = clVehiclePassage;
    this.clVisitorFrequencyDate = clVisitorFrequencyDate;
    this.clVisitorFrequencyTime = clVisitorFrequencyTime;
    this.clvistorReason = clvistorReason;
    this.etName = etName;
    this.etPhoto = etPhoto;
    this.etPlateNumber = etPlateNumber;
    this.etVisitorReason = etVisitorReason;
    this.gline1 = gline1;
    this.gline2 = gline2;
    this.gline3 = gline3;
    this.gline6 = gline6;
    this.gline7 = gline7;
    this.includeTitle = includeTitle;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivEndTime = ivEndTime;
    this.ivFrequencyWeek = ivFrequencyWeek;
    this.ivPhoto = ivPhoto;
    this.ivSelectFrequencyStartDate = ivSelectFrequencyStartDate;
    this.ivSelectFrequencyStartTime = ivSelectFrequencyStartTime;
    this.ivSelectParking = ivSelectParking;
    this.ivSelectRoom = ivSelectRoom;
    this.ivSelectVisitTime = ivSelectVisitTime;
    this.ivStartTime = ivStartTime;
    this.llFaceLaw = llFaceLaw;
    this.rbSelectEveryDay = rbSelectEveryDay;
    this.rbSelectEveryMonth = rbSelectEveryMonth;
    this.rbSelectEveryWeek = rbSelectEveryWeek;
    this.rbSelectNo = rbSelectNo;
    this.rbSelectYes = rbSelectYes;
    this.rbVehicleSelectNo = rbVehicleSelectNo;
    this.rbVehicleSelectYes = rbVehicleSelectYes;
    this.rgFrequency = rgFrequency;
    this.rvVistorReason = rvVistorReason;
    this.scrollView = scrollView;
    this.tvAgainPhoto = tvAgainPhoto;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHint = tvEndTimeHint;
    this.tvFaceLaw = tvFaceLaw;
    this.tvFaceThePassageHint = tvFaceThePassageHint;
    this.tvFrequencyRepeat = tvFrequencyRepeat;
    this.tvFrequencyRepeatHint = tvFrequencyRepeatHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvLicensePlateNumberHint = tvLicensePlateNumberHint;
    this.tvNameHint = tvNameHint;
    this.tvPhoto = tvPhoto;
    this.tvPhotoHint = tvPhotoHint;
    this.tvPlateNumber = tvPlateNumber;
    this.tvSelectParking = tvSelectParking;
    this.tvSelectParkingHint = tvSelectParkingHint;
    this.tvSelectRoom = tvSelectRoom;
    this.tvSelectRoomHint = tvSelectRoomHint;
    this.tvSelectVisitFrequencyHint = tvSelectVisitFrequencyHint;
    this.tvSelectVisitTime = tvSelectVisitTime;
    this.tvSelectVisitTime2 = tvSelectVisitTime2;
    this.tvSelectVisitTimeHint = tvSelectVisitTimeHint;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHint = tvStartTimeHint;
    this.tvVehicleThePassageHint = tvVehicleThePassageHint;
    this.tvVisitFrequencyDateHint = tvVisitFrequencyDateHint;
    this.tvVisitFrequencyEndDate = tvVisitFrequencyEndDate;
    this.tvVisitFrequencyEndTime = tvVisitFrequencyEndTime;
    this.tvVisitFrequencyStartDate = tvVisitFrequencyStartDate;
    this.tvVisitFrequencyStartTime = tvVisitFrequencyStartTime;
    this.tvVisitFrequencyTimeHint = tvVisitFrequencyTimeHint;
    this.tvVisitingStartTimeHint = tvVisitingStartTimeHint;
    this.tvVisitingTime = tvVisitingTime;
    this.tvVisitorReasonHint = tvVisitorReasonHint;
    this.tvVisitorType = tvVisitorType;
    this.tvVisitorTypeHint = tvVisitorTypeHint;
    // The numbered View fields skip some numbers (view2 is followed by view5); the names match the
    // layout ids as they are, so references to view3 or view4 do not exist here.
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewEndtTime = viewEndtTime;
    this.viewFrequencyWeek = viewFrequencyWeek;
    this.viewPhoto = viewPhoto;
    this.viewSelectVisitFrequency = viewSelectVisitFrequency;
    this.viewSelectVisitTime = viewSelectVisitTime;
    this.viewStartTime = viewStartTime;
    this.viewVisitFrequencyDate = viewVisitFrequencyDate;
    this.viewVisitFrequencyTime = viewVisitFrequencyTime;
  }

  /**
   * Declared only; the concrete subclass implements it and determines how the new value reaches
   * mVisitorType and the bound views.
   */
  public abstract void setVisitorType(int visitorType);

  /**
   * Returns the stored field directly, so it reflects only what the subclass setter has written,
   * or 0 before any call.
   */
  public int getVisitorType() {
    return mVisitorType;
  }

  /**
   * Accepts null, matching the boxed field type; a null here leaves getInputCount returning null.
   */
  public abstract void setInputCount(@Nullable Integer inputCount);

  @Nullable
  public Integer getInputCount() {
    return mInputCount;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default binding component, so callers
   * need not pass one.
   */
  @NonNull
  public static ActivityVisitorRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which holds the layout id; for example
    // inflate(inflater, parent, false) builds the view tree without adding it to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which the layout's expressions may use for custom binding
   * adapters; marked deprecated in favour of the overloads that use the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityVisitorRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the registration layout and creates its binding, and the generic
    // type argument sets the return type. With attachToRoot true the new tree is added to root;
    // with root null it is left detached.
    return ViewDataBinding.<ActivityVisitorRegisterBinding>inflateInternal(inflater, R.layout.activity_visitor_register, root, attachToRoot, component);
  }

  /**
   * Overload for inflating without a parent, as when the result becomes an activity's whole
   * content view.
   */
  @NonNull
  public static ActivityVisitorRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so layout parameters from a parent are not
    // applied and the caller must attach the root view itself.
    return ViewDataBinding.<ActivityVisitorRegisterBinding>inflateInternal(inflater, R.layout.activity_visitor_register, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this same layout instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityVisitorRegisterBinding bind(@NonNull View view) {
    // Uses the default component, mirroring the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; a view from a different layout does not fit the
   * layout id passed below.
   */
  @NonNull
  @Deprecated
  public static ActivityVisitorRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id, then casts the general
    // ViewDataBinding it returns to this type; the cast holds because that id maps to a subclass
    // of this class.
    return (ActivityVisitorRegisterBinding)bind(component, view, R.layout.activity_visitor_register);
  }
}
