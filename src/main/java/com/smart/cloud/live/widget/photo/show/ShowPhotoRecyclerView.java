/*
 * Shows a list of picture paths as a fixed grid that does not scroll itself. The column count
 * (default 3), the top margin and the divider width come from layout attributes when the view is
 * built; the two sizes default to a shared dimension. The list and listener are stored by the
 * setters or by attach(list, listener), but nothing is displayed until attach() runs with a
 * non-empty list.
 */
package com.smart.cloud.live.widget.photo.show;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.widget.GridDividerItemDecoration;

import java.util.List;

public class ShowPhotoRecyclerView extends RecyclerView {
    private int mSpanCount;
    private int mMarginTop;
    private int mDividerWidth;
    private ShowPhotoAdapter mShowPhotoAdapter;
    private List<String> mPicList;
    private ShowPhotoAdapter.OnItemClickListener listener;

    public ShowPhotoRecyclerView(Context context) {
        this(context, null);
    }

    public ShowPhotoRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowPhotoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // The styled attributes must be recycled after reading, which happens before init returns.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.select_photo_recycle_view);
        float defaultSize = context.getResources().getDimension(R.dimen.dp_10);
        mSpanCount = array.getInt(R.styleable.select_photo_recycle_view_photo_spanCount, 3);
        mMarginTop = (int) array.getDimension(R.styleable.select_photo_recycle_view_photo_margin_top, defaultSize);
        mDividerWidth = (int) array.getDimension(R.styleable.select_photo_recycle_view_photo_divider, defaultSize);
        array.recycle();
    }

    public ShowPhotoRecyclerView setPicList(List<String> picList) {
        this.mPicList = picList;
        return this;
    }

    public ShowPhotoRecyclerView setOnItemClickListener(ShowPhotoAdapter.OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces both stored values and then displays them; the new listener only takes effect if no
     * adapter has been built yet.
     */
    public void attach(List<String> picList, ShowPhotoAdapter.OnItemClickListener listener) {
        this.mPicList = picList;
        this.listener = listener;
        attach();
    }

    public void attach() {
        // A null or empty list leaves the view unchanged, including its current visibility and any
        // adapter it already shows.
        if (null != mPicList && 0 != mPicList.size()) {
            // The adapter is built only on the first attach. Later calls reuse it with the new
            // list and the listener it was built with.
            if (null == mShowPhotoAdapter) {
                mShowPhotoAdapter = new ShowPhotoAdapter(mPicList, listener);
            } else {
                mShowPhotoAdapter.setDataList(mPicList);
            }

            // A fresh layout manager is set on each attach. Turning off vertical scrolling lets
            // the grid show all of its rows inside a scrolling parent.
            this.setLayoutManager(new GridLayoutManager(getContext(), mSpanCount) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            this.setVisibility(View.VISIBLE);
            setAdapter(mShowPhotoAdapter);
            // Without this check, each attach would add another divider decoration, and the gaps
            // would grow with every refresh.
            if (0 == getItemDecorationCount()) {
                addItemDecoration(new GridDividerItemDecoration(mDividerWidth, mMarginTop));
            }
        }
    }
}
