// Stand-in for the platform UI kit's row of a title and a subtitle.
package com.calverex.smart.uispec.list.plug.text.subtitle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SubTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subTitle;

    public SubTitleViewHolder(View row, TextView title, TextView subTitle) {
        super(row);
        this.title = title;
        this.subTitle = subTitle;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getSubTitle() {
        return subTitle;
    }
}
