/*
 * Draws a single-line text field as a rounded box split into equal cells, with one character
 * centered in each cell, in place of the usual EditText rendering. initAttrs reads the size, color
 * and count values, and init then builds the paints from them, so the two must run in that order.
 * onSizeChanged works out the cell width that both drawing passes use. A text watcher added in
 * init copies each edit into the current length and content fields, forwards the callbacks to one
 * optional listener, and reports completion when the length reaches the cell count, while a length
 * filter blocks input beyond that count.
 */
package com.smart.cloud.live.car.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.smart.cloud.live.community.R;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.UIHelper;

public class PlateNumberEditText extends AppCompatEditText {


    private int strokeColor;        //边框的颜色
    private float strokeWidth;        //边框的宽度
    private float strokeRadius;        //边框弧度
    private int textColor;                // 文字颜色
    private float textSize;                // 文字大小
    /**
     * Number of cells; it also caps the text length through the LengthFilter set in init and
     * setCount.
     */
    private int mCount;                    // 输入框的个数
    /**
     * Length of the current text, updated on every edit; drawText draws exactly this many cells,
     * so it stays 0 until the first edit.
     */
    private int mCurInputCount;        //当前输入位数
    private float cellWidth;        //每个格子的宽度
    /**
     * Null until the first edit, which is safe because drawText only reads it when mCurInputCount
     * is above 0.
     */
    private String mCurContent;
    private OnTextChangedListener onTextChangedListener;
    private Paint strokePaint;
    private Paint textPaint;
    private Paint lastTextPaint;
    private OnTextInputListener onTextInputListener;
    private int mWidth;
    private int mHeight;
    /**
     * Inset that keeps a stroke, which is centered on its path, inside the view: with a 2px stroke
     * the outline is drawn 1px in from each edge.
     */
    private float halfStrokeWidth;

    /**
     * Passing null attributes makes every value fall back to the defaults in initAttrs: 6 cells,
     * 1dp stroke, 6dp radius and 15dp black text.
     */
    public PlateNumberEditText(Context context) {
        this(context, null);
    }
    public PlateNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }
    public PlateNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }
    /**
     * Reads each styled attribute or its default, recycles the TypedArray, and only then derives
     * halfStrokeWidth from the stroke width it read.
     */
    private void initAttrs(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlateNumberEditText);
        mCount = ta.getInt(R.styleable.PlateNumberEditText_count, 6);
        strokeColor = ta.getColor(R.styleable.PlateNumberEditText_strokeColor, Color.parseColor("#0073ED"));
        strokeWidth = ta.getDimension(R.styleable.PlateNumberEditText_strokeWidth, UIHelper.dp2px(1f));
        strokeRadius = ta.getDimension(R.styleable.PlateNumberEditText_strokeRadius, UIHelper.dp2px(6f));

        textColor = ta.getColor(R.styleable.PlateNumberEditText_textColor, Color.BLACK);
        textSize = ta.getDimension(R.styleable.PlateNumberEditText_textSize, UIHelper.dp2px(15f));
        ta.recycle();
        halfStrokeWidth = strokeWidth/2;
    }
    /**
     * Depends on initAttrs having run first; otherwise the paints would get zero colors and sizes.
     */
    private void init(){
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);   //设置边框宽度
        strokePaint.setStyle(Paint.Style.STROKE);  //设置画笔样式为空心

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        lastTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lastTextPaint.setStyle(Paint.Style.FILL);
        lastTextPaint.setColor(UIHelper.getColor(R.color.textcolor_hightlight));
        lastTextPaint.setTextAlign(Paint.Align.CENTER);

        //隐藏光标
        setCursorVisible(false);
        //设置输入框个数
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});

        setBackgroundColor(UIHelper.getColor(R.color.transparent));
        setMaxLines(1);
        // Keeps the view from taking focus on its own, so with the cursor hidden, text arrives
        // through calls such as setText rather than through typing into a focused field.
        setFocusable(false);
        // A TextWatcher argument selects the EditText method, not this class's overload that takes
        // an OnTextChangedListener.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if(onTextChangedListener != null){
                    onTextChangedListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(onTextChangedListener != null){
                    onTextChangedListener.onTextChanged(s, start, before, count);
                }
                // Length and content are stored before the completion check, so the next onDraw
                // sees the same text the listener received. onComplete fires on every edit that
                // leaves exactly mCount characters: deleting the sixth of six characters and
                // typing it again fires it a second time.
                mCurInputCount = s.toString().length();
                mCurContent = s.toString();
                if(mCurInputCount == mCount && onTextInputListener != null){
                    onTextInputListener.onComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(onTextChangedListener != null){
                    onTextChangedListener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * Cells share the mCount - 1 divider strokes between them. For w=600, a 2px stroke and 6
     * cells: (600 - 2*5) / 6 ≈ 98.33px per cell. With one cell, the full stroke width is taken off
     * instead.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        if (mCount > 1) {
            cellWidth = (w - (strokeWidth * (mCount - 1))) / mCount;
        } else {
            cellWidth = (w - strokeWidth * mCount) / mCount;
        }
        LogUtils.d("plateNumberEditText cellWidth={}",cellWidth);
    }

    /**
     * super.onDraw is not called, so EditText's own text, hint and cursor drawing never happens.
     * The outline is drawn first so the characters paint over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        drawRectStroke(canvas);   //画边框和边框中间间隔线
        drawText(canvas); //画文字
    }
    // 画边框和边框中间间隔线
    private void drawRectStroke(Canvas canvas) {
        //画边框
        if(mCount == 1){
            // Each edge except the top is inset by half the stroke, so the outline stays inside
            // the view bounds instead of being clipped.
            canvas.drawRoundRect(halfStrokeWidth,0,
                    mWidth - halfStrokeWidth,
                    mHeight - halfStrokeWidth,
                    strokeRadius,
                    strokeRadius,
                    strokePaint);  //画整体边框
        }else{
            canvas.drawRoundRect(halfStrokeWidth,
                    strokeWidth/2,
                    mWidth - halfStrokeWidth,
                    mHeight - halfStrokeWidth,
                    strokeRadius,
                    strokeRadius,
                    strokePaint);  //画整体边框
            drawVerticalDivider(canvas);  //画边框中间间隔线
        }
    }
    // 画边框中间间隔线
    private void drawVerticalDivider(Canvas canvas) {
        if (mCount == 1) {
            return;
        }
        // Divider i sits after i cells and i-1 earlier dividers. With a 2px stroke and 98.33px
        // cells, divider 1 is at 1 + 0 + 98.33 = 99.33 and divider 2 at 1 + 2 + 196.67 = 199.67.
        for (int i = 1; i < mCount; i++) {
            float x_position = halfStrokeWidth + (i - 1) * strokeWidth + i * cellWidth;
            canvas.drawLine(x_position,0, x_position, mHeight - halfStrokeWidth, strokePaint);
        }
    }


    // 画文字
    private void drawText(Canvas canvas) {
        // The baseline sits half a text size below the vertical center, so glyphs appear roughly
        // centered: h=120 and textSize=45 give 82.5.
        float baseY = mHeight / 2f + textSize / 2;
        for (int i=1; i<=mCurInputCount; i++) {
            // textPaint is center-aligned, so baseX is a cell's midpoint. For cell 1 with a 2px
            // stroke and 98.33px cells: 2 + 49.17 = 51.17.
            float baseX = strokeWidth + cellWidth / 2 + (strokeWidth + cellWidth) * (i - 1);
            String character = mCurContent.substring(i-1,i);
            canvas.drawText(character, baseX, baseY, textPaint);
        }
    }


    /**
     * Uses the last measured mWidth, so a call before the first layout gives a zero or negative
     * cellWidth until onSizeChanged recomputes it. setFilters replaces the whole filter array,
     * leaving the new length cap as the only filter.
     */
    public void setCount(int mCount) {
        this.mCount = mCount;
        if (mCount > 1) {
            cellWidth = (mWidth - (strokeWidth * (mCount - 1))) / mCount;
        } else {
            cellWidth = (mWidth - strokeWidth * mCount) / mCount;
        }
        // Rebuilds the LengthFilter so the new count limits the input.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCount)});
    }


    //最后一个位置。画 + 新能源
    private void drawLastBackground(Canvas canvas) {
        if(mCurInputCount != mCount){
            float startx = strokeWidth+(cellWidth+strokeWidth)*(mCount-1)+cellWidth/2;
            float starty = mHeight/2f;
            lastTextPaint.setTextSize(UIHelper.dp2px(25f));
            canvas.drawText("+", startx, starty, lastTextPaint);
            //新能源
            lastTextPaint.setTextSize(UIHelper.dp2px(10f));
            canvas.drawText(UIHelper.getString(R.string.new_energy), strokeWidth+(cellWidth+strokeWidth)*(mCount-1)+cellWidth/2, mHeight/2f+textSize, lastTextPaint);
        }
    }

    /**
     * Returning false reports Enter as not handled, so EditText never inserts a line break or runs
     * its Enter action for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }



    //监听输入完成接口
    public interface OnTextInputListener{
        /**
         * Receives the full text at the moment its length equals the cell count.
         */
        void onComplete(String creditCode);
    }

    public void setOnTextInputListener(OnTextInputListener onTextInputListener){
        this.onTextInputListener = onTextInputListener;
    }

    //监听文本变化接口
    public interface OnTextChangedListener{
        void beforeTextChanged(CharSequence s, int start, int count, int after);
        void onTextChanged(CharSequence s, int start, int before, int count);
        void afterTextChanged(Editable s);
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one and null stops forwarding.
     * Its onTextChanged runs before this view updates its own length and content.
     */
    public void addTextChangedListener(OnTextChangedListener onTextChangedListener){
        this.onTextChangedListener = onTextChangedListener;
    }
}
