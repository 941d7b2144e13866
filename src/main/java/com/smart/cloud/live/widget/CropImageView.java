/*
 * Shows a bitmap fit-centered, draws a white square outline over its middle and, on request,
 * writes the same centered square of the bitmap to a JPEG file. setImageBitmap keeps the bitmap,
 * so saving works on its full-size pixels and not on the scaled view. onDraw maps the same square
 * from bitmap to view coordinates, so the outline matches what gets saved. The optional listener
 * is told of either success or error, and saving runs synchronously on the calling thread.
 */
package com.smart.cloud.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a photo with a square crop frame in its middle, and saves the part of the photo inside the
 * frame as a JPEG.
 */
public class CropImageView extends AppCompatImageView {
    /** The frame's side, as a share of the shorter side of the photo. */
    private static final float FRAME = 0.8f;
    /**
     * Stroke-only paint set up once in the constructor and reused by every onDraw.
     */
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by onDraw and rewritten on each draw, so drawing allocates no rectangle.
     */
    private final RectF frameRect = new RectF();
    /**
     * Only setImageBitmap writes this; an image set any other way does not change it.
     */
    private Bitmap bitmap;
    private OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER shows the whole photo with uniform scaling, which the image-matrix mapping in
        // onDraw relies on to keep the frame square.
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke; for example, a density of 3 gives 6 px.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void saveBitmapToFile(File file) {
        // With no bitmap, the listener gets an error and no file is opened.
        if (bitmap == null) {
            if (listener != null) {
                listener.onBitmapSaveError(file);
            }
            return;
        }
        // The crop side is 80% of the shorter edge, centered: a 1000x600 bitmap gives side 480,
        // left (1000-480)/2=260 and top (600-480)/2=60.
        int side = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) * FRAME);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // Try-with-resources closes the stream on every path; an IOException from opening, writing
        // or closing ends in the error callback instead of success.
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            if (listener != null) {
                listener.onBitmapSaveError(file);
            }
            return;
        }
        if (listener != null) {
            listener.onBitmapSaveSuccess(file);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable d = getDrawable();
        // The drawable's intrinsic size is used so the outline matches the crop computed from the
        // bitmap; a drawable without an intrinsic size falls through to the view-based frame.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dSide = Math.min(d.getIntrinsicWidth(), d.getIntrinsicHeight()) * FRAME;
            float dLeft = (d.getIntrinsicWidth() - dSide) / 2;
            float dTop = (d.getIntrinsicHeight() - dSide) / 2;
            frameRect.set(dLeft, dTop, dLeft + dSide, dTop + dSide);
            // The image matrix maps drawable coordinates into the content area, and padding is
            // added afterwards because the matrix does not include it.
            getImageMatrix().mapRect(frameRect);
            frameRect.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(frameRect, framePaint);
            return;
        }
        // Fallback frame: a square of 80% of the view's shorter side, centered in the view.
        float side = Math.min(getWidth(), getHeight()) * FRAME;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }
}
