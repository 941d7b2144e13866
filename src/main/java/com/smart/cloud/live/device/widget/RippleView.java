/*
 * Grows a set of rings out of one spot and fades them, as a searching animation. Building needs
 * two flags: setPrepare marks the caller ready and onMeasure marks the layout measured. Once both
 * are set, onPrepare, called from onMeasure or startAnimation, builds the paint, ring layout
 * params and animators once. The size, scale and margin setters feed values that this build reads,
 * so they belong before setPrepare. Start, pause, resume and stop drive the current AnimatorSet,
 * and mIsDiffuse tracks whether it is playing.
 */
package com.smart.cloud.live.device.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.miya.R;

import java.util.ArrayList;

/***
 * 漂漂搜索动画
 */
public class RippleView extends RelativeLayout {
    private RelativeLayout.LayoutParams layoutParams;
    private ArrayList<CircleView> mList = new ArrayList<>();
    private ArrayList<Animator> animationList = new ArrayList<>();
    private AnimatorSet mAnimatorSet;
    private int mPaintColor;
    /**
     * Ring diameter in pixels, from the attribute or from mProportion at each measure.
     */
    private int mAnimationWidthAndHeight;
    private int mDuration;
    /**
     * Ring count; must be above zero, since initAnimation divides the duration by it.
     */
    private int num;
    private Paint mPaint;
    private int mGravity = CENTER_IN_PARENT;//位置
    private int mBottomMargin = 0;//在底部方式下支持底外边距
    private float mMultiples = 8; //扩散铺满几倍的view大
    private int mMultiplesTenths; //setAnimationMultiple设的值，每次measure都由它换算
    private int mMultiplesLayout = 0; //是根据width或者height来设定(0是默认值)
    private boolean mIsDiffuse = false;//是否在扩散
    private boolean mIsPause = true;//是否在扩散暂停，这个用于暂停后再开启
    /**
     * Ring diameter in tenths of the layout width; 0 keeps the attribute size.
     */
    private float mProportion = 0;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mLayoutWidth;
    private int mLayoutHeight;
    private boolean isUiDraw = false;
    private boolean isPrepare = false;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TyRippleView);
        mPaintColor = typedArray.getColor(R.styleable.TyRippleView_color, AppHolder.getColor(R.color.ce3f1fc));
        mDuration = typedArray.getInt(R.styleable.TyRippleView_duration, 4500);
        num = typedArray.getInt(R.styleable.TyRippleView_animation_num, 5);
        mAnimationWidthAndHeight = typedArray.getInt(R.styleable.TyRippleView_animation_width_height, 200);
        mProportion = typedArray.getFloat(R.styleable.TyRippleView_animation_width_height_proportion, 0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mLayoutWidth = getMeasuredWidth();
        mLayoutHeight = getMeasuredHeight();

        // e.g. proportion 3 on a 1080-px-wide layout gives a 324-px ring.
        if (mProportion != 0) {
            mAnimationWidthAndHeight = (int) (mLayoutWidth * mProportion / 10);
        }

        // This turns the multiple set in tenths of the layout into the scale factor mMultiples. In
        // width mode, 1080 * 0.8 / 200 = 4.32, so a ring grows to 80% of the width. In height mode
        // the divisor is half the size: 1920 * 0.8 / 100 = 15.36.
        if (mMultiplesLayout != 0) {
            if (mMultiplesLayout == 1) {
                mMultiples = mLayoutWidth * (mMultiplesTenths / 10f) / mAnimationWidthAndHeight;
            } else {
                mMultiples = mLayoutHeight * (mMultiplesTenths / 10f) / (mAnimationWidthAndHeight / 2);
            }
        }
        // Measuring alone starts nothing: onPrepare still needs setPrepare to have been called,
        // and it builds only once per setPrepare.
        isUiDraw = true;
        // 当所需要的参数都被提供好时，可以开始动画
        if (onPrepare()) {
            startAnimation();
        }
    }

    /**
     * Reads the ring size, mGravity and mBottomMargin as they are now, so setters called after a
     * build have no effect until the next setPrepare.
     */
    public void initParameter() {
        //扩散动画的相关属性
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mPaintColor);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        layoutParams = new RelativeLayout.LayoutParams(mAnimationWidthAndHeight, mAnimationWidthAndHeight);
        //CircleView的位置;
        layoutParams.addRule(mGravity, TRUE);
        layoutParams.addRule(CENTER_HORIZONTAL);
        if (mGravity == ALIGN_PARENT_BOTTOM) {
            layoutParams.bottomMargin = mBottomMargin;
        }
    }

    public void initAnimation() {
        // Ring starts are spread evenly over one cycle: 4500 ms and 5 rings give starts at 0, 900,
        // 1800, 2700 and 3600 ms.
        int delay = mDuration / num;//延迟
        // A later setPrepare() builds the rings again, so the earlier set and its rings go first.
        if (mAnimatorSet != null) {
            mAnimatorSet.end();
        }
        for (CircleView circleView : mList) {
            removeView(circleView);
        }
        mAnimatorSet = new AnimatorSet();
        // The set's duration and interpolator apply to every child animator, so each ring takes
        // mDuration per cycle.
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationList.clear();
        mList.clear();
        for (int i = 0; i < num; i++) {
            // Each ring shares the ripple's layout params and reads its paint and color when
            // drawn.
            CircleView circleView = new CircleView(this, AppHolder.getContext());
            addView(circleView, layoutParams);
            mList.add(circleView);
            // Scale runs from the ring's own size to mMultiples times it, so a 200-px ring with 8
            // ends 1600 px across, while alpha fades to 0; RESTART jumps back each cycle.
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circleView, "ScaleX", 1.0f, mMultiples);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * delay);
            animationList.add(scaleXAnimator);
            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circleView, "ScaleY", 1.0f, mMultiples);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * delay);
            animationList.add(scaleYAnimator);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(circleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * delay);
            animationList.add(alphaAnimator);
        }
        mAnimatorSet.playTogether(animationList);
    }

    //前置条件准备完成
    public boolean onPrepare() {
        // Clearing isPrepare keeps the build to once per setPrepare, even though both onMeasure
        // and startAnimation call here.
        if (isUiDraw && isPrepare) {
            isPrepare = false;
            initParameter();
            initAnimation();
            return true;
        }
        return false;
    }

    public void startAnimation() {
        Log.e("搜索动画", "startAnimation: ");
        // Builds first if setPrepare came after the last measure.
        onPrepare();
        if (!isUiDraw)
            return;
        // Needs an AnimatorSet, so a build must already have happened. Since stopAnimation clears
        // mIsDiffuse, the branch below always runs and every call restarts the rings from the
        // first.
        stopAnimation();
        if (!mIsDiffuse) {
            for (CircleView target : mList) {
                // Rings are created GONE, so they appear only once started.
                target.setVisibility(VISIBLE);
            }
            mAnimatorSet.start();
            mIsDiffuse = true;
        }
    }

    /**
     * 继续播放
     */
    public void resumeAnimation() {
        mAnimatorSet.resume();
        mIsPause = false;
        mIsDiffuse = true;
    }

    /**
     * 暂停(支持继续播放)
     */
    public void pauseAnimation() {
        mAnimatorSet.pause();
        mIsPause = true;
        mIsDiffuse = false;
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        mAnimatorSet.end();
        mIsDiffuse = false;
        mIsPause = true;
    }

    /**
     * 资源销毁
     */
    public void destroyAnimation() {
        // cancel stops the rings where they are; the lists are then null, so the view can't be
        // built or started again afterwards.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }

        if (mList != null) {
            mList.clear();
            mList = null;
        }

        if (animationList != null) {
            animationList.clear();
            animationList = null;
        }
    }

    /**
     * 设置动画位置（默认中间）
     * 需要在其他方法前使用
     *
     * @param mGravity
     */
    public void setAnimationGravity(int mGravity) {
        this.mGravity = mGravity;
    }

    /**
     * 设置动画到底部的边距（默认0）
     * 需要在其他方法前使用（此方法只在底部方向支持底外边距）
     *
     * @param bottomMargin
     */
    public void setBottomMargin(float bottomMargin) {
        // Stored as a negative margin in tenths of the ring size, e.g. size 200 and 2 give -40,
        // which lets the ring sit partly below the bottom edge; it uses the size current at this
        // call.
        this.mBottomMargin = -(int) (mAnimationWidthAndHeight * bottomMargin / 10);
    }

    public void setBottomMargin() {
    }

    /**
     * 设置动画扩散铺满几倍view大 （默认是8）只支持1-10之间
     * 需要在其他方法前使用
     * 这里可以设置热爱width还是heigth来做的铺满
     */
    public void setAnimationMultiple(int multiples, int widthAndheight) {
        // Mode 1 scales against the layout width and any other non-zero mode against the height;
        // with mode 0 before the first measure, multiples itself is the scale factor, 8 being the
        // default.
        mMultiplesLayout = widthAndheight;
        mMultiples = multiples;
        mMultiplesTenths = multiples;
        // Before the first measure only the raw value is kept, and each measure converts it. After
        // the first measure it is also converted here.
        if (isUiDraw) {
            if (widthAndheight == 1) {
                mMultiples = (mLayoutWidth * (multiples / 10f) / mAnimationWidthAndHeight);
            } else {
                mMultiples = (mLayoutHeight * (multiples / 10f) / (mAnimationWidthAndHeight / 2));
            }
        }
    }

    /**
     * 设置中心带扩算占Layout的百分比（默认是按xml里面设置的数值）
     * 需要在其他方法前使用
     *
     * @param proportion
     */
    public void setProportion(float proportion) {
        mProportion = proportion;
        // After a measure the size changes at once; before it, onMeasure applies it. A value of 0
        // leaves the current size.
        if (isUiDraw && proportion != 0) {
            mAnimationWidthAndHeight = (int) (mLayoutWidth * proportion / 10);
        }
    }

    /**
     * 设置准备就绪，可以开始执行了
     */
    public void setPrepare() {
        // Only sets the flag; the build waits for the next onMeasure or startAnimation.
        this.isPrepare = true;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public int getColor() {
        return mPaintColor;
    }

    /**
     * True from a start or resume until the next pause or stop.
     */
    public boolean getIsDiffuse() {
        return mIsDiffuse;
    }
}
