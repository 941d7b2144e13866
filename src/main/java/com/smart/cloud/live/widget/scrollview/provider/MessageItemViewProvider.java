/*
 * Row provider for SelectEntity pickers, with the same layout and colors as the default one but
 * showing the entity's name. The entity itself becomes the row's tag, so the adapter finds its
 * position by equals on SelectEntity and treats a null tag as padding.
 */
package com.smart.cloud.live.widget.scrollview.provider;

import android.view.View;
import android.widget.TextView;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.widget.scrollview.ScrollViewProvider;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;

public class MessageItemViewProvider implements ScrollViewProvider<SelectEntity> {
    @Override
    public int resLayout() {
        return R.layout.item_scroll_picker_default_layout;
    }

    @Override
    public void onBindView(View view, SelectEntity selectEntity) {
        TextView textView = view.findViewById(R.id.tv_content);
        // Null is the adapter's padding entry and shows as blank.
        if(selectEntity!=null) {
            textView.setText(selectEntity.getName());
        }else{
            textView.setText("");
        }
        // The tag is null for padding rows, which is how the adapter's click handling skips them.
        view.setTag(selectEntity);
    }

    @Override
    public void updateView(View view, boolean isSelected) {
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setTextColor(AppHolder.getColor(isSelected ? R.color.black : R.color.cCCCCCC));
    }
}
