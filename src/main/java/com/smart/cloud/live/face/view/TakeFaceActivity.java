/*
 * Full-screen camera page that photographs a face into a file path given by the caller and returns
 * that file's URI as the activity result. onCreate reads the extras, wires the buttons and asks
 * for the CameraX provider. When the provider is ready, bindPreview binds preview, capture and
 * analysis to one lens and flips frontCamera, which the shutter, switch and fill-light handlers
 * read afterwards. For the front lens the fill light is a white overlay at full screen brightness,
 * with a 300 ms wait before capture. For the back lens it is the flash. A light sensor listener is
 * registered from onResume to onPause and keeps the latest reading in currentLight.
 */
package com.smart.cloud.live.face.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityTakeFaceBinding;
import com.smart.cloud.live.util.LightSensorUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.StatusBarUtils;
import com.smart.cloud.live.util.ToastUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

public class TakeFaceActivity extends DataBindingActivity<ActivityTakeFaceBinding> {

    /**
     * Request extras read by initData: the file to write and which lens to open first.
     */
    private static final String EXTRA_FILE_PATH = "extra_file_path";
    private static final String EXTRA_FRONT_CAMERA = "extra_front_camera";
    /**
     * Key of the result extra set in onImageSaved; its value is the saved image URI as a string,
     * not a Uri object.
     */
    public static final String EXTRA_OUTPUT_FILE_URI = "extra_output_file_uri";

    /**
     * Destination of the capture; when it is empty, initData finishes the page.
     */
    private String filePath;
    // 是否前置摄像头
    private boolean frontCamera = false;
    // 是否补光，默认开启
    private boolean fillLight = true;

    /**
     * Both stay null until the provider future completes and bindPreview runs, which is why the
     * click handlers check them; imageCapture is replaced by a new instance on every bind.
     */
    private ImageCapture imageCapture;
    private ProcessCameraProvider cameraProvider;

    private SensorManager sensorManager;
    // 最小环境光阈值
    private static final float MIN_AMBIENT_BRIGHTNESS = 50f;
    /**
     * Last ambient light reading, in lux, written by sensorLightListener.
     */
    private float currentLight = 0f;
    private final SensorEventListener sensorLightListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                // For TYPE_LIGHT, values[0] is the ambient illuminance in lux.
                float light = event.values[0];
                currentLight = light;
                LogUtils.d("camera- 光线传感器得到的光线强度={}", light);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    protected int layoutResId() {
        return R.layout.activity_take_face;
    }

    /**
     * With no lens extra, initData falls back to true and the front lens opens first.
     */
    public static Intent newIntent(Context context, String path) {
        Intent intent = new Intent(context, TakeFaceActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        return intent;
    }

    public static Intent newIntent(Context context, String path, boolean frontCamera) {
        Intent intent = new Intent(context, TakeFaceActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        intent.putExtra(EXTRA_FRONT_CAMERA, frontCamera);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏状态栏
        StatusBarUtils.hideStatusBar(this, true);

        // initData runs first so filePath and frontCamera are set before the camera binds;
        // finish() there does not stop onCreate, so the listeners and camera setup still run.
        initData();
        setClickListener();
        // step1 打开摄像头
        openCamera(this, mBinding.pvMain);

        // onResume runs after onCreate, so the manager fetched here is in place when the listener
        // is registered.
        sensorManager = LightSensorUtils.getSensorManager(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册环境光传感器
        LightSensorUtils.registerLightSensor(sensorManager, sensorLightListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 反注册环境光传感器
        LightSensorUtils.unregisterLightSensor(sensorManager, sensorLightListener);
    }

    private void initData() {
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // Stored inverted to match bindPreview, which picks the lens from the opposite value and
        // then flips it: an extra of true, or none, gives false here, the front lens is bound, and
        // frontCamera becomes true.
        frontCamera = !getIntent().getBooleanExtra(EXTRA_FRONT_CAMERA, true);
        if (TextUtils.isEmpty(filePath)) {
            finish();
        }
    }

    private void setClickListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivTakePhoto.setOnClickListener(v -> {
            // Ignored until the camera is bound.
            if (imageCapture == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Example: with the front lens and fill light on, capture waits 300 ms after the
            // screen is raised to full brightness and the white overlay is shown; every other case
            // captures at once behind the loading dialog.
            int delayTimeMills = 0;
            // 前置摄像头且开始了补光，增加延迟调用拍照，等待补光
            if (frontCamera && fillLight) {
                delayTimeMills = 300;
                Window window = getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.screenBrightness = 1f; // 设置为最亮
                window.setAttributes(layoutParams);
                mBinding.viewFillLight.setVisibility(View.VISIBLE);
            }

            // In the delayed fill-light case no loading dialog is shown, yet both result callbacks
            // still call dismissDialog.
            if (delayTimeMills == 0) showLoadingDialog();

            // Even with a delay of 0, postDelayed runs takePhoto later as a message on the main
            // thread, not inside this click.
            mBinding.ivTakePhoto.postDelayed(this::takePhoto, delayTimeMills);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivCameraSwitch.setOnClickListener(v -> {
            if (cameraProvider == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Each call binds the lens opposite to the current one, because bindPreview reads
            // frontCamera and then flips it.
            bindPreview(cameraProvider, mBinding.pvMain);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivFillLight.setOnClickListener(v -> {
            fillLight = !fillLight;
            if (fillLight) {
                mBinding.ivFillLight.setImageResource(R.drawable.icon_face_camera_light_on);
            } else {
                mBinding.ivFillLight.setImageResource(R.drawable.icon_face_camera_light_off);
            }

            // Before the camera is bound, bindPreview applies the choice when it builds the capture.
            if (imageCapture == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 后置摄像头使用闪光灯补光
            if (!frontCamera && fillLight) {
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
            } else {
                // The front lens never uses the flash; its fill light is the screen overlay the
                // shutter handler shows.
                imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void openCamera(Context context, PreviewView previewView) {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(context);

        // The listener runs on the main thread. A failed future is only printed and leaves
        // cameraProvider and imageCapture null, so the switch and shutter buttons then do nothing.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider, previewView);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * Rebinds every use case to the lens opposite to what frontCamera says on entry, and
     * afterwards leaves frontCamera true exactly when the front lens is bound.
     */
    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider, PreviewView previewView) {
        // frontCamera 在绑定后才切换，此时为 true 表示将要绑定后置摄像头
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(frontCamera ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT)
                .build();

        Preview preview = new Preview.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .build();

        ImageAnalysis imageAnalysis =
                new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

        // A new capture is built on each bind, so the flash mode set by the fill-light button is
        // not carried over; it is set again below from fillLight.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();

        // This is the value before the flip, so true means the back lens is about to be bound; the
        // flash is therefore turned on only for the back lens.
        if (frontCamera && fillLight) {
            imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
        }

        // Unbinding first lets a lens switch replace the previous use cases; bindToLifecycle then
        // starts and stops the camera with this activity.
        cameraProvider.unbindAll();

        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);

        // Connects the preview output to the PreviewView on screen.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        frontCamera = !frontCamera;
    }

    private void takePhoto() {
        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(new File(filePath)).build();

        // Each capture creates a new single-thread executor, so both callbacks run off the main
        // thread.
        imageCapture.takePicture(outputFileOptions, Executors.newSingleThreadExecutor(), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // getSavedUri can be null when the output is a plain file, so the URI is built
                // from the same filePath instead.
                Uri savedUri = outputFileResults.getSavedUri() != null ?
                        outputFileResults.getSavedUri() : Uri.fromFile(new File(filePath));
                Intent intent = new Intent();
                intent.putExtra(EXTRA_OUTPUT_FILE_URI, savedUri.toString());
                // The caller receives RESULT_OK with EXTRA_OUTPUT_FILE_URI, and the page closes
                // right after.
                setResult(RESULT_OK, intent);

                dismissDialog();
                finish();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                LogUtils.e("onError={}", exception.getImageCaptureError());
                // The page is handed back for another try: the dialog closes, the fill light goes
                // off and the failure is shown.
                runOnUiThread(() -> {
                    dismissDialog();
                    mBinding.viewFillLight.setVisibility(View.GONE);
                    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                    layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                    getWindow().setAttributes(layoutParams);
                    ToastUtils.showBottomLong(R.string.doingFail);
                });
            }
        });
    }
}
