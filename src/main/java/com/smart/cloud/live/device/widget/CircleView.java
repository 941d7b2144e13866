/*
 * Draws one ring of the RippleView animation: a dot and a circle filling the view, both colored
 * from the owning ripple.
 */
package com.smart.cloud.live.device.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 动画view
 */
public class CircleView extends View {
    private RippleView mRippleView ;

    public CircleView(Context context) {
        super(context);
    }

    public CircleView(RippleView rippleView, Context context) {
        super(context);
        mRippleView = rippleView;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the smaller side is both center and radius: 200x200 gives a radius-100 circle at
        // (100,100). Only views from the second constructor can draw.
        int r = Math.min(getWidth(), getHeight())/2;
        if(r<=0){
            return;
        }

        Paint mPaintLitter = new Paint();
        mPaintLitter.setColor(mRippleView.getColor());
        mRippleView.getPaint().setColor(mRippleView.getColor());
        canvas.drawCircle(r,r,2,mPaintLitter);  //中心小点
        canvas.drawCircle(r,r,r,mRippleView.getPaint()); //扩散动画圆
    }
}
