/*
 * Shows the security alarm message list with a filter bar. A head layout shows the chosen date,
 * event and device filters, and a content layout offers the choices. Data the model publishes in
 * filterData fills the content layout. Each filter callback writes one criterion into the model
 * and then calls refresh to reload the list. Opening the event or device panel asks the model for
 * its list only when the content layout's cached list is empty, and pull-to-refresh stays off
 * while a panel is open.
 */
package com.calverex.smart.message.base.activity.message;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.adapter.SecurityMessageListAdapter;
import com.calverex.smart.message.base.adapter.message.MessageListAdapter;
import com.calverex.smart.message.base.bean.SecurityFilterItemBean;
import com.calverex.smart.message.base.lifecycle.model.MessageModel;
import com.calverex.smart.message.base.model.SecurityMessageModel;
import com.calverex.smart.message.base.widget.SecurityMessageFilterContentLayout;
import com.calverex.smart.message.base.widget.SecurityMessageFilterHeadLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SecurityMessageAlarmFragment extends MessageFragment {

    private SecurityMessageFilterContentLayout mSecurityMessageFilterContentLayout;
    private SecurityMessageFilterHeadLayout mSecurityMessageFilterHeadLayout;
    private SecurityMessageModel mSecurityMessageModel;

    @Override
    protected int contentLayoutResId() {
        return R.layout.security_message_alarm_frame;
    }

    @Override
    protected MessageModel createModel() {
        // Kept in a field as well as returned, because the filter callbacks wired in initView
        // write their criteria into this model directly.
        mSecurityMessageModel = ViewModelProviders.of(this).get(SecurityMessageModel.class);
        // Starts with nulls and zeros as filter params; the zero pair matches what onDaysSelected
        // passes when no date range is chosen.
        mSecurityMessageModel.setFilterParams(null, 0, 0, null);
        mSecurityMessageModel.filterData.observe(getViewLifecycleOwner(), new Observer<List<SecurityFilterItemBean>>() {
            @Override
            public void onChanged(List<SecurityFilterItemBean> bean) {
                // A list whose first item has type 2 is added as device entries; any other list
                // replaces the item data, and that includes null or empty ones. Type 2 is also the
                // filterType that opens the device panel below.
                if (bean != null && bean.size() > 0 && bean.get(0).getType() == 2) {
                    mSecurityMessageFilterContentLayout.addFilterDeviceItemData(bean);
                } else {
                    mSecurityMessageFilterContentLayout.setFilterItemData(bean);
                }

            }
        });
        return mSecurityMessageModel;
    }

    @Override
    protected MessageListAdapter createAdapter(Handler handler) {
        return new SecurityMessageListAdapter(handler);
    }

    @Override
    protected void initView(View root) {
        // Calls the parent first so its shared views are set up before the filter layouts are
        // wired.
        super.initView(root);
        mSecurityMessageFilterHeadLayout = (SecurityMessageFilterHeadLayout) root.findViewById(R.id.fl_filter_head);
        mSecurityMessageFilterContentLayout = (SecurityMessageFilterContentLayout) root.findViewById(R.id.fl_filter_content);
        mSecurityMessageFilterContentLayout.setFilterContentCallback(new SecurityMessageFilterContentLayout.FilterContentCallback() {
            @Override
            public void onDaysSelected(Date startDate, Date endDate) {
                // The head layout receives the dates before they are widened below.
                mSecurityMessageFilterHeadLayout.setDateFilter(startDate, endDate);
                // Both ends must be present to filter by date; if either is null the range is
                // cleared with 0, 0.
                if (startDate != null && endDate != null) {
                    // Widens the range to whole days by mutating the passed Date objects. Picking
                    // the 3rd to the 5th gives 00:00:00 on the 3rd through 23:59:59 on the 5th,
                    // local time.
                    startDate.setHours(0);
                    startDate.setMinutes(0);
                    startDate.setSeconds(0);
                    endDate.setHours(23);
                    endDate.setMinutes(59);
                    endDate.setSeconds(59);
                    // getTime is in milliseconds, so dividing by 1000 gives epoch seconds and also
                    // drops any milliseconds that setSeconds leaves in place.
                    mSecurityMessageModel.setFilterDate(startDate.getTime() / 1000, endDate.getTime() / 1000);
                } else {
                    mSecurityMessageModel.setFilterDate(0, 0);
                }
                // Every filter change reloads the list at once rather than waiting for a
                // pull-to-refresh.
                mSecurityMessageModel.refresh();
            }

            @Override
            public void onEventSelected(List<SecurityFilterItemBean> eventList) {

                String eventsStr = mSecurityMessageFilterContentLayout.getSelectedEventsOrDeviceStrs(eventList);
                mSecurityMessageFilterHeadLayout.setEventFilter(eventsStr);
                // The head gets a display string while the model gets the message codes of the
                // same selection.
                mSecurityMessageModel.setMsgCodes(mSecurityMessageFilterContentLayout.getSelectedEventsMsgCodes(eventList));
                mSecurityMessageModel.refresh();
            }

            @Override
            public void onDeviceSelected(List<SecurityFilterItemBean> deviceList) {
                String devicesStr = mSecurityMessageFilterContentLayout.getSelectedEventsOrDeviceStrs(deviceList);
                mSecurityMessageFilterHeadLayout.setDeviceFilter(devicesStr);
                List<String> deviceListId = new ArrayList<>();
                // The device filter is sent as ids, and an empty selection yields an empty id
                // list.
                for (SecurityFilterItemBean deviceBean : deviceList) {
                    deviceListId.add(deviceBean.getId());
                }
                mSecurityMessageModel.setMsgSrcIds(deviceListId);
                mSecurityMessageModel.refresh();
            }

            @Override
            public void onFamilyClicked() {

            }
        });
        mSecurityMessageFilterContentLayout.setOnItemClickListener((groupPosition, childPosition, streamProperty) -> {
            // load the devices of the clicked home
            mSecurityMessageModel.getDeviceListByHomeId(streamProperty.getId());
        });

        mSecurityMessageFilterHeadLayout.setFilterTypeClickListener(filterType -> {
            // The returned flag is used as "panel open": pull-to-refresh is disabled while it is
            // true and enabled again when it turns false.
            boolean filterContentState = mSecurityMessageFilterContentLayout.selectFilterType(filterType);
            mSwipeRefreshLayout.setRefreshEnabled(!filterContentState);
            if (filterContentState) {
                // get event or device list
                if (filterType == 2) {
                    // The device list is cached in the content layout; only an empty cache
                    // triggers a fetch, which starts from the family list.
                    if (mSecurityMessageFilterContentLayout.mDeviceBeanList.size() == 0) {
                        mSecurityMessageModel.getFamilyList();
                    } else {
                        mSecurityMessageFilterContentLayout.notifyFilterItemData(mSecurityMessageFilterContentLayout.mDeviceBeanList);
                    }
                } else if (filterType == 1) {
                    // The same caching applies to events: an empty list asks the model for message
                    // types, otherwise the cached list is shown again.
                    if (mSecurityMessageFilterContentLayout.mEventBeanList.size() == 0) {
                        mSecurityMessageModel.getMessageTypeList();
                    } else {
                        mSecurityMessageFilterContentLayout.notifyFilterItemData(mSecurityMessageFilterContentLayout.mEventBeanList);
                    }
                }
            }
        });
    }

}
