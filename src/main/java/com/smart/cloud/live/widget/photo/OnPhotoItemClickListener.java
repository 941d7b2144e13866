/*
 * Generic callback that reports a clicked item's holder, model and position.
 */
package com.smart.cloud.live.widget.photo;

public interface OnPhotoItemClickListener<M,T,P> {
    void onItemClick(T holder, M model, P position);
}
