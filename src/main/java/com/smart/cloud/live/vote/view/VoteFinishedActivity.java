/*
 * Shows the detail and results of one vote, looked up by the id carried in the launching Intent.
 * onCreate wires the rule-label click, then observes the detail LiveData and starts the query
 * behind a loading dialog, which every delivered action dismisses. A successful response is kept
 * in mVoteDTO, bound to the layout, turned into header texts by initData and listed by
 * initAdapter. Leaving with back always ends the screen with RESULT_OK.
 */
package com.smart.cloud.live.vote.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.dialog.VoteRuleDialog;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ActivityVoteFinishedBinding;
import com.smart.cloud.live.vote.VoteDetailViewModel;
import com.smart.cloud.live.vote.adapter.VoteResultAdapter;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteItemDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 投票已结束
 */
public class VoteFinishedActivity extends DataBindingActivity<ActivityVoteFinishedBinding> {

    /**
     * Intent extra key shared by the Intent factory and the lookup in onBindViewModel.
     */
    private static final String VOTE_ID = "vote_id";
    /**
     * Stays null until the first successful detail response; the rule dialog reads it.
     */
    private VoteDTO mVoteDTO;

    /**
     * Starts the screen without asking for a result, unlike callers that launch the Intent from
     * getVoteFinishedIntent through a result launcher.
     */
    public static void gotoVoteFinishedActivity(Context context, String voteId) {
        context.startActivity(getVoteFinishedIntent(context, voteId));
    }


    public static Intent getVoteFinishedIntent(Context context, String voteId) {
        Intent intent = new Intent(context, VoteFinishedActivity.class);
        intent.putExtra(VOTE_ID, voteId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onClickListener();
        onBindViewModel();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_vote_finished;
    }

    private void onBindViewModel() {
        VoteDetailViewModel viewModel = getViewModel(VoteDetailViewModel.class);
        // ExceptionAction carries a thrown error and ChangedAction the server response; any other
        // action only dismisses the loading dialog.
        viewModel.getQueryVoteDetailLiveData().observe(this, (action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<VoteDTO> response = ((ChangedAction<Response<VoteDTO>>) action).getData();
                // A failed response leaves the previous vote and views untouched and only shows
                // the server message.
                if (response.isSuccess()) {
                    mVoteDTO = response.getData();
                    mBinding.setVoteDTO(mVoteDTO);
                    initData(mVoteDTO);
                    initAdapter(mVoteDTO.getItems());
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        }));
        showLoadingDialog();
        viewModel.queryVoteDetail(getIntent().getStringExtra(VOTE_ID));
    }

    private void initData(VoteDTO voteDTO) {
        String startTime = "";
        // A time is cut to its first 16 characters only when it is longer than 16; an empty time,
        // or one of 16 characters or fewer, shows as blank beside the separator.
        if (!TextUtils.isEmpty(voteDTO.getVoteBeginTime()) && voteDTO.getVoteBeginTime().length() > 16) {
            startTime = voteDTO.getVoteBeginTime().substring(0, 16);
        }
        String endTime = "";
        if (!TextUtils.isEmpty(voteDTO.getVoteEndTime()) && voteDTO.getVoteEndTime().length() > 16) {
            endTime = voteDTO.getVoteEndTime().substring(0, 16);
        }
        mBinding.tvVoteTime.setText(startTime + " 至 " + endTime);


        String statisticalTime;
        // Status 2 shows the end time without its last three characters, so a 19-character end
        // time keeps its first 16; any other status stamps the current clock time to the minute.
        if (voteDTO.getStatus() == 2) {
            statisticalTime = voteDTO.getVoteEndTime().substring(0, voteDTO.getVoteEndTime().length() - 3);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            statisticalTime = dateFormat.format(new Date());
        }

        mBinding.tvStatisticalTime.setText(getString(R.string.statistical_time) + " " + statisticalTime);
        String optionTitle = getString(R.string.single_choice) + "，";
        String optionHint = String.format(getString(R.string.vote_option_hint), "1");
        // voteWay "2" switches to multiple choice with chooseNum as the allowed count; every other
        // value keeps single choice with a limit of "1".
        if ("2".equals(voteDTO.getVoteWay())) {
            optionTitle = getString(R.string.multiple_choice) + "，";
            optionHint = String.format(getString(R.string.vote_option_hint), voteDTO.getChooseNum());
        }
        mBinding.optionHint.setText(optionTitle + optionHint);

        String statusStr = "";
        // Only status 2 puts the finished hint in front of the title.
        if (voteDTO.getStatus() == 2) {
            statusStr = getString(R.string.vote_finished_hint);
        }
        mBinding.tvTitle.setText(statusStr + voteDTO.getTitle());

        // Widths exist only after layout, so this listener runs on the next layout pass and gives
        // the title a right margin of the rule label's width minus the dp_32 dimension; it removes
        // itself first so later passes do not repeat it.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mBinding != null) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
                    layoutParams.rightMargin = (int) (mBinding.tvVoteRule.getWidth() - AppHolder.getDimension(R.dimen.dp_32));
                    mBinding.tvTitle.setLayoutParams(layoutParams);
                }
            }
        });
    }

    private void initAdapter(List<VoteItemDTO> items) {
        // Each successful response installs a new adapter and layout manager.
        VoteResultAdapter adapter = new VoteResultAdapter(items);
        mBinding.rvVote.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvVote.setAdapter(adapter);
    }


    private void onClickListener() {
        // The dialog is built from the loaded vote and the time range text that initData wrote.
        mBinding.tvVoteRule.setOnClickListener(v -> {
            VoteRuleDialog.newBuilder(this)
                    .setTitle(mVoteDTO.getTitle())
                    .setRule(mVoteDTO.getVoteRule())
                    .setTime(mBinding.tvVoteTime.getText().toString())
                    .show();
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK makes VoteRegisterActivity, which opens this screen through its result
        // launcher, finish as well.
        setResult(RESULT_OK);
        finish();
    }

}
