/*
 * Binds the panel_link_list_item layout, a RelativeLayout row holding a choose button, a check
 * box, an arrow image, a Fresco SimpleDraweeView icon and two text views. bind looks up each child
 * by ID in a fixed order and stops at the first one it cannot find, throwing with that child's
 * resource name. The inflate overloads build the row from the layout, optionally add it to a
 * parent, and then run the same bind lookup, so every path yields a binding whose public fields
 * are all non-null.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calverex.smart.control.R;

public final class PanelLinkListItemBinding implements ViewBinding {

    /**
     * Held as a plain View, so whatever widget class sits behind btn_choose_dev binds without a
     * cast.
     */
    @NonNull
    public final View btnChooseDev;

    @NonNull
    public final CheckBox cbChooseDev;

    @NonNull
    public final ImageView ivItemArrow;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView sdDevIcon;

    @NonNull
    public final TextView tvDevName;

    @NonNull
    public final TextView tvDevRoom;

    private PanelLinkListItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull SimpleDraweeView simpleDraweeView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.btnChooseDev = view;
        this.cbChooseDev = checkBox;
        this.ivItemArrow = imageView;
        this.sdDevIcon = simpleDraweeView;
        this.tvDevName = textView;
        this.tvDevRoom = textView2;
    }

    @NonNull
    public static PanelLinkListItemBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so when the chain falls through, the
        // exception below names the first missing child; for example, if cb_choose_dev is absent,
        // id is still R.id.cb_choose_dev at the throw and the four later lookups never run.
        int id = R.id.btn_choose_dev;
        View findViewById = view.findViewById(id);
        if (findViewById != null) {
            id = R.id.cb_choose_dev;
            CheckBox checkBox = (CheckBox) view.findViewById(id);
            if (checkBox != null) {
                id = R.id.iv_item_arrow;
                ImageView imageView = (ImageView) view.findViewById(id);
                if (imageView != null) {
                    id = R.id.sd_dev_icon;
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(id);
                    if (simpleDraweeView != null) {
                        id = R.id.tv_dev_name;
                        TextView textView = (TextView) view.findViewById(id);
                        if (textView != null) {
                            id = R.id.tv_dev_room;
                            TextView textView2 = (TextView) view.findViewById(id);
                            if (textView2 != null) {
                                // The root is cast only after all six children are found, so a
                                // missing child is reported before a wrong root type would be.
                                return new PanelLinkListItemBinding((RelativeLayout) view, findViewById, checkBox, imageView, simpleDraweeView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PanelLinkListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelLinkListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens in the next
        // step and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.panel_link_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
