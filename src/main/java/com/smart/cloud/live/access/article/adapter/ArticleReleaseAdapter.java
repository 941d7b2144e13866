/*
 * Binds article release records into list rows, filling text views and a status label from each
 * record and forwarding row clicks. The item is first set on the binding, then several views are
 * written by hand from the same record. The click listener is reattached on every bind.
 */
package com.smart.cloud.live.access.article.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.access.article.utils.ArticleReleaseUtils;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemArticleReleaseBinding;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;

import java.util.List;

public class ArticleReleaseAdapter extends DataBindingAdapter<ArticleReleaseDTO, ItemArticleReleaseBinding> {
    /**
     * Used only to resolve the move-in and move-out strings.
     */
    private Context                                                              context;
    private OnItemClickListener<ArticleReleaseDTO, ItemArticleReleaseBinding> listener;

    public ArticleReleaseAdapter(Context context, List<ArticleReleaseDTO> dataList) {
        super(dataList);
        this.context = context;
    }

    public void setListener(OnItemClickListener<ArticleReleaseDTO, ItemArticleReleaseBinding> listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_article_release;

    }

    @Override
    protected void onBindItem(@NonNull ItemArticleReleaseBinding binding, ArticleReleaseDTO item) {

        binding.setArticleRelease(item);
        // Pending bindings run now, so anything the layout binds is applied before the manual
        // setText calls below rather than after them.
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(item.getItemDesc())) {
            // Line breaks are removed, not replaced, so "Box\nChair" shows as "BoxChair".
            String front = item.getItemDesc().replace("\n", "");
            binding.tvArticleReleaseDesc.setText(front);
        } else {
            // Null or empty descriptions set an empty text, so a reused row does not keep a
            // previous record's description.
            binding.tvArticleReleaseDesc.setText("");
        }

        binding.tvArticleReleaseType.setText(ArticleReleaseUtils.getReleaseTypeDescById(item.getItemType()));
        // Open type 2 selects the move-in text; every other value, including 0, shows move-out.
        binding.tvPermitType.setText(2 == item.getOpenType() ? context.getString(R.string.article_release_move_in) : context.getString(R.string.article_release_move_out));
        // Audit status 0, 1 and 9 map to the under-way, completed and failed label styles; other
        // values set nothing on the label.
        switch (item.getAuditStatus()) {
            case 0:
                LabelStatusUtils.setStatusUnderWay(binding.labelArticleStatus,R.string.to_be_confirm);
                break;
            case 1:
                LabelStatusUtils.setStatusCompleted(binding.labelArticleStatus,R.string.confirmed);
                break;
            case 9:
                LabelStatusUtils.setStatusFailed(binding.labelArticleStatus,R.string.not_pass);
                break;
        }

        // The click is tracked even when no listener is set, and the listener receives the row
        // binding and this item.
        binding.clParent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(binding, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
