/*
 * Places scan results at random spots inside a frame. getRect makes a rect of the child size at a
 * random top-left, tries once more if it hits a rect already placed, records it, and hands the
 * device, the rect and every placed rect to the listener. Placed rects build up until onDestroy
 * clears them.
 */
package com.smart.cloud.live.device.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

import com.smart.cloud.live.util.LogUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Random;

public class RectView {
    private Context mContext;
    private int fWidth, fHeight, cWidth, cHeight;
    private onRectListener mRectListener;
    private ArrayList<Rect> mRectArrayList = new ArrayList<>();

    public RectView(Context context, int fWidth, int fHeight, int cWidth, int cHeight, onRectListener rectListener) {
        this.mContext = context;
        this.mRectListener = rectListener;
        this.fWidth = fWidth;
        this.fHeight = fHeight;
        this.cWidth = cWidth;
        this.cHeight = cHeight;
    }


    /**
     * Must not be called after onDestroy, which leaves the list null.
     */
    public void getRect(DeviceBean deviceBean) {
        Rect rect = createRect();
        if (rect != null && isIntersect(rect)) {
            // 与已有位置重叠时重新生成一次
            rect = createRect();
            mRectArrayList.add(rect);
        } else {
            mRectArrayList.add(rect);
        }
        mRectListener.showScanResult(deviceBean, rect, mRectArrayList);
    }

    private Rect createRect() {
        if (!(mContext instanceof Activity))
            return null;
        int screenWidth = fWidth;
        int screenHeight = fHeight;
        int campusSizewidth = cWidth;
        int campusSizeheight = cHeight;
        // The top-left lies in [10, frame - child], so the rect stays inside the frame; e.g. frame
        // 1080 and child 200 give leftX from 10 to 880.
        int leftX = randomInt(10, screenWidth - campusSizewidth);
        int leftY = randomInt(10, screenHeight - campusSizeheight);
        Rect rect = new Rect(leftX, leftY, leftX + campusSizewidth, leftY + campusSizeheight);
        LogUtils.d("搜索子设备后显示的坐标--->leftX={},leftY{},(cWidth + leftX)={},(cHeight + leftY)", leftX, leftY, (cWidth + leftX), (cHeight + leftY));
        return rect;
    }

    /**
     * nextInt(max) needs max > 0; the modulo folds 0..max-1 into 0..max-min, so min 10 and max 500
     * yield 10 to 500.
     */
    private static int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt(max) % (max - min + 1) + min;
    }

    private boolean isIntersect(Rect rect) {
        for (Rect rectI : mRectArrayList) {
            if (Rect.intersects(rect, rectI))
                return true;
        }
        return false;
    }

    public interface onRectListener {
        void showScanResult(DeviceBean deviceBean, Rect rect, ArrayList<Rect> rectArrayList);
    }

    public void onDestroy() {
        if (mRectArrayList != null) {
            mRectArrayList.clear();
            mRectArrayList = null;
        }
    }
}
