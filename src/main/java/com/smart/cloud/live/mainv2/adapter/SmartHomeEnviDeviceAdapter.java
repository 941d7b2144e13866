/*
 * Binds environmental sensor readings into list items and colours the value's background by how
 * good the reading is. The bean is set on the binding first, then the reading's description text
 * picks one of six style methods. Each style method compares the numeric reading with ascending
 * thresholds, every bound inclusive, and puts the matching 24dp shape drawable behind tvValue.
 * Formaldehyde, VOC and carbon dioxide choose their thresholds from the unit string.
 */
package com.smart.cloud.live.mainv2.adapter;

import androidx.core.content.ContextCompat;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemSmartHomeEnviDeviceBinding;
import com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean;

import java.util.List;

public class SmartHomeEnviDeviceAdapter extends DataBindingAdapter<TuyaEnvironmentalDeviceBean, ItemSmartHomeEnviDeviceBinding> {

  public SmartHomeEnviDeviceAdapter(List<TuyaEnvironmentalDeviceBean> dataList) {
    super(dataList);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_smart_home_envi_device;
  }

  @Override
  protected void onBindItem(ItemSmartHomeEnviDeviceBinding binding, TuyaEnvironmentalDeviceBean data) {
    binding.setBean(data);
    // A switch on a String throws if getDpDesc returns null, so every bean needs a description.
    switch (data.getDpDesc()) {
      case "甲醛":
        setCH2OStyle(binding, data);
        break;
      case "VOC":
        setVOCStyle(binding, data);
        break;
      case "湿度":
        setHumStyle(binding, data);
        break;
      case "温度":
        setTempStyle(binding, data);
        break;
      case "PM2.5":
        setPM2_5Style(binding, data);
        break;
      case "二氧化碳":
        setCO2Style(binding, data);
        break;
      // Other descriptions leave tvValue's background unchanged, so a recycled item keeps its
      // earlier background.
      default:
        break;
    }
  }

  private void setPM2_5Style(ItemSmartHomeEnviDeviceBinding binding, TuyaEnvironmentalDeviceBean data) {
    /*PM2.5
     * 0~35     优                    c3cd466
     * 35~75    良                    cffdf25
     * 75-115   轻度污染               cff9900
     * 115-150  中度污染               cf43530
     * 150~250  重度污染               ccc0099
     * 250 以上 严重污染               c990000*/
    int drawable;
    // Bounds are inclusive: 35 stays in the first band and 35.1 moves to the second; for example,
    // 120 fails the 115 check and passes the 150 check, giving the cf43530 drawable.
    if (data.getDpValueDescDouble() <= 35) {
      drawable = R.drawable.shape_environment_c3cd466_24dp;
    } else if (data.getDpValueDescDouble() <= 75) {
      drawable = R.drawable.shape_environment_cffdf25_24dp;
    } else if (data.getDpValueDescDouble() <= 115) {
      drawable = R.drawable.shape_environment_cff9900_24dp;
    } else if (data.getDpValueDescDouble() <= 150) {
      drawable = R.drawable.shape_environment_cf43530_24dp;
    } else if (data.getDpValueDescDouble() <= 250) {
      drawable = R.drawable.shape_environment_ccc0099_24dp;
    } else {
      // Reached only by readings above 250.
      drawable = R.drawable.shape_environment_c990000_24dp;
    }
    binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), drawable));
  }

  private void setTempStyle(ItemSmartHomeEnviDeviceBinding binding, TuyaEnvironmentalDeviceBean data) {
    int drawable;
    // For example, 18 gives c169bd5, 22 gives c3cd466, and 25.5 gives cf43530.
    if (data.getDpValueDescDouble() <= 18) {
      drawable = R.drawable.shape_environment_c169bd5_24dp;
    } else if (data.getDpValueDescDouble() <= 25) {
      drawable = R.drawable.shape_environment_c3cd466_24dp;
    } else {
      drawable = R.drawable.shape_environment_cf43530_24dp;
    }
    binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), drawable));
  }

  private void setHumStyle(ItemSmartHomeEnviDeviceBinding binding, TuyaEnvironmentalDeviceBean data) {
    // 40 及以下偏干
    int drawable;
    // For example, 55 passes the 70 check and gives c3cd466, while 71 gives cf43530.
    if (data.getDpValueDescDouble() <= 40) {
      drawable = R.drawable.shape_environment_c169bd5_24dp;
    } else if (data.getDpValueDescDouble() <= 70) {
      drawable = R.drawable.shape_environment_c3cd466_24dp;
    } else {
      drawable = R.drawable.shape_environment_cf43530_24dp;
    }
    binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), drawable));
  }

  private void setCH2OStyle(ItemSmartHomeEnviDeviceBinding binding, TuyaEnvironmentalDeviceBean data) {
    int drawable;
    // Only the exact unit "mg/m³" uses the 0.08 limit; any other unit, including null, uses 0.07,
    // because equals is called on the literal.
    if ("mg/m³".equals(data.getDpUnit())) {
      drawable = (data.getDpValueDescDouble() <= 0.08) ? R.drawable.shape_environment_c3cd466_24dp : R.drawable.shape_environment_cf43530_24dp;
    } else {
      drawable = (data.getDpValueDescDouble() <= 0.07) ? R.drawable.shape_environment_c3cd466_24dp : R.drawable.shape_environment_cf43530_24dp;
    }
    binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), drawable));
  }

  private void setVOCStyle(ItemSmartHomeEnviDeviceBinding binding, TuyaEnvironmentalDeviceBean data) {
    int drawable;
    // Same unit rule as formaldehyde: 0.5 for "mg/m³", 0.45 for anything else.
    if ("mg/m³".equals(data.getDpUnit())) {
      drawable = (data.getDpValueDescDouble() <= 0.5) ? R.drawable.shape_environment_c3cd466_24dp : R.drawable.shape_environment_cf43530_24dp;

    } else {
      drawable = (data.getDpValueDescDouble() <= 0.45) ? R.drawable.shape_environment_c3cd466_24dp : R.drawable.shape_environment_cf43530_24dp;
    }
    binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), drawable));
  }

  private void setCO2Style(ItemSmartHomeEnviDeviceBinding binding, TuyaEnvironmentalDeviceBean data) {
    /*<450ppm  优   c3cd466
     * <1000     良   cffdf25
     * <2000     轻度污染   cff9900
     * <5000     中度污染   cf43530
     * 以上        重度污染   ccc0099*/
    int drawable;
    // Only the unit "%" uses the percentage bands; any other unit, including null, is read as ppm.
    if ("%".equals(data.getDpUnit())) {
      //二氧化碳0.1%相当于1000ppm
      /*< 0.1%  优   c3cd466
       * <0.15     良   cffdf25
       * <0.2     轻度污染   cff9900
       * 以上        中度污染   cf43530*/
      if (data.getDpValueDescDouble() <= 0.1) {
        drawable = R.drawable.shape_environment_c3cd466_24dp;
      } else if (data.getDpValueDescDouble() <= 0.15) {
        drawable = R.drawable.shape_environment_cffdf25_24dp;
      } else if (data.getDpValueDescDouble() <= 0.2) {
        drawable = R.drawable.shape_environment_cff9900_24dp;
      } else {
        drawable = R.drawable.shape_environment_cf43530_24dp;
      }
    } else {
      // For example, 1500 passes the 2000 check and gives cff9900; readings above 5000 get
      // ccc0099.
      if (data.getDpValueDescDouble() <= 450) {
        drawable = R.drawable.shape_environment_c3cd466_24dp;
      } else if (data.getDpValueDescDouble() <= 1000) {
        drawable = R.drawable.shape_environment_cffdf25_24dp;
      } else if (data.getDpValueDescDouble() <= 2000) {
        drawable = R.drawable.shape_environment_cff9900_24dp;
      } else if (data.getDpValueDescDouble() <= 5000) {
        drawable = R.drawable.shape_environment_cf43530_24dp;
      } else {
        drawable = R.drawable.shape_environment_ccc0099_24dp;
      }
    }
    binding.tvValue.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), drawable));
  }

}
