// Stand-in for the platform UI kit's row of a button-like text: the row is the text view.
package com.calverex.smart.uispec.list.plug.text.button;

import android.view.View;
import android.widget.TextView;

import com.calverex.smart.uispec.list.plug.text.AbsTextViewHolder;

public class ButtonTextViewHolder extends AbsTextViewHolder<ButtonTextBean> {
    public ButtonTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void update(ButtonTextBean bean) {
        super.update(bean);
        if (itemView instanceof TextView) {
            ((TextView) itemView).setText(bean.getText());
        }
    }
}
