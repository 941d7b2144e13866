/*
 * Lets the user pick options of one vote and submit them, then hands over to VoteFinishedActivity.
 * onBindViewModel observes two LiveData streams: the detail query fills the header and builds
 * either a text list (voteType "1") or a two-column image grid, and the vote call's result decides
 * whether to open the finished screen. Submitting reads the selection from whichever adapter was
 * built, so the detail must have loaded first; both click handlers return early while mVoteDTO is
 * null. The activity result launcher finishes this screen once the finished screen returns
 * RESULT_OK, which its back press always sets.
 */
package com.smart.cloud.live.vote.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.dialog.VoteRuleDialog;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ActivityVoteRegisterBinding;
import com.smart.cloud.live.vote.VoteDetailViewModel;
import com.smart.cloud.live.vote.adapter.VoteImageAdapter;
import com.smart.cloud.live.vote.adapter.VoteTextAdapter;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VoteDTO;

import java.util.List;

public class VoteRegisterActivity extends DataBindingActivity<ActivityVoteRegisterBinding> {

    /**
     * Extra key shared by getVoteRegisterIntent and the detail query in onBindViewModel.
     */
    private static final String VOTE_ID = "vote_id";
    /**
     * Null until the first successful detail response; clicks are ignored until then.
     */
    private VoteDTO mVoteDTO;
    private VoteDetailViewModel voteDetailViewModel;
    /**
     * Built only when voteType is "1"; the submit handler reads it under the same test.
     */
    private VoteTextAdapter voteTextAdapter;
    /**
     * Built for every voteType other than "1".
     */
    private VoteImageAdapter voteImageAdapter;
    /**
     * Registered in onCreate; used to open the finished screen and watch its result.
     */
    private ActivityResultLauncher<Intent> jumpLauncher;

    /**
     * Returns null instead of an Intent when no context is given.
     */
    public static Intent getVoteRegisterIntent(Context context, String voteId) {
        if (context != null) {
            Intent intent = new Intent(context, VoteRegisterActivity.class);
            intent.putExtra(VOTE_ID, voteId);
            return intent;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onClickListener();
        onBindViewModel();
        // AndroidX requires result registration before the activity starts, which onCreate
        // satisfies; the launcher is used only from click and LiveData callbacks that follow.
        registerForActivityResult();
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_vote_register;
    }

    private void onBindViewModel() {
        voteDetailViewModel = getViewModel(VoteDetailViewModel.class);
        voteDetailViewModel.getQueryVoteDetailLiveData().observe(this, (action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<VoteDTO> response = ((ChangedAction<Response<VoteDTO>>) action).getData();
                if (response.isSuccess()) {
                    mVoteDTO = response.getData();
                    mBinding.setVoteDTO(mVoteDTO);
                    initData(mVoteDTO);
                    // voteType "1" shows the text list and any other value the image grid; that
                    // adapter then serves every later click and submit.
                    if ("1".equals(mVoteDTO.getVoteType())) {
                        showSingleAdapter();
                    } else {
                        showMultipleAdapter();
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        }));

        // Handles the answer to voteDetailViewModel.vote, which the submit button triggers.
        voteDetailViewModel.getQueryVote().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) action).getData();
                if (result.isSuccess()) {
                    // RESULT_OK is set here so the caller also sees success when this screen
                    // finishes after the finished screen returns.
                    setResult(RESULT_OK);
                    jumpLauncher.launch(VoteFinishedActivity.getVoteFinishedIntent(this, mVoteDTO.getVoteId()));
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                    // A failure whose message contains the closed-vote text "已截止" is treated like
                    // a finished vote and also opens the results screen.
                    if (!TextUtils.isEmpty(result.getMsg()) && result.getMsg().contains("已截止")) {
                        setResult(RESULT_OK);
                        jumpLauncher.launch(VoteFinishedActivity.getVoteFinishedIntent(this, mVoteDTO.getVoteId()));
                    }
                }
            }
            dismissDialog();
        });

        showLoadingDialog();
        voteDetailViewModel.queryVoteDetail(getIntent().getStringExtra(VOTE_ID));
    }

    private void initData(VoteDTO voteDTO) {
        String startTime = "";
        // Only times longer than 16 characters are cut to their first 16; shorter or empty ones
        // show blank.
        if (!TextUtils.isEmpty(voteDTO.getVoteBeginTime()) && voteDTO.getVoteBeginTime().length() > 16) {
            startTime = voteDTO.getVoteBeginTime().substring(0, 16);
        }
        String endTime = "";
        if (!TextUtils.isEmpty(voteDTO.getVoteEndTime()) && voteDTO.getVoteEndTime().length() > 16) {
            endTime = voteDTO.getVoteEndTime().substring(0, 16);
        }
        mBinding.tvVoteTime.setText(startTime + " 至 " + endTime);

        // Status 0 replaces the submit text with the not-started hint built from the cut start
        // time, so a short start time leaves that slot blank.
        if (voteDTO.getStatus() == 0) {
            mBinding.btnSubmit.setText(String.format(getString(R.string.vote_not_start_hint), startTime));
        }

        mBinding.tvParticipantsNumber.setText(String.format(getString(R.string.vote_participants_number2), voteDTO.getVotePerson()));

        // voteWay "2" shows the multiple-choice label and a hint with chooseNum; other values keep
        // the layout's single-choice texts.
        if ("2".equals(voteDTO.getVoteWay())) {
            mBinding.tvSingleChoice.setText(R.string.select_vote_type2);
            mBinding.tvSingleChoiceHint.setVisibility(View.VISIBLE);
            mBinding.tvSingleChoiceHint.setText(String.format(getString(R.string.vote_option_hint2), Integer.valueOf(voteDTO.getChooseNum())));
        }
        // Runs once after the next layout pass, when the rule label has a width, and sets the
        // title's right margin to that width minus the dp_32 dimension.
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

    private void onClickListener() {
        mBinding.tvVoteRule.setOnClickListener(v -> {
            if (mVoteDTO == null) {
                return;
            }
            VoteRuleDialog.newBuilder(this)
                    .setTitle(mVoteDTO.getTitle())
                    .setRule(mVoteDTO.getVoteRule())
                    .setTime(mBinding.tvVoteTime.getText().toString())
                    .show();
        });

        // Status 2 skips sending and goes straight to the results screen; any other status sends
        // the current selection as an array of item ids.
        mBinding.btnSubmit.setOnClickListener(v -> {
            if (mVoteDTO == null) {
                return;
            }
            if (mVoteDTO.getStatus() == 2) {
                ToastUtils.showBottomLong(R.string.voting_has_closed);
                setResult(RESULT_OK);
                jumpLauncher.launch(VoteFinishedActivity.getVoteFinishedIntent(this, mVoteDTO.getVoteId()));
                return;
            }

            showLoadingDialog();
            List<String> list;
            if ("1".equals(mVoteDTO.getVoteType())) {
                // Picks the adapter matching the voteType test used when the list was built, so
                // the one read here was created.
                list = voteTextAdapter.getSelectItem();
            } else {
                list = voteImageAdapter.getSelectItem();
            }
            voteDetailViewModel.vote(mVoteDTO.getVoteId(), list.toArray(new String[0]));
        });
    }

    private void showSingleAdapter() {
        // The boolean passed in is true only for voteWay "1".
        voteTextAdapter = new VoteTextAdapter(mVoteDTO.getItems(), "1".equals(mVoteDTO.getVoteWay()), (itemBinding, dto) -> {
            // Taps do nothing while the vote has status 0.
            if (mVoteDTO.getStatus() == 0) {
                return;
            }
            // For multiple choice, tapping an item not flagged as voted is refused once the
            // selection already holds chooseNum ids; with chooseNum 3 and three chosen, a fourth
            // shows the limit hint and the selection stays.
            if (!dto.isItemVoted() && "2".equals(mVoteDTO.getVoteWay())) {
                List<String> selectItem = voteTextAdapter.getSelectItem();
                if (selectItem != null && selectItem.size() >= mVoteDTO.getChooseNum()) {
                    ToastUtils.showBottomLong(String.format(getString(R.string.vote_option_hint), mVoteDTO.getChooseNum()));
                    return;
                }
            }
            voteTextAdapter.setSelectItem(dto.getItemId());
            // Submit is enabled only while at least one item is selected.
            mBinding.btnSubmit.setEnabled(voteTextAdapter.getSelectItem() != null && voteTextAdapter.getSelectItem().size() > 0);
        });
        mBinding.rvSingle.setVisibility(View.VISIBLE);
        mBinding.rvSingle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSingle.setAdapter(voteTextAdapter);
    }

    private void showMultipleAdapter() {
        // Same tap rules as the text list, applied to the image adapter's selection.
        voteImageAdapter = new VoteImageAdapter(mVoteDTO.getItems(),"1".equals(mVoteDTO.getVoteWay()), (itemBinding, dto) -> {
            if (mVoteDTO.getStatus() == 0) {
                return;
            }
            if (!dto.isItemVoted() && "2".equals(mVoteDTO.getVoteWay())) {
                List<String> selectItem = voteImageAdapter.getSelectItem();
                if (selectItem != null && selectItem.size() >= mVoteDTO.getChooseNum()) {
                    ToastUtils.showBottomLong(String.format(getString(R.string.vote_option_hint), mVoteDTO.getChooseNum()));
                    return;
                }
            }
            voteImageAdapter.setSelectItem(dto.getItemId());
            mBinding.btnSubmit.setEnabled(voteImageAdapter.getSelectItem() != null && voteImageAdapter.getSelectItem().size() > 0);
        });
        // Two columns for the image options.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mBinding.rvMultiple.setVisibility(View.VISIBLE);
        mBinding.rvMultiple.setLayoutManager(layoutManager);
        mBinding.rvMultiple.setAdapter(voteImageAdapter);
    }

    private void registerForActivityResult() {
        jumpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The finished screen returns RESULT_OK on back, so this screen closes too instead of
            // reappearing; any other code leaves it open.
            if (result.getResultCode() == RESULT_OK) {
                finish();
            }
        });
    }
}
