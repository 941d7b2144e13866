// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; no registry serves it): how a header or footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind
}
