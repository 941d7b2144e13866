/*
 * Binds the personal_item_nodisturb_alarm_list layout to one ImageView, three TextViews and the
 * RelativeLayout root. bind, reached directly or through inflate, looks up four children by ID. It
 * reuses the root for the rl field, so rl and rootView always reference the same object. A missing
 * child stops binding with an exception naming its ID.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalItemNodisturbAlarmListBinding implements ViewBinding {
    public final ImageView ivArrowMore;
    /**
     * Same object as rootView, because bind passes the root for both parameters.
     */
    public final RelativeLayout rl;
    private final RelativeLayout rootView;
    public final TextView tvSchedulerDevice;
    public final TextView tvSchedulerLoops;
    public final TextView tvSchedulerTime;

    private PersonalItemNodisturbAlarmListBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.ivArrowMore = imageView;
        this.rl = relativeLayout2;
        this.tvSchedulerDevice = textView;
        this.tvSchedulerLoops = textView2;
        this.tvSchedulerTime = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PersonalItemNodisturbAlarmListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PersonalItemNodisturbAlarmListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches by itself; addView attaches the root only when attachToParent
        // is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.personal_item_nodisturb_alarm_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PersonalItemNodisturbAlarmListBinding bind(View view) {
        int id = R.id.iv_arrow_more;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root view itself is bound as "rl".
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // No lookup is made for rl, so id moves straight from iv_arrow_more to
            // tv_scheduler_device, and a missing tv_scheduler_device is the ID named in the
            // message.
            id = R.id.tv_scheduler_device;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tv_scheduler_loops;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tv_scheduler_time;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // relativeLayout fills both rootView and rl. A root that is not a
                        // RelativeLayout fails earlier with ClassCastException at the cast above,
                        // after only iv_arrow_more has been checked.
                        return new PersonalItemNodisturbAlarmListBinding(relativeLayout, imageView, relativeLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
