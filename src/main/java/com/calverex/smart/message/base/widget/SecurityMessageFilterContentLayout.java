/*
 * Shows the drop-down body of a message filter: a calendar for the date filter, or a list for the
 * event and device filters, opened and closed through selectFilterType with the FILTER_TYPE_*
 * constants of the head layout. The list adapter draws each bean according to its type value.
 * Clicking a group row records it as the expanded group and passes it to the caller's
 * OnItemClickListener. Children for that group can then be handed to addFilterDeviceItemData,
 * which inserts them right after it. Confirm reads the shared state for the current filter type
 * (the selected dates, or the checked beans in the device or event list), reports it through
 * FilterContentCallback and closes the layout, while reset clears only the current type's
 * selection.
 */
package com.calverex.smart.message.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.bean.SecurityFilterItemBean;
import com.calverex.smart.message.base.widget.calendar.OnCalendarSelectedListener;
import com.calverex.smart.message.base.widget.calendar.ThingToolCalendarView;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SecurityMessageFilterContentLayout extends FrameLayout implements View.OnClickListener {

    private TextView mTVSelectReset, mTVSelectConfirm;
    private ThingToolCalendarView mThingToolCalendarView;
    private RecyclerView mRecyclerView;
    private FilterContentAdapter mFilterContentAdapter;

    /**
     * Starts at -1, the same value as FILTER_TYPE_NONE. selectFilterType compares against it, so a
     * second tap on the same type closes the layout instead of reopening it.
     */
    private int mCurrentFilterType = -1;
    /**
     * Written only by the calendar listener below. Both stay null until a day is picked, and
     * confirm passes them on exactly as stored.
     */
    private Date mSelectedStartDate = null, mSelectedEndDate = null;

    /**
     * Holds group rows (type 1) and, while a group is expanded, that group's child rows (type 2)
     * placed directly after it. Confirm and reset read this list rather than the adapter's copy.
     */
    public List<SecurityFilterItemBean> mDeviceBeanList = new ArrayList<>();
    public List<SecurityFilterItemBean> mEventBeanList = new ArrayList<>();
    /**
     * The group row that is currently expanded, or null. Clicking the same group again collapses
     * it.
     */
    private SecurityFilterItemBean mFamilyClickItemBean = null;

    public SecurityMessageFilterContentLayout(Context context) {
        super(context);
        initView();
    }

    public SecurityMessageFilterContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SecurityMessageFilterContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SecurityMessageFilterContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // With this layout as root, inflate attaches the layout and returns this view, so rootView
        // is the layout itself.
        View rootView = inflate(getContext(), R.layout.security_message_alarm_content, this);

        mThingToolCalendarView = rootView.findViewById(R.id.day_picker_view);
        mThingToolCalendarView.setOnDaySelectedListener(new OnCalendarSelectedListener() {
            @Override
            public void onDaySelected(Date selectedDate) {
                mSelectedStartDate = selectedDate;
                // A single day becomes a range whose start and end hold the same instant, with the
                // end as a separate Date object.
                mSelectedEndDate = new Date(selectedDate.getTime());
            }

            @Override
            public void onDaysSelected(Date startDate, Date endDate) {
                mSelectedStartDate = startDate;
                mSelectedEndDate = endDate;
            }

            @Override
            public void onCancel() {
            }
        });

        mRecyclerView = rootView.findViewById(R.id.rv_filter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFilterContentAdapter = new FilterContentAdapter();
        mRecyclerView.setAdapter(mFilterContentAdapter);

        mTVSelectConfirm = rootView.findViewById(R.id.tv_select_confirm);
        mTVSelectConfirm.setOnClickListener(this);

        mTVSelectReset = rootView.findViewById(R.id.tv_select_reset);
        mTVSelectReset.setOnClickListener(this);

        // Taps on this background view close the layout without calling the callback.
        rootView.findViewById(R.id.v_backgroud).setOnClickListener(this);
    }

    /**
     * @param deviceList Need add item
     */
    public void addFilterDeviceItemData(List<SecurityFilterItemBean> deviceList) {
        // Children can only be attached to an expanded group, so without one the call does
        // nothing.
        if (mFamilyClickItemBean == null) {
            return;
        }
        // Drops children inserted earlier, so only one group shows children at a time.
        removeFilterDeviceItemData();
        int targetIndex = -1;
        // Checks the expanded group, whose arrow the group holder then rotates 180 degrees,
        // unchecks every other remaining row and records the group's index.
        for (int i = 0; i < mDeviceBeanList.size(); i++) {
            if (TextUtils.equals(mFamilyClickItemBean.getId(), mDeviceBeanList.get(i).getId())) {
                mDeviceBeanList.get(i).setChecked(true);
                targetIndex = i;
            } else {
                mDeviceBeanList.get(i).setChecked(false);
            }
        }
        // If the group is no longer in the list, the children are dropped. For example, a group at
        // index 2 with 3 children puts them at indices 3 to 5 and shifts later groups down by 3.
        if (targetIndex >= 0) {
            mDeviceBeanList.addAll(targetIndex + 1, deviceList);
        }
        // The adapter copies the list in setData, so it must be given the list again after every
        // change before notifying.
        mFilterContentAdapter.setData(mDeviceBeanList);
        mFilterContentAdapter.notifyDataSetChanged();
    }

    /**
     * Remove origin sub-device list when click
     */
    public void removeFilterDeviceItemData() {
        List<SecurityFilterItemBean> removeList = new ArrayList<>();
        for (SecurityFilterItemBean item : mDeviceBeanList) {
            // Type 2 marks child rows. They are collected first and removed with removeAll
            // afterwards, so the list is not changed while it is being iterated.
            if (item.getType() == 2) {
                removeList.add(item);
            }
        }
        mDeviceBeanList.removeAll(removeList);
    }

    public void setFilterItemData(List<SecurityFilterItemBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // The first bean's type decides which list is replaced: 1 replaces the device list and 0
        // the event list. An empty list, or any other first type, leaves both lists and the
        // adapter data unchanged, although the adapter is still notified.
        if (data.size() > 0) {
            if (data.get(0).getType() == 1) {
                mDeviceBeanList.clear();
                mDeviceBeanList.addAll(data);
                mFilterContentAdapter.setData(mDeviceBeanList);
            } else if (data.get(0).getType() == 0){
                mEventBeanList.clear();
                mEventBeanList.addAll(data);
                mFilterContentAdapter.setData(mEventBeanList);
            }
        }
        mFilterContentAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces only the adapter's copy of the rows. mDeviceBeanList and mEventBeanList stay as
     * they were, so confirm and reset don't see this data.
     */
    public void notifyFilterItemData(List<SecurityFilterItemBean> data) {
        mFilterContentAdapter.setData(data);
        mFilterContentAdapter.notifyDataSetChanged();
    }

    public void setFilterContentCallback(FilterContentCallback callback) {
        this.mFilterContentCallback = callback;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The adapter is created in initView, which every constructor calls.
        if (mFilterContentAdapter == null) {
            return;
        }
        // The adapter fires this listener only from group rows. Item rows toggle their checkbox
        // instead.
        mFilterContentAdapter.setOnItemClickListener(((type, position, bean) -> {
            if (type == 1) {
                // Clicking the already expanded group collapses it: the group is unchecked, its
                // children are removed and the expanded group is cleared. The caller's listener is
                // not called in this case.
                if (mFamilyClickItemBean != null && TextUtils.equals(mFamilyClickItemBean.getId(), bean.getId())) {
                    if (TextUtils.equals(mFamilyClickItemBean.getId(), bean.getId())) {
                        bean.setChecked(false);
                        removeFilterDeviceItemData();
                        mFamilyClickItemBean = null;
                        mFilterContentAdapter.setData(mDeviceBeanList);
                        mFilterContentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any other group becomes the expanded one before the caller is notified, so a
                    // following addFilterDeviceItemData inserts children under it.
                    mFamilyClickItemBean = bean;
                    onItemClickListener.onItemClick(type, position, bean);
                }
            }
        }));
    }

    /**
     * Select the type of filter
     */
    public boolean selectFilterType(int filterType) {
        // Returns false when a repeated type closes the layout, and true when the layout opens.
        // Switching from one type straight to another opens the new one without closing first.
        if (mCurrentFilterType == filterType) {
            closeFilterLayout();
            return false;
        } else {
            mCurrentFilterType = filterType;
            openFilterLayout(filterType);
            return true;
        }
    }
    private void openFilterLayout(int filterType) {
        setVisibility(VISIBLE);
        switch (filterType) {
            case SecurityMessageFilterHeadLayout.FILTER_TYPE_DATE:
                mThingToolCalendarView.setVisibility(VISIBLE);
                mRecyclerView.setVisibility(GONE);
                break;
            // The list keeps the data it was last given. Opening the event or device filter does
            // not swap the adapter's rows, so the right list must already be set through
            // setFilterItemData or notifyFilterItemData.
            case SecurityMessageFilterHeadLayout.FILTER_TYPE_EVENT:
            case SecurityMessageFilterHeadLayout.FILTER_TYPE_DEVICE:
                mThingToolCalendarView.setVisibility(GONE);
                mRecyclerView.setVisibility(VISIBLE);
            default:
                break;
        }
    }
    private void closeFilterLayout() {
        setVisibility(GONE);
        // Clearing the type means the next selectFilterType call opens the layout for any type.
        mCurrentFilterType = SecurityMessageFilterHeadLayout.FILTER_TYPE_NONE;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.v_backgroud) {
            closeFilterLayout();
        } else if (v.getId() == R.id.tv_select_confirm) {
            // Without a callback, confirm neither reports nor closes the layout. The click is only
            // tracked.
            if (mFilterContentCallback == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (mCurrentFilterType) {
                case SecurityMessageFilterHeadLayout.FILTER_TYPE_DATE:
                    // The calendar's onDaySelect runs before the stored start and end dates are
                    // read and passed on.
                    mThingToolCalendarView.onDaySelect();
                    mFilterContentCallback.onDaysSelected(mSelectedStartDate, mSelectedEndDate);
                    break;
                case SecurityMessageFilterHeadLayout.FILTER_TYPE_EVENT:
                    List<SecurityFilterItemBean> selectedEvents = getSelectedEvents(mEventBeanList);
                    mFilterContentCallback.onEventSelected(selectedEvents);
                    break;
                case SecurityMessageFilterHeadLayout.FILTER_TYPE_DEVICE:
                    // Only checked child rows count. Group rows are also checked to mark
                    // expansion, so they are filtered out by type.
                    List<SecurityFilterItemBean> selectedDeviceList = new ArrayList<>();
                    for (SecurityFilterItemBean deviceBean : mDeviceBeanList) {
                        if (deviceBean.isChecked() && deviceBean.getType() == 2) {
                            selectedDeviceList.add(deviceBean);
                        }
                    }
                    mFilterContentCallback.onDeviceSelected(selectedDeviceList);
                    break;
                default:
                    break;
            }
            // Runs after reporting for every filter type, including an unknown one.
            closeFilterLayout();
        } else if (v.getId() == R.id.tv_select_reset) {
            // Reset leaves the layout open and reports nothing to the callback.
            switch (mCurrentFilterType) {
                case SecurityMessageFilterHeadLayout.FILTER_TYPE_DATE:
                    mThingToolCalendarView.resetDate();
                    break;
                case SecurityMessageFilterHeadLayout.FILTER_TYPE_EVENT:
                    resetSelectedData();
                    break;
                case SecurityMessageFilterHeadLayout.FILTER_TYPE_DEVICE:
                    resetSelectedData();
                    break;
                default:
                    break;
            }
        }
        // Every path records the click for analytics; the early return above records it itself.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * get list of selected event types
     * */
    public List<SecurityFilterItemBean> getSelectedEvents(List<SecurityFilterItemBean> eventBeanList) {
        // Keeps checked type 0 beans in list order. Group and child rows are skipped, and empty
        // input gives an empty list.
        List<SecurityFilterItemBean> selectedList = new ArrayList<>();
        for (SecurityFilterItemBean eventBean : eventBeanList) {
            if (eventBean.getType() != 0 || !eventBean.isChecked()) {
                continue;
            }
            selectedList.add(eventBean);
        }
        return selectedList;
    }

    /**
     * get message codes of all event items
     * */
    public List<String> getSelectedEventsMsgCodes(List<SecurityFilterItemBean> eventBeanList) {
        // Gathers the codes of every type 0 bean, checked or not, appended in list order with
        // duplicates kept.
        List<String> selectedList = new ArrayList<>();
        for (SecurityFilterItemBean eventBean : eventBeanList) {
            if (eventBean.getType() != 0) {
                continue;
            }
            selectedList.addAll(eventBean.getMsgCode());
        }
        return selectedList;
    }

    /**
     * Get the names of the selected events or devices
     */
    public String getSelectedEventsOrDeviceStrs(List<SecurityFilterItemBean> eventBeanList) {
        // Joins the names of checked type 0 and type 2 beans with ", ", so checked rows named A
        // and B give "A, B". Group rows are never included, and no match returns an empty string.
        StringBuffer names = new StringBuffer();
        for (SecurityFilterItemBean eventBean : eventBeanList) {
            int type = eventBean.getType();
            if ((type == 0 || type == 2) && eventBean.isChecked()) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(eventBean.getName());
            }
        }
        return names.toString();
    }

    private void resetSelectedData() {
        // Group rows keep their checked state, so the expanded group stays marked and its children
        // stay shown. Only event and child rows are cleared.
        if (mCurrentFilterType == SecurityMessageFilterHeadLayout.FILTER_TYPE_DEVICE) {
            for (SecurityFilterItemBean filterItemBean : mDeviceBeanList) {
                int type = filterItemBean.getType();
                if (type == 0 || type == 2) {
                    filterItemBean.setChecked(false);
                }
            }
            mFilterContentAdapter.setData(mDeviceBeanList);
        } else if (mCurrentFilterType == SecurityMessageFilterHeadLayout.FILTER_TYPE_EVENT) {
            for (SecurityFilterItemBean filterItemBean : mEventBeanList) {
                int type = filterItemBean.getType();
                if (type == 0 || type == 2) {
                    filterItemBean.setChecked(false);
                }
            }
            mFilterContentAdapter.setData(mEventBeanList);
        }
        mFilterContentAdapter.notifyDataSetChanged();
    }

    /**
     * Item view types: 0 event item, 1 group, 2 indented item under a group
     */
    public static class FilterContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The adapter's own copy, filled by setData; it never keeps a reference to the caller's
         * list.
         */
        List<SecurityFilterItemBean> dataList = new ArrayList<>();
        OnItemClickListener mOnItemClickListener = null;

        public FilterContentAdapter(){}

        /**
         * Replaces the contents without notifying, so callers must call notifyDataSetChanged
         * afterwards.
         */
        public void setData(List<SecurityFilterItemBean> data) {
            dataList.clear();
            dataList.addAll(data);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Types 0 and 2 share the item layout. An unknown type gets the group layout inside an
            // item holder, and onBindViewHolder leaves it unbound.
            switch (viewType) {
                case 0: return new FilterContentItemViewHolder(inflater.inflate(R.layout.security_message_filter_item, parent, false));
                case 1: return new FilterContentGroupViewHolder(inflater.inflate(R.layout.security_message_filter_item_group, parent, false));
                case 2: return new FilterContentItemViewHolder(inflater.inflate(R.layout.security_message_filter_item, parent, false));
                default: return new FilterContentItemViewHolder(inflater.inflate(R.layout.security_message_filter_item_group, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final SecurityFilterItemBean filterItemBean = dataList.get(position);
            switch (getItemViewType(position)) {
                case 0:
                case 2:
                    FilterContentItemViewHolder itemViewHolder = (FilterContentItemViewHolder) holder;
                    // Child rows get a larger left indent on both the name and the divider.
                    if (getItemViewType(position) == 2) {
                        itemViewHolder.retractItem();
                    }
                    itemViewHolder.update(filterItemBean);
                    // A tap anywhere on the row is routed to the checkbox, so the checkbox's
                    // change listener updates the bean.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemViewHolder.cbSelect.performClick();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                case 1:
                    FilterContentGroupViewHolder groupViewHolder = (FilterContentGroupViewHolder) holder;
                    groupViewHolder.update(filterItemBean);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                // Reports the position and bean captured when the row was bound.
                                mOnItemClickListener.onItemClick(getItemViewType(position), position, filterItemBean);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                default: break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The bean's type decides both the layout created and the branch used when binding.
            return dataList.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class FilterContentItemViewHolder extends RecyclerView.ViewHolder {

            TextView tvName;
            CheckBoxWithAnim cbSelect;
            View v_line;

            public FilterContentItemViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                cbSelect = itemView.findViewById(R.id.cb_select);
                v_line = itemView.findViewById(R.id.v_line);
            }

            /**
             * For the displacement space formed by the hidden arrow
             */
            public void retractItem() {
                // Sets the left margin of both the name and the divider to the thing_dp_36
                // dimension.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)tvName.getLayoutParams();
                params.leftMargin = itemView.getResources().getDimensionPixelSize(R.dimen.thing_dp_36);
                ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams)v_line.getLayoutParams();
                lineParams.leftMargin = itemView.getResources().getDimensionPixelSize(R.dimen.thing_dp_36);
            }

            public void update(SecurityFilterItemBean bean) {
                tvName.setText(bean.getName());

                // The listener is cleared before the state is set, so binding a recycled holder
                // does not write the new bean's state into the previous bean through the old
                // listener.
                cbSelect.setOnCheckedChangeListener(null);
                cbSelect.setChecked(bean.isChecked());
                cbSelect.setOnCheckedChangeListener(new CheckBoxWithAnim.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CheckBoxWithAnim checkBox, boolean checked) {
                        // Writes straight into the shared bean, which is the same object held in
                        // the device or event list, so confirm sees the change.
                        bean.setChecked(checked);
                    }
                });
            }
        }

        class FilterContentGroupViewHolder extends RecyclerView.ViewHolder {

            TextView tvName;
            ImageView ivArrow;

            public FilterContentGroupViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                ivArrow = itemView.findViewById(R.id.iv_arrow);
            }

            public void update(SecurityFilterItemBean bean) {
                tvName.setText(bean.getName());
                // A checked group is the expanded one, so its arrow is turned 180 degrees.
                ivArrow.setRotation(bean.isChecked() ? 180 : 0);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int type, int position, SecurityFilterItemBean bean);
    }

    private FilterContentCallback mFilterContentCallback;

    /**
     * Confirm calls exactly one of onEventSelected, onDeviceSelected or onDaysSelected, chosen by
     * the current filter type.
     */
    public interface FilterContentCallback {
        void onFamilyClicked();
        void onEventSelected(List<SecurityFilterItemBean> list);
        void onDeviceSelected(List<SecurityFilterItemBean> list);
        void onDaysSelected(Date start, Date end);
    }

}
