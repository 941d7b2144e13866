/*
 * On creation the activity loads the face record, the face-authorisation info and the door device
 * list, and it lets the user replace the face photo. A new photo passes through a chain of
 * view-model results. The picked image is compressed into tempDir, then verified and uploaded. The
 * returned URL is saved as the person's face, consent is recorded when authorisation is "0", and
 * the face is queried again. faceAuthDTO is filled by the authorisation result and read by both
 * the upload button and the last step. The loading dialog stays up from compression until the
 * chain finishes or fails.
 */
package com.smart.cloud.live.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityOpenDoorFaceBinding;
import com.smart.cloud.live.mine.viewmodel.OpenDoorFaceViewModel;
import com.smart.cloud.live.util.PictureUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.FaceAuthDTO;
import com.smart.sdk.iowner.entity.FaceDTO;
import com.smart.sdk.iowner.entity.FileUrlDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 人脸开门: the face of the person in "extra_person_id" (the user's own without it), the door
 * devices it opens, and the upload of a new face photo, which needs the face rules accepted while
 * the face authorisation is "0".
 */
public class OpenDoorFaceActivity extends DataBindingActivity<ActivityOpenDoorFaceBinding> {

    private OpenDoorFaceViewModel mViewModel;
    /**
     * When this is null or empty, the user's own face is queried; otherwise that person's face is
     * queried, and the id goes into the uploaded FaceDTO.
     */
    private String personId;
    /**
     * Stays null until the authorisation result arrives. While it is null, the upload button skips
     * the consent check and no consent is recorded after an upload.
     */
    private FaceAuthDTO faceAuthDTO;
    private File tempDir;
    /**
     * Holds the running compression so onDestroy can dispose it.
     */
    private Disposable disposable;
    private ActivityResultLauncher<Intent> selectPhotoLauncher;

    @Override
    protected int layoutResId() {
        return R.layout.activity_open_door_face;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personId = getIntent().getStringExtra("extra_person_id");
        // The app's own "face" folder on external storage; its path is handed to the compressor as
        // the place for compressed photos.
        tempDir = new File(getExternalFilesDir("face"), "");
        mViewModel = getViewModel(OpenDoorFaceViewModel.class);
        // Registered in onCreate because the Activity Result API needs registration before the
        // activity starts; a cancelled pick, or one with no data, is ignored.
        selectPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                onLoadPicture(result.getData().getData());
            }
        });
        onObserverListener();
        mBinding.btnUpload.setOnClickListener(v -> {
            // Consent example: with authorisation "0" and the box unchecked, the law toast shows
            // and nothing opens; with any other value, or once the box is checked, the gallery
            // picker opens.
            if (faceAuthDTO != null && "0".equals(faceAuthDTO.getAuthorizedFaceYz()) && !mBinding.cbAcceptLaw.isChecked()) {
                ToastUtils.showBottomLong(R.string.open_door_face_law);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            selectPhotoLauncher.launch(intent);
        });
        mBinding.llRefresh.setOnClickListener(v -> queryFace());
        // Starts three independent loads; each result is handled by its own observer from
        // onObserverListener.
        queryFace();
        mViewModel.queryFaceAuthInfo();
        mViewModel.queryAllDoorDeviceList();
    }

    private void queryFace() {
        showLoadingDialog();
        // isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(personId)) {
            mViewModel.requestUserFace();
        } else {
            mViewModel.requestFaceInfoByPersonId(personId);
        }
    }

    private void onObserverListener() {
        mViewModel.getQueryFaceResult().observe(this, action -> {
            // Every result closes the dialog that queryFace showed, whatever the outcome.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                mBinding.setShowRetry(true);
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<FaceDTO> response = ((ChangedAction<Response<FaceDTO>>) action).getData();
                FaceDTO face = response.getData();
                // The retry row shows after an exception or an unsuccessful response, and hides on
                // success.
                mBinding.setShowRetry(!response.isSuccess());
                if (!response.isSuccess()) {
                    ToastUtils.showBottomLong(response.getMsg());
                    return;
                }
                // A null face counts as no face. dlStatus then falls back to 0, the no-face and
                // upload prompts show, and no picture is loaded.
                boolean haveFace = face != null && face.isHaveFace();
                mBinding.setShowNoFace(!haveFace);
                mBinding.setShowToUpload(!haveFace);
                mBinding.setDlStatus(face == null ? 0 : face.getDlStatus());
                if (haveFace) {
                    Glide.with(this).load(face.getPicUrl()).into(mBinding.ivUserFace);
                }
            }
        });
        mViewModel.getQueryFaceAuthLiveData().observe(this, action -> {
            // Exceptions are not handled here, so faceAuthDTO keeps its earlier value.
            if (action instanceof ChangedAction) {
                faceAuthDTO = ((ChangedAction<Response<FaceAuthDTO>>) action).getData().getData();
                mBinding.setFaceAuthInfo(faceAuthDTO);
            }
        });
        mViewModel.getAllDoorDeviceList().observe(this, action -> {
            if (action instanceof ChangedAction) {
                List<DoorDeviceDTO> devices = ((ChangedAction<Response<List<DoorDeviceDTO>>>) action).getData().getData();
                List<String> names = new ArrayList<>();
                if (devices != null) {
                    for (DoorDeviceDTO device : devices) {
                        // A non-empty alias wins over the name. Devices (alias "Gate A", name
                        // "D1") and (alias "", name "D2") give "Gate A\nD2". A null list leaves
                        // the text empty.
                        names.add(TextUtils.isEmpty(device.getDeviceAlias()) ? device.getDeviceName() : device.getDeviceAlias());
                    }
                }
                mBinding.tvOpenDoorDeviceName.setText(TextUtils.join("\n", names));
            }
        });
        // The photo passed the face check and was stored: its URL becomes the person's face.
        mViewModel.getUploadFaceLiveData().observe(this, action -> {
            // The dialog from onLoadPicture is closed here only on failure; on success it stays
            // open while uploadUserFace runs.
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<FileUrlDTO> response = ((ChangedAction<Response<FileUrlDTO>>) action).getData();
                if (!response.isSuccess()) {
                    dismissDialog();
                    // The server message is shown as the reason, and a later success clears it by
                    // setting null.
                    mBinding.setReason(response.getMsg());
                    return;
                }
                mBinding.setReason(null);
                FaceDTO faceDTO = new FaceDTO();
                // personId is null or empty here when the user's own face is being replaced.
                faceDTO.setPersonId(personId);
                faceDTO.setPicUrl(response.getData().getUrl());
                mViewModel.uploadUserFace(faceDTO);
            }
        });
        mViewModel.getUploadFaceInfoResult().observe(this, action -> {
            // Last step of the upload chain, so the dialog closes whatever the outcome.
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) action).getData();
                if (!result.isSuccess()) {
                    ToastUtils.showBottomLong(result.getMsg());
                    return;
                }
                // The consent given before this upload is recorded with the cloud.
                if (faceAuthDTO != null && "0".equals(faceAuthDTO.getAuthorizedFaceYz())) {
                    mViewModel.requestSetFaceAuth();
                }
                // Queries again so the new picture and status show; this opens the loading dialog
                // once more.
                queryFace();
            }
        });
    }

    private void onLoadPicture(Uri uri) {
        showLoadingDialog();
        // tempDir's path is handed to PictureUtils.pictureCompress. A null file in the callback
        // closes the dialog and ends the chain before any upload.
        disposable = PictureUtils.pictureCompress(this, uri, tempDir.getAbsolutePath(), faceFile -> {
            if (faceFile == null) {
                dismissDialog();
                return;
            }
            mViewModel.verifyFaceAndUpload(faceFile);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no photo was picked. Otherwise the last compression started is disposed, so
        // its callback is not delivered after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
