/*
 * Shows one week of usage on a card: total scene and device uses, plus a grouped bar chart of each
 * day's share of those totals. The date range and the chart style are fixed once in the
 * constructor. On each bind the totals are reset, summed from the bean's entity list, written to
 * the two text views and then used as the denominators for the bars. Each list index becomes one
 * chart group whose label comes from the weekday array.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ItemSmartHomeCountBinding;
import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;
import com.smart.cloud.live.mainv2.bean.MiyaCommonDeviceBean;
import com.smart.cloud.live.util.DateUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SmartHomeCountVH extends SmartHomeBaseVH<ItemSmartHomeCountBinding> {
    /**
     * Labels for the x axis, indexed Monday first, matching the Monday-to-Sunday range in the
     * header.
     */
    private final String[] week = new String[]{"一", "二", "三", "四", "五", "六", "日"};
    /**
     * Computed once per holder in the constructor, not on each bind.
     */
    private final String startTime;
    private final String endTime;
    /**
     * Running totals that handleChartData uses as denominators. They must be filled before the
     * chart is built.
     */
    private int sceneAllUseCount = 0;
    private int deviceAllUseCount = 0;   //设备总的使用次数
    private final NumberFormat numberFormat;

    public SmartHomeCountVH(ItemSmartHomeCountBinding binding) {
        super(binding);
        //设置精确到小数点后2位
        numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        //起始日期,结束日期
        startTime = DateUtils.getCurrentWeekDate(Calendar.MONDAY, "MM/dd");
        endTime = DateUtils.getCurrentWeekDate(Calendar.SUNDAY, "MM/dd");
        // Chart styling is applied once here; each bind only swaps the data.
        initChartParam();
    }

    public static SmartHomeCountVH newInstance(LayoutInflater inflater, ViewGroup viewGroup) {
        ItemSmartHomeCountBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_smart_home_count, viewGroup, false);
        return new SmartHomeCountVH(binding);
    }

    @Override
    public void setData(MiyaCommonDeviceBean val) {
        super.setData(val);
        // Resetting is required: without it, rebinding would add this item's counts to the
        // previous totals.
        sceneAllUseCount = 0;
        deviceAllUseCount = 0;
        mBinding.tvDate.setText(startTime + "-" + endTime);
        List<MiyaDeviceUseEntity> list = val.getMiyaCommonDeviceBeanList();
        // With a null or empty list, the summing and the chart are skipped on this bind; only the
        // date text is set.
        if (list != null && list.size() > 0) {
            handleUseCount();
        }
    }

    private void handleUseCount() {
        // Sums each entity's scene and device uses into the two totals, shows them, and only then
        // builds the chart, which divides by those totals.
        List<MiyaDeviceUseEntity> list = data.getMiyaCommonDeviceBeanList();
        int sceneUseNumber;
        int deviceUseNumber;
        for (int i = 0; i < list.size(); i++) {
            MiyaDeviceUseEntity entity = list.get(i);
            sceneUseNumber = entity.getSceneUseNumber();
            deviceUseNumber = entity.getDeviceUseNumber();
            sceneAllUseCount += sceneUseNumber;
            deviceAllUseCount += deviceUseNumber;
        }

        mBinding.tvDeviceNumber.setText("" + deviceAllUseCount);
        mBinding.tvSceneNumber.setText("" + sceneAllUseCount);
        handleChartData();
    }

    private void initChartParam() {
        mBinding.barchart.getDescription().setEnabled(false);
        // Seven values, one per weekday.
        mBinding.barchart.setMaxVisibleValueCount(7);
        mBinding.barchart.setTouchEnabled(false);
        mBinding.barchart.setPinchZoom(false);
        mBinding.barchart.setDrawBarShadow(false);
        mBinding.barchart.setDrawGridBackground(false);

        // 设置xAxis的值格式化程序
        XAxis xAxis = mBinding.barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Assumes the x value is a whole index from 0 to 6; the grouped bars are centred
                // on those integers.
                return week[(int) value];
            }
        });

        //不显示左右yAxis
        mBinding.barchart.getAxisRight().setEnabled(false);
        mBinding.barchart.getAxisLeft().setEnabled(false);
        mBinding.barchart.animateY(300);
        //不显示legend
        mBinding.barchart.getLegend().setEnabled(false);
    }

    private void handleChartData() {
        List<MiyaDeviceUseEntity> list = data.getMiyaCommonDeviceBeanList();
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        List<BarEntry> sceneEntries = new ArrayList<>();
        List<BarEntry> dipEntries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MiyaDeviceUseEntity entity = list.get(i);
            int sceneUseNumber = entity.getSceneUseNumber();
            int deviceUseNumber = entity.getDeviceUseNumber();
            // Each bar is that day's share of the week total, rounded to two decimals: 3 uses out
            // of 9 formats as "0.33" and becomes 0.33f.
            float sceneRateValue = 0;
            float dipRateValue = 0;
            // 展示场景的BarData
            if ((sceneUseNumber != 0) && (sceneAllUseCount != 0)) {
                String format = numberFormat.format((float) sceneUseNumber / (float) sceneAllUseCount);
                sceneRateValue = Float.parseFloat(format);
            }

            // An entry is added even for zero, so both sets keep one entry per index and stay
            // aligned for grouping.
            sceneEntries.add(new BarEntry(i, sceneRateValue));

            //展示设备的BarData
            if ((deviceUseNumber != 0) && (deviceAllUseCount != 0)) {
                String format = numberFormat.format((float) deviceUseNumber / (float) deviceAllUseCount);
                dipRateValue = Float.parseFloat(format);
            }
            dipEntries.add(new BarEntry(i, dipRateValue));
        }

        //处理场景数据
        BarDataSet sceneSet = new BarDataSet(sceneEntries, "场景");
        sceneSet.setColor(ContextCompat.getColor(mContext, R.color.c3cd466));
        sceneSet.setDrawValues(false);
        dataSets.add(sceneSet);

        //处理设备数据
        BarDataSet dipSet = new BarDataSet(dipEntries, "设备");
        dipSet.setColor(ContextCompat.getColor(mContext, R.color.c0073ED));
        dipSet.setDrawValues(false);
        dataSets.add(dipSet);


        BarData barData = new BarData(dataSets);
        //设置柱宽
        barData.setBarWidth(0.5f / dataSets.size() - 0.05f);
        //根据对应数据的数量，设置间隔
        // 设置起点为 -0.5 组的间距为0.5 柱的间距为0.05
        barData.groupBars(-0.5f, 0.5f, 0.05f);

        mBinding.barchart.setData(barData);
        // Fits the x range to the full bars so the outer groups are not clipped.
        mBinding.barchart.setFitBars(true);
        mBinding.barchart.invalidate();
    }
}
