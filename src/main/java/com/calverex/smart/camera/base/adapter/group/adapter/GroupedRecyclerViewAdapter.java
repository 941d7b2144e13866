package com.calverex.smart.camera.base.adapter.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.camera.base.adapter.group.holder.BaseViewHolder;

/**
 * A list of groups, each a head row followed by its children's rows; the subclass tells how many
 * of each, their layouts and how to fill them.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CHILD = 2;

    protected final Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract int getHeaderLayout();

    public abstract int getChildLayout();

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** The group of an adapter position, and the child in it (-1 for the head). */
    public int[] positionOf(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            if (position == 0) return new int[]{group, -1};
            position--;
            if (position < getChildrenCount(group)) return new int[]{group, position};
            position -= getChildrenCount(group);
        }
        return new int[]{-1, -1};
    }

    /** The adapter position of a child (or of the head, for child -1). */
    public int adapterPosition(int groupPosition, int childPosition) {
        int position = 0;
        for (int group = 0; group < groupPosition; group++) position += 1 + getChildrenCount(group);
        return position + 1 + childPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return positionOf(position)[1] < 0 ? TYPE_HEADER : TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout() : getChildLayout();
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = positionOf(position);
        if (at[1] < 0) onBindHeaderViewHolder(holder, at[0]);
        else onBindChildViewHolder(holder, at[0], at[1]);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) count += 1 + getChildrenCount(group);
        return count;
    }
}
