// Stand-in for the platform UI kit's clickable rows: the listener of their taps.
package com.calverex.smart.uispec.list.plug.text.clickable;

import com.calverex.smart.uispec.list.operate.IOperator;
import com.calverex.smart.uispec.list.plug.text.OnTextItemClickListener;

public interface IClickAble {
    void setOnTextItemClickListener(OnTextItemClickListener listener);

    <T> IOperator<T> generateOperator();
}
