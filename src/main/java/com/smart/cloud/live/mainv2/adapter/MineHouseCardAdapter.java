/*
 * Binds the user's house cards into item_mine_house_card_v2 rows. The household type picks the
 * label text and the label, card and container images. Types 1 and 2 share the first style with
 * different labels, and type 3 uses the second style. Any other type gets the first style's card
 * and container and leaves the label untouched. Tapping the card notifies the optional listener,
 * then tags the click and reports it for analytics.
 */
package com.smart.cloud.live.mainv2.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemMineHouseCardV2Binding;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;

import java.util.List;

public class MineHouseCardAdapter extends DataBindingAdapter<UserHouseInfoDTO, ItemMineHouseCardV2Binding> {

	private OnItemClickListener<UserHouseInfoDTO, ItemMineHouseCardV2Binding> onItemClickListener;

	public MineHouseCardAdapter(List<UserHouseInfoDTO> dataList) {
		super(dataList);
	}

	public void setOnItemClickListener(OnItemClickListener<UserHouseInfoDTO, ItemMineHouseCardV2Binding> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	protected void onBindItem(ItemMineHouseCardV2Binding binding, UserHouseInfoDTO userHouseInfoDTO) {
		binding.setUserHouseInfo(userHouseInfoDTO);

		// 1 owner, 2 family, 3 tenant
		switch (userHouseInfoDTO.getHouseholdType()) {
			case 1:
				binding.tvUserType.setText(R.string.owner);
				binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_primary1_27dp);
				binding.flHouses.setBackgroundResource(R.drawable.icon_mine_house_card_bg1);
				binding.ivContainer.setImageResource(R.drawable.icon_mine_house_card_container1);
				break;
			case 2:
				binding.tvUserType.setText(R.string.family);
				binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_primary1_27dp);
				binding.flHouses.setBackgroundResource(R.drawable.icon_mine_house_card_bg1);
				binding.ivContainer.setImageResource(R.drawable.icon_mine_house_card_container1);
				break;
			case 3:
				binding.tvUserType.setText(R.string.tenant);
				binding.tvUserType.setBackgroundResource(R.drawable.shape_circle_e8ffb13c_27dp);
				binding.flHouses.setBackgroundResource(R.drawable.icon_mine_house_card_bg2);
				binding.ivContainer.setImageResource(R.drawable.icon_mine_house_card_container2);
				break;
			// The label's text and background are not set in this case, so a recycled row can
			// still show the label from the item it held before.
			default:
				binding.flHouses.setBackgroundResource(R.drawable.icon_mine_house_card_bg1);
				binding.ivContainer.setImageResource(R.drawable.icon_mine_house_card_container1);
				break;
		}

		// The listener field is read when the card is tapped, so it may be set after binding. The
		// click's analytics element content is set to the house_card string before the click is
		// tracked.
		binding.flHouses.setOnClickListener(v -> {
			if (onItemClickListener != null) {
				onItemClickListener.onItemClick(binding, userHouseInfoDTO);
			}
			SensorUtils.modifyViewElementContent(v, AppHolder.getString(R.string.house_card));
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_mine_house_card_v2;
	}
}
