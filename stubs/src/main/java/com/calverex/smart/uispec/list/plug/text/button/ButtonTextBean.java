// Stand-in for the platform UI kit's list item of a button-like text.
package com.calverex.smart.uispec.list.plug.text.button;

import com.calverex.smart.uispec.list.plug.text.TextBean;

public class ButtonTextBean extends TextBean {
}
