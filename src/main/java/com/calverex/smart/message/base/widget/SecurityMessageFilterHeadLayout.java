/*
 * Shows the three filter tabs (date, event type and device) and reports which one was tapped
 * through FilterTypeClickListener as a FILTER_TYPE_* constant, the value the content layout's
 * selectFilterType expects. The setters write the chosen dates or names into the tab labels and
 * fall back to a default resource string when nothing is selected, so callers can pass null or an
 * empty result straight from the content layout's helpers.
 */
package com.calverex.smart.message.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.message.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SecurityMessageFilterHeadLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Filter type. {@link #FILTER_TYPE_DATE} Please select your date
     *              {@link #FILTER_TYPE_EVENT}. Please select an event type
     *              {@link #FILTER_TYPE_DEVICE} Please select your device
     */
    public static final int FILTER_TYPE_NONE = -1;
    /**
     * The content layout switches on these same values, and NONE means no filter is open.
     */
    public static final int FILTER_TYPE_DATE = 0;
    public static final int FILTER_TYPE_EVENT = 1;
    public static final int FILTER_TYPE_DEVICE = 2;
    /**
     * show selected text
     * */
    private TextView date_selector_tv, class_selector_tv, device_selector_tv;

    private FilterTypeClickListener filterTypeClickListener;
    public SecurityMessageFilterHeadLayout(Context context) {
        super(context);
        initView();
    }

    public SecurityMessageFilterHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SecurityMessageFilterHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SecurityMessageFilterHeadLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View rootView = inflate(getContext(), R.layout.security_message_alarm_filter_layout, this);

        rootView.findViewById(R.id.ll_date_select).setOnClickListener(this);
        rootView.findViewById(R.id.ll_class_select).setOnClickListener(this);
        rootView.findViewById(R.id.ll_device_select).setOnClickListener(this);

        date_selector_tv=rootView.findViewById(R.id.date_selector_tv);
        class_selector_tv=rootView.findViewById(R.id.class_selector_tv);
        device_selector_tv=rootView.findViewById(R.id.device_selector_tv);

    }

    /**
     * Set the listener notified with the clicked filter type
     * @param typeClickListener receives FILTER_TYPE_* values
     */
    public void setFilterTypeClickListener(FilterTypeClickListener typeClickListener) {
        this.filterTypeClickListener = typeClickListener;
    }

    /**
     * Set the text of date filter
     * */
    public void setDateFilter(Date dateStart,Date dateEnd){
        // If either date is missing, the label goes back to its default text.
        if(dateStart==null||dateEnd==null){
            date_selector_tv.setText(getResources().getText(R.string.ipc_ai_fr_detect_time));
            return;
        }
        // Both dates are formatted to the day, so a range inside one day shows a single date
        // instead of "start-end".
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String startFormat = format.format(dateStart);
        String endFormat = format.format(dateEnd);
        if (TextUtils.equals(startFormat, endFormat)) {
            date_selector_tv.setText(startFormat);
        } else {
            date_selector_tv.setText(startFormat + "-" + endFormat);
        }
    }

    /**
     * Set the text of event filter
     * @param eventFilterTexts names of selected events(alarms)
     * */
    public void setEventFilter(String eventFilterTexts){
        // Null or empty text puts the default event label back, so an empty join result from the
        // content layout clears the filter text.
        if(!TextUtils.isEmpty(eventFilterTexts))
            class_selector_tv.setText(eventFilterTexts);
        else class_selector_tv.setText(getResources().getText(R.string.push_alarm_event_type));
    }

    /**
     * Set the text of device filter
     * @param deviceFilterTexts names of selected devices
     * */
    public void setDeviceFilter(String deviceFilterTexts){
        // Null or empty text puts the default device label back.
        if(!TextUtils.isEmpty(deviceFilterTexts))
            device_selector_tv.setText(deviceFilterTexts);
        else device_selector_tv.setText(getResources().getText(R.string.device_title));
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a tap is only tracked and no filter type is reported.
        if(filterTypeClickListener==null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return ;
        }
        // Each tab's container id maps to one filter type. A tap on any other view reports nothing
        // but is still tracked.
        if (v.getId() == R.id.ll_date_select) {
            filterTypeClickListener.onSelected(FILTER_TYPE_DATE);
        } else if (v.getId() == R.id.ll_class_select) {
            filterTypeClickListener.onSelected(FILTER_TYPE_EVENT);
        } else if (v.getId() == R.id.ll_device_select) {
            filterTypeClickListener.onSelected(FILTER_TYPE_DEVICE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface FilterTypeClickListener {
        void onSelected(int filterType);
    }
}
