/*
 * Shows a CameraX back-camera preview under a scan box and feeds the frames to the activity-scoped
 * QRDecodeViewModel, which serves as the ImageAnalysis analyzer and publishes the results that the
 * host activity observes. The arguments decide whether an album button appears, and they may
 * override the title and hint. The album button's picked image also goes to the view model.
 * onAttach registers the picker; onViewCreated wires the views, creates the analyzer thread and
 * then binds the camera; onDestroyView stops that thread. A torch button toggles the flashlight
 * once the camera is bound, and the lifecycle overrides report page events to the analytics
 * helper.
 */
package com.smart.sdk.zxing.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.sdk.zxing.R;
import com.smart.sdk.zxing.util.DimensionUtils;
import com.smart.sdk.zxing.util.PickContact;
import com.smart.sdk.zxing.viewmodel.QRDecodeViewModel;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QRDecodeFragment
 *
 */
public class QRDecodeFragment extends Fragment {

    private static final Logger LOGGER = LoggerFactory.getLogger(QRDecodeFragment.class);

    /**
     * These argument keys are shared with QRDecodeActivity.getStartIntent, so the activity's
     * extras can serve directly as fragment arguments.
     */
    public static final String EXTRA_ALBUM = "extra_album";

    public static final String EXTRA_TITLE = "extra_title";

    public static final String EXTRA_HINT = "extra_hint";

    private PreviewView mPreviewView;

    private ScanBoxView mScanBoxView;

    /**
     * This is assigned asynchronously once the provider future completes and the use cases are
     * bound. It stays null before that, or if binding fails, which makes enableTorch do nothing.
     */
    private Camera mCamera;

    private TextView tvTorch;

    private TextView tvScanCodeHint;

    /**
     * newInstance
     *
     * @param isShowAlbum 是否显示相册
     * @return 返回QRDecodeFragment
     */
    public static QRDecodeFragment newInstance(boolean isShowAlbum) {

        // Empty strings keep the layout's own title and hint, as onViewCreated only applies
        // non-empty values.
        return newInstance(isShowAlbum, "", "");
    }

    /**
     * newInstance
     *
     * @param isShowAlbum 是否显示相册
     * @param title       二维码扫描页面标题名称
     * @param hint        扫描二维码提示文案
     * @return 返回QRDecodeFragment
     */
    public static QRDecodeFragment newInstance(boolean isShowAlbum, String title, String hint) {

        Bundle extras = new Bundle();

        extras.putBoolean(EXTRA_ALBUM, isShowAlbum);
        extras.putString(EXTRA_TITLE, title);
        extras.putString(EXTRA_HINT, hint);

        return newInstance(extras);
    }

    /**
     * newInstance
     *
     * @param extras extras
     * @return 返回QRDecodeFragment
     */
    public static QRDecodeFragment newInstance(Bundle extras) {

        QRDecodeFragment qrDecodeFragment = new QRDecodeFragment();

        // A null bundle is accepted; onViewCreated then applies no options.
        qrDecodeFragment.setArguments(extras);

        return qrDecodeFragment;
    }

    /**
     * Registered in onAttach, before the fragment is created, as registerForActivityResult
     * requires.
     */
    private ActivityResultLauncher<String> mPickLauncher;

    private QRDecodeViewModel qrdecodeViewModel;

    /**
     * There is one executor per view. It is created in onViewCreated before bindPreview hands it
     * to setAnalyzer, and it is shut down in onDestroyView. Being single-threaded, it analyses
     * frames one at a time off the main thread.
     */
    private ExecutorService mAnalyzerExecutor;

    /**
     * onAttach
     *
     * @param context context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The callback uses qrdecodeViewModel, which bindPreview assigns during onViewCreated. The
        // album button can only be tapped after that, so the field is set by the time a picked
        // image returns.
        mPickLauncher = registerForActivityResult(new PickContact(), uri -> {

            // 解析从相册选取的图片
            qrdecodeViewModel.analyze(uri);
        });
    }

    /**
     * onCreateView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return 返回View
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_qr_decode, container, false);
    }

    /**
     * onViewCreated
     *
     * @param view               view
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        mPreviewView = view.findViewById(R.id.preview_view);

        mScanBoxView = view.findViewById(R.id.scan_view);

        tvTorch = view.findViewById(R.id.tv_torch);

        tvScanCodeHint = view.findViewById(R.id.tv_scan_code_hint);

        view.findViewById(R.id.iv_back).setOnClickListener(v -> {

            requireActivity().onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        Bundle extras = getArguments();

        if (extras != null) {

            if (extras.containsKey(EXTRA_ALBUM)) {

                // The album button stays hidden unless the flag is both present and true.
                if (extras.getBoolean(EXTRA_ALBUM)) {

                    ImageView ivAlbum = view.findViewById(R.id.iv_album);

                    ivAlbum.setOnClickListener(v -> {

                        // 点击相册时关闭闪光灯

                        enableTorch(false);

                        // The torch is switched off first so that it is not left lit while the
                        // picker covers the preview.
                        mPickLauncher.launch("image/*");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    ivAlbum.setVisibility(View.VISIBLE);
                }
            }

            String title = extras.getString(EXTRA_TITLE);

            String hint = extras.getString(EXTRA_HINT);

            // A null or empty title or hint leaves the layout's text in place.
            if (!TextUtils.isEmpty(title)) {

                TextView tvTitle = view.findViewById(R.id.tv_title);

                tvTitle.setText(title);
            }

            if (!TextUtils.isEmpty(hint)) {

                tvScanCodeHint.setText(hint);
            }
        }

        tvTorch.setOnClickListener(v -> {
            toggleTorch();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This is posted so that it runs after the scan box has been laid out. The hint goes 5 dp
        // below the box bottom and the torch 70 dp below it. For example, with a box bottom at 800
        // px and 5 dp converting to 15 px, the hint's top margin is 815 px.
        mScanBoxView.post(() -> {

            Rect scanBoxRect = mScanBoxView.getScanBoxRect();

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvScanCodeHint.getLayoutParams();

            // 显示在扫描框下方中间
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            // topMargin需加上扫描框底部距离父View顶部的高度
            if (getContext() != null) {

                // If the fragment is detached when the runnable runs, the context checks skip the
                // margin update, but the views are still made visible.
                layoutParams.topMargin = scanBoxRect.bottom + DimensionUtils.dp2px(getContext(), 5);
            }

            tvScanCodeHint.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams torchParams = (FrameLayout.LayoutParams) tvTorch.getLayoutParams();

            // 显示在扫描框下方中间
            torchParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            // 设置与扫描框的距离，topMargin需加上扫描框底部距离父View顶部的高度
            if (getContext() != null) {

                torchParams.topMargin = scanBoxRect.bottom + DimensionUtils.dp2px(getContext(), 70);
            }

            tvTorch.setLayoutParams(torchParams);

            // Both views are shown only after they have been positioned against the box.
            tvTorch.setVisibility(View.VISIBLE);
            tvScanCodeHint.setVisibility(View.VISIBLE);
        });

        mScanBoxView.setCornerColor(0xFF3A76ED);

        // The five scan-line colours are symmetric around the middle entry, which equals the
        // corner colour.
        int[] colors = new int[5];

        colors[0] = 0x0D3A76ED;
        colors[1] = 0x833A76ED;
        colors[2] = 0xFF3A76ED;
        colors[3] = 0x833A76ED;
        colors[4] = 0x0D3A76ED;

        mScanBoxView.setScanLineColors(colors);

        // It must exist before bindPreview, which passes it to setAnalyzer.
        mAnalyzerExecutor = Executors.newSingleThreadExecutor();

        bindPreview(requireContext());

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * onDestroyView
     */
    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Only the analyzer thread is stopped here; the next view gets a new executor in
        // onViewCreated.
        mAnalyzerExecutor.shutdown();
    }

    /**
     * bindPreview
     *
     * @param context context
     */
    private void bindPreview(@NonNull Context context) {

        // Being scoped to the activity, this is the same instance QRDecodeActivity observes. It is
        // also passed as the analyzer below.
        qrdecodeViewModel = new ViewModelProvider(requireActivity()).get(QRDecodeViewModel.class);

        // This observer only logs. Returning the result and finishing are done by the activity's
        // observer.
        qrdecodeViewModel.getResultLiveData().observe(getViewLifecycleOwner(),
                result -> LOGGER.info("decode result: {}", result));

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);

        // Captured now because the listener runs later and must bind to the lifecycle of this
        // particular view.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // 相机Provider可用后，将用例绑定到生命周期
        cameraProviderFuture.addListener(() -> {
            // This runs on the main executor, because bindToLifecycle must be called on the main
            // thread. KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so
            // decoding never queues behind the preview. The camera is bound to the view's
            // lifecycle, not the fragment's.
            try {
                // 相机Provider
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                // 选择后置相机镜头
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

                // 创建Preview用例
                Preview preview = new Preview.Builder().build();

                // 将预览画面的SurfaceProvider设置到Preview，以便在界面上显示预览
                preview.setSurfaceProvider(mPreviewView.getSurfaceProvider());

                // 创建ImageAnalysis用例，只保留最新一帧
                ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                // 设置Analyzer，在mAnalyzerExecutor线程中分析图像
                analysis.setAnalyzer(mAnalyzerExecutor, qrdecodeViewModel);

                // 将用例绑定到当前Fragment视图的生命周期
                mCamera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, analysis);
            } catch (ExecutionException | InterruptedException e) {

                // On failure mCamera stays null, so nothing is analysed and the torch button has
                // no effect.
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * Holds the last state passed to the camera. It starts false and changes only when a camera
     * call is made.
     */
    private boolean isEnableTorch = false;

    /**
     * 启动关闭闪光灯
     *
     * @param state true 开启 false 关闭
     */
    private void enableTorch(boolean state) {

        if (mCamera != null) {

            // Skips both the camera call and the icon swap when the request matches the stored
            // state, for example the album button's enableTorch(false) while the torch is already
            // off.
            if (state != isEnableTorch) {

                mCamera.getCameraControl().enableTorch(state);

                isEnableTorch = state;

                if (state && getContext() != null) {

                    // 启动闪光灯
                    Drawable torch = ContextCompat.getDrawable(getContext(), R.drawable.img_flashlight2);

                    // The lit or unlit icon fills the top drawable slot. The swap is skipped
                    // without a context, but the stored state is still updated.
                    tvTorch.setCompoundDrawablesWithIntrinsicBounds(null, torch, null, null);
                } else if (getContext() != null) {

                    // 关闭闪光灯
                    Drawable torch = ContextCompat.getDrawable(getContext(), R.drawable.img_flashlight);

                    tvTorch.setCompoundDrawablesWithIntrinsicBounds(null, torch, null, null);
                }
            }
        }
    }

    private void toggleTorch() {

        // Requests the opposite of the stored state. Before the camera is bound this does nothing,
        // and the state stays false.
        enableTorch(!isEnableTorch);
    }

    /**
     * setUserVisibleHint
     *
     * @param isVisibleToUser 是否显示给用户
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // Each lifecycle override below keeps the superclass behaviour and adds only the analytics
        // helper's page-tracking call.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * onHiddenChanged
     *
     * @param hidden hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {

        super.onResume();

        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {

        super.onPause();

        FragmentTrackHelper.trackFragmentPause(this);
    }
}
