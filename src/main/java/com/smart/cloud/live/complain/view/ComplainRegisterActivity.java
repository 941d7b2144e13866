/*
 * Lets a user file a complaint by choosing one of their houses, choosing a complaint category,
 * typing text and attaching photos from the camera or the album, then sending it all through
 * ComplainRegisterViewModel. onCreate wires the view-model observers and starts the house query,
 * fills the fixed category list, registers the permission and camera launchers, attaches the photo
 * grid and sets the listeners. A photo request stores its source in mPermission before the
 * permission launcher runs, so the launcher's callback knows whether to open the camera or the
 * album. Every picked image passes through onLoadPicture, which compresses it and base64-encodes
 * it in the background. It then adds the image to mPictureList, and imageNumber counts the images
 * still pending. Submitting checks the fields, builds a ComplainRegisterDTO from the confirmed
 * choices and the base64 strings, and finishes with RESULT_OK when the server replies with code 0.
 */
package com.smart.cloud.live.complain.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.UriUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.address.view.SoftKeyBoardListener;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityComplainRegisterBinding;
import com.smart.cloud.live.complain.viewmodel.ComplainRegisterViewModel;
import com.smart.cloud.live.constant.Constant;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.ImageUtils;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.ComplainRegisterDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 投诉登记页面
 */
public class ComplainRegisterActivity extends DataBindingActivity<ActivityComplainRegisterBinding> {
    /**
     * 拍照
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * 选择图库图片
     */
    private static final int SELECT_PHOTO = 0;

    /**
     * 权限请求标记
     */
    private int mPermission = SELECT_PHOTO;

    /**
     * 记录拍照的uri
     */
    private Uri mUri;

    /**
     * 权限请求
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    /**
     * 拍照
     */
    private ActivityResultLauncher<Uri> selectTakePictureLauncher;

    /**
     * 已选中的图片集合
     */
    private ArrayList<UploadImageBean> mPictureList = new ArrayList<>();

    /**
     * 待处理的图片个数
     */
    private int imageNumber = 0;

    /**
     * 临时目录，用于缓存图片
     */
    private File temFile;
    /**
     * Bottom dialog offering camera or album; kept as a field so its item callback can dismiss it.
     */
    private SelectDialog selectDialog;
    /**
     * The cur fields hold the values the user confirmed and that are shown and submitted. The
     * select fields hold whatever the scroll picker has centred, and they are copied into the cur
     * fields only when the dialog's confirm button is pressed.
     */
    private SelectEntity curRoomData, selectRoomData, selectComplainData, curComplainData;
    /**
     * Rebuilt on every picker opening with the list and the default item for that picker, then
     * handed to ScrollSelectDialog.
     */
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    private ComplainRegisterViewModel mViewModel;
    /**
     * 管理异步任务
     */
    private Disposable disposable;
    /**
     * 管理图片base64数据转换的异步任务
     */
    private Disposable disposableBase64;
    /**
     * 管理全部图片处理的异步任务
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Filled from the house query response; each entry's type is the house id and its name joins
     * building, unit and house names.
     */
    private List<SelectEntity> roomTypeList = new ArrayList<>();
    /**
     * Fixed categories with ids 0 to 10, built in initData.
     */
    private List<SelectEntity> complainTypeList = new ArrayList<>();

    /**
     * Posts the delayed submit-button visibility changes; its callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * True while the soft keyboard is considered open, so that a click and a focus gain on the
     * content field don't show the keyboard twice.
     */
    private boolean isKeyboardShow = false;

    /**
     * Request code that onActivityResult matches to recognise the album selector's result.
     */
    private final int REQUEST_SELECT_PICTURE_CODE = 100;

    @Override
    protected int layoutResId() {
        return R.layout.activity_complain_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are attached before queryHouseList is called, so the house response and its
        // loading-dialog dismissal are not missed.
        onObserverListener();
        initData();
        // registerForActivityResult has to be called while the activity is being created, before
        // it starts, so the launchers are registered here in onCreate and not when a photo is
        // requested.
        registerPermission();
        initAdapter();
        onClickListener();
        setSoftKeyBoardListener();
    }

    private void onObserverListener() {
        mViewModel = getViewModel(ComplainRegisterViewModel.class);
        // Submit result: code 0 sets RESULT_OK and closes the page, and any other code shows the
        // server message. The loading dialog is dismissed in every case, errors included.
        mViewModel.getResultData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Result> changedAction = (ChangedAction<Result>) action;
                Result result = changedAction.getData();
                if (result.getCode() == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });

        // Each returned house becomes a SelectEntity whose name concatenates building, unit and
        // house names. The first house becomes both confirmed and picker value, so the room label
        // is filled without user action. With no records the label stays empty, and the submit
        // check then blocks.
        mViewModel.getHouseData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                ExceptionAction exceptionAction = (ExceptionAction) action;
                getExceptionMsg(exceptionAction.getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<Page<HouseDTO>>> changedAction = (ChangedAction<Response<Page<HouseDTO>>>) action;
                Response<Page<HouseDTO>> houseInfo = changedAction.getData();
                if (houseInfo.getCode() == 0) {
                    for (HouseDTO houseDTO : houseInfo.getData().getRecords()) {
                        this.roomTypeList.add(new SelectEntity(houseDTO.getHouseId(), houseDTO.getBuildingName() + houseDTO.getUnitName() + houseDTO.getHouseName()));
                    }
                    if (roomTypeList != null && roomTypeList.size() > 0) {
                        curRoomData = selectRoomData = roomTypeList.get(0);
                        mBinding.tvSelectRoom.setText(curRoomData.getName());
                    }
                } else {
                    ToastUtils.showBottomLong(houseInfo.getMsg());
                }
            }
            dismissDialog();
        });
        // Loading dialog is closed by the house observer above once the query answers or fails.
        showLoadingDialog();
        mViewModel.queryHouseList();
    }

    private void initData() {
        // App-specific external directory named "repairs". Camera output and compressed images are
        // written here, and its files are deleted in onDestroy.
        temFile = new File(getExternalFilesDir("repairs"), "");
        // Ids 0 to 10 follow list order. Only selectComplainData is preset to the first entry, so
        // confirming the picker without scrolling still yields a value. curComplainData stays null
        // and the type label stays empty until the user confirms once.
        complainTypeList.add(new SelectEntity(0, getString(R.string.environment)));
        complainTypeList.add(new SelectEntity(1, getString(R.string.safety)));
        complainTypeList.add(new SelectEntity(2, getString(R.string.order)));
        complainTypeList.add(new SelectEntity(3, getString(R.string.worker)));
        complainTypeList.add(new SelectEntity(4, getString(R.string.equipment)));
        complainTypeList.add(new SelectEntity(5, getString(R.string.water)));
        complainTypeList.add(new SelectEntity(6, getString(R.string.fire_control)));
        complainTypeList.add(new SelectEntity(7, getString(R.string.air_feed)));
        complainTypeList.add(new SelectEntity(8, getString(R.string.power_supply)));
        complainTypeList.add(new SelectEntity(9, getString(R.string.convenient)));
        complainTypeList.add(new SelectEntity(10, getString(R.string.other_complain)));

        selectComplainData = complainTypeList.get(0);
    }

    /**
     * 注册权限请求及拍照回调
     */
    private void registerPermission() {
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // The explanation dialog shown before the request is closed whatever the
                    // outcome.
                    dismissPermissionDialog();
                    // A single denied permission aborts the request, and neither camera nor album
                    // opens.
                    for (Boolean isGrant : result.values()) {
                        if (!isGrant) {
                            LogUtils.i("权限请求失败");
                            return;
                        }
                    }
                    if (TAKE_PICTURE == mPermission) {
                        // Millisecond timestamp keeps names distinct between shots. mUri is kept
                        // because the TakePicture callback only reports success as a boolean, not
                        // where the file is.
                        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                        mUri = PictureUtils.getUriForFile(this, new File(temFile.getAbsolutePath() + "/" + fileName));
                        selectTakePictureLauncher.launch(mUri);
                    } else if (SELECT_PHOTO == mPermission) {
                        ImageSelector.builder()
                                .useCamera(false) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(mBinding.rlPhoto.getMaxPhotoCount() - mBinding.rlPhoto.getItemCount() + 1) // 图片的最大选择数量
                                .canPreview(true) //是否点击放大图片查看
                                .start(mActivity, REQUEST_SELECT_PICTURE_CODE); // 打开相册
                    }
                });

        // 拍照结果回调
        selectTakePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
                result -> {
                    if (result) {
                        // Photo ids continue after the id of the last list entry: with a last id
                        // of 3, the new photo gets 4. imageNumber is set to 1 because a single
                        // image is pending.
                        showLoadingDialog(null);
                        if (mPictureList == null) {
                            mPictureList = new ArrayList<>();
                        }
                        int maxId = 0;
                        if (mPictureList.size() > 0) {
                            maxId = mPictureList.get(mPictureList.size() - 1).getId();
                        }
                        UploadImageBean imageBean = new UploadImageBean(++maxId, mUri);
                        imageNumber = 1;
                        onLoadPicture(imageBean);
                    } else {
                        LogUtils.d("拍照选取图片失败");
                    }
                });
    }

    private void initAdapter() {
        // Grid callback: a delete tap removes that image and refreshes the grid, and a tap on an
        // item whose entity is null opens the camera-or-album dialog.
        mBinding.rlPhoto.attach(mPictureList, true, (holder, entity, delete) -> {
            if (delete) {
                mPictureList.remove(entity);
                mBinding.rlPhoto.notifyData(mPictureList);
            } else {
                if (entity == null) {
                    onBottomSelectPhotoDialog();
                }
            }
        });
    }

    /**
     * Shared by the room and category pickers; isRoom chooses which select field the scroll
     * listener updates. indexOf returns -1 when curData is null or not in the list, as with the
     * category before the first confirm.
     */
    private void onBottomSelectAdapter(boolean isRoom, List<SelectEntity> datas, SelectEntity curData) {
        stringScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(datas)
                .setDefaultSelectItem(datas.indexOf(curData))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(centerView -> {
                    if (isRoom) {
                        selectRoomData = (SelectEntity) centerView.getTag();
                    } else {
                        selectComplainData = (SelectEntity) centerView.getTag();
                    }
                })
                .build();
        // Dialog is shown straight after the adapter is built, because it reads the
        // stringScrollPickerAdapter field.
        onBottomSelectDialog(isRoom);
    }

    private void onBottomSelectDialog(boolean isRoom) {
        new ScrollSelectDialog.Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (isRoom) {
                        // selectRoomData is null only when no house was loaded, and the confirm
                        // then leaves the room label unchanged.
                        if (selectRoomData != null) {
                            curRoomData = selectRoomData;
                            mBinding.tvSelectRoom.setText(curRoomData.getName());
                        }
                    } else {
                        // Category confirm has no null check and relies on selectComplainData
                        // having been preset in initData.
                        curComplainData = selectComplainData;
                        mBinding.tvComplaytype.setText(curComplainData.getName());
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    private void onBottomSelectPhotoDialog() {
        List<SelectEntity> datas = new ArrayList<>();
        // Item types "1" and "2" are compared in the callback below to pick the source.
        datas.add(new SelectEntity("1", getString(R.string.take_picture)));
        datas.add(new SelectEntity("2", getString(R.string.select_from_album)));
        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(datas, (holder, entity) -> {
            // mPermission is set before the launch because the shared permission callback reads it
            // to decide whether to open the camera or the album.
            selectDialog.dismiss();
            if ("1".equals(entity.getType())) {
                mPermission = TAKE_PICTURE;
                showPermissionDialog(getString(R.string.permission_camera));
                requestPermissionLauncher.launch(PermissionUtils.getTakePhotoPermission());
            } else {
                mPermission = SELECT_PHOTO;
                showPermissionDialog(getString(R.string.permission_storage));
                requestPermissionLauncher.launch(PermissionUtils.getAccessAlbumPermission());
            }
        });
        selectDialog = new SelectDialog
                .Builder(this)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album selector returns file paths under "select_result". Each path is turned into a
        // content Uri and given ids after the last existing one: with a last id of 5 and three
        // paths, the new ids are 6, 7 and 8. imageNumber is set to the path count before any image
        // is loaded, so the grid is refreshed once, when the last one ends.
        if (requestCode == REQUEST_SELECT_PICTURE_CODE) {
            if (data != null) {
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                if (mPictureList == null) {
                    mPictureList = new ArrayList<>();
                }
                if (path != null && path.size() > 0) {
                    showLoadingDialog(null);
                    imageNumber = path.size();
                    int maxId = 0;
                    if (mPictureList.size() > 0) {
                        maxId = mPictureList.get(mPictureList.size() - 1).getId();
                    }
                    for (int i = 0; i < path.size(); i++) {
                        Uri uri = UriUtils.getImageContentUri(mActivity, path.get(i));
                        UploadImageBean imageBean = new UploadImageBean(++maxId, uri);
                        onLoadPicture(imageBean);
                    }
                }
            }
        }
    }

    private void onLoadPicture(UploadImageBean imageBean) {
        // Images larger than Constant.MAX_IMAGE_SIZE are skipped with a hint. The pending count
        // drops by one, and the loading dialog is dismissed right away.
        if (FileUtils.getFileSize(this, imageBean.getUri()) > Constant.MAX_IMAGE_SIZE) {
            ToastUtils.showBottomLong(R.string.image_too_large_hint);
            imageNumber--;
            dismissDialog();
        } else {
            // Compression reports through a callback. A non-null result has its file read into
            // base64 on the io scheduler, and the result is handled on the main thread. Every
            // outcome (success, base64 failure, compression failure) decrements imageNumber once.
            // The outcome that brings it to zero sorts the list, refreshes the grid and closes the
            // loading dialog.
            disposable = PictureUtils.pictureCompress(this, imageBean, temFile.getAbsolutePath(), resultBean -> {
                if (resultBean != null) {
                    disposableBase64 = Flowable.just(resultBean).subscribeOn(Schedulers.io())
                            .map(needChange -> resultBean.setBase64(ImageUtils.file2Base64(resultBean.getFile())))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(needProcess -> {
                                mPictureList.add(needProcess);
                                if (--imageNumber <= 0) {
                                    Collections.sort(mPictureList);
                                    mBinding.rlPhoto.notifyData(mPictureList);
                                    dismissDialog();
                                }
                            }, throwable -> {
                                if (--imageNumber <= 0) {
                                    Collections.sort(mPictureList);
                                    mBinding.rlPhoto.notifyData(mPictureList);
                                    dismissDialog();
                                }
                                LogUtils.e("图片转base64失败---> msg={}", throwable.getMessage());
                            });
                    compositeDisposable.add(disposableBase64);
                } else {
                    if (--imageNumber <= 0) {
                        Collections.sort(mPictureList);
                        mBinding.rlPhoto.notifyData(mPictureList);
                        dismissDialog();
                    }
                    LogUtils.e("图片压缩加载失败");
                }
            });
            // pictureCompress can return null, so only a real disposable is added to the
            // composite.
            if (disposable != null) {
                compositeDisposable.add(disposable);
            }
        }
    }

    private void onClickListener() {
        // Checks run in order (room, type, non-blank content, no emoji), and the first failure
        // shows its hint and stops. Each early return still reports the click to the analytics
        // helper before leaving.
        mBinding.btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.tvSelectRoom.getText().toString())) {
                ToastUtils.showBottomShort(R.string.complain_register_room_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.tvComplaytype.getText().toString())) {
                ToastUtils.showBottomShort(R.string.complain_register_type_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.etComplainContent.getText().toString().trim())) {
                ToastUtils.showBottomShort(R.string.complain_register_content_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (CharacterUtils.containsEmoji(mBinding.etComplainContent.getText().toString())) {
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingDialog();
            registerComplainRecord();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.clSelectRoom.setOnClickListener(v -> {
            onBottomSelectAdapter(true, roomTypeList, curRoomData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.clSelectComplainType.setOnClickListener(v -> {
            onBottomSelectAdapter(false, complainTypeList, curComplainData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Click and focus gain both show the keyboard only when it isn't already marked open. The
        // submit button is hidden 50 ms later through the handler.
        mBinding.etComplainContent.setOnClickListener(v -> {
            if (isKeyboardShow) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isKeyboardShow = true;
            handler.postDelayed(() -> {
                mBinding.btnSubmit.setVisibility(View.GONE);
            }, 50);
            KeyboardUtils.show(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.etComplainContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (isKeyboardShow) {
                    return;
                }
                isKeyboardShow = true;
                handler.postDelayed(() -> {
                    mBinding.btnSubmit.setVisibility(View.GONE);
                }, 50);
                KeyboardUtils.show(this);
            }
        });
        // Returning true consumes Enter and so blocks the newline, and returning false lets it in.
        // Traces: "ab|" allows it. "ab\n|" at the end is blocked. "ab\n|cd" is allowed.
        // "ab\n\n|cd" is blocked. "ab\n|\ncd" is blocked. A cursor at position 0 is always
        // blocked.
        mBinding.etComplainContent.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String text = mBinding.etComplainContent.getText().toString();
                int cursorPosition = mBinding.etComplainContent.getSelectionStart();// 获取光标位置
                if (cursorPosition == 0) {
                    return true;
                }
                if (TextUtils.isEmpty(text)) {
                    return true;
                }
                String cursorBeforeStr = text.substring(0, cursorPosition); // 获取光标之前的字符
                String cursorAfterStr = text.substring(cursorPosition);  // 获取光标之后的字符
                if (!cursorBeforeStr.endsWith("\n") || !TextUtils.isEmpty(cursorAfterStr)) {  // 光标前一个字符不是回车符，或者光标后面还有字符时
                    if (cursorBeforeStr.endsWith("\n") && cursorAfterStr.startsWith("\n")) {   //光标两侧都是回车符时不再输入回车符
                        return true;
                    }
                    return cursorBeforeStr.endsWith("\n\n") && !cursorAfterStr.startsWith("\n");
                }
                // 光标前是回车符且位于末尾时，不再输入回车符
                return true;
            }
            return false;
        });
    }

    private void registerComplainRecord() {
        ComplainRegisterDTO complainDTO = new ComplainRegisterDTO();
        // House id comes from the confirmed room's type field and the complaint type from the
        // confirmed category's form value. Each image contributes its base64 string in list order.
        complainDTO.setHouseId(curRoomData.getType());
        complainDTO.setComplaintType(curComplainData.getForm());
        complainDTO.setContent(mBinding.etComplainContent.getText().toString().trim());
        complainDTO.setPicBase64List(mPictureList.stream().map(UploadImageBean::getBase64).toArray(String[]::new));
        mViewModel.registerComplainRecord(complainDTO);
    }

    /**
     * The keyboard listener keeps isKeyboardShow in step with the real keyboard. Showing it hides
     * the submit button at once, and hiding it clears the flag and shows the button again after 50
     * ms.
     */
    private void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyboardShow = true;
                mBinding.btnSubmit.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyboardShow = false;
                handler.postDelayed(() -> {
                    mBinding.btnSubmit.setVisibility(View.VISIBLE);
                }, 50);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Focus is cleared so that a later focus gain runs the focus listener, and its keyboard
        // handling, again.
        mBinding.etComplainContent.clearFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending compression and base64 work is disposed first, so its callbacks can't touch the
        // list and views cleared below.
        compositeDisposable.dispose();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Temporary image files are deleted on the disk executor so file I/O stays off the main
        // thread.
        AppExecutors.diskIO().execute(() -> FileUtils.deleteListFiles(false, temFile));
        if (mPictureList != null) {
            mPictureList.clear();
            mPictureList = null;
        }
        if (roomTypeList != null) {
            roomTypeList.clear();
            roomTypeList = null;
        }
        if (complainTypeList != null) {
            complainTypeList.clear();
            complainTypeList = null;
        }
        if (disposableBase64 != null) {
            disposableBase64.dispose();
            disposableBase64 = null;
        }
        if (handler != null) {
            // Passing null removes every pending delayed visibility change, so none runs after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
