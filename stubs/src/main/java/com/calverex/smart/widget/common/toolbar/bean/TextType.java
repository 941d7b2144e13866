// Stand-in for the platform UI kit's text weights of a title-bar action.
package com.calverex.smart.widget.common.toolbar.bean;

public enum TextType {
    Normal, Bold
}
