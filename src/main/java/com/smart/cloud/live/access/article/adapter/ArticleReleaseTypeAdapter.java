/*
 * Shows dictionary entries as selectable chips and keeps at most one highlighted by its index in
 * the data list. Binding compares each item's index with selectItem. A click updates that index,
 * redraws every row and then informs the listener.
 */
package com.smart.cloud.live.access.article.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemArticleReleaseTypeBinding;
import com.smart.sdk.iowner.entity.DictionaryDTO;

import java.util.List;

public class ArticleReleaseTypeAdapter extends DataBindingAdapter<DictionaryDTO, ItemArticleReleaseTypeBinding> {

    private Context context;

    private OnItemClickListener<DictionaryDTO, ItemArticleReleaseTypeBinding> listener;

    /**
     * Index into mDataList of the highlighted entry. The default of -1, used by the two-argument
     * constructor, highlights nothing.
     */
    private int selectItem = -1;

    public ArticleReleaseTypeAdapter(Context context, List<DictionaryDTO> dataList) {
        super(dataList);
        this.context = context;
    }

    public ArticleReleaseTypeAdapter(Context context, List<DictionaryDTO> dataList, int selectItem) {
        super(dataList);
        this.context = context;
        this.selectItem = selectItem;
    }

    public void setListener(OnItemClickListener<DictionaryDTO, ItemArticleReleaseTypeBinding> listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_article_release_type;

    }

    @Override
    protected void onBindItem(@NonNull ItemArticleReleaseTypeBinding binding, DictionaryDTO item) {

        // indexOf returns the first element equal to the item, so the match is by the index found
        // through equality, not by the adapter position.
        if (selectItem == mDataList.indexOf(item)) {
            binding.flParent.setSelected(true);
            binding.tvArticleReleaseType.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            binding.flParent.setSelected(false);
            binding.tvArticleReleaseType.setTextColor(ContextCompat.getColor(context, R.color.textcolor_title));
        }
        binding.tvArticleReleaseType.setText(item.getLabel());

        // Selection changes only when a listener is set; without one, the click is only tracked.
        binding.flParent.setOnClickListener(v -> {
            if (listener != null) {
                selectItem = mDataList.indexOf(item);
                // All rows are rebound, so the old selection loses its highlight and the new one
                // gains it before the listener runs.
                notifyDataSetChanged();
                listener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
