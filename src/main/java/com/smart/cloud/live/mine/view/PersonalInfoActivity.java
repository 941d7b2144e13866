/*
 * Shows and edits the signed-in user's profile (avatar, name, sex, phone and account id), always
 * drawing the displayed values from UserCache. Every edit writes into one shared UserInfoModify
 * and is sent through PersonInfoViewModel. A successful save triggers a fresh profile query, whose
 * result is stored in UserCache and then redrawn. A new avatar goes from camera or album to
 * compression into the temp directory, then upload, then a save with the returned path, then that
 * query. The launchers are registered during onCreate, as the Activity Result API requires, and
 * the temp directory is emptied in the background when the activity is destroyed.
 */
package com.smart.cloud.live.mine.view;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.AppFileManager;
import com.smart.cloud.live.R;
import com.smart.cloud.live.account.view.CancelAccountActivity;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.ActivityPersonalInfoBinding;
import com.smart.cloud.live.dialog.InputDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.mine.account.view.BindThirdPartyAccountActivity;
import com.smart.cloud.live.mine.viewmodel.PersonInfoViewModel;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.entity.UserInfoModify;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 个人资料界面
 */
public class PersonalInfoActivity extends DataBindingActivity<ActivityPersonalInfoBinding> {

    /**
     * Tags for the avatar dialog's two choices (camera and album); requestType holds the chosen
     * tag and is compared against these values.
     */
    private static final String ITEM_ONE = "1";
    private static final String ITEM_TWO = "2";
    /**
     * Becomes true after the first successful save. It makes later profile reloads show a success
     * toast, and it makes back navigation return RESULT_OK.
     */
    private boolean hasSetInfo;
    /**
     * Kept as a field so the save-result observer can close the name dialog once the request
     * finishes.
     */
    private InputDialog inputDialog;
    //头像选择对话框
    private SelectDialog avatarSelectDialog;
    //性别选择对话框
    private SelectDialog sexSelectDialog;
    //权限请求
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    //拍照请求
    private ActivityResultLauncher<Uri> takePictureLauncher;
    //打开相册请求
    private ActivityResultLauncher<Intent> selectPhotoLauncher;
    //权限请求类型
    private String requestType;
    //拍照输出uri
    private Uri uri;
    /**
     * A single request body reused by every edit, so fields set by earlier edits carry into later
     * requests. The avatar is nulled before name or sex saves and set only after an upload
     * succeeds.
     */
    private UserInfoModify userInfoModify;
    //压缩存储图片
    private File tempDir;
    /**
     * Created in onBindViewModel, which runs before any listener or launcher can call it.
     */
    private PersonInfoViewModel mViewModel;
    //修改手机号页面请求
    private ActivityResultLauncher<Intent> launcher;
    //图片压缩
    private Disposable disposable;

    @Override
    protected int layoutResId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because the observers, the dialogs and the picture callbacks all
        // read tempDir and userInfoModify.
        initData();
        onBindViewModel();
        setClickListener();
        setLauncher();
        setViewData();
        // This loading dialog is closed by the user-info observer once the query below answers,
        // whether it succeeds or fails.
        showLoadingDialog();
        mViewModel.queryUserCenterInfo();
    }

    /**
     * Seeds the modify body from cached values, so a save that changes one field still sends the
     * current phone, sex and name.
     */
    private void initData() {
        tempDir = AppFileManager.getInstance().getTempDir();
        userInfoModify = new UserInfoModify(UserCache.getUserPhone(), UserCache.getSex(), UserCache.getTrueName());
        userInfoModify.setAvatar(UserCache.getAvatarPath());
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(PersonInfoViewModel.class);

        // Handles each profile query. On success it refreshes the cache and the view model. Every
        // branch then closes the dialog and redraws from UserCache, so a failed query still leaves
        // the cached values on screen.
        mViewModel.getUserInfoResult().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Response<UserInfoDTO>>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<UserInfoDTO> response = ((ChangedAction<Response<UserInfoDTO>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    UserInfoDTO infoDTO = response.getData();
                    UserCache.saveUserInfo(infoDTO);
                    mViewModel.updateUserInfo(infoDTO);
                    // Separates a reload after a save, which earns a toast, from the silent
                    // initial load.
                    if (hasSetInfo) {
                        ToastUtils.showBottomLong(getString(R.string.modify_success));
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
            setViewData();
        });

        // Upload result. On success it chains into a save with the server path and returns before
        // dismissDialog, so the loading dialog stays up until the follow-up query closes it.
        mViewModel.getUploadAvatarLivedata().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Response<FileUrlDTO>>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<FileUrlDTO> response = ((ChangedAction<Response<FileUrlDTO>>) action).getData();
                if (response.isSuccess() && response.getData() != null) {
                    userInfoModify.setAvatar(response.getData().getPath());
                    mViewModel.setUserCenterInfo(userInfoModify);
                    return;
                }
                ToastUtils.showBottomLong(response.getMsg());
            }
            dismissDialog();
        });

        // Save result. The name dialog is closed in every case. On success the loading dialog is
        // left open and the query observer closes it after reloading.
        mViewModel.getSetUserResult().observe(mActivity, action -> {
            if (inputDialog != null && inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction<Result>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) action).getData();
                if (result.isSuccess()) {
                    hasSetInfo = true;
                    mViewModel.queryUserCenterInfo();
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
        });

    }

    private void setClickListener() {
        // Each click handler also reports the click to SensorsData tracking after doing its work.
        mBinding.ivUserAvatar.setOnClickListener(view -> {
            showSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llCancelAccount.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, CancelAccountActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llPhoneNumber.setOnClickListener(view -> {
            // On return from the phone flow, the launcher's callback in setLauncher refreshes the
            // phone text.
            launcher.launch(ModifyPhoneFirstActivity.gotoModifyPhoneFirstActivity(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivCopy.setOnClickListener(view -> {
            // Copies the id exactly as displayed, which may be the unreal phone or the user name
            // depending on setViewData.
            copyTextToClip(mBinding.tvUserId.getText().toString().trim(), getString(R.string.user_id_copy_success));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llAccountBind.setOnClickListener(view -> {
            startActivity(new Intent(this, BindThirdPartyAccountActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llUserName.setOnClickListener(view -> {
            showInputDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llUserSex.setOnClickListener(view -> {
            showSexSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Sex code 1 shows man and 2 shows woman; any other code leaves tvSex unchanged. The id field
     * shows the unreal phone, or the user name when that phone is empty.
     */
    private void setViewData() {
        ImageLoadUtils.loadImageCircle(mActivity, UserCache.getAvatarPath(), mBinding.ivUserAvatar, R.drawable.icon_default_avatar);
        mBinding.tvPhoneNumber.setText(UserCache.getPrivatePhone());
        mBinding.tvUserName.setText(UserCache.getTrueName());
        if (1 == UserCache.getSex()) {
            mBinding.tvSex.setText(R.string.man);
        } else if (2 == UserCache.getSex()) {
            mBinding.tvSex.setText(R.string.woman);
        }
        mBinding.tvUserId.setText(TextUtils.isEmpty(UserCache.getUnrealPhone()) ? UserCache.getUserName() : UserCache.getUnrealPhone());
    }

    /**
     * The clipboard gets the text as plain text; the toast appears only when a non-empty message
     * is given.
     */
    private void copyTextToClip(String text, String mToastHintMsg) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Simple text", text);
        manager.setPrimaryClip(clipData);
        if (!TextUtils.isEmpty(mToastHintMsg)) {
            ToastUtils.showBottomLong(mToastHintMsg);
        }
    }

    /**
     * Builds the sex picker each time it opens. Its entity codes 1 and 2 match the codes read in
     * setViewData.
     */
    private void showSexSelectDialog() {
        List<SelectEntity> selectEntities = new ArrayList<>();
        selectEntities.add(new SelectEntity(1, getString(R.string.man)));
        selectEntities.add(new SelectEntity(2, getString(R.string.woman)));
        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(selectEntities);
        adapter.setOnItemClickListener((vBinding, selectEntity) -> {
            sexSelectDialog.dismiss();
            // Picking the sex already cached only closes the dialog and sends no request.
            if (selectEntity.getForm() == UserCache.getSex()) {
                return;
            }
            showLoadingDialog();
            // The avatar is cleared so this save carries no avatar path; only the upload chain
            // sets one.
            userInfoModify.setAvatar(null);
            if (1 == selectEntity.getForm()) {
                userInfoModify.setSex(1);
                mViewModel.setUserCenterInfo(userInfoModify);
            } else if (2 == selectEntity.getForm()) {
                userInfoModify.setSex(2);
                mViewModel.setUserCenterInfo(userInfoModify);
            }
        });
        sexSelectDialog = new SelectDialog.Builder(mActivity).setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * Name editor, limited to 15 characters and not cancelable by touch. Empty input keeps the
     * dialog open with a hint, and an unchanged name closes it without a request. Otherwise the
     * dialog stays open until the save-result observer dismisses it.
     */
    private void showInputDialog() {
        inputDialog = new InputDialog.Builder(mActivity)
                .setCancelable(false)
                .setTitleMsg(R.string.modify_user_name)
                .setEdtHint(R.string.please_enter_user_name)
                .setEdtMsg(UserCache.getTrueName())
                .setEdtLength(15)
                .setPositiveButton(R.string.confirm, (dialog, userName) -> {
                    if (TextUtils.isEmpty(userName)) {
                        ToastUtils.showBottomLong(R.string.please_enter_user_name);
                        return;
                    }
                    if (UserCache.getTrueName().equals(userName)) {
                        dialog.dismiss();
                        return;
                    }
                    showLoadingDialog();
                    userInfoModify.setTrueName(userName);
                    userInfoModify.setAvatar(null);
                    mViewModel.setUserCenterInfo(userInfoModify);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void setLauncher() {
        //设置用户资料跳转到修改手机号
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                mBinding.tvPhoneNumber.setText(UserCache.getUserPhone());
            }
        });

        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // A single denied permission ends the flow with a log and no camera. An
                        // empty result map skips the loop and continues.
                        dismissPermissionDialog();
                        for (Boolean value : result.values()) {
                            if (!value) {
                                LogUtils.i("权限请求失败");
                                return;
                            }
                        }
                        if (ITEM_ONE.equals(requestType)) {
                            // Names the capture file by the current time, for example
                            // IMG_1700000000000.jpg inside tempDir. The uri is kept in a field
                            // because the TakePicture callback receives only a boolean.
                            String temFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                            uri = PictureUtils.getUriForFile(PersonalInfoActivity.this, new File(tempDir.getAbsolutePath() + "/" + temFileName));
                            takePictureLauncher.launch(uri);
                        }
                    }
                });

        // TakePicture reports true when the camera saved an image to the given uri. The loading
        // dialog is shown only then, because the camera path shows none before launching.
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            if (result) {
                showLoadingDialog();
                onLoadPicture(uri);
            } else {
                LogUtils.d("拍照选取图片失败");
            }
        });

        // Album result. A picked image goes to compression. Cancellation or missing data closes
        // the loading dialog that showSelectDialog opened when it launched the picker.
        selectPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                onLoadPicture(result.getData().getData());
            } else {
                dismissDialog();
            }
        });
    }

    /**
     * 显示选择弹窗头像
     */
    private void showSelectDialog() {
        // The camera choice first shows a permission explanation and requests CAMERA; the
        // permission callback opens the camera. The album choice opens the picker at once and
        // shows the loading dialog for the whole pick, compress and upload chain.
        List<SelectEntity> mSelectList = new ArrayList<>();
        mSelectList.add(new SelectEntity(ITEM_ONE, getString(R.string.shoot)));
        mSelectList.add(new SelectEntity(ITEM_TWO, getString(R.string.select_from_album)));
        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(mSelectList);
        adapter.setOnItemClickListener((vBinding, selectEntity) -> {
            avatarSelectDialog.dismiss();
            requestType = selectEntity.getType();
            if (ITEM_ONE.equals(requestType)) {
                showPermissionDialog(getString(R.string.permission_camera));
                requestPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
            } else if (ITEM_TWO.equals(requestType)) {
                Intent getAlbum = new Intent(Intent.ACTION_PICK, null);
                getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                selectPhotoLauncher.launch(getAlbum);
                showLoadingDialog();
            }
        });
        avatarSelectDialog = new SelectDialog.Builder(mActivity).setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    /**
     * 加载图片
     *
     * @param sourceUri 原始图片
     */
    private void onLoadPicture(Uri sourceUri) {
        // Compresses the image into tempDir and uploads the resulting file. The disposable is kept
        // so onDestroy can cancel a compression still running. A null file ends the chain and
        // closes the loading dialog.
        disposable = PictureUtils.pictureCompress(PersonalInfoActivity.this, sourceUri, tempDir.getAbsolutePath(), file -> {
            if (file != null) {
                mViewModel.uploadAvatarFile(file);
            } else {
                LogUtils.d("图片压缩加载失败");
                dismissDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Tells the caller that profile data changed whenever at least one save succeeded during
        // this visit.
        if (hasSetInfo) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除临时文件夹的内容
        AppExecutors.diskIO().execute(() -> FileUtils.deleteListFiles(false, tempDir));
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
