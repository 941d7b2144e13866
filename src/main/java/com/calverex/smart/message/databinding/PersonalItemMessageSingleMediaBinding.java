/*
 * Gives typed access to the views of the personal_item_message_single_media layout, whose root is
 * a RelativeLayout. inflate creates the view tree and delegates to bind. bind must find all eight
 * required children, in a fixed order, before the private constructor stores them. Any absent
 * child ends the search with an exception naming it. Callers with an already inflated item view
 * can call bind directly.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;

public final class PersonalItemMessageSingleMediaBinding implements ViewBinding {
    public final CheckBox ivChoose;
    public final SimpleDraweeView ivMessageType;
    /**
     * A SimpleDraweeView here, whereas the multi-media item binds the same iv_msg ID to a
     * RecyclerView, so each layout must use the class its own binding casts to.
     */
    public final SimpleDraweeView ivMsg;
    public final ImageView ivVideoFlag;
    public final ImageView messageClick;
    /**
     * A child RelativeLayout distinct from rootView; bind looks it up by ID rl_media instead of
     * taking it from the root.
     */
    public final RelativeLayout rlMedia;
    private final RelativeLayout rootView;
    public final TextView tvMessageTitle;
    public final TextView tvMsgTime;

    /**
     * The two SimpleDraweeView and two ImageView parameters are positional. bind passes them as
     * iv_message_type, iv_msg, iv_video_flag and message_click, and reordering them would still
     * compile.
     */
    private PersonalItemMessageSingleMediaBinding(RelativeLayout relativeLayout, CheckBox checkBox, SimpleDraweeView simpleDraweeView, SimpleDraweeView simpleDraweeView2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.ivChoose = checkBox;
        this.ivMessageType = simpleDraweeView;
        this.ivMsg = simpleDraweeView2;
        this.ivVideoFlag = imageView;
        this.messageClick = imageView2;
        this.rlMedia = relativeLayout2;
        this.tvMessageTitle = textView;
        this.tvMsgTime = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached with a null parent, so no layout params from a container are applied to
     * the root.
     */
    public static PersonalItemMessageSingleMediaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PersonalItemMessageSingleMediaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the view is attached by addView below,
        // which throws if the flag is true and viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.personal_item_message_single_media, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each ID is stored in id before its lookup, so when a lookup returns null the fall-through
     * exception names that ID. For example, if every view through message_click is found but
     * rl_media is missing, id equals R.id.rl_media and the two TextViews are never looked up.
     */
    public static PersonalItemMessageSingleMediaBinding bind(View view) {
        int id = R.id.iv_choose;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.iv_message_type;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
            if (simpleDraweeView != null) {
                id = R.id.iv_msg;
                SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
                if (simpleDraweeView2 != null) {
                    id = R.id.iv_video_flag;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.message_click;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.rl_media;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (relativeLayout != null) {
                                id = R.id.tv_message_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tv_msg_time;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        return new PersonalItemMessageSingleMediaBinding((RelativeLayout) view, checkBox, simpleDraweeView, simpleDraweeView2, imageView, imageView2, relativeLayout, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here, so no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
