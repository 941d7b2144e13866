// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; no registry serves it): the layout's states.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
