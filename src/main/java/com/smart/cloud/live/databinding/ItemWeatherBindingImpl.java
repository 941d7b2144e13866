/*
 * Implements the weather item binding. Each of the three setters stores its input, sets one dirty
 * bit (0x1 monitor flag, 0x2 weather, 0x4 health index) and schedules a rebind, and
 * executeBindings later turns those inputs into texts and visibilities. No input is observed for
 * field changes, so edits inside a WeatherDTO reach the views only through another setWeatherDTO
 * or invalidateAll call. executeBindings tests its snapshot of bits with masks that include 0x8,
 * the full-invalidation bit: 0xa for weather views, 0x9 for the health-index visibility, 0xc for
 * the health-index text and 0xd for the not-available icon.
 */
package com.smart.cloud.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.R;
import com.smart.sdk.iowner.entity.WeatherDTO;

public class ItemWeatherBindingImpl extends ItemWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag get fixed slots 10 to 12, after the ten tagged
        // slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.barrier_end, 11);
        sViewsWithIds.put(R.id.view_gone, 12);
    }

    public ItemWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Slots follow layout position, for example 2 is the
        // weather text, 3 temperature, 4 wind and 5 humidity.
        super(bindingComponent, root, 0
            , (Barrier) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (HorizontalScrollView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[12]
            );
        // Only the ten tag-mapped views carry tags to clear; the scroll view, barrier and
        // view_gone were found by id.
        this.clParent.setTag(null);
        this.ivHealthIndexNa.setTag(null);
        this.ivWeather.setTag(null);
        this.ivWeatherEmpty.setTag(null);
        this.tvHealthIndex.setTag(null);
        this.tvHealthIndexHint.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvWeather.setTag(null);
        this.tvWind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so the next pass rewrites
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71, 190 and 80 are the ids the three setters announce; any other id returns false.
        if (71 == variableId) {
            setHasEnvironmentalMonitor((java.lang.Boolean) variable);
        }
        else if (190 == variableId) {
            setWeatherDTO((WeatherDTO) variable);
        }
        else if (80 == variableId) {
            setHealthIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasEnvironmentalMonitor(@Nullable Boolean HasEnvironmentalMonitor) {
        // A plain store: unlike an observable bean, nothing is registered for later changes.
        this.mHasEnvironmentalMonitor = HasEnvironmentalMonitor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setWeatherDTO(@Nullable WeatherDTO WeatherDTO) {
        this.mWeatherDTO = WeatherDTO;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setHealthIndex(@Nullable String HealthIndex) {
        this.mHealthIndex = HealthIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every field change is rejected.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits that setters set during a pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasEnvironmentalMonitor = mHasEnvironmentalMonitor;
        WeatherDTO weatherDTO = mWeatherDTO;
        java.lang.String healthIndex = mHealthIndex;
        boolean hasMonitor = false;
        int healthIndexVisibility = 0;

        // The monitor flag is read for bits 0x1, 0x4 or 0x8; safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
                // read hasEnvironmentalMonitor
                hasMonitor = ViewDataBinding.safeUnbox(hasEnvironmentalMonitor);
                // 0x2000 is set only with a monitor present and lets the health-index emptiness
                // check below run.
                if (hasMonitor) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            // Only a monitor change or full invalidation recomputes the visibility shared by the
            // health-index text and hint.
            if ((dirtyFlags & 0x9L) != 0) {
                if (!hasMonitor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read !hasEnvironmentalMonitor ? View.GONE : View.VISIBLE
                healthIndexVisibility = !hasMonitor ? View.GONE : View.VISIBLE;
            }
        }

        boolean weatherMissing = false;
        java.lang.String humidity = null;
        java.lang.String weatherDetail = null;
        java.lang.String temperatureText = null;
        java.lang.String humidityText = null;
        int weatherVisibility = 0;
        int weatherEmptyVisibility = 0;

        // Runs on 0x2 or 0x8. Example: a null weatherDTO sets weatherMissing, so the icon,
        // temperature and weather text go GONE, the empty icon goes VISIBLE, and the temperature
        // text becomes null plus the Celsius sign, hidden anyway.
        if ((dirtyFlags & 0xaL) != 0) {
                // read weatherDTO == null
                weatherMissing = weatherDTO == null;
                // 0x100000 and 0x10000 are set only when weather is present, and they gate the
                // humidity and wind emptiness checks below.
                if (weatherMissing) {
                        dirtyFlags |= 0x200L | 0x800L | 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x100000L;
                }
                java.lang.String temperature = null;
                if (weatherDTO != null) {
                    humidity = weatherDTO.getHumidity();
                    weatherDetail = weatherDTO.getWeatherDetail();
                    temperature = weatherDTO.getTemperature();
                }
                // without weather data only the empty icon is shown
                weatherVisibility = weatherMissing ? View.GONE : View.VISIBLE;
                weatherEmptyVisibility = weatherMissing ? View.VISIBLE : View.GONE;
                // Example: humidity "60" gives the R.string.humidity text followed by 60%.
                humidityText = tvHumidity.getResources().getString(R.string.humidity) + humidity + "%";
                temperatureText = temperature + "\u2103";
        }

        // Skipped without weather, where hideHumidity is forced to true regardless.
        boolean humidityEmpty = (dirtyFlags & 0x100000L) != 0 ? TextUtils.isEmpty(humidity) : false;
        boolean windDirectEmpty = false;
        if ((dirtyFlags & 0x10000L) != 0) {
                windDirectEmpty = TextUtils.isEmpty(weatherDTO != null ? weatherDTO.getWindDirect() : null);
        }
        boolean healthIndexEmpty = false;
        if ((dirtyFlags & 0x2000L) != 0) {
                healthIndexEmpty = TextUtils.isEmpty(healthIndex);
        }

        int healthIndexNaVisibility = 0;
        // The icon needs a monitor and an empty index: a monitor with healthIndex null or "" gives
        // VISIBLE, while no monitor gives GONE whatever the index.
        if ((dirtyFlags & 0xdL) != 0) {
                // the "not available" icon shows when a monitor exists but has no health index
                boolean showHealthIndexNa = hasMonitor ? healthIndexEmpty : false;
                if (showHealthIndexNa) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                healthIndexNaVisibility = showHealthIndexNa ? View.VISIBLE : View.GONE;
        }

        int windVisibility = 0;
        int humidityVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
                // Missing weather hides both views; otherwise each hides only on its own empty
                // string, e.g. windDirect "" hides tvWind while humidity "60" keeps tvHumidity
                // visible.
                boolean hideWind = weatherMissing ? true : windDirectEmpty;
                boolean hideHumidity = weatherMissing ? true : humidityEmpty;
                if (hideWind) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if (hideHumidity) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                windVisibility = hideWind ? View.GONE : View.VISIBLE;
                humidityVisibility = hideHumidity ? View.GONE : View.VISIBLE;
        }

        // Writes are grouped by mask, so a pass touches only views whose inputs changed or were
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivHealthIndexNa.setVisibility(healthIndexNaVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivWeather.setVisibility(weatherVisibility);
            this.ivWeatherEmpty.setVisibility(weatherEmptyVisibility);
            TextViewBindingAdapter.setText(this.tvHumidity, humidityText);
            this.tvHumidity.setVisibility(humidityVisibility);
            TextViewBindingAdapter.setText(this.tvTemperature, temperatureText);
            this.tvTemperature.setVisibility(weatherVisibility);
            TextViewBindingAdapter.setText(this.tvWeather, weatherDetail);
            this.tvWeather.setVisibility(weatherVisibility);
            this.tvWind.setVisibility(windVisibility);
        }
        // The health index text is written as given, so null leaves the view empty.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvHealthIndex, healthIndex);
        }
        // tvHealthIndex and its hint share one visibility and are both GONE when there is no
        // monitor.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvHealthIndex.setVisibility(healthIndexVisibility);
            this.tvHealthIndexHint.setVisibility(healthIndexVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
