/*
 * Adapter behind the upload photo grid. It keeps its own copy of the photo beans, and setDataList
 * appends a null entry that stands for the "+" cell. Each bean is drawn with Glide, from its
 * remote url or, when that is empty, from its local file. Taps on a cell and on its delete icon go
 * to one listener, with a flag telling them apart. Because setDataList compares the list size with
 * maxPhotoCount, setMaxPhoto must be called before the list is set for the new cap to count.
 */
package com.smart.cloud.live.widget.photo;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ItemSelectPhotoBinding;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.db.entity.UploadCloudPhotoBean;
import com.smart.cloud.live.widget.photo.edit.EditUploadPhotoRecycleView;

import java.util.ArrayList;
import java.util.List;

public class SelectUpLoadPhotoAdapter extends DataBindingAdapter<UploadCloudPhotoBean, ItemSelectPhotoBinding> {

    private EditUploadPhotoRecycleView.OnItemClickListener<UploadCloudPhotoBean, ItemSelectPhotoBinding> listener;
    private Context mContext;
    /**
     * Cap checked only in setDataList: a size equal to it gets no "+" cell, and any other size
     * gets one.
     */
    private int maxPhotoCount = 3;//最多几张

    private final boolean isDelete;


    public SelectUpLoadPhotoAdapter(Context context, List<UploadCloudPhotoBean> imgPathList, boolean isDelete,
                                    EditUploadPhotoRecycleView.OnItemClickListener<UploadCloudPhotoBean, ItemSelectPhotoBinding> listener) {
        // The caller's list is copied, so adding to or removing from it later does not change what
        // the adapter holds.
        super(new ArrayList<UploadCloudPhotoBean>(imgPathList));
        mContext = context;
        this.listener = listener;
        this.isDelete = isDelete;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_photo;
    }


    public void setMaxPhoto(int maxPhoto) {
        maxPhotoCount = maxPhoto;
    }

    public int getMaxPhotoCount() {
        return maxPhotoCount;
    }


    @Override
    public void setDataList(List<UploadCloudPhotoBean> list) {
        mDataList = new ArrayList<>(list);
        //多一个 +号
        if (mDataList.size() != maxPhotoCount) {
            mDataList.add(mDataList.size(), null);
        }
        super.setDataList(mDataList);
    }

    @Override
    protected void onBindItem(ItemSelectPhotoBinding binding, final UploadCloudPhotoBean imgBean) {

        // Fixed at construction, so every cell gets the same delete setting.
        binding.setDelete(isDelete);

        if (imgBean != null) {
            // An empty url marks a local photo, so both the bound path and the Glide load come
            // from its file.
            if (TextUtils.isEmpty(imgBean.getUrl())) {
                binding.setPhotoUrl(imgBean.getFile().getAbsolutePath());
                Glide.with(mContext).load(imgBean.getFile().getAbsoluteFile()).centerCrop().into(binding.ivPhoto);
            } else {
                binding.setPhotoUrl(imgBean.getUrl());
                Glide.with(mContext).load(imgBean.getUrl()).centerCrop().into(binding.ivPhoto);
            }
        } else {
            // The null "+" cell gets an empty path and no Glide load.
            binding.setPhotoUrl("");
        }
        // Both handlers pass the same binding and bean, which is null for the "+" cell. The cell
        // tap sends false and the delete icon sends true; with no listener, the tap is only
        // tracked.
        binding.llMain.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(binding, imgBean, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.ivDelete.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(binding, imgBean, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


}
