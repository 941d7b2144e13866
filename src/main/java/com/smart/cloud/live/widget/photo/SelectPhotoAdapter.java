/*
 * Grid adapter for picking photos: it binds UploadImageBean entries into item_select_photo cells,
 * loading each file with Glide, and sends every tap to an EditPhotoRecycleView listener.
 * setDataList copies the list and adds a trailing null cell whenever the count differs from
 * maxPhotoCount; that null cell binds an empty path and loads no image. Taps on the cell body and
 * on its delete button both reach the same listener, told apart by a boolean.
 */
package com.smart.cloud.live.widget.photo;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ItemSelectPhotoBinding;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.db.entity.UploadImageBean;
import com.smart.cloud.live.widget.photo.edit.EditPhotoRecycleView;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoAdapter extends DataBindingAdapter<UploadImageBean, ItemSelectPhotoBinding> {

    /**
     * The third argument sent to onItemClick is true for the delete button and false for a tap on
     * the cell body.
     */
    private final EditPhotoRecycleView.OnItemClickListener<UploadImageBean, ItemSelectPhotoBinding> listener;
    private final boolean isDelete;
    private final Context mContext;

    /**
     * Only read by setDataList, so a change through setMaxPhoto applies from the next setDataList
     * call.
     */
    private int maxPhotoCount = 3;

    public SelectPhotoAdapter(Context context, List<UploadImageBean> imgPathList, boolean isDelete, EditPhotoRecycleView.OnItemClickListener<UploadImageBean, ItemSelectPhotoBinding> listener) {
        // The constructor copies the caller's list and does not itself call the overridden
        // setDataList.
        super(new ArrayList<>(imgPathList));
        this.mContext = context;
        this.listener = listener;
        this.isDelete = isDelete;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_photo;
    }

    public void setMaxPhoto(int count) {
        this.maxPhotoCount = count;
    }

    public int getMaxPhotoCount() {
        return maxPhotoCount;
    }

    @Override
    public void setDataList(List<UploadImageBean> list) {

        // Copies the list so the placeholder added below never ends up in the caller's list.
        this.mDataList = new ArrayList<>(list);

        // 未达到上限时在末尾追加一个空项
        if(this.mDataList.size() != maxPhotoCount)
            this.mDataList.add(this.mDataList.size(),null);

        super.setDataList(this.mDataList);
    }

    @Override
    protected void onBindItem(ItemSelectPhotoBinding itemBinding, UploadImageBean item) {

        // A null item binds an empty path and skips the image load, so the layout decides how the
        // empty cell looks.
        itemBinding.setPhotoUrl(item == null ? "" : item.getFile().getAbsolutePath());
        itemBinding.setDelete(isDelete);
        if (item != null) {
            // Loads the bean's file with centerCrop to fill the cell.
            Glide.with(mContext).load(item.getFile().getAbsoluteFile()).centerCrop().into(itemBinding.ivPhoto);
        }
        // For the trailing null cell the listener receives a null item, which is how it can
        // recognise that cell.
        itemBinding.llMain.setOnClickListener(v -> {
            if(listener != null)
               listener.onItemClick(itemBinding,item,false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        itemBinding.ivDelete.setOnClickListener(v -> {
            if(listener != null)
               listener.onItemClick(itemBinding,item,true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
