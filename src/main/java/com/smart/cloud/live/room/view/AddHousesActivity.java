/*
 * Runs the screen where the user applies to live in a house as owner, family member or tenant, or
 * re-applies for a house whose earlier binding arrives as JSON. onCreate reads the intent to pick
 * the mode and fill the form, attaches view-model observers, wires the clicks and registers the
 * result launchers. Clicks open pickers and the camera or album, and those results land in the
 * shared fields housesSelect, relationCurInfo and imgList. Submission checks those fields, builds
 * a BindHouseDTO in setSelectFormData and sends it as a new application or a rebind. In mode 1 the
 * chosen project is also written to the local database and the SDK's project client, and is rolled
 * back on skip or back when clearProjectInfo is set.
 */
package com.smart.cloud.live.room.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.address.view.ProjectSelectActivity;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityAddHousesBinding;
import com.smart.cloud.live.constant.Constant;
import com.smart.cloud.live.db.entity.ProjectEntity;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.room.db.entity.HousesSelectEntity;
import com.smart.cloud.live.room.viewmodel.AddHousesViewModel;
import com.smart.cloud.live.timepicker.DatePicker;
import com.smart.cloud.live.timepicker.entity.DateEntity;
import com.smart.cloud.live.timepicker.widget.DateWheelLayout;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.ImageUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also feeds analytics: getTrackProperties reports whether the form still matches the snapshot
 * taken when the screen opened.
 */
public class AddHousesActivity extends DataBindingActivity<ActivityAddHousesBinding> implements ScreenAutoTracker {

    /**
     * Intent key for the JSON of a HouseDTO to re-apply for; when present, submission goes through
     * the rebind request instead of the add request.
     */
    private static final String EXTRA_REAPPLY = "extra_reapply";

    /**
     * Camera output location, kept here because the TakePicture result only returns a success
     * flag, so the callback reads the file from this field.
     */
    private Uri uri;
    private ActivityResultLauncher<String[]> locationLauncher, requestPermissionLauncher;
    /**
     * Receives the URI prepared in the camera-permission callback and reports whether a picture
     * was written there.
     */
    private ActivityResultLauncher<Uri> takePictureLauncher;
    private ActivityResultLauncher<Intent> launcher, selectPhotoLauncher;
    private AddHousesViewModel mViewModel;
    /**
     * Latest image-compression task; each new picture replaces it, and only the one held here is
     * disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * App-specific external folder "houses" that holds camera files and compression output; its
     * files are deleted on a background thread in onDestroy.
     */
    private File tempDir;
    /**
     * Captured once in initData and used by autoSetLeaseDeadline as "today" when a stored lease
     * end has already passed.
     */
    private Calendar calendar;
    private int type;//申请入住是哪里进入的,1绑定房屋(需选择小区),2添加房屋
    private int requestType;//是相机拍摄还是相册选择
    /**
     * The house picked in SelectBuildingActivity or rebuilt from the reapply data; null blocks
     * submission, and a project change in mode 1 clears it.
     */
    private HousesSelectEntity housesSelect;
    /**
     * Project the house must belong to in mode 1; the house row refuses to open while this is
     * null.
     */
    private ProjectDTO projectDTO;
    /**
     * First project from the page-list result; once set, later database project updates no longer
     * overwrite oldProject.
     */
    private ProjectDTO autoSelectProject;
    private ProjectEntity oldProject;//已选的项目
    /**
     * relationCurInfo is the confirmed family relation shown on screen; relationSelectInfo only
     * tracks the wheel while the dialog is open and is copied over on confirm.
     */
    private SelectEntity relationCurInfo, relationSelectInfo;
    /**
     * Which ID-card side the next picture belongs to; set by the two select buttons before the
     * picker opens and read when compression finishes.
     */
    private String idCardType;
    private HouseDTO reapplyData;
    private int bindHouseStatus;//绑房状态
    private SelectDialog selectDialog;//图片选择的弹窗
    /**
     * Eight relation options whose form codes 1 to 8 are sent as the member type and matched back
     * when re-applying.
     */
    private final List<SelectEntity> relationTypeList = new ArrayList<>();
    /**
     * Uploaded ID-card images tagged with their side; submission rejects a count of exactly one
     * and copies the pictures only when the count is exactly two.
     */
    private final List<UploadImageBean> imgList = new ArrayList<>();
    /**
     * Snapshot of the starting form used by checkFormValid; built from the reapply data when there
     * is one, otherwise filled by setDefaultFormData.
     */
    private BindHouseDTO defaultFormInfo = new BindHouseDTO();

    /**
     * Tags stored in each UploadImageBean so the front and back pictures can be found, previewed
     * and removed separately.
     */
    private static final String ID_CARD_TYPE_FRONT = "id_card_type_front";
    private static final String ID_CARD_TYPE_BACK = "id_card_type_back";
    /**
     * Form codes of the two picker entries, compared with requestType to choose between camera and
     * album.
     */
    private static final int TAKE_PICTURE = 1;
    private static final int SELECT_PHOTO = 2;
    /**
     * Starts true and is set false only when a project id arrives in the intent; while true, skip
     * and back undo the project choice stored by this screen.
     */
    private boolean clearProjectInfo = true;


    /*
     * 房屋的重新绑定
     *
     * extra_reapply 需要重新申请的房屋数据
     * userName 用户名称
     *
     * */
    public static Intent newIntent(Context context, String extraReapply, String userName) {
        // Sets only the reapply JSON and the user name, so the "type" extra is absent and initData
        // falls back to mode 2.
        Intent intent = new Intent(context, AddHousesActivity.class);
        intent.putExtra(EXTRA_REAPPLY, extraReapply);
        intent.putExtra("user_name", userName);
        return intent;
    }

    @Override
    protected int layoutResId() {
        // Same layout that onViewBinding inflates through the generated binding class.
        return R.layout.activity_add_houses;
    }

    @Override
    protected ActivityAddHousesBinding onViewBinding(LayoutInflater layoutInflater) {
        return ActivityAddHousesBinding.inflate(layoutInflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must run first because onBindViewModel and setClickListener branch on type; the
        // launchers are looked up only when clicked, so registering them after the listeners is
        // fine.
        initData();
        onBindViewModel();
        setClickListener();
        setLauncher();
        requestData();
    }


    @Override
    public String getScreenUrl() {
        // No screen URL is reported to the analytics tracker.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // "$valid" carries the result of comparing the starting snapshot with the form as it is
        // now.
        JSONObject object = new JSONObject();
        object.put("$valid", checkFormValid());
        return object;
    }

    private void requestData() {
    }

    private void initData() {
        // Bound defaults: more-info section hidden, no owner found, no house picked yet, household
        // type 1 (owner).
        mBinding.setShowMoreInfo(false);
        mBinding.setAlreadyHasOwner(false);
        mBinding.setSelectHouse(false);
        mBinding.setHousehold(1);

        // Mode comes from the "type" extra, defaulting to 2; mode 1 binds a house and shows the
        // project row, mode 2 adds a house.
        type = getIntent().getIntExtra("type", 2);
        bindHouseStatus = getIntent().getIntExtra("bind_house_status", -1);
        String userName = getIntent().getStringExtra("user_name");
        // With no incoming name the name field is made focusable so the user can type one.
        if (TextUtils.isEmpty(userName)) {
            mBinding.etUserName.setFocusable(true);
            mBinding.etUserName.setFocusableInTouchMode(true);
        }

        mBinding.etUserName.setText(userName);
        // Mode 1 shows the project row and a skip text in the title bar, hides the more-info
        // toggle row and keeps the more-info section expanded.
        if (type == 1) {
            mBinding.layoutTitleBarBinding.setTitleName(getString(R.string.bind_room));
            mBinding.layoutTitleBarBinding.setTvMore(getString(R.string.jump));
            mBinding.layoutTitleBarBinding.tvMore.setTextColor(getColor(R.color.textcolor_hightlight));
            mBinding.btnAddHousesComplete.setText(R.string.submit_verify);
            mBinding.llProject.setVisibility(View.VISIBLE);
            mBinding.viewProjectBottom.setVisibility(View.VISIBLE);
            mBinding.llMoreInfo.setVisibility(View.GONE);
            mBinding.viewMoreInfoBottom.setVisibility(View.GONE);
            mBinding.setShowMoreInfo(true);
            // A project id of 0 means none was passed; the user then picks a project and
            // clearProjectInfo stays true.
            long projectId = getIntent().getLongExtra("project_id", 0);
            String projectName = getIntent().getStringExtra("project_name");
            if (projectId != 0) {
                projectDTO = new ProjectDTO();
                projectDTO.setProjectId(projectId);
                projectDTO.setProjectName(projectName);
                //保存项目信息
                ICloudSdk.getProjectClient().setCurrentProject(projectDTO);
                mBinding.tvProjectName.setText(projectDTO.getProjectName());
                // The project came from the caller, so skip and back leave the stored project as
                // it is.
                clearProjectInfo = false;
            }
        } else if (type == 2) {
            mBinding.layoutTitleBarBinding.setTitleName(getString(R.string.add_houses));
            mBinding.btnAddHousesComplete.setText(R.string.complete);
        }
        // Title text comes from the binding, so mode 2 and mode 1 get their own titles, while any
        // other type value leaves it unset.
        setTitle(mBinding.layoutTitleBarBinding.getTitleName());

        //初始化亲属关系选项
        relationTypeList.add(new SelectEntity(1, getString(R.string.spouse)));
        relationTypeList.add(new SelectEntity(2, getString(R.string.son)));
        relationTypeList.add(new SelectEntity(3, getString(R.string.girl)));
        relationTypeList.add(new SelectEntity(4, getString(R.string.grandson_or_granddaughter)));
        relationTypeList.add(new SelectEntity(5, getString(R.string.parents)));
        relationTypeList.add(new SelectEntity(6, getString(R.string.grandparents)));
        relationTypeList.add(new SelectEntity(7, getString(R.string.brother_and_sister)));
        relationTypeList.add(new SelectEntity(8, getString(R.string.other)));
        // Default wheel position before the user has confirmed a relation.
        relationSelectInfo = relationTypeList.get(0);


        // 入住时间默认为当前日期
        String date = DateEntity.today().toString();
        // Relies on DateEntity.today().toString() giving year-month-day separated by dashes;
        // parseInt throws if either of the last two parts is not a number.
        String[] dateParts = date.split("-");
        // Month and day go through the format_02d resource, the same formatting the date pickers
        // use, so showStartTimeDialog can split this text back into three parts.
        date = dateParts[0] + "-" + String.format(getString(R.string.format_02d), Integer.parseInt(dateParts[1])) + "-" + String.format(getString(R.string.format_02d), Integer.parseInt(dateParts[2]));
        mBinding.tvStartTime.setText(date);

        calendar = Calendar.getInstance();
        // Calls getExternalFilesDir, which gives a per-app folder, so picture files need no
        // storage permission.
        tempDir = new File(getExternalFilesDir("houses"), "");

        /*
         * 判定房屋是否是绑定过的已经绑定过的房屋的赋值;
         * */

        Gson gson = new Gson();
        String extraRe = getIntent().getStringExtra(EXTRA_REAPPLY);
        // Gson returns null for a null string, so a missing extra leads to the new-application
        // branch.
        reapplyData = gson.fromJson(extraRe, HouseDTO.class);
        // Fills the views from the earlier binding first, so the snapshot taken next matches what
        // the user sees.
        if (reapplyData != null) {
            setViewByData(reapplyData);
            defaultFormInfo = setSelectFormData();
        } else {
            setDefaultFormData();
        }
    }

    private void setViewByData(HouseDTO data) {
        //房屋信息
        housesSelect = new HousesSelectEntity();
        // Only the id is copied into the picked-house object; it is what submission and the owner
        // query read.
        housesSelect.setHousesId(data.getHouseId());
        // The name is built without a region prefix, unlike the text the SelectBuildingActivity
        // result produces.
        String houseName = data.getBuildingName() + data.getUnitName() + data.getHouseName();
        mBinding.tvCommunityHousesName.setText(houseName);
        //用户信息
        mBinding.etUserName.setText(data.getPersonName());
        // The household type from the server drives the owner, family and tenant radio state
        // through the binding.
        mBinding.setHousehold(data.getHouseholdType());

        //亲属成员
        if (2 == data.getHouseholdType()) {
            // Finds the relation whose form code, as a string, equals the stored member type; no
            // match leaves relationCurInfo null, and a family submission then asks for a relation.
            for (SelectEntity relation : relationTypeList) {
                if (String.valueOf(relation.getForm()).equals(data.getMemberType())) {
                    relationCurInfo = relation;
                    mBinding.tvRelation.setText(relationCurInfo.getName());
                    break;
                }
            }
        } else if (3 == data.getHouseholdType()) { //租户
            // Tenants also get their lease deadline prefilled from the stored rent stop time.
            autoSetLeaseDeadline();
        }

    }

    /**
     * 根据房屋的租赁结束时间设置租赁截止日期，已过期则使用当前日期;
     * RentStopTime结束时间
     */
    private void autoSetLeaseDeadline() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This local calendar shadows the field; this.calendar below is the one captured in
        // initData.
        Calendar calendar = Calendar.getInstance();
        try {
            // The stop time must match "yyyy-MM-dd HH:mm:ss"; a ParseException leaves the deadline
            // text empty, which later blocks a tenant submission.
            calendar.setTime(Objects.requireNonNull(sdf.parse(reapplyData.getRentStopTime())));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            long currentTimeMillis = System.currentTimeMillis();
            // A lease that has already ended is replaced by today's date, so the picker's range,
            // which starts today, still contains the default.
            if (currentTimeMillis > calendar.getTimeInMillis()) {
                year = this.calendar.get(Calendar.YEAR);
                month = this.calendar.get(Calendar.MONTH) + 1;
                day = this.calendar.get(Calendar.DATE);
            }
            // Calendar months start at 0, hence the +1 above; for example MONTH 2 gives month 3
            // before formatting.
            String date = year + "-" + String.format(getString(R.string.format_02d), month) + "-" + String.format(getString(R.string.format_02d), day);

            mBinding.tvLeaseDeadline.setText(date);
        } catch (ParseException e) {
            // Parse failure is only logged; the screen keeps working with an empty deadline.
            e.printStackTrace();
        }
    }


    private void onBindViewModel() {
        // All observers use mActivity as owner, so results only arrive while this screen is
        // active.
        mViewModel = getViewModel(AddHousesViewModel.class);
        //添加房屋
        mViewModel.getAddHouseResult().observe(mActivity, action -> {
            // Every result closes the loading dialog that the submit click opened before calling
            // addHouse.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Result result = (Result) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    ToastUtils.showBottomLong(R.string.house_apply_success);
                    setResult(RESULT_OK);
                    finish();
                    // In mode 1 a successful bind also posts 1 on the "current_project_update" bus
                    // so other observers can refresh the project.
                    if (type == 1) {
                        LiveDataBus.getInstance().with("current_project_update", Long.class).postValue(1L);
                    }
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });
        //重新绑定
        mViewModel.getBindHouseAgainResult().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Result<Void> result = (Result<Void>) ((ChangedAction<?>) action).getData();
                if (result.isSuccess()) {
                    ToastUtils.showBottomLong(R.string.house_apply_success);
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
                // Unlike a new application, a rebind finishes the screen with RESULT_OK whether
                // the server accepted it or not.
                setResult(RESULT_OK);
                finish();
            }
        });
        //查询之前选择的项目
        if (type == 1) {
            // Only mode 1 watches the stored current project, and each update is pushed into the
            // SDK before the screen uses it.
            mViewModel.queryCurrentProject().observe(mActivity, projectEntity -> {
                if (projectEntity != null && projectEntity.getProjectDTO() != null) {
                    //查询数据库当前选择的项目，更新sdk中存储的项目
                    ICloudSdk.getProjectClient().setCurrentProject(projectEntity.getProjectDTO());
                    mBinding.tvProjectName.setText(projectEntity.getProjectDTO().getProjectName());
                    //先删除之前已选的房屋
                    if (projectDTO != null) {
                        // A house from the previous project no longer fits, so it is dropped and
                        // its text cleared; on the first update projectDTO is still null and the
                        // house is kept.
                        housesSelect = null;
                        mBinding.tvCommunityHousesName.setText("");
                    }
                    // From here on the house row opens with this project.
                    projectDTO = projectEntity.getProjectDTO();
                    //如果没获取过默认的，就把已保存的存一下;如果自动选择了项目，那在跳过之后，不需要再重新设置最后选择的项目
                    if (autoSelectProject == null) {
                        // oldProject is what skip restores; it keeps following database updates
                        // until a project has been auto-selected.
                        oldProject = projectEntity;
                    }
                }
            });
        }
        //获取小区分页
        mViewModel.getCurrentPageList().observe(mActivity, action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Response<Page<ProjectDTO>> response = (Response<Page<ProjectDTO>>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().getRecords() != null && response.getData().getRecords().length > 0) {
                        //默认选中第一个小区
                        autoSelectProject = response.getData().getRecords()[0];
                        //保存项目信息
                        mViewModel.saveProjectToDb(autoSelectProject);
                        // The first record of a non-empty page becomes the current project, both
                        // in the database through the view model and in the SDK; an empty page
                        // changes nothing.
                        ICloudSdk.getProjectClient().setCurrentProject(autoSelectProject);
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
        //查询房屋是否有业主
        mViewModel.getHouseHasOwnerLiveData().observe(mActivity, action -> {
            // The loading dialog opened by queryOwnerInfo is closed on every outcome.
            dismissDialog();

            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction<?>) {
                Response<Boolean> response = (Response<Boolean>) ((ChangedAction<?>) action).getData();
                if (response.isSuccess()) {
                    // Only a successful response whose data is true sets the owner flag; errors,
                    // failures and false all reach the final line and reset it to false.
                    if (response.getData()) {
                        mBinding.setAlreadyHasOwner(true);
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            mBinding.setAlreadyHasOwner(false);
        });
    }


    private void setClickListener() {
        // The skip button and the project row are wired only in mode 1, the only mode where the
        // project row is made visible.
        if (type == 1) {
            mBinding.layoutTitleBarBinding.tvMore.setOnClickListener(v -> {
                // Undoes the project choice: with an older project it is written back to the
                // database and made current in the SDK, otherwise the stored project is deleted
                // and an empty ProjectDTO is set.
                if (this.clearProjectInfo) {
                    //没有改变项目，删除保存的新项目;
                    // 存在上次旧的项目，那么就需要把旧项目改为当前项目;否则删除当前项目
                    if (this.oldProject != null) {
                        this.mViewModel.insertProject(this.oldProject);
                        ICloudSdk.getProjectClient().setCurrentProject(this.oldProject.getProjectDTO());
                    } else {
                        this.mViewModel.deleteProject();
                        ICloudSdk.getProjectClient().setCurrentProject(new ProjectDTO());
                    }
                }
                Intent intent = new Intent();
                // The caller gets the bind status it passed in, with RESULT_OK, even though
                // nothing was submitted.
                intent.putExtra("bind_house_status", bindHouseStatus);
                setResult(RESULT_OK, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.llProject.setOnClickListener(v -> {
                ProjectSelectActivity.gotoProjectSelectActivity(mActivity, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        mBinding.llHousesName.setOnClickListener(v -> {
            // In mode 1 a project is required first because the building list depends on it.
            if (type == 1 && this.projectDTO == null) {
                ToastUtils.showBottomLong(R.string.please_select_community);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The result comes back through launcher, which sets housesSelect and then queries the
            // owner.
            launcher.launch(new Intent(mActivity, SelectBuildingActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Household codes set by the three radio buttons: 1 owner, 2 family member, 3 tenant;
        // validation and setSelectFormData branch on them.
        mBinding.rbOwner.setOnClickListener(v -> {
            mBinding.setHousehold(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.rbFamily.setOnClickListener(v -> {
            mBinding.setHousehold(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.rbTenant.setOnClickListener(v -> {
            mBinding.setHousehold(3);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llRelation.setOnClickListener(v -> {
            showSelectRelationDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llStartTime.setOnClickListener(v -> {
            showStartTimeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llLeaseDeadline.setOnClickListener(v -> {
            showTimePickerDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llMoreInfo.setOnClickListener(v -> {
            // Toggles the bound flag that shows or hides the extra fields.
            mBinding.setShowMoreInfo(!mBinding.getShowMoreInfo());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivSelectCardBack.setOnClickListener(v -> {
            // The side must be recorded before the dialog opens, because the compressed picture is
            // tagged with whatever idCardType holds when it arrives.
            idCardType = ID_CARD_TYPE_BACK;
            showSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivSelectCardFront.setOnClickListener(v -> {
            idCardType = ID_CARD_TYPE_FRONT;
            showSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivCardFront.setOnClickListener(v -> {
            // The preview gets the stored Base64 text of that side, or an empty string when that
            // side has no image.
            List<String> images = new ArrayList<>();
            images.add(getIdCardUrl(ID_CARD_TYPE_FRONT));
            PhotoPreViewActivity.gotoPhotoPreViewActivity(this, images, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivDeleteCardFront.setOnClickListener(v -> {
            deleteIdCard(ID_CARD_TYPE_FRONT);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivCardBack.setOnClickListener(v -> {
            List<String> images = new ArrayList<>();
            images.add(getIdCardUrl(ID_CARD_TYPE_BACK));
            PhotoPreViewActivity.gotoPhotoPreViewActivity(this, images, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivDeleteCardBack.setOnClickListener(v -> {
            deleteIdCard(ID_CARD_TYPE_BACK);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //提交申请
        mBinding.btnAddHousesComplete.setOnClickListener(v -> {
            // Checks run in order and each failure toasts and returns: house and name present,
            // name not blank after trimming, relation for family, deadline for tenants, not
            // exactly one ID image.
            if (housesSelect == null || TextUtils.isEmpty(mBinding.etUserName.getText().toString())) {
                ToastUtils.showBottomLong(R.string.please_confirm_info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Catches names made only of spaces, which pass the first check.
            if (TextUtils.isEmpty(mBinding.etUserName.getText().toString().trim())) {
                ToastUtils.showBottomLong(R.string.please_confirm_info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (2 == mBinding.getHousehold() && relationCurInfo == null) {
                ToastUtils.showBottomLong(getString(R.string.please_select_relation));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (3 == mBinding.getHousehold() && TextUtils.isEmpty(mBinding.tvLeaseDeadline.getText())) {
                ToastUtils.showBottomLong(R.string.please_confirm_info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Zero images passes as well; only a single side is refused, so ID pictures stay
            // optional but come in pairs.
            if (1 == imgList.size()) {
                //身份证需正反面都上传
                ToastUtils.showBottomLong(getString(R.string.please_upload_all_id_card));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // After a house was picked, a family member or tenant application for a house with no
            // owner found stops here without a message.
            if (mBinding.getSelectHouse() && !mBinding.getAlreadyHasOwner() && (mBinding.getHousehold() == 2 || mBinding.getHousehold() == 3)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            //入住时间
            String endDate = mBinding.tvStartTime.getText().toString();
            if (DateUtils.compareDate(mBinding.tvStartTime.getText().toString(), endDate)) {
                ToastUtils.showBottomLong(R.string.check_in_time_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //租户必须晚于入住时间
            if (mBinding.getHousehold() == 3 && DateUtils.compareDate(endDate, mBinding.tvLeaseDeadline.getText().toString())) {
                ToastUtils.showBottomLong(R.string.deadline_time_timeout_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The loading dialog stays up until the add or rebind observer dismisses it.
            showLoadingDialog();
            addHouse();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 根据房屋id查询房屋是否已有业主
     */
    private void queryOwnerInfo() {
        // With no house or an empty id the owner flag is simply reset and no request is sent.
        if (this.housesSelect != null && !TextUtils.isEmpty(this.housesSelect.getHousesId())) {
            this.showLoadingDialog();
            // Records that a house was picked, which turns on the owner check in the submit
            // handler.
            mBinding.setSelectHouse(true);
            this.mViewModel.queryHouseHasOwner(this.housesSelect.getHousesId());
        } else {
            mBinding.setAlreadyHasOwner(false);
        }
    }

    private void showSelectRelationDialog() {
        // Starting from the confirmed relation, or the first option, means confirming without
        // scrolling keeps a valid choice, since scrolling is the only other writer.
        relationSelectInfo = relationCurInfo != null ? relationCurInfo : relationTypeList.get(0);
        //选择器数据适配器
        ScrollPickerAdapter adapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(mActivity)
                .setDataList(relationTypeList)
                .setDefaultSelectItem(relationTypeList.indexOf(relationCurInfo))
                .setOnScrolledListener((v) -> relationSelectInfo = (SelectEntity) v.getTag())
                .setItemViewProvider(new MessageItemViewProvider())
                .build();
        // Cancel has no listener, so relationCurInfo and the shown text stay as they were.
        ScrollSelectDialog.Builder builder = new ScrollSelectDialog.Builder(this);
        builder.setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Only confirm copies the scrolled choice into the confirmed field read by
                    // submission.
                    relationCurInfo = relationSelectInfo;
                    mBinding.tvRelation.setText(relationCurInfo.getName());
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * 申请入住
     */
    private void addHouse() {
        BindHouseDTO bindHouseDTO = setSelectFormData();
        // A rebind must carry the relation id of the old binding; setSelectFormData already sets
        // it, and this line sets it again before the rebind call.
        if (reapplyData != null) {
            bindHouseDTO.setRelaId(reapplyData.getRelaId());
            mViewModel.requestBindHouseAgain(bindHouseDTO);
        } else {
            mViewModel.addHouses(bindHouseDTO);
        }
    }

    private void setDefaultFormData() {
        // Snapshot for a new application: household type, origin 2, phone from UserCache and the
        // trimmed name, with no house, dates or images.
        defaultFormInfo.setHouseholdType(mBinding.getHousehold());
        defaultFormInfo.setOriginEx(2);
        defaultFormInfo.setTelephone(UserCache.getUserPhone());
        defaultFormInfo.setPersonName(mBinding.etUserName.getText().toString().trim());
    }

    private BindHouseDTO setSelectFormData() {
        // Builds a fresh DTO from the current screen state each time, so checkFormValid and
        // submission see the same mapping.
        BindHouseDTO bindHouseDTO = new BindHouseDTO();
        if (this.housesSelect != null) {
            bindHouseDTO.setHouseId(this.housesSelect.getHousesId());
        }
        // Every form gets the household type, origin code 2, the cached phone and the trimmed
        // name; the house id only when a house was picked.
        bindHouseDTO.setHouseholdType(mBinding.getHousehold());
        bindHouseDTO.setOriginEx(2);
        bindHouseDTO.setTelephone(UserCache.getUserPhone());
        bindHouseDTO.setPersonName(mBinding.etUserName.getText().toString().trim());

        // The member type is the relation's form code as text, for example "2" for the second
        // option, and is sent only for family members.
        if (2 == mBinding.getHousehold()) {
            if (this.relationCurInfo != null) {
                bindHouseDTO.setMemberType(String.valueOf(this.relationCurInfo.getForm()));
            }
        }

        if (3 == mBinding.getHousehold()) {
            // Tenants with a deadline get the current time as rent start and the deadline extended
            // to the end of that day as rent stop.
            if (!TextUtils.isEmpty(mBinding.tvLeaseDeadline.getText().toString())) {
                //租赁开始时间,当前时间
                SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String times = formats.format(new Date());
                bindHouseDTO.setRentStartTime(times);
                bindHouseDTO.setRentStopTime(mBinding.tvLeaseDeadline.getText().toString() + " 23:59:59");
                LogUtils.i("house-addMember 租赁开始时间={}，截止时间={} ", times, bindHouseDTO.getRentStopTime());
            }
        }
        // The check-in day at midnight is used as both check-in and effective time.
        String endDate = mBinding.tvStartTime.getText().toString() + " 00:00:00";
        //入住时间
        bindHouseDTO.setCheckInTime(endDate);
        bindHouseDTO.setEffTime(endDate);
        // A tenant's access ends with the rent stop time, with validity type "1"; other households
        // get a fixed far-future expiry with validity type "0".
        if (3 == mBinding.getHousehold()) {
            bindHouseDTO.setExpTime(bindHouseDTO.getRentStopTime());
            bindHouseDTO.setPermissionValidityType("1");
        } else {
            bindHouseDTO.setExpTime("2199-01-01 23:59:59");
            bindHouseDTO.setPermissionValidityType("0");
        }

        //身份证图片
        if (2 == imgList.size()) {
            // Copies pictures by their side tag, so the order they were added in does not matter.
            for (UploadImageBean b : imgList) {
                if (ID_CARD_TYPE_FRONT.equals(b.getType())) {
                    bindHouseDTO.setCredentialPicFront(b.getBase64());
                    LogUtils.i("house-add 身份证正面path {} ", b.getFile().getAbsolutePath());
                }
                if (ID_CARD_TYPE_BACK.equals(b.getType())) {
                    bindHouseDTO.setCredentialPicBack(b.getBase64());
                    LogUtils.i("house-add 身份证反面path{} ", b.getFile().getAbsolutePath());
                }
            }
        }

        //重新申请时带上原绑定关系id
        if (reapplyData != null) {
            // Present only when re-applying; a new application leaves the relation id unset.
            bindHouseDTO.setRelaId(reapplyData.getRelaId());
        }
        return bindHouseDTO;
    }

    /**
     * 入住时间
     */
    private void showStartTimeDialog() {

        // Reopens the picker on the date already shown; text that does not split into three parts,
        // such as an empty string which splits into one, falls back to today.
        String date = mBinding.tvStartTime.getText().toString();
        DateEntity start; // 解析传递过来的值，能够将当前选中的DateEntity保持
        String[] dateParts = date.split("-");
        if (dateParts.length == 3) {
            start = DateEntity.target(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        } else {
            // 未选择日期，默认今天
            start = DateEntity.today();
        }

        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        // Dates earlier than today cannot be picked, and the upper bound is a fixed far-future
        // day.
        wheelLayout.setRange(DateEntity.today(), DateEntity.target(2199, 1, 1));
        wheelLayout.setDefaultValue(start);

        // The picked date is written back in the same padded dash format that this method parses
        // when it opens again.
        picker.setOnDatePickedListener((year, month, day) -> {
            LogUtils.d("DatePicker year={}, month={}, day={}", year, month, day);
            String pickedDate = year + "-" + String.format(getString(R.string.format_02d), month) + "-" + String.format(getString(R.string.format_02d), day);
            mBinding.tvStartTime.setText(pickedDate);
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    /**
     * 选择租赁截止日期
     */
    private void showTimePickerDialog() {

        // Same parsing as the check-in picker; an empty deadline text splits into one part and
        // starts the wheel at today.
        String date = mBinding.tvLeaseDeadline.getText().toString();
        DateEntity start; // 解析传递过来的值，能够将当前选中的DateEntity保持
        String[] dateParts = date.split("-");
        if (dateParts.length == 3) {
            start = DateEntity.target(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        } else {
            // 未选择日期，默认今天
            start = DateEntity.today();
        }


        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setRange(DateEntity.today(), DateEntity.target(2199, 1, 1));
        wheelLayout.setDefaultValue(start);


        picker.setOnDatePickedListener((year, month, day) -> {
            LogUtils.d("DatePicker year={}, month={}, day={}", year, month, day);
            String pickedDate = year + "-" + String.format(getString(R.string.format_02d), month) + "-" + String.format(getString(R.string.format_02d), day);
            mBinding.tvLeaseDeadline.setText(pickedDate);
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }


    private void removeIdCard(String idType) {
        // Removes every entry with that tag, not only the first.
        for (int i = 0; i < imgList.size(); i++) {
            if (idType.equals(imgList.get(i).getType())) {
                imgList.remove(i);
                // Steps back after a removal so the element shifted into slot i is still checked;
                // with front, front, back the two fronts at index 0 are both removed.
                i--;
            }
        }
    }

    private String getIdCardUrl(String idType) {
        // Returns the first match only.
        for (int i = 0; i < imgList.size(); i++) {
            if (idType.equals(imgList.get(i).getType())) {
                return imgList.get(i).getBase64();
            }
        }
        // An empty string signals that this side has no image yet.
        return "";
    }

    private void deleteIdCard(String idType) {
        new ConfirmDialog.Builder(this)
                .setMessage(getString(R.string.delete_image_hint))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    // Only confirm removes the picture; anything other than the back tag is
                    // treated as the front.
                    if (ID_CARD_TYPE_BACK.equals(idType)) {
                        removeIdCard(ID_CARD_TYPE_BACK);
                        mBinding.ivCardBack.setVisibility(View.GONE);
                        mBinding.flCardBack.setVisibility(View.GONE);
                    } else {
                        removeIdCard(ID_CARD_TYPE_FRONT);
                        mBinding.ivCardFront.setVisibility(View.GONE);
                        mBinding.flCardFront.setVisibility(View.GONE);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .show();
    }

    private void setLauncher() {
        // Any denied permission shows a failure toast; the result is not passed on anywhere.
        locationLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            dismissPermissionDialog();
            boolean isPermission = true;// 为true表示权限申请成功，false表示失败
            // Permission is granted only when every requested permission came back true; one false
            // is enough to fail.
            for (Boolean aBoolean : map.values()) {
                if (!aBoolean) {
                    isPermission = false;
                    break;
                }
            }
            if (!isPermission) {
                ToastUtils.showBottomLong("权限请求失败");
            }
        });

        // Reads the picked house from the "houses_select" extra; a cancel, missing data or a null
        // extra leaves the current house and owner flag unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                housesSelect = (HousesSelectEntity) result.getData().getSerializableExtra("houses_select");
                if (housesSelect != null) {
                    String houseName;
                    // The region, when present, is put in front with a dash; otherwise building,
                    // unit and house names are joined directly.
                    if (TextUtils.isEmpty(housesSelect.getRegionName())) {
                        houseName = housesSelect.getBuildingName() + housesSelect.getUnitName() + housesSelect.getHousesName();
                    } else {
                        houseName = housesSelect.getRegionName() + "-" + housesSelect.getBuildingName() + housesSelect.getUnitName() + housesSelect.getHousesName();
                    }
                    mBinding.tvCommunityHousesName.setText(houseName);
                    //根据房屋id查询房屋是否已有业主
                    queryOwnerInfo();
                }

            }
        });

        // Camera flow: the rationale dialog shown before the request is closed here, and a picture
        // is taken only if all permissions were granted and the camera entry was chosen.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            dismissPermissionDialog();
            boolean isPermission = true;// 为true表示权限申请成功，false表示失败
            for (Boolean aBoolean : map.values()) {
                if (!aBoolean) {
                    isPermission = false;
                    break;
                }
            }
            if (isPermission) {
                // 1 - 打开相机
                if (TAKE_PICTURE == requestType) {
                    // A millisecond timestamp gives each capture its own file name inside tempDir.
                    String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                    // The file URI goes through PictureUtils before being handed to the camera,
                    // and is saved in uri for the result callback.
                    uri = PictureUtils.getUriForFile(this, new File(tempDir.getAbsolutePath() + "/" + fileName));
                    takePictureLauncher.launch(uri);
                }
            } else {
                LogUtils.i("权限请求失败");
            }
        });

        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            // On success the loading dialog opens here; onLoadPicture closes it on every path.
            if (result) {
                this.showLoadingDialog();
                onLoadPicture(uri);
            } else {
                LogUtils.d("拍照选取图片失败");
            }
        });

        // Album result: the picked content URI goes straight to loading; cancelling does nothing.
        selectPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                this.showLoadingDialog();
                // Album picks go through the same size check and compression as camera pictures.
                onLoadPicture(result.getData().getData());
            }
        });
    }

    private void showSelectDialog() {
        // The form codes of the two entries become requestType when tapped.
        List<SelectEntity> list = new ArrayList<>();
        list.add(new SelectEntity(TAKE_PICTURE, getString(R.string.shoot)));
        list.add(new SelectEntity(SELECT_PHOTO, getString(R.string.select_from_album)));
        //自定义适配器
        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(list);
        adapter.setOnItemClickListener((binding, item) -> {
            // The dialog is kept in a field so the item click can close it.
            selectDialog.dismiss();
            // Saved so the permission callback knows whether the camera was requested.
            requestType = item.getForm();
            if (TAKE_PICTURE == requestType) {
                // Only the camera path asks for a permission; the album path opens the picker
                // directly.
                showPermissionDialog(getString(R.string.permission_camera));
                requestPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
            } else if (SELECT_PHOTO == requestType) {
                //打开相册
                Intent photo = new Intent(Intent.ACTION_PICK, null);
                // ACTION_PICK limited to images from external media storage.
                photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                selectPhotoLauncher.launch(photo);
            }
        });

        // The returned dialog is what the item click dismisses.
        selectDialog = new SelectDialog.Builder(mActivity)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    private void onLoadPicture(Uri uri) {
        // 上传文件大小校验
        if (FileUtils.getFileSize(this, uri) > Constant.MAX_IMAGE_SIZE) {
            // Files over Constant.MAX_IMAGE_SIZE are refused before compression, and the dialog
            // the caller opened is closed here because the callback will not run.
            ToastUtils.showBottomLong(R.string.image_too_large_hint);
            dismissDialog();
            return;
        }
        // Compresses into tempDir asynchronously; the callback gets the output file, or null on
        // failure.
        disposable = PictureUtils.pictureCompress(this, uri, tempDir.getAbsolutePath(), result -> {
            if (result != null) {
                String base64 = ImageUtils.file2Base64(result);
                // Each result is appended with the side set when the picker opened, and Base64 of
                // the compressed file is what submission sends.
                UploadImageBean uploadImageBean = new UploadImageBean(idCardType, result, base64);
                imgList.add(uploadImageBean);
                // Shows the new picture in that side's preview and makes its frame visible.
                if (ID_CARD_TYPE_FRONT.equals(idCardType)) {
                    Glide.with(mActivity).load(result.getAbsolutePath()).centerCrop().into(mBinding.ivCardFront);
                    mBinding.ivCardFront.setVisibility(View.VISIBLE);
                    mBinding.flCardFront.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(mActivity).load(result.getAbsolutePath()).centerCrop().into(mBinding.ivCardBack);
                    mBinding.ivCardBack.setVisibility(View.VISIBLE);
                    mBinding.flCardBack.setVisibility(View.VISIBLE);
                }
            } else {
                LogUtils.d("图片压缩加载失败");
            }
            // Runs after success or failure so the loading dialog opened by the camera or album
            // callback always closes.
            dismissDialog();
        });
    }

    // 清理临时图片并取消压缩任务
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // File deletion runs on the disk executor so onDestroy does not block on I/O.
        AppExecutors.diskIO().execute(() -> FileUtils.deleteListFiles(false, tempDir));
        // Stops a compression still running so its callback cannot touch the destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back press first; the project rollback below follows it.
        super.onBackPressed();
        // The project row is visible only in mode 1, so the stored project is cleared only there
        // and only when no project came with the intent.
        if (this.clearProjectInfo && mBinding.llProject.getVisibility() == View.VISIBLE) {
            this.mViewModel.deleteProject();
            ICloudSdk.getProjectClient().setCurrentProject(new ProjectDTO());
        }
        // Back always reports RESULT_CANCELED, unlike skip, which reports RESULT_OK.
        setResult(RESULT_CANCELED);
    }

    private boolean checkFormValid() {
        // Builds the current form with setSelectFormData and compares it to the snapshot using
        // SensorUtils.compareObject; the result is only used as the "$valid" analytics value.
        return SensorUtils.compareObject(defaultFormInfo, setSelectFormData());
    }
}
