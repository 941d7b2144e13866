/*
 * Collects a repair request: a room picked from the houses loaded through the view model, a repair
 * type set by the layout through a binding listener, and photos taken with the camera or chosen
 * from the album. onCreate sets binding defaults, observers, the permission and camera launchers,
 * click handlers and the photo grid, and the house query starts at once. Each photo is
 * size-checked, compressed into the repairs cache folder, turned into Base64 on an io thread and
 * added to mPictureList, while imageNumber counts the pending photos so the grid refreshes once
 * per batch. Submit checks the room, type and photos, then sends a RepairRegisterDTO and finishes
 * with RESULT_OK on code 0.
 */
package com.smart.cloud.live.elder.repairs.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.UriUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.constant.Constant;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.elder.R;
import com.smart.cloud.live.elder.databinding.ActivityElderRepairsRegisterBinding;
import com.smart.cloud.live.repairs.viewmodel.RepairRegisterViewModel;
import com.smart.cloud.live.util.FileUtils;
import com.smart.cloud.live.util.ImageUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.RepairRegisterDTO;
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

public class ElderRepairsRegisterActivity extends DataBindingActivity<ActivityElderRepairsRegisterBinding> {

    private RepairRegisterViewModel mViewModel;
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    private ActivityResultLauncher<Uri> selectTakePictureLauncher;
    private SelectDialog selectPhotoDialog;
    /**
     * These two values are stored in mPermission so the single permission callback knows whether
     * to open the camera or the album once every permission is granted.
     */
    private static final int SELECT_PHOTO = 0;
    private static final int TAKE_PICTURE = 1;
    /**
     * Set by the photo source dialog just before the permission request is launched, and read back
     * in the permission callback.
     */
    private int mPermission = 0;// 权限请求
    /**
     * Despite the name this points at the "repairs" directory itself; camera files and compressed
     * copies are written under it, and its files are deleted in onDestroy.
     */
    private File temFile;// 要删除的缓存图片
    /**
     * Assigned just before the camera launches and read in the TakePicture callback, which
     * receives only a success flag.
     */
    private Uri mUri;// 相机拍照uri
    /**
     * The same list instance is handed to the photo grid in initAdapter, so additions and removals
     * here are what the grid shows and what submit sends.
     */
    private ArrayList<UploadImageBean> mPictureList = new ArrayList<>();//记录选取的图片
    /**
     * Each photo in a batch decrements this exactly once, whether it succeeds, fails or is too
     * large; at zero the list is sorted and the grid refreshed.
     */
    private int imageNumber = 0;//本次选取图片数量
    /**
     * Appended to by the house observer, so a second house response would add its rooms after the
     * first ones.
     */
    private List<SelectEntity> roomTypeList = new ArrayList<>();

    /**
     * ImageSelector returns its result through onActivityResult under this code.
     */
    private final int REQUEST_SELECT_PICTURE_CODE = 100;
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    private SelectEntity selectRoomData;// 临时记录选取的房间号
    private SelectEntity curRoomData; // 当前显示房间号

    /**
     * These fields keep only the latest subscriptions; every subscription is also added to
     * compositeDisposable.
     */
    private Disposable disposable;
    private Disposable disposableBase64;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Passed to the layout through setListener; the layout reports both values, and -1 for
     * repairType means no type is chosen.
     */
    public interface ItemClickListener {

        /**
         * 添加选项点击
         */
        void onItemClick(int selectRepairType, int repairType);

    }

    /**
     * A null context is ignored rather than starting anything.
     */
    public static void gotoElderRepairsRegisterActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ElderRepairsRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // registerPermission has to run here because AndroidX requires registerForActivityResult
        // before the activity is started; initAdapter runs last so the grid attaches to the list
        // already created.
        initData();
        onBindViewModel();
        registerPermission();
        onClickListener();
        initAdapter();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_elder_repairs_register;
    }

    /**
     * 初始化相关信息
     */
    private void initData() {
        // -1 marks "no repair type", which the submit check rejects.
        mBinding.setRepairType(-1);
        mBinding.setSelectRepairType(-1);
        // An empty child name makes this File resolve to the "repairs" directory under the app's
        // external files folder.
        temFile = new File(getExternalFilesDir("repairs"), "");
    }

    private void onClickListener() {
        // The picker opens with the currently shown room preselected.
        mBinding.llSelectRoom.setOnClickListener(v -> {
            onBottomSelectAdapter(roomTypeList, curRoomData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvSubmit.setOnClickListener(v -> {
            // Checks run in order room, repair type, photos; the first failure shows its hint and
            // stops the submit.
            if (TextUtils.isEmpty(mBinding.tvSelectRoom.getText().toString())) {
                ToastUtils.showBottomShort(R.string.complain_register_room_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mBinding.getRepairType() == -1) {
                ToastUtils.showBottomShort(R.string.repairs_register_type_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mPictureList.size() <= 0) {
                ToastUtils.showBottomShort(R.string.repairs_register_picture_empty_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            registerRepairRecord();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ItemClickListener itemClickListener = (selectRepairType, repairType) -> {
            mBinding.setSelectRepairType(selectRepairType);
            mBinding.setRepairType(repairType);
        };
        mBinding.setListener(itemClickListener);
    }

    /**
     * 绑定View Model
     */
    private void onBindViewModel() {
        mViewModel = getViewModel(RepairRegisterViewModel.class);

        // Every branch ends in dismissDialog, which closes the loading dialog that
        // registerRepairRecord opened.
        mViewModel.getRegisterResult().observe(this, listAction -> {
            if (listAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) listAction).getThrowable());
            } else if (listAction instanceof ChangedAction) {
                Result result = (Result) ((ChangedAction<?>) listAction).getData();
                // Code 0 means success: the caller gets RESULT_OK and the screen closes; any other
                // code shows the server message and keeps the form.
                if (result.getCode() == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });

        mViewModel.getHouseData().observe(this, pageResponse -> {
            if (pageResponse instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<Response<Page<HouseDTO>>>) pageResponse).getThrowable());
            } else if (pageResponse instanceof ChangedAction) {
                Response<Page<HouseDTO>> response = ((ChangedAction<Response<Page<HouseDTO>>>) pageResponse).getData();
                if (response.getCode() == 0) {
                    Page<HouseDTO> page = response.getData();
                    // Each record becomes an entry whose type is the house id and whose name joins
                    // building, unit and house names without separators, so "A", "1" and "101"
                    // display as "A1101".
                    for (HouseDTO houseDTO : page.getRecords()) {
                        roomTypeList.add(new SelectEntity(
                                houseDTO.getHouseId(),
                                houseDTO.getBuildingName() + houseDTO.getUnitName() + houseDTO.getHouseName()));
                    }

                    // The first room becomes both the scrolled and the confirmed choice, so a user
                    // who never opens the picker submits that house.
                    if (roomTypeList != null && roomTypeList.size() > 0) {
                        selectRoomData = roomTypeList.get(0);
                        curRoomData = selectRoomData;
                        mBinding.tvSelectRoom.setText(selectRoomData.getName());
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        // The loading dialog opened here is closed by the house observer once the query answers.
        showLoadingDialog();
        mViewModel.queryHouseList();
    }

    /**
     * 注册权限申请
     */
    private void registerPermission() {
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // The rationale dialog from onBottomSelectPhotoDialog is closed first; then if any
            // single permission is denied the callback only logs and returns, so nothing is
            // launched.
            dismissPermissionDialog();
            for (Boolean grant : result.values()) {
                if (!grant) {
                    LogUtils.i("权限请求失败");
                    return;
                }
            }
            if (TAKE_PICTURE == mPermission) {
                // A millisecond timestamp keeps each camera file name distinct inside the cache
                // folder.
                String filename = "IMG_" + System.currentTimeMillis() + ".jpg";
                mUri = PictureUtils.getUriForFile(this, new File(temFile.getAbsolutePath() + "/" + filename));
                selectTakePictureLauncher.launch(mUri);
            } else if (SELECT_PHOTO == mPermission) {
                // The selectable count is the grid maximum minus its item count plus one; with a
                // maximum of 3 and 2 items, up to 2 pictures can be chosen.
                ImageSelector.builder()
                        .useCamera(false) // 设置是否使用拍照
                        .setSingle(false)  //设置是否单选
                        .setMaxSelectCount(mBinding.rlPhoto.getMaxPhotoCount() - mBinding.rlPhoto.getItemCount() + 1) // 图片的最大选择数量
                        .canPreview(true) //是否可以预览图片
                        .start(mActivity, REQUEST_SELECT_PICTURE_CODE); // 打开相册
            }
        });

        selectTakePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
                result -> {
                    // True means the camera wrote the picture into mUri; false leaves the list
                    // untouched.
                    if (result) {
                        showLoadingDialog(null);
                        if (mPictureList == null) {
                            mPictureList = new ArrayList<>();
                        }
                        // The new id is the last element's id plus one, or 1 when the list is
                        // empty; after ids 1 and 2 the photo gets id 3.
                        int key = 0;
                        if (mPictureList.size() > 0) {
                            key = mPictureList.get(mPictureList.size() - 1).getId();
                        }
                        UploadImageBean pic = new UploadImageBean(++key, mUri);
                        // A camera shot is always a batch of one.
                        imageNumber = 1;
                        onLoadPicture(pic);
                    } else {
                        LogUtils.d("拍照选取图片失败");
                    }
                });
    }

    /**
     * 初始化图片适配器
     */
    private void initAdapter() {
        // The first call attaches the grid to mPictureList; later calls only refresh the count
        // text and redraw.
        if (mBinding.rlPhoto.getSelectPhotoAdapter() == null) {
            mBinding.rlPhoto.attach(mPictureList, true, (binding, item, isDelete) -> {
                // A delete removes the item and updates the count, while a tap with a null item is
                // the add cell and opens the photo source dialog.
                if (isDelete) {
                    mPictureList.remove(item);
                    mBinding.rlPhoto.notifyData(mPictureList);
                    mBinding.tvPhotpNumber.setText(mPictureList.size() + "/3");
                } else if (item == null) {
                    onBottomSelectPhotoDialog();
                }
            });
        } else {
            mBinding.tvPhotpNumber.setText(mPictureList.size() + "/3");
            mBinding.rlPhoto.notifyData(mPictureList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_PICTURE_CODE) {
            if (data == null) {
                return;
            }
            // ImageSelector delivers the chosen file paths under "select_result"; a missing or
            // empty list does nothing.
            List<String> list = data.getStringArrayListExtra("select_result");
            if (mPictureList == null) {
                mPictureList = new ArrayList<>();
            }
            if (list == null || list.size() <= 0) {
                return;
            }

            showLoadingDialog(null);
            // The batch size is set before any photo is processed, so the decrements in
            // onLoadPicture can tell when the last one finishes.
            imageNumber = list.size();
            // Ids continue from the last element; with last id 2 and three paths the new photos
            // get ids 3, 4 and 5.
            int key = 0;
            if (mPictureList.size() > 0) {
                key = mPictureList.get(mPictureList.size() - 1).getId();
            }
            for (int i = 0; i < list.size(); i++) {
                // Each file path is turned into a content Uri so compression and size checks can
                // read it like a camera Uri.
                Uri uri = UriUtils.getImageContentUri(mActivity, list.get(i));
                UploadImageBean pic = new UploadImageBean(++key, uri);
                onLoadPicture(pic);
            }
        }
    }

    /**
     * 处理加载选择的图片
     */
    private void onLoadPicture(UploadImageBean pic) {
        // An oversized photo is skipped: it counts as finished in the batch, a hint is shown and
        // the loading dialog closes.
        if (FileUtils.getFileSize(this, pic.getUri()) > Constant.MAX_IMAGE_SIZE) {
            ToastUtils.showBottomLong(com.smart.cloud.live.community.R.string.image_too_large_hint);
            imageNumber -= 1;
            dismissDialog();
            return;
        }

        // Compression writes into the cache folder and calls back with the compressed bean, or
        // null when compression failed.
        compositeDisposable.add(disposable = PictureUtils.pictureCompress(this, pic, temFile.getAbsolutePath(), result -> {
            if (result != null) {
                // Base64 encoding runs on an io thread, but the list is only changed on the main
                // thread, so the grid and the other callbacks see it from one thread.
                compositeDisposable.add(disposableBase64 = Flowable.just(result)
                        .subscribeOn(Schedulers.io())
                        .map(uploadImageBean -> result.setBase64(ImageUtils.file2Base64(result.getFile())))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(uploadImageBean -> {
                            mPictureList.add(uploadImageBean);
                            imageNumber--;
                            if (imageNumber <= 0) {
                                // Completions may arrive in any order, so the list is sorted with
                                // UploadImageBean's own ordering before the grid redraws.
                                Collections.sort(mPictureList); // 重新排序

                                initAdapter();
                                dismissDialog();
                            }
                        }, throwable -> {
                            // A failed encoding still counts the photo as finished so the batch
                            // can end; the photo itself is not added.
                            imageNumber--;
                            if (imageNumber <= 0) {
                                Collections.sort(mPictureList); // 重新排序

                                initAdapter();
                                dismissDialog();
                            }
                            LogUtils.e("图片转base64失败---> msg={}", throwable.getMessage());
                        }));
            } else {
                // Compression failures take the same path: count down, and finish the batch if
                // this was the last one.
                imageNumber--;
                if (imageNumber <= 0) {
                    Collections.sort(mPictureList); // 重新排序

                    initAdapter();
                    dismissDialog();
                }
                LogUtils.e("图片压缩加载失败");
            }
        }));
    }

    /**
     * 提交服务数据
     */
    private void registerRepairRecord() {
        // The house id comes from the confirmed room's type, the content is a fixed string
        // resource, and the request is always marked as urgent.
        RepairRegisterDTO registerDTO = new RepairRegisterDTO();
        registerDTO.setRepairType(mBinding.getRepairType());
        registerDTO.setHouseId(curRoomData.getType());
        registerDTO.setContent(getString(R.string.as_shown_in_the_figure));
        registerDTO.setIsASAP(true);

        // Base64 strings are sent in list order, which after each batch is the sorted order.
        String[] strings = mPictureList.stream().map(t -> t.getBase64()).toArray(String[]::new);
        registerDTO.setPicBase64List(strings);

        // The register result observer closes this loading dialog.
        showLoadingDialog();
        mViewModel.registerRepairRecord(registerDTO);
    }

    /**
     * 底部 Adapter 选择房间号
     */
    private void onBottomSelectAdapter(List<SelectEntity> roomTypeList, SelectEntity data) {
        // indexOf gives -1 when data is null or absent; scrolling updates only selectRoomData,
        // read from the tag of the centered view.
        stringScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                .setDataList(roomTypeList)
                .setDefaultSelectItem(roomTypeList.indexOf(data))
                .setItemViewProvider(new MessageItemViewProvider())
                .setOnScrolledListener(view -> {
                    selectRoomData = (SelectEntity) view.getTag();
                }).build();
        onBottomSelectDialog();
    }

    private void onBottomSelectDialog() {
        new ScrollSelectDialog.Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Only confirm copies the scrolled room into curRoomData and the label; cancel
                    // leaves the shown room unchanged.
                    if (selectRoomData != null) {
                        curRoomData = selectRoomData;
                        mBinding.tvSelectRoom.setText(curRoomData.getName());
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * 底部选择拍照、照片弹窗
     */
    private void onBottomSelectPhotoDialog() {
        List<SelectEntity> data = new ArrayList<>();
        data.add(new SelectEntity("1", getString(R.string.take_picture)));
        data.add(new SelectEntity("2", getString(R.string.select_from_album)));

        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(data, (binding, item) -> {
            selectPhotoDialog.dismiss();

            // Type "1" is the camera entry; any other entry is treated as the album.
            if ("1".equals(item.getType())) {
                mPermission = TAKE_PICTURE;
                // The rationale dialog stays open while the system permission request runs and is
                // closed in the permission callback.
                showPermissionDialog(getString(com.smart.cloud.live.community.R.string.permission_camera));
                requestPermissionLauncher.launch(PermissionUtils.getTakePhotoPermission());
            } else {
                mPermission = SELECT_PHOTO;
                showPermissionDialog(getString(com.smart.cloud.live.community.R.string.permission_storage));
                requestPermissionLauncher.launch(PermissionUtils.getAccessAlbumPermission());
            }
        });

        selectPhotoDialog = new SelectDialog.Builder(this)
                .setAdapter(adapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing the composite cancels pending compression and Base64 work, so no callback
        // touches the lists after they are cleared below.
        compositeDisposable.dispose();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Deleting the cached images runs on the disk executor so file work stays off the main
        // thread.
        AppExecutors.diskIO().execute(() -> {
            FileUtils.deleteListFiles(false, temFile);
        });

        if (mPictureList != null) {
            mPictureList.clear();
            mPictureList = null;
        }
        if (roomTypeList != null) {
            roomTypeList.clear();
            roomTypeList = null;
        }

        if (disposableBase64 != null) {
            disposableBase64.dispose();
            disposableBase64 = null;
        }
    }
}
