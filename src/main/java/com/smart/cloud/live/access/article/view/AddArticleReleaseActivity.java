/*
 * Collects a goods-release request: room, contact phone, release date, optional car plate, move-in
 * or move-out direction, item type, description and photos, and submits it through
 * AddArticleReleaseViewModel. onCreate fills the defaults and any draft passed as JSON, asks for
 * the owner's house list, and wires the listeners. On submit, photos waiting for upload are sent
 * one at a time; each upload result marks the in-flight photo done and starts the next, and when
 * none remain addArticleRelease builds and sends the DTO. A new photo is added only after a
 * permission grant, a camera or image-selector pick, a size check and compression.
 */
package com.smart.cloud.live.access.article.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.UriUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.access.article.adapter.ArticleReleaseTypeAdapter;
import com.smart.cloud.live.access.article.utils.ArticleReleaseUtils;
import com.smart.cloud.live.access.article.viewmodel.AddArticleReleaseViewModel;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityAddArticleReleaseBinding;
import com.smart.cloud.live.constant.Constant;
import com.smart.cloud.live.db.entity.UploadCloudPhotoBean;
import com.smart.cloud.live.dialog.KeyboardDialog;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.util.ImageAddressUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The form state lives in the fields below and the bound views, and the ViewModel observers read
 * it. Selected pictures, the room and date pickers, and the plate keyboard each keep their own
 * fields.
 */
public class AddArticleReleaseActivity extends DataBindingActivity<ActivityAddArticleReleaseBinding> {

    /**
     * Intent extra holding an ArticleReleaseDTO serialized as JSON; initData parses it to prefill
     * the form.
     */
    private static final String EXTRA_ARTICLE_RELEASE = "extra_article_release";

    private AddArticleReleaseViewModel mViewModel;
    /**
     * Directory under the app's external files area ("article"). Camera shots and compressed
     * images are written here, and onDestroy deletes its contents on a disk thread.
     */
    private File temFile;
    /**
     * Most recent compression subscription; the same object is also held by compressDisposables.
     */
    private Disposable disposable;
    /**
     * Gathers every compression subscription started by onLoadPicture, so all of them can be
     * stopped together.
     */
    private final CompositeDisposable compressDisposables = new CompositeDisposable();
    /**
     * Photo-source chooser; its item listener dismisses it through this field before requesting
     * permissions.
     */
    private SelectDialog selectDialog;
    /**
     * Non-null only while the plate keyboard exists; its dismiss listener sets it back to null, so
     * the next showKeyboardDialog builds a new one.
     */
    private KeyboardDialog keyboardDialog;

    //车牌相关
    private String plateNumber;
    /**
     * Null until the user taps a type in the grid or a draft's item type is found in the type
     * list. Submit is refused while it is null.
     */
    private DictionaryDTO selectArticleType;


    /**
     * 申请权限
     */
    private int mPermission = 0; // 0-选择图片 1-拍照
    /**
     * Registered in onCreate; its callback reads mPermission to decide whether to open the camera
     * or the album.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;

    /**
     * 拍照
     */
    private static final int SELECT_PHOTO = 0;
    private static final int TAKE_PICTURE = 1;
    /**
     * Content Uri the camera writes into; it is set just before the TakePicture launch and read
     * again in that launcher's callback.
     */
    private Uri mUri;
    /**
     * Result launcher for ActivityResultContracts.TakePicture, which reports only whether the shot
     * was saved to mUri.
     */
    private ActivityResultLauncher<Uri> selectTakePictureLauncher;

    /**
     * 图片
     */
    private final int REQUEST_SELECT_PICTURE_CODE = 100;
    /**
     * Picture beans shared by the grid, the upload chain and the DTO builder; each carries an id,
     * a Uri, an optional compressed file, a path, a URL and an upload status.
     */
    private ArrayList<UploadCloudPhotoBean> mPictureList = new ArrayList<>();
    /**
     * Number of picture loads still pending; when it reaches zero the list is sorted, the grid
     * refreshed and the loading dialog closed.
     */
    private int imageNumber = 0;

    /**
     * Opens an empty form; with no extra, initData finds no draft and leaves the defaults.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AddArticleReleaseActivity.class);
    }

    /**
     * articleReleaseStr must be JSON for ArticleReleaseDTO, since initData parses it with Gson.
     */
    public static Intent newIntent(Context context, String articleReleaseStr) {
        Intent intent = new Intent(context, AddArticleReleaseActivity.class);
        intent.putExtra(EXTRA_ARTICLE_RELEASE, articleReleaseStr);
        return intent;
    }

    public AddArticleReleaseActivity() {
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_article_release;
    }


    /**
     * Order matters: initData needs mBinding, registerPermission must register its launchers
     * during onCreate as the Activity Result API requires, and onBindViewModel creates mViewModel
     * before queryHouseList uses it. The house-list observer closes the loading dialog shown here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        registerPermission();
        onBindViewModel();
        setOnClickListener();

        //进度加载对话框
        showLoadingDialog();
        mViewModel.queryHouseList();
    }

    /**
     * 添加图片操作相关
     */
    private void initImageAdapter() {
        // 区分item点击事件和删除事件，把删除图片对象传回，而后刷新整个图片列表
        mBinding.rlPhoto.attach(mPictureList, true, (view, imgData, onDelete) -> {
            if (onDelete) {
                mPictureList.remove(imgData);
                mBinding.rlPhoto.notifyData(mPictureList);
            } else {
                if (imgData == null) {
                    // 选择图片
                    onBottomSelectPhotoDialog();
                }
            }
        });
    }

    /**
     * selectPosition is the draft's type index, or -1 when there is none. It indexes the same list
     * from ArticleReleaseUtils, so the grid highlight and selectArticleType agree. Picking a type
     * also closes the plate keyboard.
     */
    private void articleReleaseTypeAdapter(int selectPosition) {
        ArticleReleaseTypeAdapter adapter = new ArticleReleaseTypeAdapter(mActivity,
                ArticleReleaseUtils.getArticleReleaseTypeList(), selectPosition);
        adapter.setListener((binding, articleReleaseType) -> {
            dismissKeyboardDialog();
            selectArticleType = articleReleaseType;
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AddArticleReleaseActivity.this,
                2);
        mBinding.rvArticleReleaseType.setLayoutManager(gridLayoutManager);
        mBinding.rvArticleReleaseType.setAdapter(adapter);
    }

    private void initData() {
        // Only the directory is built here; files inside it are created by the camera and
        // compression helpers.
        temFile = new File(getExternalFilesDir("article"), "");

        //默认填充用户手机号
        mBinding.etInputPhoneNumber.setText(UserCache.getUserPhone());

        initImageAdapter();

        //可选的放行日期：从今天起三天
        String todayStr = DateUtils.getCurrentYMD(0);
        String tomorrowStr = DateUtils.getCurrentYMD(1);
        String dayAfterTomorrowStr = DateUtils.getCurrentYMD(2);

        // Each date entity uses the same string for type and name, so the text set from getType
        // here and from getName in the picker dialog is the same.
        timeList.add(new SelectEntity(todayStr, todayStr));
        timeList.add(new SelectEntity(tomorrowStr, tomorrowStr));
        timeList.add(new SelectEntity(dayAfterTomorrowStr, dayAfterTomorrowStr));

        selectTimeData = timeList.get(0);  //默认第一个
        curTimeData = selectTimeData;
        mBinding.tvArticleReleaseTime.setText(curTimeData.getType());


        // Starts the plate view empty; a draft plate is filled in later by the delayed call below.
        mBinding.etPlateNumber.setEditContent("");
        // Gson returns null for a null JSON string, so an intent without the extra skips the whole
        // draft branch.
        ArticleReleaseDTO articleReleaseData = new Gson().fromJson(getIntent()
                .getStringExtra(EXTRA_ARTICLE_RELEASE), ArticleReleaseDTO.class);

        //如果传入了已有的放行信息，回填到界面
        int selectPosition = -1;
        if (articleReleaseData != null) {
            mBinding.tvCommunityRoomName.setText(articleReleaseData.getHouseName());
            mBinding.etInputPhoneNumber.setText(articleReleaseData.getContactPhone());
            autoInputArticleReleaseTime(articleReleaseData);
            // A draft plate longer than 7 characters is taken as an 8-character new-energy plate,
            // so the checkbox is ticked and the view widened to 8 boxes before the text arrives.
            if (!TextUtils.isEmpty(articleReleaseData.getPlateNumber())
                    && articleReleaseData.getPlateNumber().length() > 7) {
                // 新能源车
                mBinding.cbNewPower.setChecked(true);
                mBinding.etPlateNumber.setTextCount(8);
            }
            // 延迟回填车牌号
            mBinding.etPlateNumber.postDelayed(() -> mBinding.etPlateNumber
                    .setEditContent(articleReleaseData.getPlateNumber()), 300);

            // Open type 2 is move-in and any other value is move-out, the same mapping
            // addArticleRelease writes back (2 or 1).
            if (2 == articleReleaseData.getOpenType()) {
                mBinding.rbMoveIn.setChecked(true);
            } else {
                mBinding.rbMoveOut.setChecked(true);
            }

            // A negative index means the draft's item type is not in the list; the type then stays
            // unselected and the grid shows no preselection.
            selectPosition = ArticleReleaseUtils.getIndexByArticleReleaseId(articleReleaseData.getItemType());
            if (selectPosition >= 0) {
                selectArticleType = (DictionaryDTO) ArticleReleaseUtils.getArticleReleaseTypeList().get(selectPosition);
            }
            mBinding.etArticleReleaseDesc.setText(articleReleaseData.getItemDesc());

            //回填图片
            autoInputImage(articleReleaseData);

        }

        //物品类型列表
        articleReleaseTypeAdapter(selectPosition);

    }

    /**
     * Restores the draft's date only when DateUtils.checkTimeWithNow returns false for it and it
     * equals one of the three offered dates. For example, a draft date equal to tomorrow's string
     * selects the second entry; a date not in the list leaves today selected.
     */
    private void autoInputArticleReleaseTime(ArticleReleaseDTO articleReleaseData) {
        if (!DateUtils.checkTimeWithNow(articleReleaseData.getOpenTime())) {
            for (int i=0; i<timeList.size(); i++) {
                SelectEntity timeSelectEntity = timeList.get(i);
                if (articleReleaseData.getOpenTime().equals(timeSelectEntity.getName())) {
                    selectTimeData = timeList.get(i);
                    curTimeData = selectTimeData;
                    mBinding.tvArticleReleaseTime.setText(curTimeData.getType());
                    break;
                }

            }
        }
    }

    /**
     * Up to three draft pictures are added with status 0, the already-uploaded state. They have no
     * file, so uploadPic never resends them and addArticleRelease sends their stored path as it
     * is. The domain-prefixed URL is used only for display.
     */
    private void autoInputImage(ArticleReleaseDTO articleReleaseDTO) {
        if (!TextUtils.isEmpty(articleReleaseDTO.getPicUrl1())) {
            UploadCloudPhotoBean cloudPhotoBean = new UploadCloudPhotoBean();
            cloudPhotoBean.setPath(articleReleaseDTO.getPicUrl1());
            cloudPhotoBean.setUrl(ImageAddressUtils.urlAddDomainName(articleReleaseDTO.getPicUrl1()));
            cloudPhotoBean.setStatus(0);
            mPictureList.add(cloudPhotoBean);
        }

        if (!TextUtils.isEmpty(articleReleaseDTO.getPicUrl2())) {
            UploadCloudPhotoBean cloudPhotoBean = new UploadCloudPhotoBean();
            cloudPhotoBean.setPath(articleReleaseDTO.getPicUrl2());
            cloudPhotoBean.setUrl(ImageAddressUtils.urlAddDomainName(articleReleaseDTO.getPicUrl2()));
            cloudPhotoBean.setStatus(0);
            mPictureList.add(cloudPhotoBean);
        }

        if (!TextUtils.isEmpty(articleReleaseDTO.getPicUrl3())) {
            UploadCloudPhotoBean cloudPhotoBean = new UploadCloudPhotoBean();
            cloudPhotoBean.setPath(articleReleaseDTO.getPicUrl3());
            cloudPhotoBean.setUrl(ImageAddressUtils.urlAddDomainName(articleReleaseDTO.getPicUrl3()));
            cloudPhotoBean.setStatus(0);
            mPictureList.add(cloudPhotoBean);
        }
        mBinding.rlPhoto.notifyData(mPictureList);
    }

    /**
     * Three observers share this screen's state: the submit result, the house list and the
     * per-picture upload result, which drives the upload chain.
     */
    private void onBindViewModel() {
        mViewModel = getViewModel(AddArticleReleaseViewModel.class);
        // 新增物品放行
        mViewModel.getAddArticleAuditLiveData().observe(mActivity, addArticleLive -> {
            if (addArticleLive instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) addArticleLive;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (addArticleLive instanceof ChangedAction) {
                ChangedAction<Result> changedAction = (ChangedAction<Result>) addArticleLive;
                Result result = changedAction.getData();
                if (result.isSuccess()) {
                    ToastUtils.showBottomLong(R.string.submit_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });


        //查询业主房间列表
        mViewModel.getHouseData().observe(this, responseData -> {
            dismissDialog();
            if (responseData instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) responseData).getThrowable());
                return;
            }

            if (responseData instanceof ChangedAction) {
                Response<Page<HouseDTO>> responseDate = ((ChangedAction<Response<Page<HouseDTO>>>) responseData).getData();

                if (responseDate.getCode() == 0) {
                    Page<HouseDTO> pageData = responseDate.getData();
                    HouseDTO[] houseDTOS = pageData.getRecords();
                    for (HouseDTO houseDTO : houseDTOS) {
                        roomTypeList.add(new SelectEntity(houseDTO.getHouseId(),
                                houseDTO.getBuildingName() + houseDTO.getUnitName() + houseDTO.getHouseName()));
                    }

                    //匹配已填写的房间，匹配不到则默认选择第一个
                    String curRoomName = mBinding.tvCommunityRoomName.getText().toString();
                    if (!TextUtils.isEmpty(curRoomName)) {
                        for (int i=0; i<roomTypeList.size(); i++) {
                            SelectEntity roomEntity = roomTypeList.get(i);
                            if (curRoomName.equals(roomEntity.getName())) {
                                selectRoomData = roomTypeList.get(i);
                                curRoomData = selectRoomData;
                                // A match keeps the text on screen unchanged and only records the
                                // entity as both tentative and confirmed choice.
                                return;
                            }
                        }

                        // No name matched, so the first house replaces the draft's text.
                        if (roomTypeList.size() > 0) {
                            selectFirstHouse();
                        }
                    } else {
                        if (roomTypeList != null && roomTypeList.size() > 0) {
                            selectFirstHouse();

                        }
                    }
                } else {
                    ToastUtils.showBottomLong(responseDate.getMsg());
                }
            }
        });

        // 图片上传
        mViewModel.getUploadProjectPicLiveData().observe(mActivity, addPhotoLive -> {
            if (addPhotoLive instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) addPhotoLive;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (addPhotoLive instanceof ChangedAction) {
                ChangedAction<Response<FileUrlDTO>> changedAction = (ChangedAction<Response<FileUrlDTO>>) addPhotoLive;
                Response<FileUrlDTO> response = changedAction.getData();
                if (response.isSuccess()) {
                    saveUrlToList(response.getData().getUrl());
                    setUploadStatueSuccess(response.getData());// 改变上传状态
                    if (!uploadPic()) { // 图片全部上传完成
                        addArticleRelease();
                    }
                    return;
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }

            dismissDialog();
            resetUploadStatus();
        });
    }

    /**
     * Caller must make sure roomTypeList is not empty.
     */
    private void selectFirstHouse() {
        selectRoomData = roomTypeList.get(0);
        curRoomData = selectRoomData;
        mBinding.tvCommunityRoomName.setText(curRoomData.getName());
    }

    /**
     * Most touch targets close the custom plate keyboard first, so it never stays over other
     * inputs.
     */
    private void setOnClickListener() {
        mBinding.llParent.setOnClickListener(v -> {
            dismissKeyboardDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.llSelectRoom.setOnClickListener(v -> {
            dismissKeyboardDialog();
            // Passes the confirmed room so the picker opens on it; before the house list loads,
            // the list is empty.
            onBottomSelectAdapter(SELECT_ROOM, roomTypeList, curRoomData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.etInputPhoneNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                dismissKeyboardDialog();
            }
        });

        mBinding.etInputPhoneNumber.setOnClickListener(v -> {
            dismissKeyboardDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.llReleaseTime.setOnClickListener(v -> {
            dismissKeyboardDialog();
            onBottomSelectAdapter(SELECT_TIME, timeList, curTimeData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The system soft keyboard is hidden before the custom plate keyboard is shown, so the two
        // do not overlap.
        mBinding.etPlateNumber.setTextViewListener((view, position) -> {
            KeyboardUtils.hide(AddArticleReleaseActivity.this);
            showKeyboardDialog();
        });


        //选择新能源车牌
        mBinding.cbNewPower.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Matches the box count to the plate type: 8 for new-energy plates, 7 otherwise.
            mBinding.etPlateNumber.setTextCount(isChecked ? 8 : 7);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        mBinding.rbMoveIn.setOnClickListener(v -> {
            dismissKeyboardDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.rbMoveOut.setOnClickListener(v -> {
            dismissKeyboardDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.etArticleReleaseDesc.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                dismissKeyboardDialog();
            }
        });

        mBinding.etArticleReleaseDesc.setOnClickListener(v -> {
            dismissKeyboardDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Checks run in order: phone of at least 11 characters in mobile format, plate length,
        // item type, no emoji in the description. The first failure shows a hint and stops the
        // submit.
        mBinding.btnSubmit.setOnClickListener(v -> {
            //点击提交
            if (mBinding.etInputPhoneNumber.getText().length() < 11) {
                ToastUtils.showBottomLong(getString(R.string.article_please_input_vaild_phone_number));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!FormatUtils.isMobileNO(mBinding.etInputPhoneNumber.getText().toString())) {
                ToastUtils.showBottomLong(getString(R.string.article_please_input_vaild_phone_number));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Reset on every submit so a plate from an earlier attempt is not sent after the field
            // was cleared.
            plateNumber = "";
            String inputPlateNumber = mBinding.etPlateNumber.getEditContent().trim();
            // '#' characters are removed before the length check. For example, "AB123##" counts as
            // 5 and fails, while a 7-character plate passes only when the new-energy box is
            // unchecked.
            inputPlateNumber = TextUtils.isEmpty(inputPlateNumber) ? null : inputPlateNumber.replace("#", "");
            if (!TextUtils.isEmpty(inputPlateNumber)) {
                if ((!mBinding.cbNewPower.isChecked() && inputPlateNumber.length() < 7) ||
                        (mBinding.cbNewPower.isChecked() && inputPlateNumber.length() < 8)) {

                    ToastUtils.showBottomLong(getString(R.string.plate_number_error_hint));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    plateNumber = inputPlateNumber;
                }
            }

            if (selectArticleType == null) {
                ToastUtils.showBottomLong(getString(R.string.please_select_article_release_type));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (CharacterUtils.containsEmoji(mBinding.etArticleReleaseDesc.getText().toString())) {
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            showLoadingDialog();
            // If any picture is waiting, the upload chain runs first and the upload observer
            // submits at the end. When every picture is already uploaded (for example all from a
            // draft), uploadPic returns false and the form is sent at once.
            if (mPictureList.size() > 0) {
                boolean needWait = uploadPic();
                if (needWait) {
                    // 需要等待
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            addArticleRelease();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Reads the form state at send time. The house name comes from the confirmed room or, before
     * one exists, the text on screen. The date string goes in openTime. Picture paths at list
     * positions 0, 1 and 2 fill the three picture fields, and any later entries are not sent.
     */
    private void addArticleRelease() {
        ArticleReleaseDTO articleReleaseDTO = new ArticleReleaseDTO();
        articleReleaseDTO.setHouseName(curRoomData != null ? curRoomData.getName()
                : mBinding.tvCommunityRoomName.getText().toString());
        articleReleaseDTO.setContactPhone(mBinding.etInputPhoneNumber.getText().toString());
        articleReleaseDTO.setOpenTime(curTimeData.getType());
        if (!TextUtils.isEmpty(plateNumber)) {
            articleReleaseDTO.setPlateNumber(plateNumber);
        }

        // Move-in is 2 and move-out is 1, the reverse of the mapping used when filling a draft.
        articleReleaseDTO.setOpenType(mBinding.rbMoveIn.isChecked() ? 2 : 1);
        articleReleaseDTO.setItemType(selectArticleType.getValue());
        articleReleaseDTO.setItemDesc(mBinding.etArticleReleaseDesc.getText().toString());
        for (int i=0; i<mPictureList.size(); i++) {
            if (i == 0) {
                articleReleaseDTO.setPicUrl1(mPictureList.get(i).getPath());
            }

            if (i == 1) {
                articleReleaseDTO.setPicUrl2(mPictureList.get(i).getPath());
            }

            if (i == 2) {
                articleReleaseDTO.setPicUrl3(mPictureList.get(i).getPath());
            }
        }

        mViewModel.addArticleAudit(articleReleaseDTO);
    }

    /**
     * 执行权限请求
     */
    private void registerPermission() {
        // Every requested permission must be granted; if one is refused, the action stops and is
        // only logged.
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    dismissPermissionDialog();
                    boolean isPermissionOK = true;
                    for (Boolean value : result.values()) {
                        if (!value) {
                            isPermissionOK = false;
                            break;
                        }
                    }
                    if (!isPermissionOK) {
                        // 权限被拒绝执行相关操作
                        LogUtils.i("权限请求失败");
                        return;
                    }
                    // 权限请求成功
                    if (1 == mPermission) {
                        // 拍照回调
                        String photoName = "IMG_" + System.currentTimeMillis() + ".jpg";
                        mUri = PictureUtils.takePictureSavePictures(mActivity, photoName, temFile);
                        selectTakePictureLauncher.launch(mUri);
                    } else if (0 == mPermission) {
                        // 相册
                        ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(false)
                                .setMaxSelectCount(mBinding.rlPhoto.getMaxPhotoCount() - mBinding.rlPhoto.getItemCount() + 1)
                                .canPreview(true)
                                .start(mActivity, REQUEST_SELECT_PICTURE_CODE);
                    }
                });

        // On success the new bean's id continues from the last bean's id, and imageNumber is set
        // to 1 so the single load closes the loading dialog when it finishes.
        selectTakePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
                result -> {
                    if (result) {
                        showLoadingDialog(null);
                        if (mPictureList == null)
                            mPictureList = new ArrayList<>();
                        int point = 0; // 自增的来源
                        if (mPictureList.size() > 0)
                            point = mPictureList.get(mPictureList.size() - 1).getId();
                        UploadCloudPhotoBean bean = new UploadCloudPhotoBean(++point, mUri);
                        imageNumber = 1;
                        onLoadPicture(bean);
                    } else {
                        LogUtils.d("拍照选取图片失败");
                    }
                });
    }

    // 底部滚动选择列表
    private SelectEntity selectRoomData,selectTimeData;
    /**
     * Confirmed room and date; curTimeData starts as today, so it is never null when
     * addArticleRelease reads it.
     */
    private SelectEntity curRoomData,curTimeData;
    private final int SELECT_ROOM = 2;
    private final int SELECT_TIME = 4;
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    private List<SelectEntity> roomTypeList = new ArrayList<>();
    private List<SelectEntity> timeList = new ArrayList<>();

    // 选择列表点击按钮
    private void onBottomSelectAdapter(int select_type, List<SelectEntity> listData, SelectEntity entity) {
        // indexOf returns -1 when the entity is null or not in the list; that value is passed
        // unchanged as the default item.
        stringScrollPickerAdapter =
                new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                        .setDataList(listData)
                        .setDefaultSelectItem(listData.indexOf(entity))
                        .setItemViewProvider(new MessageItemViewProvider())
                        .setOnScrolledListener(v -> {
                            // The scrolled view's tag holds its SelectEntity, which becomes the
                            // tentative choice for the picker that is open.
                            switch (select_type) {
                                case SELECT_ROOM:
                                    selectRoomData = (SelectEntity) v.getTag();
                                    break;
                                case SELECT_TIME:
                                    selectTimeData = (SelectEntity) v.getTag();
                                    break;
                            }
                        })
                        .build();
        onBottomSelectDialog(select_type);
    }

    // 选择列表
    private void onBottomSelectDialog(int select_type) {
        // Cancel leaves the confirmed values unchanged; confirm copies the tentative value into
        // cur* and updates the text. A room is applied only when a tentative one exists.
        new ScrollSelectDialog.Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    switch (select_type) {
                        case SELECT_ROOM:
                            if (selectRoomData != null) {
                                curRoomData = selectRoomData;
                                mBinding.tvCommunityRoomName.setText(curRoomData.getName());
                            }
                            break;
                        case SELECT_TIME:
                            curTimeData = selectTimeData;
                            mBinding.tvArticleReleaseTime.setText(curTimeData.getName());
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).showInBottom();
    }

    // 状态：0-已上传 1-等待上传 2-上传中
    private boolean uploadPic() {
        Iterator<UploadCloudPhotoBean> iterator = mPictureList.iterator();
        while (iterator.hasNext()) {
            UploadCloudPhotoBean next = iterator.next();
            if (next.getStatus() == 1 && next.getFile() != null) {
                next.setStatus(2);
                // 图片上传
                mViewModel.uploadProjectPic(next.getFile());
                showLoadingDialog();
                return true;
            }
        }
        LogUtils.i("没有未上传的图片");
        return false;
    }

    // 图片上传成功
    private void setUploadStatueSuccess(FileUrlDTO result) {
        Iterator<UploadCloudPhotoBean> iterator = mPictureList.iterator();
        while (iterator.hasNext()) {
            UploadCloudPhotoBean bean = iterator.next();
            if (2 == bean.getStatus()) {
                if (null != result)
                    bean.setPath(result.getPath());
                bean.setStatus(0);
            }
        }
    }

    // 重置上传状态
    private void resetUploadStatus() {
        Iterator<UploadCloudPhotoBean> iterator = mPictureList.iterator();
        while (iterator.hasNext()) {
            UploadCloudPhotoBean next = iterator.next();
            if (next.getStatus() == 2) {
                next.setStatus(1);
            }
        }
    }

    // 保存图片上传url
    private void saveUrlToList(String url) {
        Iterator<UploadCloudPhotoBean> iterator = mPictureList.iterator();
        while (iterator.hasNext()) {
            UploadCloudPhotoBean next = iterator.next();
            if (next.getStatus() == 2)
                next.setUrl(url);
        }
    }

    // 调起选取方式
    private void onBottomSelectPhotoDialog() {
        List<SelectEntity> list = new ArrayList<>();
        list.add(new SelectEntity("1", getString(R.string.take_picture)));
        list.add(new SelectEntity("2", getString(R.string.select_from_album)));
        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(list);
        adapter.setOnItemClickListener((binding, item) -> {
            selectDialog.dismiss();
            if ("1".equals(item.getType())) {
                mPermission = 1;
                // 拍照 权限较多 封装起来
                showPermissionDialog(getString(R.string.permission_camera));
                requestPermissionLauncher.launch(PermissionUtils.getTakePhotoPermission());
            } else {
                mPermission = 0;
                showPermissionDialog(getString(R.string.permission_storage));
                requestPermissionLauncher.launch(PermissionUtils.getAccessAlbumPermission());
            }
        });

        selectDialog = new SelectDialog.Builder(this).setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * Reads the selector's "select_result" path list. imageNumber is set to the number of paths
     * before any load starts, so only the last completed load refreshes the grid. Ids keep
     * counting up from the last bean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PICTURE_CODE && data != null) {

            // 添加选中图片创建对象列表
            ArrayList<String> resultList = data.getStringArrayListExtra("select_result");

            if (mPictureList == null)
                mPictureList = new ArrayList<>();

            if (null != resultList && resultList.size() > 0) { // 不为空
                showLoadingDialog(null);
                imageNumber = resultList.size();
                int point = 0; // 自增的来源
                if (mPictureList.size() > 0)
                    point = mPictureList.get(mPictureList.size() - 1).getId();

                for (int i = 0; i < resultList.size(); i++) {
                    // Each file path is turned into a content Uri before it is sized and
                    // compressed.
                    Uri uri = UriUtils.getImageContentUri(mActivity, resultList.get(i));
                    UploadCloudPhotoBean bean = new UploadCloudPhotoBean(++point, uri);
                    onLoadPicture(bean);
                }
            }
        }
    }

    // 处理加载图片
    private void onLoadPicture(UploadCloudPhotoBean bean) {
        long fileSize = FileUtils.getFileSize(this, bean.getUri());
        if (fileSize > Constant.MAX_IMAGE_SIZE) {
            ToastUtils.showBottomLong(R.string.image_too_large_hint);
            imageNumber--;
            dismissDialog();
            return;
        }

        bean.setStatus(1);
        compressDisposables.add(disposable = PictureUtils.pictureCompress(this, bean.getUri(), temFile.getAbsolutePath(), file -> {
            if (file != null) {
                mPictureList.add(bean.setFile(file));
                if (--imageNumber <= 0) {        // 已经没有加载任务
                    // Sorting restores id order, because compressions can finish in any order.
                    Collections.sort(mPictureList);
                    mBinding.rlPhoto.notifyData(mPictureList);
                    dismissDialog();
                }
            } else {
                if (--imageNumber <= 0) {
                    Collections.sort(mPictureList);
                    mBinding.rlPhoto.notifyData(mPictureList);
                    dismissDialog();
                }
                LogUtils.e("图片压缩加载失败");
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops compressions still running, so their callbacks do not add to the list cleared
        // below.
        compressDisposables.dispose();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        AppExecutors.diskIO().execute(() -> FileUtils.deleteListFiles(false, temFile)); // 删除缓存图片

        if (mPictureList != null) {
            mPictureList.clear();
            mPictureList = null;
        }

        if (disposableBase64 != null) {
            disposableBase64.dispose();
            disposableBase64 = null;
        }
    }

    /**
     * Disposed and cleared in onDestroy when set.
     */
    private Disposable disposableBase64;


    /**
     * Builds the plate keyboard only when none exists, so repeated taps reuse the open dialog.
     * Each key deletes or inserts one character into the plate view, then the keyboard layout is
     * chosen again for the new cursor state.
     */
    private void showKeyboardDialog() {
        mBinding.etPlateNumber.setShowSelectBox(true);
        if (keyboardDialog == null) {
            keyboardDialog = new KeyboardDialog.Builder(mActivity)
                    .setCancelable(true)
                    .setOnDismissListener(dialog -> {
                        keyboardDialog = null;
                        mBinding.etPlateNumber.setShowSelectBox(false);
                    })
                    .setKeyListener((primaryCode, onLongClick) -> {
                        // -5 为删除键
                        if (-5 == primaryCode) {
                            mBinding.etPlateNumber.keyDelete();
                        } else {
                            // The key code is cast straight to a char, so each non-delete key
                            // inserts exactly one character.
                            mBinding.etPlateNumber.setEditContent(Character.toString((char) primaryCode));
                        }
                        switchKeyboard();
                    })
                    .show();
        }

        // 切换键盘
        switchKeyboard();
    }

    // 切换键盘
    private void switchKeyboard() {
        if (mBinding.etPlateNumber.getEditContent().length() >= 1 //第一次输入 显示省份键盘
                && mBinding.etPlateNumber.getCurCursorPosition() >= 1) {  // 光标要在第一位后面
            if (mBinding.etPlateNumber.getEditContent().length() == 1//第二次输完省份，光标在第一位后面
                    || mBinding.etPlateNumber.getCurCursorPosition() == 1) {
                // 第三位数字或字母
                keyboardDialog.switchNumKeyboard();
            } else {
                keyboardDialog.switchNumKeyboard();
            }
        } else {
            // 第一次
            keyboardDialog.switchProvinceKeyboard();
        }
    }

    /**
     * Does nothing when the keyboard was never built or is already hidden; a real dismiss runs the
     * dialog's listener, which clears keyboardDialog and hides the plate selection box.
     */
    private void dismissKeyboardDialog() {
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
    }
}
