/*
 * Shows a modal dialog with a vote's title, time and rule text, built on BaseDialog with a view
 * binding. The Builder collects the three strings. create fills them into a new dialog and wires
 * the close icon, and show displays it through BaseDialog's showCustomDialog.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.viewcommunity.databinding.DialogVoteRuleBinding;

public class VoteRuleDialog extends BaseDialog<DialogVoteRuleBinding> {

    public VoteRuleDialog(@NonNull Context context) {
        super(context);
    }

    public VoteRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogVoteRuleBinding onViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates against the container without attaching to it, leaving attachment to
        // BaseDialog.
        return DialogVoteRuleBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * The close icon is wired here, so it works only because create always calls this setter.
     */
    private void setVoteTitle(String title) {
        mBinding.tvTitle.setText(title);
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setVoteTime(String time) {
        mBinding.tvTime.setText(time);
    }

    private void setVoteRule(String rule) {
        mBinding.tvVoteRule.setText(rule);
    }


    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    public static class Builder {
        private final Context mContext;
        private String voteTitle;
        private String voteTime;
        private String voteRule;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }


        public Builder setTitle(String voteTitle) {
            this.voteTitle = voteTitle;
            return this;
        }

        public Builder setTime(String voteTime) {
            this.voteTime = voteTime;
            return this;
        }

        public Builder setRule(String voteRule) {
            this.voteRule = voteRule;
            return this;
        }

        private VoteRuleDialog create() {
            final VoteRuleDialog dialog = new VoteRuleDialog(mContext);
            // The back key cancels, but outside taps are ignored, so the user can leave only with
            // the close icon or the back key.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            // These setters use mBinding right after construction, so the binding must exist once
            // the constructor returns.
            dialog.setVoteRule(voteRule);
            dialog.setVoteTime(voteTime);
            dialog.setVoteTitle(voteTitle);
            return dialog;
        }

        /**
         * Null strings go straight to setText, which shows them as empty text.
         */
        public VoteRuleDialog show() {
            VoteRuleDialog dialog = create();
            dialog.showCustomDialog();
            return dialog;
        }
    }
}
