// Stand-in for the platform UI kit's listener of a tapped text row.
package com.calverex.smart.uispec.list.plug.text;

public interface OnTextItemClickListener {
    void onClick(TextBean bean);
}
