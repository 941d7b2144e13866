/*
 * Shows a row of single-character cells for a plate number, fed by a hidden 1x1 EditText whose
 * text is merged into a StringBuffer that uses '#' for empty cells. The buffer is written at
 * cursorPosition, the EditText is cleared, every cell is redrawn from the buffer, and the complete
 * listener fires once no cell holds '#'. Cells are only built in onSizeChanged, so the public
 * setters defer work through post() until the view has a size. setTextViewBackground both repaints
 * the cells and records the new cursorPosition, which keyDelete and the watcher then read.
 */
package com.smart.cloud.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;

/**
 * 功能描述：输入车牌号view
 */
public class PlateNumberView extends LinearLayout {
    private int mTextCount;//输入框个数
    /**
     * Width of one cell in pixels, computed from the view width in onSizeChanged.
     */
    private int mTextWidth;
    private int mTextHeight;//输入框的高度
    private float mStrokeWidth;
    private float mTextSize;
    private int mTextColor;
    private EditText mEditText;
    private InputCompleteListener mInputCompleteListener;
    private InputTextListener inputTextListener;
    private TextView[] mTextViews;
    private StringBuffer stringBuffer = new StringBuffer("#######");//未输入的位用#占位
    /**
     * Index of the selected cell; it can equal mTextCount, one past the last cell, after the last
     * character is entered.
     */
    private int cursorPosition;
    /**
     * isInit turns true on the first size change, after which the cells exist and can be touched
     * directly.
     */
    private boolean isInit, isShowSelectBox = false;
    /**
     * Last known size, kept so setTextCount can rebuild the cells without waiting for a new layout
     * pass.
     */
    private int mWidth;
    private int mHeight;


    public PlateNumberView(Context context) {
        this(context, null);
    }

    public PlateNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        isInit = true;
        mWidth = w;
        mHeight = h;
        if (mTextCount > 1) {
            // Divides the width left after the dividers between all cells. Example: w = 700,
            // stroke 1, 7 cells gives (700 - 6) / 7 = 99.14, truncated to 99.
            mTextWidth = (int) ((w - mStrokeWidth * (mTextCount - 1)) / mTextCount);
        } else {
            mTextWidth = (int) ((w - mStrokeWidth * (mTextCount)) / mTextCount);
        }
        setTextView();
        // The cells are added during layout, after the measure pass: measuring again sizes them.
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    /**
     * 初始化布局
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.plate_number);
        // Seven cells unless the attribute sets another count.
        mTextCount = typedArray.getInt(R.styleable.plate_number_count, 7);
        //文字大小
        mTextSize = typedArray.getDimension(R.styleable.plate_number_plate_number_textSize, 14);
        // setTextSize(float) takes sp, so the pixel dimension is converted to whole sp units here.
        mTextSize = px2sp(mTextSize);
        //分隔线宽度
        mStrokeWidth = typedArray.getDimension(R.styleable.plate_number_strokeWidth, 1f);
        // The divider width goes through the same scaled-density conversion as the text size.
        mStrokeWidth = px2sp(mStrokeWidth);
        //输入框的高度
        mTextHeight = (int) typedArray.getDimension(R.styleable.plate_number_plate_number_height, 0);
        //字符颜色
        mTextColor = typedArray.getColor(R.styleable.plate_number_plate_number_normal_textColor
                , ContextCompat.getColor(context, R.color.textcolor_title));
        // A 1x1 EditText with no cursor and no background, so text arriving in it is never seen;
        // the watcher moves it into the cells.
        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.CENTER);
        mEditText.setLayoutParams(new LayoutParams(1, 1));
        mEditText.setCursorVisible(false);
        mEditText.setBackground(null);
        addView(mEditText);
        onClickListener();
    }

    private void setTextView() {
        mTextViews = new TextView[mTextCount];
        // Removes every child view, including the EditText added in init, before the new cells are
        // added.
        removeAllViews();
        for (int i = 0; i < mTextCount; i++) {
            TextView textView = new TextView(getContext());
            // Captured so each click handler reports its own cell index.
            final int position = i;
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(mTextSize);
            textView.setTextColor(mTextColor);
            // A height attribute of 0 lets each cell fill the parent height.
            textView.setLayoutParams(new LayoutParams(mTextWidth, mTextHeight == 0 ? LayoutParams.MATCH_PARENT : mTextHeight));
            textView.setOnClickListener(view -> {
                //触摸事件修改背景
                setTextViewBackground(position);
                if (null != inputTextListener) {
                    //响应点击输入框事件
                    inputTextListener.onClickItem(textView, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            addView(textView);
            mTextViews[i] = textView;
        }
    }

    /**
     * 监听输入
     */
    private void onClickListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //清空输入框时s为空，不处理
                if ("".equals(s.toString())) {
                    // The watcher calls setText("") on its own EditText below, which calls back in
                    // here with empty text; returning stops that second pass.
                    return;
                }
                //位数满了且光标在末位之后，只替换最后一位
                if (stringBuffer.length() >= mTextCount && cursorPosition > mTextCount - 1) {
                    mEditText.setText("");
                    if (!TextUtils.isEmpty(s.toString())) {
                        stringBuffer.replace(mTextCount - 1, mTextCount, s.toString());
                        mTextViews[mTextCount - 1].setText(s.toString());
                    }
                    return;
                }
                boolean isReplace;
                //整串输入时直接替换全部内容，否则替换光标处
                if (String.valueOf(s).length() == mTextCount) {
                    stringBuffer = new StringBuffer(String.valueOf(s));
                    isReplace = true;
                } else {
                    stringBuffer.replace(cursorPosition, cursorPosition + String.valueOf(s).length(), String.valueOf(s));
                    isReplace = false;
                }
                // Clearing the EditText lets the next keystroke arrive on its own.
                mEditText.setText("");
                String content = stringBuffer.toString().replace("#", "");
                // Fires only when no '#' placeholder is left and the remaining characters fill
                // every cell.
                if ((content.length() == mTextCount && null != mInputCompleteListener)) {
                    //输入完成回调
                    mInputCompleteListener.complete(stringBuffer.toString());
                }
                //更新文本框
                for (int i = 0; i < stringBuffer.length(); i++) {
                    char cha = stringBuffer.charAt(i);
                    String text = cha == '#' ? "" : String.valueOf(stringBuffer.charAt(i));
                    mTextViews[i].setText(text);
                }

                // One character moves the selection forward by one; a whole-string replace keeps
                // it. It is capped at mTextCount, so after the seventh of 7 cells it becomes 7.
                int nextPosition = Math.min(isReplace ? cursorPosition : cursorPosition + 1, mTextCount);
                //设置文本框背景选中状态
                setTextViewBackground(nextPosition);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 选中的Textview的背景改变
     * @param position
     */
    private void setTextViewBackground(int position) {
        // Stored first so the watcher and keyDelete read the position chosen by a click or by the
        // last input.
        this.cursorPosition = position;

        //第一格
        if (position == 0 && isShowSelectBox)
            mTextViews[0].setBackgroundResource(R.drawable.license_plate_first_view_blue);
        else
            mTextViews[0].setBackgroundResource(R.drawable.license_plate_first_view_all_gray);


        //选中在第一格之后、倒数第二格之前
        if (position < mTextCount - 2 && position >= 1) {

            // Middle cells run from index 1 up to mTextCount - 3; the last two cells have their
            // own drawables below.
            for (int n = 1; n < mTextCount - 2; n++) {
                mTextViews[n].setBackgroundResource(R.drawable.license_plate_view_right_gray);
            }

            // The cell before the selection takes a half or first-cell drawable so its border
            // meets the selected cell; without the select box it is reset to the plain gray below.
            if (position == 1)
                mTextViews[position - 1].setBackgroundResource(R.drawable.license_plate_first_view_gray);
            else
                mTextViews[position - 1].setBackgroundResource(R.drawable.license_plate_view_half_gray);

            //选中格显示蓝色
            if (isShowSelectBox) {
                mTextViews[position].setBackgroundResource(R.drawable.license_plate_mid_view_blue);
            } else {
                //设置前一格的背景
                if (position == 1)
                    mTextViews[position - 1].setBackgroundResource(R.drawable.license_plate_first_view_all_gray);
                else
                    mTextViews[position - 1].setBackgroundResource(R.drawable.license_plate_view_right_gray);
            }
        } else {
            //中间各格恢复默认背景
            for (int n = 1; n < mTextCount - 2; n++)
                mTextViews[n].setBackgroundResource(R.drawable.license_plate_view_right_gray);

        }

        //选中倒数第二格
        if (position == mTextCount - 2 && isShowSelectBox) {
            mTextViews[position].setBackgroundResource(R.drawable.license_plate_mid_view_blue);
            mTextViews[position + 1].setBackgroundResource(R.drawable.license_plate_last_view_bg);
            mTextViews[position - 1].setBackgroundResource(R.drawable.license_plate_view_half_gray);
        } else {
            mTextViews[mTextCount - 2].setBackgroundResource(R.drawable.license_plate_mid_view_bg);
        }

        //选中最后一格，否则为默认背景
        if (position == mTextCount - 1 && isShowSelectBox) {
            mTextViews[position].setBackgroundResource(R.drawable.license_plate_last_view_blue);
            mTextViews[position - 1].setBackgroundResource(R.drawable.license_plate_view_half_gray);
        } else {
            mTextViews[mTextCount - 1].setBackgroundResource(R.drawable.license_plate_last_view_bg);
        }

        //如果在最后一位输入完成
        if (stringBuffer.length() == mTextCount && isShowSelectBox && position == stringBuffer.length()) {
            mTextViews[mTextCount - 1].setBackgroundResource(R.drawable.license_plate_last_view_blue);
            mTextViews[position - 2].setBackgroundResource(R.drawable.license_plate_view_half_gray);
        }

    }


    /**
     * 设置输入框个数
     *
     * @param count 输入框个数
     */
    public void setTextCount(int count) {
        // Re-running the size logic with the stored size rebuilds the cells at the new count.
        this.mTextCount = count;
        onSizeChanged(mWidth, mHeight, mWidth, mHeight);
        String s = stringBuffer.toString();
        if (this.mTextCount < stringBuffer.length()) {
            s = stringBuffer.delete(mTextCount, stringBuffer.length()).toString();
            // When the buffer is cut short, a cursor beyond its new end moves to the last
            // remaining cell.
            if (cursorPosition >= s.length()) {
                cursorPosition = s.length() - 1;
            }
        }
        // Padding only applies when the count grows past 7. Example: count 8 with "#######"
        // appends one '#'.
        if (count > 7) {
            // Placeholders are added until the buffer holds exactly one position per cell.
            while (stringBuffer.length() < mTextCount) {
                stringBuffer.append("#");//新增的一位没有数据时默认为#
            }
        }
        // The buffer is as long as the cell count here, so the watcher takes the whole-string path
        // and redraws every cell.
        setEditContent(stringBuffer.toString());
    }

    /**
     * 清空EditText所有内容
     */
    public void clearEditText() {
        // The buffer becomes empty, with no '#' placeholders, and cursorPosition returns to the
        // first cell.
        stringBuffer.delete(0, stringBuffer.length());
        cursorPosition = 0;
        // Every cell is blanked and given the gray code background, whatever its position.
        for (TextView tx : mTextViews) {
            tx.setText("");
            tx.setBackgroundResource(R.drawable.license_plate_code_gray_bg);

        }
    }

    /**
     * 获得车牌号内容
     *
     * @return 车牌号内容
     */
    public String getEditContent() {
        // Includes any '#' placeholders for empty cells, and is empty right after clearEditText.
        return stringBuffer.toString();
    }

    /***
     * 获得当前的cursorPosition
     * @return
     */
    public int getCurCursorPosition(){

        // May equal the cell count when the selection sits after the last cell.
        return cursorPosition;
    }

    /**
     * 设置车牌号内容
     *
     * @param content 需要显示的车牌内容
     */
    public void setEditContent(final String content) {
        // Empty content leaves the buffer unchanged and only moves the selection to the first
        // cell.
        if (TextUtils.isEmpty(content)) {
            if (isInit) {
                setTextViewBackground(0);
            } else {
                // Before the first size change there are no cells, so the work is queued on the
                // view's message queue instead.
                post(() -> setTextViewBackground(0));
            }
            return;
        }
        if (isInit) {
            // Goes through the text watcher: content as long as the cell count replaces the
            // buffer, shorter content is written at the cursor.
            mEditText.setText(content);
        } else {
            post(() -> mEditText.setText(content));
        }

    }

    /**
     * 是否展示选择框(背景色会对应变色)
     *
     * @param showSelectBox
     */
    public void setShowSelectBox(boolean showSelectBox) {
        // Repaints at the current cursor, since blue highlights only appear while this flag is
        // set.
        isShowSelectBox = showSelectBox;
        if (isInit) {
            setTextViewBackground(cursorPosition);
        } else {
            post(() -> setTextViewBackground(cursorPosition));
        }
    }

    /**
     * 设置输入完成监听
     *
     * @param listener
     */
    public void setCompleteListener(InputCompleteListener listener) {
        this.mInputCompleteListener = listener;
    }

    /***
     * 设置输入框点击事件
     * @param listener
     */
    public void setTextViewListener(InputTextListener listener) {
        this.inputTextListener = listener;
    }


    /**
     * Clears one cell like a backspace. If the selected cell is empty, the previous cell is
     * cleared and selected; otherwise the selected cell is cleared and the selection stays.
     * Example: 7 cells, cursor 7 after full entry is clamped to 6 and clears cell 6; a second call
     * finds cell 6 empty and clears cell 5.
     */
    public void keyDelete() {
        int length = stringBuffer.length();
        if (length > 0 && cursorPosition > 0) {
            // The clamp changes cursorPosition without repainting the backgrounds.
            if (cursorPosition >= mTextViews.length) {
                cursorPosition = mTextViews.length - 1;
            }
            if (TextUtils.isEmpty(mTextViews[cursorPosition].getText())) {
                stringBuffer.replace(cursorPosition - 1, cursorPosition, "#");
                mTextViews[cursorPosition - 1].setText("");
                setTextViewBackground(cursorPosition - 1);
            } else {
                stringBuffer.replace(cursorPosition, cursorPosition + 1, "#");
                mTextViews[cursorPosition].setText("");
            }

        } else if (length > 0 && cursorPosition == 0) {
            stringBuffer.replace(cursorPosition, cursorPosition + 1, "#");
            mTextViews[cursorPosition].setText("");
        }

    }

    /**
     * Divides by the scaled density and rounds half up. Example: 44 px at scaled density 3 gives
     * 14.67 + 0.5, truncated to 15.
     */
    private int px2sp(float pxValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /***
     * 完成回调接口
     */
    public interface InputCompleteListener {
        /**
         * Receives the whole buffer once every cell holds a character.
         */
        void complete(String value);
    }

    /***
     * textview的点击监听回调接口
     */
    public interface InputTextListener {
        /**
         * Receives the clicked cell and its index, after its background has been set as selected.
         */
        void onClickItem(TextView textView, int position);
    }

}
