/*
 * Lists cities grouped by their alphabet letter, drawing a letter title and divider only on the
 * first city of each group, and passing the selected city name into every row's binding.
 * getAdapterPosition and getAlphabetAt map between a letter and a list position. Titles appear
 * once per letter only when mDataList keeps cities that share a letter next to each other.
 */
package com.smart.cloud.live.address.adapter;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.address.bean.CityBean;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemCitySelectBinding;

import java.util.List;

public class CitySelectAdapter extends DataBindingAdapter<CityBean, ItemCitySelectBinding> {
    private final OnItemClickListener<CityBean, ItemCitySelectBinding> listener;
    private String selectItem = "";

    public CitySelectAdapter(List<CityBean> list, OnItemClickListener<CityBean, ItemCitySelectBinding> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_city_select;
    }

    /**
     * Only stores the name; rows receive it in onBindItem the next time they are bound, so the
     * caller must refresh the adapter to show it.
     */
    public void setSelectItem(String city) {
        this.selectItem = city;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<CityBean, ItemCitySelectBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The first row always opens a group. A later row shows a title only when its letter
        // differs from the previous row's, so letters A, A, B give titles at positions 0 and 2.
        // The current row's alphabet must be non-null.
        if (position == 0) {
            holder.mBinding.tvTitle.setVisibility(View.VISIBLE);
            holder.mBinding.viewDivider1.setVisibility(View.VISIBLE);
        } else {
            CityBean cityBean = mDataList.get(position);
            CityBean previousCityBean = mDataList.get(position - 1);
            if (!cityBean.getCityAlphabet().equals(previousCityBean.getCityAlphabet())) {
                holder.mBinding.tvTitle.setVisibility(View.VISIBLE);
                holder.mBinding.viewDivider1.setVisibility(View.VISIBLE);
            } else {
                holder.mBinding.tvTitle.setVisibility(View.GONE);
                holder.mBinding.viewDivider1.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void onBindItem(ItemCitySelectBinding binding, CityBean cityBean) {
        binding.setSelect(selectItem);
        binding.setCityBean(cityBean);
        // Applies the bound values at once so a recycled row does not briefly show the previous
        // city or selection.
        binding.executePendingBindings();
        binding.tvCity.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemClick(binding, cityBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Returns the index of the first city whose letter equals alphabet, or -1 when alphabet is
     * null or empty or no city has it.
     */
    public int getAdapterPosition(String alphabet) {
        if (!TextUtils.isEmpty(alphabet)) {
            for (int i = 0; i < mDataList.size(); i++) {
                CityBean cityBean = mDataList.get(i);
                if (alphabet.equals(cityBean.getCityAlphabet())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public String getAlphabetAt(int position) {
        String value = "";
        // A null or empty list yields an empty string; otherwise position must lie within the
        // list.
        if (mDataList != null && mDataList.size() > 0) {
            value = mDataList.get(position).getCityAlphabet();
        }
        return value;
    }
}
