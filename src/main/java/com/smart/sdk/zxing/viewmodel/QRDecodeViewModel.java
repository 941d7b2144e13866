/*
 * Decodes QR codes from three sources and publishes each hit through one LiveData. A gallery Uri
 * is opened and decoded into a Bitmap, a Bitmap is turned into RGB luminance, and a camera frame's
 * first plane is read as luminance. All three end in decode, which runs the single shared ZXing
 * reader under a lock and posts the result, so decodes from the camera thread and from callers
 * never use the reader at the same time. Images with no code post nothing, so observers see only
 * successes.
 */
package com.smart.sdk.zxing.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 二维码识别：相机帧、相册图片或位图中识别出的二维码结果
 */
public class QRDecodeViewModel extends AndroidViewModel implements ImageAnalysis.Analyzer {

    private static final Logger LOGGER = LoggerFactory.getLogger(QRDecodeViewModel.class);

    private final MultiFormatReader reader = new MultiFormatReader();

    private final MutableLiveData<Result> resultLiveData = new MutableLiveData<>();

    public QRDecodeViewModel(@NonNull Application application) {
        super(application);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting the formats to QR means each decode does not try every barcode type.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public LiveData<Result> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * 识别相册选取的图片，未选取时uri为null
     */
    public void analyze(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // An unreadable or non-image file gives a null bitmap and is skipped without any
            // result.
            if (bitmap != null) {
                analyze(bitmap);
            }
        } catch (IOException e) {
            // Only I/O failures land here; a missing file shows up as FileNotFoundException, which
            // is an IOException.
            LOGGER.warn("analyze {}", uri, e);
        }
    }

    /**
     * 识别位图中的二维码
     */
    public void analyze(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Needs width * height ints; a 4000 x 3000 photo allocates 12 million, about 48 MB, on the
        // calling thread.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        decode(new RGBLuminanceSource(width, height, pixels));
    }

    /**
     * 识别相机帧：亮度取自Y平面
     */
    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // PlanarYUVLuminanceSource takes a byte array, so the plane buffer is copied out.
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            // The row stride is passed as the data width because rows can be padded past the image
            // width, and the crop then keeps only the real width; with width 640 and stride 704,
            // 640 bytes are read from each 704-byte row.
            decode(new PlanarYUVLuminanceSource(data, plane.getRowStride(), image.getHeight(),
                    0, 0, image.getWidth(), image.getHeight(), false));
        } finally {
            // Closing the frame in finally lets CameraX deliver the next one even when decoding
            // throws; an unclosed frame stalls analysis.
            image.close();
        }
    }

    /**
     * synchronized because the reader keeps state between calls, and the analyze methods can run
     * on the camera executor and on other threads at once.
     */
    private synchronized void decode(LuminanceSource source) {
        try {
            // postValue works from any thread; values posted in quick succession may be merged, so
            // observers can see only the latest.
            resultLiveData.postValue(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))));
        } catch (NotFoundException e) {
            // 这张图中没有二维码
        } finally {
            // Clears the reader's state after every attempt, whether or not a code was found, so
            // nothing carries over to the next image.
            reader.reset();
        }
    }
}
