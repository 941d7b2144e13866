// Stand-in for the platform UI kit's clickable rows: keeps the listener of their taps.
package com.calverex.smart.uispec.list.plug.text.clickable;

import com.calverex.smart.uispec.list.operate.IOperator;
import com.calverex.smart.uispec.list.plug.text.OnTextItemClickListener;

public class Clickable implements IClickAble {
    private OnTextItemClickListener listener;

    @Override
    public void setOnTextItemClickListener(OnTextItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public <T> IOperator<T> generateOperator() {
        return new IOperator<T>() {
        };
    }
}
