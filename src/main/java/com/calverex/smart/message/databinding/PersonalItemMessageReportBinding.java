/*
 * Binds the personal_item_message_report layout, whose root is a ConstraintLayout, to fifteen
 * typed child-view fields plus the root. The inflate overloads create the view tree and pass the
 * root to bind. bind looks up every child in a fixed order and stops at the first absent one, so
 * only a complete set reaches the private constructor. Several fields use project widget classes
 * (CheckBoxWithAnim, DecryptImageView, AlarmImageLayout), so the layout must declare exactly those
 * classes for the casts in bind to succeed.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.drawee.view.DecryptImageView;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.widget.AlarmImageLayout;
import com.calverex.smart.uispecs.component.CheckBoxWithAnim;

public final class PersonalItemMessageReportBinding implements ViewBinding {
    public final CheckBoxWithAnim cbSelect;
    public final ConstraintLayout clContent;
    /**
     * Despite the fl prefix this is a ConstraintLayout, and the cast in bind requires the view
     * with ID fl_content to be one.
     */
    public final ConstraintLayout flContent;
    public final ImageView ivAudioIcon;
    public final DecryptImageView ivBg;
    public final ImageView ivTag;
    public final ImageView ivVideoFlag;
    public final RelativeLayout rlAudio;
    public final RelativeLayout rlAudioIconBg;
    /**
     * Typed as the project's AlarmImageLayout, not as a RelativeLayout like the neighbouring rl
     * fields, so the view with ID rl_bg must be that class.
     */
    public final AlarmImageLayout rlBg;
    private final ConstraintLayout rootView;
    public final TextView tvAudioLong;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Held as a plain View, so any widget class with ID view_line satisfies bind.
     */
    public final View viewLine;

    /**
     * Arguments are positional and several share a type: two ConstraintLayouts after the root,
     * three ImageViews, two RelativeLayouts and four TextViews. Swapping two of the same type
     * would still compile but wire the wrong views, so the order here must match the call in bind.
     */
    private PersonalItemMessageReportBinding(ConstraintLayout constraintLayout, CheckBoxWithAnim checkBoxWithAnim, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, DecryptImageView decryptImageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AlarmImageLayout alarmImageLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = constraintLayout;
        this.cbSelect = checkBoxWithAnim;
        this.clContent = constraintLayout2;
        this.flContent = constraintLayout3;
        this.ivAudioIcon = imageView;
        this.ivBg = decryptImageView;
        this.ivTag = imageView2;
        this.ivVideoFlag = imageView3;
        this.rlAudio = relativeLayout;
        this.rlAudioIconBg = relativeLayout2;
        this.rlBg = alarmImageLayout;
        this.tvAudioLong = textView;
        this.tvContent = textView2;
        this.tvTime = textView3;
        this.tvTitle = textView4;
        this.viewLine = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: nothing is attached, and the root gets no layout params
     * derived from a container.
     */
    public static PersonalItemMessageReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PersonalItemMessageReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added with addView
        // afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.personal_item_message_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Fifteen lookups run in the order of the nested checks, from cb_select through view_line. id
     * is updated before each lookup, so the first missing view is the one named in the exception,
     * and later views are never searched. For example, with cb_select and cl_content present and
     * fl_content absent, the third check fails, id still equals R.id.fl_content, and the message
     * is "Missing required view with ID: " followed by that resource name.
     */
    public static PersonalItemMessageReportBinding bind(View view) {
        int id = R.id.cb_select;
        CheckBoxWithAnim checkBoxWithAnim = (CheckBoxWithAnim) ViewBindings.findChildViewById(view, id);
        if (checkBoxWithAnim != null) {
            id = R.id.cl_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.fl_content;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = R.id.iv_audio_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.iv_bg;
                        DecryptImageView decryptImageView = (DecryptImageView) ViewBindings.findChildViewById(view, id);
                        if (decryptImageView != null) {
                            id = R.id.iv_tag;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.iv_video_flag;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.rl_audio;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout != null) {
                                        id = R.id.rl_audio_icon_bg;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (relativeLayout2 != null) {
                                            id = R.id.rl_bg;
                                            AlarmImageLayout alarmImageLayout = (AlarmImageLayout) ViewBindings.findChildViewById(view, id);
                                            if (alarmImageLayout != null) {
                                                id = R.id.tv_audio_long;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = R.id.tv_content;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_time;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_title;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView4 != null) {
                                                                id = R.id.view_line;
                                                                // Not cast, unlike the other lookups, because the
                                                                // field accepts any View.
                                                                View findChildViewById = ViewBindings.findChildViewById(view, id);
                                                                if (findChildViewById != null) {
                                                                    // The root is cast to ConstraintLayout only here,
                                                                    // after every child is found, so a root of another
                                                                    // class fails with ClassCastException rather than
                                                                    // with the missing-view error.
                                                                    return new PersonalItemMessageReportBinding((ConstraintLayout) view, checkBoxWithAnim, constraintLayout, constraintLayout2, imageView, decryptImageView, imageView2, imageView3, relativeLayout, relativeLayout2, alarmImageLayout, textView, textView2, textView3, textView4, findChildViewById);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the int ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
