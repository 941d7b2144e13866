// Stand-in for the platform UI kit's kinds of title-bar action.
package com.calverex.smart.widget.common.toolbar.bean;

public enum ToolbarActionType {
    Icon, Text
}
