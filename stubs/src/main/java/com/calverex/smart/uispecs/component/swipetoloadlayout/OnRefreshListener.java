// Stand-in for the platform UI kit's listener of a pull-down at the top of a list.
package com.calverex.smart.uispecs.component.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
