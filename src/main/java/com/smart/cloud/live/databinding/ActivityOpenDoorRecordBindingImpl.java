/*
 * Binds the open-door record screen. It turns month, year and day observable fields into a
 * year-month heading, a zero-padded month/day label and a weekday label, and it turns the record
 * list into rvRecord's visibility. It also wires two image buttons that page the calendar back and
 * forward. Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, derives extra branch bits, and writes only
 * the views whose input bits are set. The included title bar is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.generated.callback.OnClickListener;
import com.smart.cloud.live.util.DateUtils;

import java.util.List;

public class ActivityOpenDoorRecordBindingImpl extends ActivityOpenDoorRecordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for 11 views: the included title bar goes into slot 7 under the root in slot
        // 0, and slots 8 to 10 are filled by the id lookup registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {7},
            new int[] {R.layout.layout_title_bar_binding});
        // Views that have an id but no bound expression are found by id and placed into slots 8, 9
        // and 10, which the constructor casts back out as the refresh layout, scroll view and
        // calendar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_record, 8);
        sViewsWithIds.put(R.id.sv_main, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * Maps the inflated tree into an 11-slot array, then delegates to the private constructor,
     * which casts each slot.
     */
    public ActivityOpenDoorRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOpenDoorRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 covers the observed local fields: 0 is the title bar binding, 1 is month,
        // 2 is year and 3 is day, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (CalendarView) bindings[10]
            , (LayoutTitleBarBindingBinding) bindings[7]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[8]
            , (NestedScrollView) bindings[9]
            );
        // Registers the included binding as a child, so its dirty state and its executeBindings
        // follow this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value. Bit 0x20 alone forces a full pass,
                // because every mask tested in executeBindings includes it and only it triggers
                // the one-time title bar and listener setup.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or its included title bar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id stores nothing and returns false.
        if (117 == variableId) {
            setMonth((ObservableField<Integer>) variable);
        }
        else if (193 == variableId) {
            setYear((ObservableField<Integer>) variable);
        }
        else if (144 == variableId) {
            setRecordList((List) variable);
        }
        else if (37 == variableId) {
            setDay((ObservableField<Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonth(@Nullable ObservableField<Integer> Month) {
        // Moves the change listener to the new field under local id 1, so later set() calls on it
        // reach onChangeMonth. It then flags bit 0x2 and schedules a rebind.
        updateRegistration(1, Month);
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setYear(@Nullable ObservableField<Integer> Year) {
        updateRegistration(2, Year);
        this.mYear = Year;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setRecordList(@Nullable List recordList) {
        // The list gets no change registration, so only assigning a new list (bit 0x10)
        // re-evaluates visibility. Adding or removing items in the same list does not.
        this.mRecordList = recordList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable ObservableField<Integer> Day) {
        updateRegistration(3, Day);
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, with 0 for the contained title bar.
        // Returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeMonth((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeYear((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDay((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutTitleBarBindingBinding includeTitle, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonth(ObservableField<Integer> Month, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear(ObservableField<Integer> Year, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay(ObservableField<Integer> Day, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets new bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> month = mMonth;
        ObservableField<Integer> year = mYear;
        List recordList = mRecordList;
        ObservableField<Integer> day = mDay;

        Integer monthGet = null;
        Integer yearGet = null;
        Integer dayGet = null;
        int monthGetInt0 = 0;
        boolean monthGetInt0Int10 = false;
        boolean dayGetInt0Int10 = false;
        String selectWeekText = null;
        String yearText = null;
        boolean recordListNull = false;
        boolean recordListEmpty = false;
        boolean recordListHidden = true;
        int recordListVisibility = 0;
        String monthGetStr = null;
        String zeroMonthGetStr = null;
        String zeroDayGet = null;
        String zeroMonthGet = null;
        String monthDayText = null;
        String yearMonthText = null;

        // Mask 0x2e covers month, year, day and the full-refresh bit. Any of them re-reads all
        // three fields, because the weekday text needs all three. A null field reads as null, and
        // safeUnbox turns it into 0.
        if ((dirtyFlags & 0x2eL) != 0) {
            // read month.get()
            monthGet = (month != null) ? month.get() : null;
            // read year.get()
            yearGet = (year != null) ? year.get() : null;
            // read day.get()
            dayGet = (day != null) ? day.get() : null;
            monthGetInt0 = ViewDataBinding.safeUnbox(monthGet);
            // read safeUnbox(month.get()) < 10
            monthGetInt0Int10 = (monthGetInt0) < (10);

            // Branch bits above the six input bits record which month form is needed. Bits
            // 0x200/0x100 serve the month/day label (mask 0x2a), and bits 0x800/0x400 serve the
            // year-month heading (mask 0x26). Month 3 sets 0x200 and 0x800.
            if((dirtyFlags & 0x2aL) != 0) {
                if(monthGetInt0Int10) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(monthGetInt0Int10) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // week of the date built as "year-month-day-"
            selectWeekText = DateUtils.getSelectWeek(yearGet + "-" + monthGet + "-" + dayGet + "-");
            // The year text is built only when month, year or a full refresh is flagged. A null
            // year becomes 0 before the year suffix string.
            yearText = ((dirtyFlags & 0x26L) != 0)
                    ? String.valueOf(ViewDataBinding.safeUnbox(yearGet)) + mboundView2.getResources().getString(R.string.year)
                    : null;

            // The day branch works like the month branch: day 5 sets 0x2000, so the label later
            // shows "05"; day 12 sets 0x1000 and shows "12".
            if ((dirtyFlags & 0x2aL) != 0) {
                // read safeUnbox(day.get()) < 10
                dayGetInt0Int10 = (ViewDataBinding.safeUnbox(dayGet)) < (10);

                if(dayGetInt0Int10) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Mask 0x30 is recordList or a full refresh. Bit 0x80 marks a null list and bit 0x40 marks
        // a non-null one, which gates the size check.
        if((dirtyFlags & 0x30L) != 0) {
            // read recordList == null
            recordListNull = (recordList) == (null);

            if(recordListNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // read recordList.size() == 0
        recordListEmpty = (dirtyFlags & 0x40L) != 0 && ((recordList != null) ? recordList.size() : 0) == 0;

        // Mask 0xc00 means one of the heading's month branches was chosen. Month 3 gives
        // monthGetStr "3" and, with 0x800 set, zeroMonthGetStr "03".
        if ((dirtyFlags & 0xc00L) != 0) {
            monthGetStr = String.valueOf(monthGetInt0);
            zeroMonthGetStr = ((dirtyFlags & 0x800L) != 0) ? "0" + monthGetStr : null;
        }
        // Padded forms are built only when their branch bit is set. Otherwise they stay null and
        // are not picked below.
        zeroDayGet = ((dirtyFlags & 0x2000L) != 0) ? "0" + dayGet : null;
        zeroMonthGet = ((dirtyFlags & 0x200L) != 0) ? "0" + monthGet : null;

        if ((dirtyFlags & 0x30L) != 0) {
            // read recordList == null ? true : recordList.size() == 0
            recordListHidden = recordListNull ? true : recordListEmpty;

            if(recordListHidden) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            // read recordListHidden ? View.GONE : View.VISIBLE
            recordListVisibility = (recordListHidden) ? (View.GONE) : (View.VISIBLE);
        }
        // The padded or plain part is chosen by the earlier comparisons: month 3 and day 12 give
        // "03/12".
        if ((dirtyFlags & 0x2aL) != 0) {
            Object monthPart = monthGetInt0Int10 ? zeroMonthGet : monthGet;
            Object dayPart = dayGetInt0Int10 ? zeroDayGet : dayGet;
            monthDayText = String.valueOf(monthPart) + "/" + dayPart;
        }
        // The heading joins the year text, the month padded below 10 and the month suffix: month
        // 11 gives the year text, then "11", then the suffix.
        if ((dirtyFlags & 0x26L) != 0) {
            yearMonthText = yearText + (monthGetInt0Int10 ? zeroMonthGetStr : monthGetStr)
                    + mboundView2.getResources().getString(R.string.month);
        }

        // Only a full refresh sets the title bar's background, back icon and title and attaches
        // both click listeners. These steps therefore run on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeTitle.setBgColor(getColorFromResource(getRoot(), R.color.transparent));
            this.includeTitle.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.open_door_record));
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, yearMonthText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, monthDayText);
        }
        // The weekday label depends on all three date fields, so it uses the widest date mask.
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, selectWeekText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rvRecord.setVisibility(recordListVisibility);
        }
        // The title bar runs its own pass after the setters above, so it applies their values in
        // this same pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 2 (mboundView3) pages the calendar forward and source 1 (mboundView1) pages it
        // back. Both do nothing while calendarView is null.
        switch(sourceId) {
            case 2: {
                // calendarView != null
                boolean calendarViewJavaLangObjectNull = (calendarView) != (null);

                if (calendarViewJavaLangObjectNull) {
                    // read calendarView.scrollToNext(true)
                    calendarView.scrollToNext(true);
                }
                break;
            }
            case 1: {
                // calendarView != null
                boolean calendarViewJavaLangObjectNull1 = (calendarView) != (null);

                if (calendarViewJavaLangObjectNull1) {
                    // read calendarView.scrollToPre(true)
                    calendarView.scrollToPre(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): month
        flag 2 (0x4L): year
        flag 3 (0x8L): day
        flag 4 (0x10L): recordList
        flag 5 (0x20L): null
    flag mapping end*/
}
