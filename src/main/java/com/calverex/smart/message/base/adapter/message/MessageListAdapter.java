/*
 * Turns a flat list of message beans into RecyclerView rows grouped by day, and drives edit-mode
 * selection, read marking and deletion over those rows. setData and addData feed mOriginalList,
 * and changeData rebuilds the displayed mList from it: an optional header row when a title is set,
 * a TYPE_DAY separator before each run of messages sharing day and month, the messages themselves,
 * and a trailing empty TYPE_DAY row. Row types come from each bean's own type, and both
 * onCreateViewHolder and onBindViewHolder dispatch on them. Selection changes update
 * mItemCountSelected and report it through onItemSelectedListener, while the header bean is pushed
 * to OnBindViewListener; several refreshes are posted through the supplied Handler.
 */
package com.calverex.smart.message.base.adapter.message;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.calverex.smart.video.bean.MediaType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter{

    /**
     * getItemViewType returns the bean's own type, so beans given to the adapter must carry one of
     * these values.
     */
    public static final int TYPE_DAY = 1;
    public static final int TYPE_MESSAGE = 2;
    public static final int TYPE_MESSAGE_NOTIFY = 3;
    public static final int TYPE_MESSAGE_ALARM = 4;
    public static final int TYPE_MESSAGE_GROUP = 5;
    public static final int TYPE_HEADER = 6;
    /**
     * Animation flag read by every bind; each notify helper overwrites it, so it applies to all
     * rows bound until the next such call.
     */
    public boolean isAnim = false;

    /**
     * Message rows here are the same bean objects as in mOriginalList; separator and header rows
     * are created by changeData.
     */
    private List<MessageStatusBean> mList = new ArrayList<>();
    private List<MessageStatusBean> mOriginalList = new ArrayList<>();
    private OnItemClickListener mOnClickListener;
    private onItemSelectedListener mOnItemSelectedListener;
    private Handler mHandler;
    /**
     * Number of checked messages; changeData recounts it, and selectItem and selectAll adjust it.
     */
    private int mItemCountSelected;
    private CharSequence mTitle;
    private OnBindViewListener mOnBindViewListener;

    /**
     * The handler is used to post refreshes after selection changes instead of notifying directly
     * inside the click.
     */
    public MessageListAdapter(Handler handler) {
        mHandler = handler;
    }

    public void setOnBindViewListener(OnBindViewListener onBindViewListener) {
        this.mOnBindViewListener = onBindViewListener;
    }

    /**
     * The caller's list is kept itself, not copied, so addData and deletions also change it. No
     * notify is issued here; the caller must refresh.
     */
    public void setData(List<MessageStatusBean> list, CharSequence title) {
        mOriginalList = list;
        mTitle = title;
        mItemCountSelected = 0;
        mList = changeData(false);
    }

    /**
     * Appends to the current source list and rebuilds every row with the given edit flag, again
     * without notifying.
     */
    public void addData(List<MessageStatusBean> list, boolean isEdit) {
        mOriginalList.addAll(list);
        mList = changeData(isEdit);
    }

    /**
     * A new separator starts whenever a message's day or month differs from the last separator's,
     * and it copies that first message's data. Example: dates 5/3, 5/3, 6/3 give [header, day 5/3,
     * msg, msg, day 6/3, msg, day]. Only consecutive equal dates are grouped.
     */
    private List<MessageStatusBean> changeData(boolean isEdit) {
        List<MessageStatusBean> rows = new ArrayList<>();

        if (mTitle != null) {
            MessageStatusBean messageStatusBean = new MessageStatusBean();
            messageStatusBean.setType(TYPE_HEADER);
            messageStatusBean.setTitle(mTitle);
            messageStatusBean.setEdit(isEdit);
            rows.add(messageStatusBean);
        }

        mItemCountSelected = 0;
        MessageStatusBean status = null;
        for (int i = 0; i < mOriginalList.size(); i++) {
            MessageStatusBean item = mOriginalList.get(i);
            if (status == null || !TextUtils.equals(item.getDay(), status.getDay()) || !TextUtils.equals(item.getMonth(), status.getMonth())) {
                status = new MessageStatusBean();
                status.setType(TYPE_DAY);
                status.setData(item.getData());
                status.setDay(item.getDay());
                status.setMonth(item.getMonth());
                status.setEdit(isEdit);
                rows.add(status);
            }

            item.setEdit(isEdit);
            rows.add(item);

            mItemCountSelected += item.isChecked() ? 1 : 0;
        }

        // An empty TYPE_DAY row always closes the list, even when mOriginalList is empty, so the
        // last message of every group is followed by a separator.
        rows.add(new MessageStatusBean(TYPE_DAY));

        return rows;
    }

    public List<MessageStatusBean> getData() {
        return mList;
    }

    /**
     * 获取原始数据：mList会添加一些数据处理，比如某一天的首个消息字节安装一天分割列
     */
    public List<MessageStatusBean> getOriginalList() {
        return mOriginalList;
    }

    /**
     * 所有被选中的item
     */
    public List<MessageStatusBean> getCheckedData() {
        List<MessageStatusBean> checkedItems = new ArrayList<>();

        // Scans mOriginalList, so header and separator rows, which selectAll also checks, are
        // excluded.
        for (MessageStatusBean item : mOriginalList) {
            if (item.isChecked()) {
                checkedItems.add(item);
            }
        }

        return checkedItems;
    }

    /**
     * 删除选中的item
     */
    public void deleteChecked(int currentType) {
        // For alarm lists the selection is widened first: any unchecked entry whose msgSrcId
        // equals that of a checked entry becomes checked, so every entry of that source is removed
        // together.
        if (currentType == TYPE_MESSAGE_ALARM) {
            List<MessageStatusBean> msgLists = getCheckedData();
            for (MessageStatusBean itemBean : mOriginalList) {
                if (!itemBean.isChecked()) {
                    for (MessageStatusBean msg : msgLists) {
                        if (itemBean.getData() != null && msg.getData() != null && itemBean.getData().getMsgSrcId() != null
                                && msg.getData().getMsgSrcId() != null && itemBean.getData().getMsgSrcId().equals(msg.getData().getMsgSrcId())) {
                            itemBean.setChecked(true);
                        }
                    }
                }
            }
        }

        // The iterator allows removal during the scan; checked items of type 1 (TYPE_DAY) are
        // kept. The rebuild leaves edit mode and recounts the selection from what remains.
        Iterator<MessageStatusBean> iterator = mOriginalList.iterator();
        while (iterator.hasNext()) {
            MessageStatusBean item = iterator.next();
            if (item.isChecked() && item.getType()!=1) {
                iterator.remove();
            }
        }

        mList = changeData(false);
    }
    /**
     * Full refresh without animation, because deletion can shift many positions.
     */
    public void deleteCheckedAndAnim(int currentType){
        deleteChecked(currentType);
        notifyByAnim(false);
    }

    /**
     * The edit flag is set on every displayed row, including separators and header; the animated
     * refresh is posted.
     */
    public void selectAllEdit(boolean isEdit) {
        for (MessageStatusBean item : mList) {
            item.setEdit(isEdit);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyByAnim(true);
            }
        });
    }

    /**
     * 标记了已读
     */
    public void hasReadItem(String msgSrcId) {
        // Every entry in mOriginalList must have data, since getData() is called before the type
        // check. Updating mOriginalList keeps the read state across later rebuilds; mList is
        // scanned to find the positions to refresh.
        List<Integer> readPositions = new ArrayList<>();
        for (int i = 0; i < mOriginalList.size(); i++) {
            if (TextUtils.equals(mOriginalList.get(i).getData().getMsgSrcId(), msgSrcId) ||
                    ((msgSrcId == null) && mOriginalList.get(i).getData().getMsgSrcId() == null )) {
                if(mOriginalList.get(i).getType() != TYPE_DAY && mOriginalList.get(i).getType()!=TYPE_HEADER){
                    mOriginalList.get(i).getData().setHasNotRead(false);
                }
            }
        }

        // Only message rows are tested, so the trailing separator, which has no data, is never
        // dereferenced.
        for (int i = 0; i < mList.size(); i++) {
            MessageBean item = mList.get(i).getData();
            if(mList.get(i).getType() != TYPE_DAY && mList.get(i).getType() != TYPE_HEADER){
                if ((TextUtils.equals(item.getMsgSrcId(), msgSrcId) || ((msgSrcId == null) && item.getMsgSrcId() == null ))) {
                    mList.get(i).getData().setHasNotRead(false);
                    readPositions.add(i);
                }
            }
        }

        // Each matching row is refreshed on its own without animation.
        if (!readPositions.isEmpty()) {
            for (Integer positon : readPositions) {
                notifyItemChangedIsAnim(positon,false);
            }
        }
    }


    /**
     * 标记已读：选中项
     */
    public void hasReadChecked() {

        // Works on mList only; checked separators and the header are skipped, and each changed
        // message row is refreshed individually.
        for (int i = 0; i < mList.size(); i++) {
            MessageStatusBean item = mList.get(i);
            if (item.isChecked()) {
                if(item.getType() != TYPE_DAY && item.getType() != TYPE_HEADER){
                    mList.get(i).getData().setHasNotRead(false);
                    notifyItemChangedIsAnim(i, false);
                }
            }
        }
    }

    /**
     * 标记已读：全部
     */
    public void hasReadAll() {
        // Null beans and rows without data, such as the trailing separator, are skipped; one
        // unanimated full refresh follows.
        for (int i = 0;i<mList.size();i++) {
            MessageStatusBean  bean = mList.get(i);
            if(bean != null && bean.getData() != null){
                if(bean.getData().isHasNotRead() && bean.getType()!=TYPE_DAY && bean.getType()!=TYPE_HEADER){
                    mList.get(i).getData().setHasNotRead(false);
                }
            }
        }
        notifyByAnim(false);
    }

    /**
     * 删除了消息
     */
    public void deleteItem(String msgSrcId) {
        // Only the first match is removed from mOriginalList. Unlike deleteChecked, mList is
        // patched in place rather than rebuilt, so both lists have to stay in step.
        for (int i = 0; i < mOriginalList.size(); i++) {
            if (TextUtils.equals(mOriginalList.get(i).getData().getMsgSrcId(), msgSrcId)) {
                mOriginalList.remove(i);
                break;
            }
        }

        int length = -1;
        int position = -1;
        for (int i = 0; i < mList.size(); i++) {

            if (mList.get(i).getData() != null && TextUtils.equals(mList.get(i).getData().getMsgSrcId(), msgSrcId)) {
                // day separators carry the data of their first message; keep searching
                if (mList.get(i).getType() == TYPE_DAY) {
                    continue;
                }

                // Example: rows [header, day(m3), m3, day]; deleting m3 skips index 1, matches
                // index 2, and since indices 1 and 3 are separators removes indices 2 and 1 and
                // sends notifyItemRangeRemoved(1, 2).
                length = 1;
                position = i;

                // drop the day separator too when this was its only message
                if ((i == mList.size() - 1 || mList.get(i + 1).getType() == TYPE_DAY) && mList.get(i - 1).getType() == TYPE_DAY) {
                    position -= 1;
                    length = 2;

                    // The higher index is removed first so that i - 1 still points at the
                    // separator.
                    mList.remove(i);
                    mList.remove(i - 1);
                } else {
                    mList.remove(i);
                }

                break;
            }

        }

        // Nothing is notified when no message matched.
        if (position != -1) {
            notifyItemRangeRemoved(position, length);
        }
    }

    public OnItemClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnItemSelectedListener(onItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the group holder.
        switch (viewType) {
            case TYPE_DAY:
                return DayViewHolder.create(parent);
            case TYPE_MESSAGE:
            case TYPE_MESSAGE_NOTIFY:
                return MessageViewHolder.create(parent);
            case TYPE_MESSAGE_ALARM:
                return MessageReportViewHolder.create(parent);
            case TYPE_MESSAGE_GROUP:
                return MessageGroupViewHolder.create(parent);
            case TYPE_HEADER:
                return HeaderViewHolder.create(parent);
            default:
                return MessageGroupViewHolder.create(parent);
        }
    }

    /**
     * 该方法用与数据发生整体变化
     */
    public void notifyByAnim() {
        // Same as notifyByAnim(true): animated full refresh.
        isAnim = true;
        notifyDataSetChanged();
    }
    public void notifyByAnim(boolean isAnim) {
        this.isAnim = isAnim;
        notifyDataSetChanged();
    }
    /**
     * 控制单个Item进行刷新动画
     */
    public void notifyItemChangedIsAnim(int position, boolean animFlag) {
        // The flag set here stays in effect for later binds too.
        this.isAnim = animFlag;
        notifyItemChanged(position);
    }

    /**
     * Resets only the counter and reports it; the beans' checked flags are left untouched.
     */
    public void clearItemCountSelected(){
        mItemCountSelected = 0;
        notifyItemCountSelectedChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final MessageStatusBean bean = mList.get(pos);
        int viewType = this.getItemViewType(pos);
        switch (viewType) {
            case TYPE_DAY:
                final DayViewHolder dayViewHolder = (DayViewHolder) holder;
                dayViewHolder.bindView(bean, pos, isAnim);
                // With a header present, position 1 is the first day separator; in edit mode
                // tapping it toggles select-all based on its own checked state, which selectAll
                // sets along with every other row. Other separators get their listener cleared so
                // a recycled holder keeps no stale one.
                if (pos == 1) {
                    dayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bean.isEdit()) {
                                selectAll(!mList.get(pos).isChecked());
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                    });
                } else {
                    dayViewHolder.itemView.setOnClickListener(null);
                }
                break;
            case TYPE_MESSAGE:
            case TYPE_MESSAGE_NOTIFY:
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                messageViewHolder.bindView(bean, pos, isAnim, mOnClickListener);
                break;
            case TYPE_MESSAGE_ALARM:
                MessageReportViewHolder messageReportViewHolder =
                        (MessageReportViewHolder) holder;

                // isLast marks the last alarm of its day group: the final row, or a row followed
                // by a separator. Example: an alarm at 7 with a separator at 8 gets isLast true.
                boolean isLast = (getItemCount() - 1 == pos);

                if (!isLast) {
                    isLast = pos + 1 < getItemCount()
                            && mList.get(pos + 1).getType() == TYPE_DAY;
                }
                messageReportViewHolder.bindView(
                        bean,
                        pos,
                        isLast ,
                        isAnim,
                        mOnClickListener);
                break;
            case TYPE_MESSAGE_GROUP:
                MessageGroupViewHolder messageGroupViewHolder = (MessageGroupViewHolder) holder;
                messageGroupViewHolder.bindView(bean, pos, isAnim, mOnClickListener);
                break;
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bindView(bean,isAnim);
                // Header binding also forwards the header bean and flag to OnBindViewListener.
                setHeadDataChange(bean,isAnim);
                break;
        }

        // Every other view type must be a MessageBaseViewHolder for this cast to hold.
        if (viewType == TYPE_DAY || viewType==TYPE_HEADER ) {
            //do nothing
        } else {
            ((MessageBaseViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time because the captured pos can be stale
                    // after insertions or removals. Without an OnItemClickListener, clicks do
                    // nothing, edit-mode toggling included.
                    int current = holder.getAdapterPosition();
                    if (mOnClickListener != null && current != RecyclerView.NO_POSITION) {
                        if (bean.isEdit()) {
                            // The checked state is read from mList at click time, using the
                            // holder's current adapter position.
                            selectItem(!mList.get(current).isChecked(), current);
                        } else {
                            mOnClickListener.onItemClick(view, current, bean);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * 用于同步数据变化给外面调用者
     */
    private void setHeadDataChange(MessageStatusBean bean, boolean animFlag) {
        if(null != mOnBindViewListener){
            mOnBindViewListener.onBindViewHolder(bean, animFlag);
        }

    }

    /**
     * Row 0 is taken as the header: it is set checked, then cleared if any message row is
     * unchecked. Example: three messages, two checked; checking the third raises the count to 3
     * and leaves row 0 checked. The row refresh and header sync are posted.
     */
    private void selectItem(boolean isChecked, final int pos) {
        mList.get(pos).setChecked(isChecked);
        mItemCountSelected += isChecked ? 1 : -1;
        notifyItemCountSelectedChanged();
        mList.get(0).setChecked(true);
        for(MessageStatusBean bean : mList){
            if(bean.getType()!=TYPE_DAY && bean.getType()!=TYPE_HEADER){
                if(!bean.isChecked()){
                    mList.get(0).setChecked(false);
                    break;
                }
            }

        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyItemChangedIsAnim(pos,false);
                setHeadDataChange(mList.get(0),false);
            }
        });
    }

    public void selectAll(boolean isChecked) {
        for (MessageStatusBean item : mList) {
            item.setChecked(isChecked);
        }

        // The count is taken from mOriginalList, so it equals the number of messages, not of
        // displayed rows.
        mItemCountSelected = isChecked ? mOriginalList.size() : 0;
        notifyItemCountSelectedChanged();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyByAnim(false);
                setHeadDataChange(mList.get(0),false);
            }
        });

    }

    /**
     * Reports the current count on every selection change.
     */
    private void notifyItemCountSelectedChanged() {
        if (null != mOnItemSelectedListener) {
            mOnItemSelectedListener.onSelected(mItemCountSelected);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    /**
     * Passed to the message holders when binding; this adapter itself calls only onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos, MessageStatusBean bean);

        void onMediaClick(View v, MediaType type, int pos, String path, MessageStatusBean bean);

        void onGoNextClick(View v, int pos, MessageStatusBean bean);
    }

    public interface onItemSelectedListener {
        void onSelected(int itemCount);
    }

    /**
     * The boolean receives the current animation flag during bind, or false after selection
     * changes.
     */
    public interface OnBindViewListener{
        void onBindViewHolder(MessageStatusBean data, boolean isRecyclerBindView);
    }
}
