/*
 * Binds community news items into item_community_news rows through data binding. For each item it
 * first notifies the optional listener and then sets the binding variable. It loads the cover
 * picture with Glide using 8px rounded corners and an error drawable, or hides the image and its
 * side view when the cover URL is empty. The content text passes through StringUtils.subStrByLabel
 * before it is shown.
 */
package com.smart.cloud.live.mainv2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemCommunityNewsBinding;
import com.smart.cloud.live.util.StringUtils;
import com.smart.sdk.iowner.entity.NewsDTO;

import java.util.List;

public class CommunityNewsAdapter extends DataBindingAdapter<NewsDTO, ItemCommunityNewsBinding> {

	private final Context mContext;
	private OnItemClickListener<NewsDTO, ItemCommunityNewsBinding> onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener<NewsDTO, ItemCommunityNewsBinding> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public CommunityNewsAdapter(Context context, List<NewsDTO> dataList) {
		super(dataList);
		mContext = context;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder<NewsDTO, ItemCommunityNewsBinding> holder, int position) {
		super.onBindViewHolder(holder, position);
	}

	@Override
	protected void onBindItem(ItemCommunityNewsBinding binding, NewsDTO newsDTO) {
		if (onItemClickListener != null) {
			// This is called on every bind, before setCommunityNews, so on a recycled row the
			// binding may still hold the previous item's values at this moment.
			onItemClickListener.onItemClick(binding, newsDTO);
		}
		binding.setCommunityNews(newsDTO);
		// Bound values are applied at once, so the visibility and text set by hand below are not
		// overwritten later by a pending binding pass.
		binding.executePendingBindings();

		if (!TextUtils.isEmpty(newsDTO.getCoverPic())) {
			binding.ivNews.setVisibility(View.VISIBLE);
			binding.viewImgLeft.setVisibility(View.VISIBLE);

			RequestOptions options = new RequestOptions()
					.transform(new RoundedCorners(8));

			Glide.with(mContext)
					.load(newsDTO.getCoverPic())
					.apply(options)
					.error(R.drawable.icon_news_load_fail)
					.into(binding.ivNews);
		} else {
			binding.ivNews.setVisibility(View.GONE);
			binding.viewImgLeft.setVisibility(View.GONE);
		}
		binding.tvContent.setText(StringUtils.subStrByLabel(newsDTO.getContent()));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_community_news;
	}
}
