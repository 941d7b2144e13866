/*
 * A generic click callback that receives the clicked view and its model object.
 */
package com.smart.cloud.live;

/**
 * Description:Item点击回调
 */
public interface OnItemClickListener<M, T> {
    void onItemClick(T view, M model);
}
