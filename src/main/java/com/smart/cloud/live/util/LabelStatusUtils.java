package com.smart.cloud.live.util;

import android.widget.TextView;

import com.smart.cloud.live.base.R;

/**
 * Styles the status label of a list item (review, repair, visitor, order …) by the state it
 * shows: under way, completed, failed, expired or waiting on a process step.
 */
public class LabelStatusUtils {
    private LabelStatusUtils() {
    }

    public static void setStatusUnderWay(TextView label, int textId) {
        set(label, textId, R.color.label_status_under_way);
    }

    public static void setStatusCompleted(TextView label, int textId) {
        set(label, textId, R.color.label_status_completed);
    }

    public static void setStatusFailed(TextView label, int textId) {
        set(label, textId, R.color.label_status_failed);
    }

    public static void setStatusExpire(TextView label, int textId) {
        set(label, textId, R.color.label_status_expire);
    }

    public static void setStatusProcessNode(TextView label, int textId) {
        set(label, textId, R.color.label_status_process_node);
    }

    private static void set(TextView label, int textId, int colorId) {
        label.setText(textId);
        label.setTextColor(label.getContext().getColor(colorId));
    }
}
