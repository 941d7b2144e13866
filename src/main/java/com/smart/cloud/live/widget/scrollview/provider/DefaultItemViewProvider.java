/*
 * Row provider for String pickers that shows the string in tv_content and stores it as the row's
 * tag. The adapter reads that tag to match the selected row and to skip padding. Selected rows get
 * black text, and the others get the cCCCCCC color.
 */
package com.smart.cloud.live.widget.scrollview.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.widget.scrollview.ScrollViewProvider;

public class DefaultItemViewProvider implements ScrollViewProvider<String> {
    @Override
    public int resLayout() {
        return R.layout.item_scroll_picker_default_layout;
    }

    @Override
    public void onBindView(View view, String string) {
        TextView textView = view.findViewById(R.id.tv_content);
        view.setTag(string);
        // Padding rows bind null, and both null and empty strings show as blank.
        if(TextUtils.isEmpty(string)){
            textView.setText("");
        }else {
            textView.setText(string);
        }
    }

    @Override
    public void updateView(View view, boolean isSelected) {
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setTextColor(AppHolder.getColor(isSelected ? R.color.black : R.color.cCCCCCC));
    }
}
