/*
 * Grid view for editing a list of UploadImageBean photos. XML attributes give it its columns,
 * spacing and photo cap. attach builds a SelectPhotoAdapter once and wires the taps: delete taps
 * ask for confirmation before reaching the listener, taps on a photo open a full-screen preview of
 * all photos, and taps on a null item go straight to the listener. mPicList and listener are
 * fields read when a tap happens, so setPicList, notifyData and setOnItemClickListener also change
 * what later taps see. Call attach before notifyData, because notifyData only forwards to an
 * adapter that already exists.
 */
package com.smart.cloud.live.widget.photo.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ItemSelectPhotoBinding;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.widget.GridDividerItemDecoration;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.cloud.live.widget.photo.SelectPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑照片控件
 */
public class EditPhotoRecycleView extends RecyclerView {
    /**
     * 间隔
     */
    private int mDividerWidth;
    /**
     * 上边距
     */
    private int mMarginTop;
    /**
     * 几列
     */
    private int mSpanCount;
    /**
     * 最大选取的图片数量
     */
    private int mMaxPhotoCount;
    /**
     * 图片集合
     */
    private List<UploadImageBean> mPicList;

    /**
     * 图片选择适配器
     */
    private SelectPhotoAdapter mSelectPhotoAdapter;

    /**
     * 图片条目点击事件
     */
    private OnItemClickListener<UploadImageBean, ItemSelectPhotoBinding> listener;

    public EditPhotoRecycleView(Context context) {
        this(context, null);
    }

    public EditPhotoRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditPhotoRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each value falls back to its default when the attribute is missing or attrs is null, giving
     * 3 columns, a 3-photo cap and 10dp spacing. The values are read once and then used by every
     * attach.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.select_photo_recycle_view);
        this.mSpanCount = typedArray.getInt(R.styleable.select_photo_recycle_view_photo_spanCount, 3);//默认3列
        this.mMarginTop = (int) typedArray.getDimension(R.styleable.select_photo_recycle_view_photo_margin_top, context.getResources().getDimension(R.dimen.dp_10));//默认10dp
        this.mDividerWidth = (int) typedArray.getDimension(R.styleable.select_photo_recycle_view_photo_divider, context.getResources().getDimension(R.dimen.dp_10));//默认10dp
        this.mMaxPhotoCount = typedArray.getInt(R.styleable.select_photo_recycle_view_photo_max_count, 3);//默认3张
    }

    /**
     * 静态图片列表
     *
     * @param picList
     * @return
     */
    public EditPhotoRecycleView setPicList(List<UploadImageBean> picList) {
        // Only stored here; the adapter sees it at the next attach, while preview taps read it
        // right away.
        this.mPicList = picList;
        return this;
    }

    /**
     * 单击添加图片集合事件
     *
     * @param listener 点击事件
     * @return
     */
    public EditPhotoRecycleView setOnItemClickListener(OnItemClickListener<UploadImageBean, ItemSelectPhotoBinding> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 绑定适配器
     *
     * @param isDelete
     * @param picList
     * @param listener
     */
    public void attach(List<UploadImageBean> picList, boolean isDelete, OnItemClickListener<UploadImageBean, ItemSelectPhotoBinding> listener) {
        // Both fields are replaced before delegating, so the new list and listener are what the
        // adapter and the tap handler use.
        this.mPicList = picList;
        this.listener = listener;
        attach(isDelete);
    }

    public void attach(boolean isDelete) {
        // The adapter and its tap handler are built only on the first attach, so isDelete on later
        // calls is ignored.
        if (mSelectPhotoAdapter == null) {
            mSelectPhotoAdapter = new SelectPhotoAdapter(getContext(),
                    mPicList, isDelete,
                    (binding, imgBean, delete) -> {
                        // The listener gets delete=true only after the user confirms; cancelling
                        // sends nothing.
                        if (delete) {
                            new ConfirmDialog.Builder(getContext())
                                    .setMessage(AppHolder.getString(R.string.delete_image_hint))
                                    .setNegativeButton(AppHolder.getString(R.string.cancel), null)
                                    .setPositiveButton(AppHolder.getString(R.string.confirm), (dialog, i) -> {
                                        if (listener != null) {
                                            // This refers to the field listener, read when the
                                            // user confirms, not the one set when attach ran.
                                            listener.onItemClick(binding, imgBean, delete);
                                        }
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, i);
                                    }).show();
                        } else {
                            // A tap on a non-null photo never reaches the listener; it only opens
                            // the preview.
                            if (imgBean != null) {
                                List<String> list = new ArrayList<>();

                                int index = 0;
                                // The preview holds every non-null entry of mPicList, so the
                                // preview covers all photos and not just the one tapped.
                                for (int i = 0; i < mPicList.size(); i++) {
                                    // Matching is by reference, so a bean that is equal but a
                                    // different object leaves index at 0.
                                    if (mPicList.get(i) == imgBean) {
                                        index = i;
                                    }
                                    if (mPicList.get(i) != null) {
                                        // A non-empty Base64 string is used first; otherwise the
                                        // uri is turned into a string, which gives "null" for a
                                        // null uri.
                                        list.add(!TextUtils.isEmpty(mPicList.get(i).getBase64()) ? mPicList.get(i).getBase64() : mPicList.get(i).getUri() + "");
                                    }
                                }

                                PhotoPreViewActivity.gotoPhotoPreViewActivity(getContext(), list, index);

                            } else if (listener != null) {
                                listener.onItemClick(binding, imgBean, delete);
                            }
                        }

                    });
        }
        // The cap goes to the adapter before the list, so the adapter has the view's current cap
        // when it receives the data.
        mSelectPhotoAdapter.setMaxPhoto(mMaxPhotoCount);
        mSelectPhotoAdapter.setDataList(mPicList);

        // addItemDecoration appends, so the divider is added on the first attach only; a later
        // attach keeps that one instead of stacking another.
        this.setLayoutManager(new GridLayoutManager(getContext(), mSpanCount));
        this.setVisibility(View.VISIBLE);
        this.setAdapter(mSelectPhotoAdapter);
        if (0 == getItemDecorationCount()) {
            this.addItemDecoration(new GridDividerItemDecoration(mDividerWidth, mMarginTop));
        }
    }

    /**
     * 刷新数据
     */
    public void notifyData(List<UploadImageBean> data) {
        // Before attach only the field changes, and the list reaches the adapter at the next
        // attach.
        this.mPicList = data;
        if (mSelectPhotoAdapter != null) {
            mSelectPhotoAdapter.setDataList(data);
        }
    }

    /**
     * 获取最大选中个数
     *
     * @return
     */
    public int getMaxPhotoCount() {
        return mMaxPhotoCount;
    }

    /**
     * 获取当前的条目个数
     *
     * @return
     */
    public int getItemCount() {
        // Gives the adapter's count, not the size of mPicList, and 0 before the first attach.
        return mSelectPhotoAdapter == null ? 0 : mSelectPhotoAdapter.getItemCount();
    }

    /**
     * 获取适配器
     *
     * @return
     */
    public SelectPhotoAdapter getSelectPhotoAdapter() {
        return mSelectPhotoAdapter;
    }

    /**
     * 图片列表条目点击事件
     *
     * @param <M>
     */
    public interface OnItemClickListener<M, T> {
        /**
         * Called with the tapped cell's binding, its bean (null for a null item), and whether the
         * delete icon was tapped.
         */
        void onItemClick(T binding, M images, boolean delete);
    }
}
