/*
 * Runs a repair-request form: it asks the view model for the user's houses, builds a fixed list of
 * repair types, and wires the pickers, photo capture and the submit button. Each room, type and
 * time choice has two stages: a pending select* value that follows the scroll picker, and a
 * confirmed cur* value copied when the dialog's confirm button is pressed. Submission reads only
 * the cur* values. Photos come from the camera or a gallery picker and are size-checked,
 * compressed and base64-encoded with RxJava, while imageNumber counts the loads still outstanding.
 */
package com.smart.cloud.live.repairs.view;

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
import com.smart.cloud.live.community.databinding.ActivityRepairsRegisterBinding;
import com.smart.cloud.live.constant.Constant;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.repairs.viewmodel.RepairRegisterViewModel;
import com.smart.cloud.live.util.CharacterUtils;
import com.smart.cloud.live.util.DateUtils;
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

/**
 * 报事报修登记页面
 */
public class RepairsRegisterActivity extends DataBindingActivity<ActivityRepairsRegisterBinding> {
    
    /**
     * Created in onObserveListener, which onCreate calls first, so every later handler can use it.
     */
    private RepairRegisterViewModel mViewModel;
    /**
     * Directory for camera output and compressed copies; its contents are deleted in onDestroy.
     */
    private File temFile;
    private Uri mUri;
    /**
     * The SELECT_* codes tell onBottomSelectAdapter and onBottomSelectDialog which pending and
     * confirmed fields a picker writes to.
     */
    private final int SELECT_ROOM = 2; //选中房间号
    private final int SELECT_REPAIRS_YPE = 3; //选中报事报修类型
    private final int SELECT_TIME = 4; //选中预约时间
    /**
     * Matched in onActivityResult to recognise the result of the ImageSelector gallery picker.
     */
    private final int REQUEST_SELECT_PICTURE_CODE = 100;    //选择照片的请求码
    /**
     * Launched from the permission callback with mUri. Like requestPermissionLauncher, it is
     * registered during onCreate, as registerForActivityResult requires.
     */
    private ActivityResultLauncher<Uri> selectTakePictureLauncher;
    /*0:手机相册图片   1: 打开照相机*/
    private int mPermission = 0;
    /**
     * SELECT_PHOTO and TAKE_PICTURE are the two values written to mPermission.
     */
    private static final int SELECT_PHOTO = 0;
    private static final int TAKE_PICTURE = 1;
    /**
     * Kept in a field so the item callback built before it is assigned can dismiss it.
     */
    private SelectDialog selectDialog;
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    //图片
    private ArrayList<UploadImageBean> mPictureList = new ArrayList<>();
    /**
     * Both disposables are also added to compositeDisposable; the fields hold only the most
     * recently started load.
     */
    private Disposable disposable, disposableBase64;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Number of picture loads still pending. Every success, failure or oversize rejection
     * decrements it, and at zero the list is sorted, the grid refreshed and the loading dialog
     * closed.
     */
    private int imageNumber = 0;
    private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;
    /**
     * Pending picks, updated while a picker scrolls and copied to the cur* fields only on confirm.
     */
    private SelectEntity selectRoomData, selectRepairData, selectTimeData;
    /**
     * Confirmed picks; registerRepairRecord reads these, and each picker opens positioned on them.
     */
    private SelectEntity curRoomData, curRepairData, curTimeData;
    /**
     * Filled by the house observer, which appends to it and never clears it.
     */
    private List<SelectEntity> roomTypeList = new ArrayList<>();
    private List<SelectEntity> repairTypeList = new ArrayList<>();

    /**
     * Posts the 50 ms delayed changes to the submit button's visibility; its pending posts are
     * removed in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Set on any keyboard show path and cleared only by the keyboard listener's hide callback, so
     * repeated taps or focus changes do not reopen the keyboard.
     */
    private boolean isKeyboardShow = false;

    @Override
    protected int layoutResId() {
        return R.layout.activity_repairs_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onObserveListener runs first because it creates mViewModel and starts the house query.
        // initAdapter needs mPictureList, which is already allocated by its field initialiser.
        onObserveListener();
        initData();
        registerPermission();
        initAdapter();
        onClickListener();
        setSoftKeyBoardListener();
    }
    
    private void onObserveListener(){
        mViewModel = getViewModel(RepairRegisterViewModel.class);
        // Handles the reply to registerRepairRecord.
        mViewModel.getRegisterResult().observe(this, action -> {
            if (action instanceof ExceptionAction){
                ExceptionAction errAction = (ExceptionAction) action;
                getExceptionMsg(errAction.getThrowable());
            }else if (action instanceof ChangedAction){
                ChangedAction<Result> changedAction=(ChangedAction<Result>)action;
                Result result = changedAction.getData();
                // Code 0 means success: the caller gets RESULT_OK and the form closes. Any other
                // code shows the server message and leaves the form open for another try.
                if (result.getCode()==0){
                    setResult(RESULT_OK);
                    finish();
                }else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            // Runs for every action type, so the loading dialog shown in registerRepairRecord
            // always closes.
            dismissDialog();
        });

        mViewModel.getHouseData().observe(this, action -> {
            if (action instanceof ExceptionAction){
                ExceptionAction errAction = (ExceptionAction) action;
                getExceptionMsg(errAction.getThrowable());
            }else if (action instanceof ChangedAction){
                ChangedAction<Response<Page<HouseDTO>>> changedAction=(ChangedAction<Response<Page<HouseDTO>>>)action;
                Response<Page<HouseDTO>> response = changedAction.getData();
                if (response.getCode()==0){
                    // Each house record becomes an entity whose type is the house id and whose
                    // name joins the building, unit and house names with no separator, for example
                    // "B1" + "U2" + "301" gives "B1U2301".
                    for (HouseDTO houseDTO : response.getData().getRecords()) {
                        roomTypeList.add(new SelectEntity(houseDTO.getHouseId(),houseDTO.getBuildingName()+houseDTO.getUnitName()+houseDTO.getHouseName()));
                    }
                    // The first room becomes the pending pick, so confirming the picker without
                    // scrolling still has a value; with no records it stays null.
                    if (null != roomTypeList && roomTypeList.size()>0) {
                        selectRoomData = roomTypeList.get(0);
                    }

                }else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        // The dialog shown here is closed by the house observer registered above.
        showLoadingDialog();
        mViewModel.queryHouseList();
    }
    
    private void initData(){
        temFile = new File(getExternalFilesDir("repairs"), "");
        // Repair types get ids 0 to 6 in display order, and the first one is the pending pick
        // until the user scrolls.
        repairTypeList.add(new SelectEntity(0, getString(R.string.water_and_electricity)));
        repairTypeList.add(new SelectEntity(1, getString(R.string.furniture)));
        repairTypeList.add(new SelectEntity(2, getString(R.string.elevator)));
        repairTypeList.add(new SelectEntity(3, getString(R.string.entrance_guard)));
        repairTypeList.add(new SelectEntity(4, getString(R.string.communal_facilities)));
        repairTypeList.add(new SelectEntity(5, getString(R.string.property_device)));
        repairTypeList.add(new SelectEntity(6, getString(R.string.other_repairs)));
        selectRepairData = repairTypeList.get(0);
    }

    /**
     * 权限注册
     */
    private void registerPermission(){
        // Closes the rationale dialog, then proceeds only when every requested permission was
        // granted.
        requestPermissionLauncher=registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), grantResults -> {
            dismissPermissionDialog();
            // A single denial, such as camera granted but storage refused, logs the failure and
            // launches nothing.
            for(Boolean permission : grantResults.values()){
                if(!permission){
                    LogUtils.i("权限请求失败");
                    return;
                }
            }
            // mPermission was set by the photo source dialog just before the request, so it
            // decides whether the camera or the gallery opens.
            if(TAKE_PICTURE == mPermission){ // 打开相机
                // A name built from the current time in milliseconds, e.g. IMG_1700000000000.jpg,
                // keeps successive shots from overwriting each other inside temFile.
                String pictureName = "IMG_" + System.currentTimeMillis() + ".jpg";
                File newFile = new File(temFile.getAbsolutePath() + "/" + pictureName);
                // Stored in a field because the TakePicture result reports only success or
                // failure, not the location.
                mUri = PictureUtils.getUriForFile(this, newFile);
                selectTakePictureLauncher.launch(mUri);
            }else if(SELECT_PHOTO == mPermission){//打开图库
                // The selectable count is getMaxPhotoCount() - getItemCount() + 1; with a maximum
                // of 9 and 4 items this allows 6 more.
                ImageSelector.builder()
                        .useCamera(false) // 设置否使用拍照
                        .setSingle(false) //设置是否单选
                        .setMaxSelectCount(mBinding.rlPhoto.getMaxPhotoCount() - mBinding.rlPhoto.getItemCount() + 1)
                        .canPreview(true) //是否可以预览图片
                        .start(mActivity, REQUEST_SELECT_PICTURE_CODE);
            }
        });

        // On success, the shot stored at mUri is wrapped in a new UploadImageBean and loaded like
        // a gallery pick.
        selectTakePictureLauncher= registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            if (success) {
                showLoadingDialog(null);
                if(null == mPictureList){
                    mPictureList = new ArrayList<>();
                }
                // The new id is one more than the id of the last list entry: 1 for an empty list,
                // or 4 when the last entry has id 3.
                int maxId = 0;
                if (mPictureList.size() > 0) {
                    maxId = mPictureList.get(mPictureList.size() - 1).getId();
                }
                UploadImageBean bean = new UploadImageBean(++maxId, mUri);
                // Exactly one load is pending, so its completion closes the dialog.
                imageNumber = 1;
                onLoadPicture(bean);
            } else {
                LogUtils.d("拍照选取图片失败");
            }
        });
    }

    private void initAdapter(){
        // The callback handles two events: a delete removes the bean and refreshes the grid, and a
        // tap with a null bean (the add cell) opens the photo source dialog.
        mBinding.rlPhoto.attach(mPictureList, true, (binding, bean, isDelete) -> {
            if (isDelete) {
                mPictureList.remove(bean);
                mBinding.rlPhoto.notifyData(mPictureList);
            }else{
                if(null == bean){
                    onBottomSelectPhotoDialog();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request code with non-null data is handled; resultCode is not
        // inspected.
        if (requestCode == REQUEST_SELECT_PICTURE_CODE && null != data){
            ArrayList<String> selectList = data.getStringArrayListExtra("select_result");
            if(null == mPictureList){
                mPictureList = new ArrayList<UploadImageBean>();
            }
            if(null != selectList && selectList.size() > 0){
                showLoadingDialog(null);
                // The counter is set to the full selection size before any load starts, so it
                // reaches zero only after the last picture finishes.
                imageNumber = selectList.size();
                // Ids continue from the last entry's id and go up by one per selected path.
                int maxId = 0;
                if (mPictureList.size() > 0) {
                    maxId = mPictureList.get(mPictureList.size() - 1).getId();
                }
                for (int i = 0; i < selectList.size(); i++) {
                    // The picker returns file paths, which are turned into content Uris so
                    // FileUtils and PictureUtils can read them.
                    Uri photoUri = UriUtils.getImageContentUri(mActivity, selectList.get(i));
                    UploadImageBean bean = new UploadImageBean(++maxId, photoUri);
                    onLoadPicture(bean);
                }
            }
        }
    }

    private void onLoadPicture(UploadImageBean picture){
        // The size is checked before compressing. An oversize image counts as finished and closes
        // the loading dialog at once, even if other loads are still pending.
        long imgSize = FileUtils.getFileSize(this, picture.getUri());
        if(imgSize > Constant.MAX_IMAGE_SIZE){
            ToastUtils.showBottomLong(R.string.image_too_large_hint);
            imageNumber --;
            dismissDialog();
            return;
        }
        // The compressed copy goes into temFile. A null result counts as a failed load in the else
        // branch below.
        compositeDisposable.add(disposable = PictureUtils.pictureCompress(this, picture, temFile.getAbsolutePath(), backPic -> {
            if(null != backPic){
                // Base64 encoding runs on the io scheduler and the result comes back on the main
                // thread, where mPictureList and the grid are touched.
                compositeDisposable.add(disposableBase64 = Flowable.just(backPic)
                        .subscribeOn(Schedulers.io())
                        .map(bean -> backPic.setBase64(ImageUtils.file2Base64(backPic.getFile())))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(image -> {
                            // Images can finish in any order, so the list is sorted and the grid
                            // refreshed only once, when the last pending load completes.
                            mPictureList.add(image);
                            imageNumber --;
                            if(imageNumber <= 0){
                                Collections.sort(mPictureList);
                                mBinding.rlPhoto.notifyData(mPictureList);
                                dismissDialog();
                            }
                        }, throwable -> {
                            // Errors still decrement the counter, so one failed encoding cannot
                            // leave the loading dialog open.
                            imageNumber --;
                            if(imageNumber <= 0){
                                Collections.sort(mPictureList);
                                mBinding.rlPhoto.notifyData(mPictureList);
                                dismissDialog();
                            }
                            LogUtils.e("图片转base64失败---> msg={}", throwable.getMessage());
                        }));
            }else{
                // A failed compression is counted the same way as a finished load.
                imageNumber --;
                if(imageNumber <= 0){
                    Collections.sort(mPictureList);
                    mBinding.rlPhoto.notifyData(mPictureList);
                    dismissDialog();
                }
                LogUtils.e("图片压缩加载失败");
            }
        }));
    }

    private void onClickListener() {
        // Validation order: room, repair type, appointment time (only for a scheduled request),
        // non-blank content, then no emoji. The first failure shows its hint and stops.
        mBinding.btnSubmit.setOnClickListener(v -> {
            // In this class these text views are filled only in the confirm branch of
            // onBottomSelectDialog, so non-empty text shows that the matching cur* value was set.
            if (TextUtils.isEmpty(mBinding.tvSelectRoom.getText().toString())){
                ToastUtils.showBottomShort(R.string.complain_register_room_hint);
                // Every exit path calls trackViewOnClick once before leaving the listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mBinding.tvRepairType.getText().toString())){
                ToastUtils.showBottomShort(R.string.repairs_register_type_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A time is required only when rbSelectTime2 is checked; the other option submits
            // without one.
            if (mBinding.rbSelectTime2.isChecked() && TextUtils.isEmpty(mBinding.tvAppointmentTime2.getText().toString())){
                ToastUtils.showBottomLong(R.string.please_input_repair_time);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Trimmed, so content made only of spaces or newlines counts as empty.
            if (TextUtils.isEmpty(mBinding.etRepairContent.getText().toString().trim())){
                ToastUtils.showBottomShort(R.string.repairs_register_content_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The emoji check runs on the untrimmed text.
            if (CharacterUtils.containsEmoji(mBinding.etRepairContent.getText().toString())){
                ToastUtils.showBottomLong(getString(R.string.input_emoji_hint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            registerRepairRecord();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.clSelectRoom.setOnClickListener(v -> {
            // The confirmed value is passed so the picker opens on the room already chosen, or on
            // its default position when none is.
            onBottomSelectAdapter(SELECT_ROOM, roomTypeList,curRoomData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.clSelectRepairsType.setOnClickListener(v -> {
            onBottomSelectAdapter(SELECT_REPAIRS_YPE, repairTypeList,curRepairData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.clAppointmentTime.setOnClickListener(v -> {
            // The offer is rebuilt on every open from the current hour, so slots that have already
            // started disappear.
            int currentHour = DateUtils.getCurrentHour();
            List<SelectEntity> selectEntityList = new ArrayList<>();
            String todayStr = DateUtils.getCurrentYMD(0);
            String tomorrowStr = DateUtils.getCurrentYMD(1);
            // The entity type holds "begin ~ end" for registerRepairRecord to split; the name is
            // the label shown and compared.
            selectEntityList.add(new SelectEntity(tomorrowStr + " 09:00:00 ~ "+ tomorrowStr + " 12:00:00",getString(R.string.repair_time4)));
            selectEntityList.add(new SelectEntity(tomorrowStr + " 12:00:00 ~ "+ tomorrowStr + " 15:00:00",getString(R.string.repair_time5)));
            selectEntityList.add(new SelectEntity(tomorrowStr + " 15:00:00 ~ "+ tomorrowStr + " 18:00:00",getString(R.string.repair_time6)));
            // Today's slots are inserted at index 0 from latest to earliest, so the list ends up
            // in time order. At hour 9 there are 6 slots; at hour 11 there are 5, starting with
            // today 12–15; from hour 16 there are only tomorrow's 3.
            if(currentHour < 16){ //16点之后直接显示明天的
                selectEntityList.add(0, new SelectEntity(todayStr + " 15:00:00 ~ "+ todayStr + " 18:00:00",getString(R.string.repair_time3)));
            }
            if(currentHour < 13){ //13点之后直接显示明天的
                selectEntityList.add(0, new SelectEntity(todayStr + " 12:00:00 ~ "+ todayStr + " 15:00:00",getString(R.string.repair_time2)));
            }
            if(currentHour < 10){ //10点之后直接显示明天的
                selectEntityList.add(0, new SelectEntity(todayStr + " 09:00:00 ~ "+ todayStr + " 12:00:00",getString(R.string.repair_time1)));
            }

            //判断集合中是否含有当前选中的值，有则选中，否则清空该数据
            if(null != curTimeData){
                // A previous choice is kept only if a slot with the same display name is still
                // offered. When the last index is reached without a match, curTimeData becomes
                // null and its text is cleared, so submit asks for a time again.
                for (int i = 0; i < selectEntityList.size(); i++) {
                    if (selectEntityList.get(i).getName().equals(curTimeData.getName())) {
                        curTimeData = selectEntityList.get(i);
                        break;
                    }else {
                        if(i==selectEntityList.size()-1){
                            curTimeData = null;
                            mBinding.tvAppointmentTime2.setText("");
                        }
                    }
                }
            }

            // When no earlier choice survives, the first offered slot becomes the pending pick, so
            // confirming without scrolling still sets a time.
            if(null == curTimeData || TextUtils.isEmpty(curTimeData.getName())){
                selectTimeData = selectEntityList.get(0);
            }

            // curTimeData was reassigned to the matching element of the new list, so indexOf finds
            // its position by identity.
            onBottomSelectAdapter(SELECT_TIME, selectEntityList,curTimeData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The click and focus listeners share isKeyboardShow, so only the first of them shows the
        // keyboard.
        mBinding.etRepairContent.setOnClickListener(v -> {
            if(isKeyboardShow){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isKeyboardShow = true;
            // The submit button is hidden 50 ms later rather than at once.
            handler.postDelayed(() -> {
                mBinding.btnSubmit.setVisibility(View.GONE);
            }, 50L);
            KeyboardUtils.show(RepairsRegisterActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Covers focus arriving without a click, with the same guard and delayed hide as the click
        // handler.
        mBinding.etRepairContent.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                if(isKeyboardShow){
                    return;
                }
                isKeyboardShow = true;
                handler.postDelayed(() -> {
                    mBinding.btnSubmit.setVisibility(View.GONE);
                }, 50L);
                KeyboardUtils.show(RepairsRegisterActivity.this);
            }
        });

        // Returning true consumes Enter so no newline is inserted. The checks allow at most one
        // blank line between paragraphs and no leading or trailing blank lines.
        mBinding.etRepairContent.setOnKeyListener((v, keyCode, event) -> {
            if(keyCode != KeyEvent.KEYCODE_ENTER){ //过滤除回车以外的所有事件
                return false;
            }
            //如果第一个事件KeyDown则拦截
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                String content = mBinding.etRepairContent.getText().toString();
                int curCursor = mBinding.etRepairContent.getSelectionStart();
                // A cursor at position 0 would insert a leading line break.
                if(curCursor == 0){ //如果光标在最前面，不允许换行
                    return true;
                }
                if (TextUtils.isEmpty(content)) {
                    return true;
                }
                // The text is split at the cursor, so each check below looks at what is on either
                // side of it.
                String preStr = content.substring(0, curCursor);
                String nextStr = content.substring(curCursor);
                // "ab\n|" is refused, because it would add a trailing blank line.
                if(preStr.endsWith("\n") && TextUtils.isEmpty(nextStr)){
                    return true;
                }
                // "ab\n|\ncd" is refused, because a newline already follows the cursor.
                if(preStr.endsWith("\n") && nextStr.startsWith("\n")){
                    return true;
                }
                // "ab\n\n|cd" is refused, because a blank line already exists; "ab\n|cd" is
                // allowed and gives "ab\n\ncd".
                if(preStr.endsWith("\n\n") && !nextStr.startsWith("\n")){
                    return true;
                }
            }
            // Key-up events and permitted Enter presses fall through to the default handling.
            return false;
        });
    }

    /**
     * 登记报事报修
     */
    private void registerRepairRecord(){
        // Built only after the submit checks pass, from the confirmed cur* selections and the
        // current form state.
        RepairRegisterDTO dto = new RepairRegisterDTO();
        // curRepairData and curRoomData are read without null checks; the submit validation above
        // is what ensures they were confirmed.
        dto.setRepairType(curRepairData.getForm());
        dto.setHouseId(curRoomData.getType());
        dto.setContent(mBinding.etRepairContent.getText().toString().trim());
        // rbSelectTime1 checked means "as soon as possible", and then no reservation window is
        // sent.
        dto.setIsASAP(mBinding.rbSelectTime1.isChecked());
        //获取图片列表
        String[] arr = mPictureList.stream().map(UploadImageBean::getBase64).toArray(size -> new String[size]);
        // The picture strings follow mPictureList's order after the last sort.
        dto.setPicBase64List(arr);

        if(!dto.isASAP()){ //不是当即上报
            //预约时间格式为 begin~end
            String[] split = curTimeData.getType().split("~");
            // Splitting "D 09:00:00 ~ D 12:00:00" on "~" gives "D 09:00:00 " and " D 12:00:00",
            // and the spaces around the "~" are kept.
            dto.setReserveTimeBegin(split[0]);
            dto.setReserveTimeEnd(split[1]);
        }

        // Closed by the register result observer, whatever the outcome.
        showLoadingDialog();
        mViewModel.registerRepairRecord(dto);
    }

    /**
     * The adapter is stored in a field and the dialog is opened last, because onBottomSelectDialog
     * reads that field.
     */
    private void onBottomSelectAdapter(final int type, List<SelectEntity> list, SelectEntity selectData){
        stringScrollPickerAdapter =
                new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this)
                        .setDataList(list)
                        .setDefaultSelectItem(list.indexOf(selectData))
                        .setItemViewProvider(new MessageItemViewProvider())
                        .setOnScrolledListener(view -> {
                            // Each item view's tag is its SelectEntity, and the type argument
                            // chooses which pending field receives it.
                            Object picked = view.getTag();
                            switch (type){
                                case SELECT_ROOM:
                                    selectRoomData = (SelectEntity) picked;
                                    break;
                                case SELECT_REPAIRS_YPE:
                                    selectRepairData = (SelectEntity) picked;
                                    break;
                                case SELECT_TIME:
                                    selectTimeData = (SelectEntity) picked;
                                    break;
                            }
                        })
                        .build();
        onBottomSelectDialog(type);
    }


    private void onBottomSelectDialog(final int type) {
        // Cancel does nothing, so a scrolled pending pick is left in place but never confirmed.
        new ScrollSelectDialog.Builder(this)
                .setAdapter(stringScrollPickerAdapter)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    switch (type){
                        case SELECT_ROOM:
                            // selectRoomData is still null when the house query returned no
                            // records, and confirming then changes nothing.
                            if(null != selectRoomData){
                                curRoomData = selectRoomData;
                                mBinding.tvSelectRoom.setText(curRoomData.getName());
                            }
                            break;
                        case SELECT_REPAIRS_YPE:
                            curRepairData = selectRepairData;
                            mBinding.tvRepairType.setText(curRepairData.getName());
                            break;
                        case SELECT_TIME:
                            // The pending time is either a scrolled slot or the first slot chosen
                            // when the picker opened.
                            curTimeData = selectTimeData;
                            mBinding.tvAppointmentTime2.setText(curTimeData.getName());
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .showInBottom();
    }

    /**
     * Offers two sources: type "1" for the camera and "2" for the album.
     */
    private void onBottomSelectPhotoDialog(){
        List<SelectEntity> selectDatas = new ArrayList<>();
        selectDatas.add(new SelectEntity("1", getString(R.string.take_picture)));
        selectDatas.add(new SelectEntity("2", getString(R.string.select_from_album)));
        SelectDialogDefaultAdapter selectDialogAdapter = new SelectDialogDefaultAdapter(selectDatas, (binding, data) -> {
            selectDialog.dismiss();
            // Any type other than "1" takes the album branch.
            if("1".equals(data.getType())){
                mPermission = TAKE_PICTURE;
                showPermissionDialog(getString(R.string.permission_camera));
                // mPermission is set before the request, and the rationale dialog shown here is
                // closed by the permission callback.
                requestPermissionLauncher.launch(PermissionUtils.getTakePhotoPermission());
            }else{
                mPermission = SELECT_PHOTO;
                showPermissionDialog(getString(R.string.permission_storage));
                requestPermissionLauncher.launch(PermissionUtils.getAccessAlbumPermission());
            }
        });
        selectDialog = new SelectDialog.Builder(this)
                .setAdapter(selectDialogAdapter)
                .setNegativeButton(R.string.cancel, null)
                .showInBottom();
    }

    private void setSoftKeyBoardListener(){
        // Hides the submit button while the keyboard is up and restores it 50 ms after the
        // keyboard hides.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
                }, 50L);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing focus means the next focus gain fires the focus listener again, which shows the
        // keyboard.
        mBinding.etRepairContent.clearFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any compression or encoding still running, so their callbacks do not touch the
        // grid or lists that are cleared below.
        compositeDisposable.dispose();
        if(null != disposable) {
            disposable.dispose();
            disposable = null;
        }
        // The temporary pictures are deleted on the disk executor instead of the main thread.
        AppExecutors.diskIO().execute(() ->{
            FileUtils.deleteListFiles(false, temFile);
        });
        if(null != mPictureList){
            mPictureList.clear();
            mPictureList = null;
        }
        if(null != roomTypeList){
            roomTypeList.clear();
            roomTypeList = null;
        }
        if(null != repairTypeList){
            repairTypeList.clear();
            repairTypeList = null;
        }
        if(null != disposableBase64){
            disposableBase64.dispose();
            disposableBase64 = null;
        }
        if(null != handler){
            // Drops the pending delayed visibility posts so none of them runs after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
