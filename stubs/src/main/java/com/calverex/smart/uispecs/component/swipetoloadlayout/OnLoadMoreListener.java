// Stand-in for the platform UI kit's swipe-to-load list: asks for the next page.
package com.calverex.smart.uispecs.component.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
