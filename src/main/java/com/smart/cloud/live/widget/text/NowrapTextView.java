/*
 * Text view that breaks its own text into lines, inserting explicit newlines so that no line
 * exceeds the content width. setAdaptiveText sets the raw text first so it can be read back. It
 * then replaces that text with the result of adaptiveText, which measures with the view's own
 * paint and current width.
 */
package com.smart.cloud.live.widget.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class NowrapTextView extends AppCompatTextView {
    public NowrapTextView(Context context) {
        super(context);
    }

    public NowrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NowrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Relies on getWidth(), so the view must already be laid out; at width 0 every character lands
     * on its own line.
     */
    public void setAdaptiveText(CharSequence text){
        setText(text);
        String adaptiveText=adaptiveText(this);
        setText(adaptiveText);
    }

    /***
     * 不换行计算
     */
    private String adaptiveText(final TextView textView){
      String  content=textView.getText().toString();
        Paint textPaint=textView.getPaint();
        // The available width excludes the horizontal padding.
        float width=textView.getWidth()-(textView.getPaddingLeft()
                +textView.getPaddingRight());
        // Carriage returns are dropped and the text is cut at its existing newlines. String.split
        // discards trailing empty strings, so trailing newlines are lost.
        String[] contentArray=content.replaceAll("\r","")
                .split("\n");
        StringBuilder builder=new StringBuilder();
        int lineIndex=0;
        for(String son:contentArray){
            if(lineIndex++>0){
                builder.append("\n");
            }
            // Lines that fit whole are copied unchanged.
            if(textPaint.measureText(son)<=width){
                builder.append(son);
                continue;
            }
            float lineWidth=0;
            // Measures one char at a time and sums the widths, so kerning between letters is not
            // counted.
            for(int i=0;i!=son.length();i++){
                char word=son.charAt(i);
                float wordWidth=textPaint.measureText(String.valueOf(word));
                lineWidth+=wordWidth;
                // a character wider than the line still goes on its own line
                if(lineWidth<=width||lineWidth==wordWidth){
                    builder.append(word);
                    continue;
                }
                builder.append("\n");
                lineWidth=0;
                // Steps back so that the overflowing char is retried as the first one on the new
                // line. With width 100 and chars 30 wide, three chars fit (90) and the fourth
                // (120) moves down.
                i--;
            }
        }
        return builder.toString();
    }
}
