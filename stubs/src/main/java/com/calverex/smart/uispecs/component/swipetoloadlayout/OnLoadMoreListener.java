// Stand-in for the platform UI kit's listener of a pull-up at the end of a list.
package com.calverex.smart.uispecs.component.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
