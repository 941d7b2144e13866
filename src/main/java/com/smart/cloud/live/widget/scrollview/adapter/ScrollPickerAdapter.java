/*
 * Feeds a RecyclerView scroll picker. The list is padded with null entries before and after the
 * real items so that the first and last real items can reach the selected slot. A
 * ScrollViewProvider inflates, binds and styles each row, and selectItem tracks the highlighted
 * adapter position. The ScrollViewOperation methods updateView and scrollListener restyle rows and
 * forward the newly selected view to OnScrollListener, while clicks on real rows set selectItem
 * and ask the ScrollListener to scroll there. Instances come only from ScrollPickerAdapterBuilder,
 * whose build() pads the data.
 */
package com.smart.cloud.live.widget.scrollview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.widget.scrollview.ScrollViewOperation;
import com.smart.cloud.live.widget.scrollview.ScrollViewProvider;
import com.smart.cloud.live.widget.scrollview.provider.DefaultItemViewProvider;

import java.util.ArrayList;
import java.util.List;

public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerAdapterHolder> implements ScrollViewOperation {
    private Context mContext;
    private List<T> mDataList;
    /**
     * Index of the selected slot within the visible window, and also the number of null entries
     * put before the data.
     */
    private int mSelectedItemOffset = 2;
    /**
     * Rows shown at once; together with mSelectedItemOffset it fixes the trailing padding at
     * mVisibleItemNum - mSelectedItemOffset - 1 nulls.
     */
    private int mVisibleItemNum = 5;
    private OnClickListener mOnItemClickListener;
    private ScrollViewProvider<T> mViewProvider;
    private OnScrollListener mOnScrollListener;
    /**
     * Caller's chosen start position; a value of 0 or -1 makes updateDataList fall back to
     * selectItem.
     */
    private int defaultSelectItem;
    /**
     * Padded adapter position of the highlighted row. defaultSelectItem is still 0 when this
     * initializer runs, so it starts at 0, and onBindViewHolder then moves it to
     * mSelectedItemOffset.
     */
    private int selectItem = defaultSelectItem;
    /**
     * Largest row height and width seen so far, used as minimum sizes so that rows never shrink
     * below them.
     */
    private int maxItemH = 0;
    private int maxItemW = 0;
    private ScrollListener scrollListener;

    /**
     * Private, so only the builder creates adapters.
     */
    private ScrollPickerAdapter(Context context){
        mContext=context;
        mDataList=new ArrayList<T>();
    }

    public void setScrollListener(ScrollListener scrollListener){
        this.scrollListener=scrollListener;
    }

    public ScrollListener getScrollListener(){
        return scrollListener;
    }

    /**
     * update selectListItem dataList
     *
     * @param dataList dataList for selectListItem
     */
    public void updateDataList(List<T> dataList) {
        // Replaces the contents in place and re-pads them with the current offset and visible
        // count. It then reports the selected entry to the scroll listener through a throwaway
        // View that carries the entry as its tag.
        mDataList.clear();
        mDataList.addAll(dataList);
        adaptiveData(mDataList);
        notifyDataSetChanged();
        if (mOnScrollListener != null) {
            View view = new View(mContext);
            // The lower bound admits only positions at or past the leading padding. With offset 2,
            // visible 5 and three items (count 7), the upper bound is 7 - 1, so selectItem 2..5
            // passes, and the null check below filters out the padding at 5.
            if (selectItem > mSelectedItemOffset-1 && selectItem < getItemCount()  - (mVisibleItemNum - mSelectedItemOffset - 2)) {
                // A real default choice (not 0 or -1) reports the entry one past
                // defaultSelectItem, but only if that entry exists and is not padding.
                if (defaultSelectItem != 0 && defaultSelectItem != -1) {
                    if ((defaultSelectItem + 1) < mDataList.size()&&mDataList.get(defaultSelectItem + 1)!=null) {
                        view.setTag(mDataList.get(defaultSelectItem + 1));
                        mOnScrollListener.onScrolled(view);
                    }
                }else if(mDataList.get(selectItem)!=null){
                    view.setTag(mDataList.get(selectItem));
                    mOnScrollListener.onScrolled(view);
                }
            }
        }
    }

    /**
     * update not offset dataList
     *
     * @param dataList dataList
     */
    public void updateDataListNoOffset(List<T> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        adaptiveData(mDataList);
        notifyDataSetChanged();
        if (mOnScrollListener != null) {
            View view = new View(mContext);
            // Same range test as updateDataList, but it always reports the entry at selectItem and
            // ignores defaultSelectItem.
            if (selectItem > mSelectedItemOffset-1&&selectItem<getItemCount()-(mVisibleItemNum-mSelectedItemOffset-2)&&mDataList.get(selectItem)!=null) {
                    view.setTag(mDataList.get(selectItem));
                    mOnScrollListener.onScrolled(view);
            }
        }
    }

    /**
     * Pads in place, with mSelectedItemOffset nulls at the front and mVisibleItemNum -
     * mSelectedItemOffset - 1 at the end; with 2 and 5, a list of 3 becomes [null, null, a, b, c,
     * null, null]. Each call adds more padding, so both update methods clear and refill the list
     * before calling it.
     */
    private void adaptiveData(List<T> dataList) {
        int visibleItemNum = mVisibleItemNum;
        int prefixNullSize = mSelectedItemOffset;
        for (int i = 0; i < prefixNullSize; i++) {
            dataList.add(0, null);
        }
        for (int i = 0; i < visibleItemNum - prefixNullSize - 1; i++) {
            dataList.add(null);
        }
    }

    @Override
    public ScrollPickerAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Without a provider, the String-based DefaultItemViewProvider is used through an
        // unchecked cast, so T has to be String in that case.
        if (mViewProvider == null) {
            mViewProvider = (ScrollViewProvider<T>) new DefaultItemViewProvider();
        }
        return new ScrollPickerAdapterHolder(LayoutInflater.from(mContext).inflate(mViewProvider.resLayout(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ScrollPickerAdapterHolder scrollPickerAdapterHolder, final int position) {
        // The listener is set anew on every bind and captures this bind's position.
        scrollPickerAdapterHolder.itemView.setOnClickListener(view -> {
            // Accepts only real items. With count 7, visible 5 and offset 2 the bound is 7 - 2 =
            // 5, so positions 2..4 react, and padding rows only get tracked.
            if (position >= mSelectedItemOffset && position < getItemCount() - (mVisibleItemNum - mSelectedItemOffset - 1)) {
                // A null tag marks a padding row or a null entry, so the click callback is skipped
                // for it.
                if (mOnItemClickListener != null && view.getTag() != null) {
                    mOnItemClickListener.onSelectedItemClicked(view);
                }
                selectItem=position;
                // Needs a ScrollListener set through setScrollListener, which receives the padded
                // adapter position.
                getScrollListener().scrollTo(selectItem);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Padding positions bind null, which the providers show as blank text.
        mViewProvider.onBindView(scrollPickerAdapterHolder.itemView, mDataList.get(position));
        // A selectItem of 0, whether the initial value or a default of 0, is treated as unset and
        // moved to the first real item.
        if (selectItem == 0) {
            selectItem = mSelectedItemOffset;
        }
        // Highlighting depends only on selectItem, so a change to it shows once the rows are
        // rebound.
        if (position == selectItem) {
            mViewProvider.updateView(scrollPickerAdapterHolder.itemView, true);
        } else {
            mViewProvider.updateView(scrollPickerAdapterHolder.itemView, false);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getSelectedItemOffset() {
        return mSelectedItemOffset;
    }

    @Override
    public int getVisibleItemNumber() {
        return mVisibleItemNum;
    }

    @Override
    public int getDefaultSelectItem() {
        return defaultSelectItem;
    }

    /**
     * Unlike the builder's setter, this also moves the current selection, which takes effect on
     * the next bind or data update.
     */
    public void setDefaultSelectItem(int selectItem) {
        this.defaultSelectItem = selectItem;
        this.selectItem=defaultSelectItem;
    }

    @Override
    public void updateView(View view, boolean isSelected) {
        mViewProvider.updateView(view, isSelected);
        // After restyling, the row is held at least as large as the biggest row so far.
        adaptiveItemViewSize(view);
    }

    @Override
    public void scrollListener(View view, boolean isSelected) {
        // Maps the selected view back to an adapter position through its tag. indexOf uses equals
        // and returns the first match, so duplicate values select the earliest one, and a tag
        // missing from the list gives -1.
        if (isSelected && mOnScrollListener != null) {
            Object entity= view.getTag();
            selectItem=mDataList.indexOf(entity);
            mOnScrollListener.onScrolled(view);
        }
    }

    private void adaptiveItemViewSize(View view){
        int h=view.getHeight();
        if(h>maxItemH){
            maxItemH=h;
        }
        int w=view.getWidth();
        if(w>maxItemW){
            maxItemW=w;
        }
        view.setMinimumHeight(maxItemH);
        view.setMinimumWidth(maxItemW);
    }

    public interface OnClickListener {
        void onSelectedItemClicked(View view);
    }

    /**
     * Gets a view whose tag holds the newly selected entry.
     */
    public interface OnScrollListener {
        void onScrolled(View view);
    }

    /**
     * Receives the padded adapter position that a clicked row should scroll to.
     */
    public interface ScrollListener{
        void scrollTo(int index);
    }

    static class ScrollPickerAdapterHolder extends RecyclerView.ViewHolder {
        private View itemView;

        private ScrollPickerAdapterHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    /**
     * Setters write straight into the adapter. setDataList copies the data without padding, and
     * build() pads it with the offset and visible count set by then, so those setters must come
     * before build().
     */
    public static class ScrollPickerAdapterBuilder<T> {
        private ScrollPickerAdapter<T> mAdapter;

        public ScrollPickerAdapterBuilder(Context ctx) {
            mAdapter = new ScrollPickerAdapter<>(ctx);
        }

        public ScrollPickerAdapterBuilder<T> setSelectedItemOffset(int offset) {
            mAdapter.mSelectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<T> data) {
            mAdapter.mDataList.clear();
            mAdapter.mDataList.addAll(data);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnClickListener(OnClickListener listener) {
            mAdapter.mOnItemClickListener = listener;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setVisibleItemNumber(int num) {
            mAdapter.mVisibleItemNum = num;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDefaultSelectItem(int defaultSelectItem) {
            // Sets only defaultSelectItem; selectItem keeps its initial 0 until a bind or
            // setDefaultSelectItem changes it.
            mAdapter.defaultSelectItem = defaultSelectItem;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(ScrollViewProvider<T> provider) {
            mAdapter.mViewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            mAdapter.mOnScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            mAdapter.adaptiveData(mAdapter.mDataList);
            mAdapter.notifyDataSetChanged();
            return mAdapter;
        }
    }
}
