/*
 * Shows the seven days as a checkable list so the user can choose which days the rule repeats on,
 * and returns the choice as a '0'/'1' string. The incoming "extra_choose_day_mode" string fills
 * checkBoolean, which is handed to MultiCheckAdapter. Each item click updates that array and
 * rebuilds mItemOption. Pressing back always returns the current string with RESULT_OK under
 * EXTRA_CHOOSE_DAY.
 */
package com.calverex.smart.message.base.activity.nodisturb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.adapter.nodisturb.MultiCheckAdapter;
import com.calverex.smart.utils.ToastUtil;
import com.calverex.stencil.base.activity.BaseActivity;

public class NoDisturbTimerOptionActivity extends BaseActivity {
    public static final String EXTRA_CHOOSE_DAY = "extra_choose_day";
    private RecyclerView mLv_choose_clock_day;
    private static final String TAG = "NoDisturbTimerOptionActivity";

    /**
     * Sunday comes first, so character i of the option string stands for day i in this order.
     */
    private static final int[] sWeekDay = {R.string.sunday,R.string.monday, R.string.tuesday,
                                         R.string.wednesday, R.string.thursday,
                                           R.string.friday, R.string.saturday};
    private String mItemOption = "1111111";
    MultiCheckAdapter adapter;
    private Context context;
    private TextView mTv_tip;
    /**
     * The same array object is passed to the adapter and rewritten by the click listener; index i
     * is day i of sWeekDay.
     */
    boolean[] checkBoolean = new boolean[7];
    /**
     * Invoked through the adapter's only-one callback; it only shows a toast and changes no state
     * here.
     */
    MultiCheckAdapter.OnOnlyOneCheckListener oneCheckListener = new MultiCheckAdapter.OnOnlyOneCheckListener() {
        @Override
        public void onOnlyOneClick(int postion, boolean isChecked) {
            ToastUtil.shortToast(context, R.string.scene_no_repeat_selected);
        }
    };
    MultiCheckAdapter.OnItemClickListener onItemClickListener = new MultiCheckAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position, boolean ischeck) {
            // Each click rebuilds the whole string from the array, so mItemOption always matches
            // checkBoolean after a click.
            checkBoolean[position] = ischeck;
            booleanArrayToString(checkBoolean);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_nodisturb_timer_option);
        context = this;
        initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(R.string.repeat);
        initData();
        initViews();
    }

    private void initData() {
        mItemOption = getIntent().getStringExtra("extra_choose_day_mode");
        getWeekDays();
    }

    private String[] getWeekDays() {
        String[] weekDayNames = new String[sWeekDay.length];
        for (int i = 0; i < sWeekDay.length; i++) {
            weekDayNames[i] = getString(sWeekDay[i]);
        }
        return weekDayNames;
    }

    /**
     * Only '1' marks a day as checked, and any other character leaves it unchecked. For example,
     * "0111110" checks Monday to Friday.
     */
    private boolean[] itemStringToBoolean(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == '1') {
                checkBoolean[i] = true;
            } else {
                checkBoolean[i] = false;
            }
        }
        return checkBoolean;
    }

    /**
     * For example, an array with only index 0 set gives "1000000", a Sunday-only rule.
     */
    private String booleanArrayToString(boolean[] checkBooleans) {
        mItemOption = "";
        for (int i = 0; i < checkBooleans.length; i++) {
            if (checkBooleans[i]) {
                mItemOption += "1";
            } else {
                mItemOption += "0";
            }
        }
        return mItemOption;
    }

    private void initViews() {
        mLv_choose_clock_day = findViewById(R.id.lv_choose_clock_day);
        mTv_tip = findViewById(R.id.tv_tip);
        // The day names and the flags come in the same Sunday-first order, so item i and flag i
        // refer to the same day.
        adapter = new MultiCheckAdapter(getWeekDays(), itemStringToBoolean(mItemOption), context);
        mLv_choose_clock_day.setAdapter(adapter);
        mLv_choose_clock_day.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnOnlyOneItemClickListener(oneCheckListener);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed() finishes the activity, so the caller
        // receives the current days. Back is the only path that returns them.
        intent.putExtra(EXTRA_CHOOSE_DAY, mItemOption);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean needLogin() {
        return true;
    }
}
