/*
 * Holds typed references to the views of the personal_item_message_multy_medial layout, so callers
 * can reach them without doing their own lookups. Either inflate overload creates the view tree
 * and hands the new root to bind. bind finds six required children by ID and only then builds the
 * instance. Callers that already have an inflated view can call bind directly. Every field is
 * final and is set once in the private constructor.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.message.R;

public final class PersonalItemMessageMultyMedialBinding implements ViewBinding {
    public final CheckBox ivChoose;
    public final SimpleDraweeView ivMessageType;
    /**
     * Typed as RecyclerView here, while the single-media item binds the same iv_msg ID to a
     * SimpleDraweeView, so each layout must supply the widget class its binding casts to or the
     * cast in bind fails.
     */
    public final RecyclerView ivMsg;
    public final ImageView messageClick;
    private final RelativeLayout rootView;
    public final TextView tvMessageTitle;
    public final TextView tvMsgTime;

    private PersonalItemMessageMultyMedialBinding(RelativeLayout relativeLayout, CheckBox checkBox, SimpleDraweeView simpleDraweeView, RecyclerView recyclerView, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.ivChoose = checkBox;
        this.ivMessageType = simpleDraweeView;
        this.ivMsg = recyclerView;
        this.messageClick = imageView;
        this.tvMessageTitle = textView;
        this.tvMsgTime = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root receives no layout params derived
     * from a container; the three-argument form avoids this when the target container is known.
     */
    public static PersonalItemMessageMultyMedialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PersonalItemMessageMultyMedialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach; attaching happens on the next lines via
        // addView, so a true flag with a null viewGroup throws a NullPointerException there.
        View inflate = layoutInflater.inflate(R.layout.personal_item_message_multy_medial, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each id assignment comes before its lookup, so when a lookup returns null the nested checks
     * fall through with id still naming that view. For example, if iv_choose and iv_message_type
     * are found but iv_msg is not, id holds R.id.iv_msg and the exception message ends with that
     * resource name. The root is cast to RelativeLayout only after all six children are found, so
     * a root of another type gives a ClassCastException rather than this exception.
     */
    public static PersonalItemMessageMultyMedialBinding bind(View view) {
        int id = R.id.iv_choose;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.iv_message_type;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
            if (simpleDraweeView != null) {
                id = R.id.iv_msg;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.message_click;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.tv_message_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_msg_time;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                return new PersonalItemMessageMultyMedialBinding((RelativeLayout) view, checkBox, simpleDraweeView, recyclerView, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
