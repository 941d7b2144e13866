/*
 * Shows a horizontal list of cloud-recording time ranges, each row with a start time, a
 * description, an optionally decrypted and flipped snapshot, and a nested row of AI tag icons. The
 * selected row is tracked in a SelectedPoint that survives data reloads by object identity. A
 * playback time passed to scrollSelectedPotion is matched to a row by binary search, and the list
 * scrolls there unless the user is touch-scrolling. Scroll-state callbacks set touchScrolling and,
 * after a 10-second delayed action, scroll back to the selection. Action id 1 on handlerUtil is
 * that delayed return, and several methods cancel it.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.drawee.view.DecryptImageView;
import com.calverex.smart.camera.devicecontrol.mode.CameraFlipMode;
import com.calverex.smart.camera.middleware.cloud.bean.AIEventBean;
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.calverex.smart.camera.panelimpl.util.HandlerUtil;
import com.calverex.smart.camera.uiview.utils.DensityUtil;
import com.calverex.smart.camera.utils.CameraTimeUtil;
import com.calverex.smart.camera.utils.L;
import com.calverex.smart.ipc.camera.panel.ui.R;
import com.calverex.smart.ipc.messagecenter.CameraPostprocessor;
import com.calverex.smart.ipc.messagecenter.FlipUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TimeRangeListAdapter extends RecyclerView.Adapter<TimeRangeListAdapter.ViewHolder> implements CloudRecyclerScrollListener.ScrollStateListener{
    private LayoutInflater mInflater;
    private Context mContext;
    private List<TimeRangeBean> mTimeRangeList;
    private RecyclerView recyclerView;
    private HandlerUtil handlerUtil = new HandlerUtil();
    /**
     * Current selection. It is null when nothing is selected or when the selected bean vanished on
     * reload, and its position is the row index used for highlighting.
     */
    private SelectedPoint selectedPoint;
    private String mDevId;
    /**
     * Width-to-height ratio of snapshots, fixed at 16:9 because nothing in the class reassigns it;
     * resize only uses it for rotated flip modes.
     */
    private float whRatio = 16f / 9f;
    private CameraFlipMode flipType = CameraFlipMode.CLOSE;
    private String mSelectedAICodes = "";
    private String mEncryptKey;
    private CameraPostprocessor postprocessor = new CameraPostprocessor();
    /**
     * Scroll anchor handed to CenterLayoutManager.smoothScrollToPosition and replaced by its
     * return value on every scroll.
     */
    int lastPosition = 0;
    private OnItemClickListener mOnItemClickListener;
    /**
     * True while the user is scrolling by touch; scrollSelectedPotion then updates the selection
     * without moving the list.
     */
    private boolean touchScrolling = false;

    public TimeRangeListAdapter(Context context, RecyclerView recyclerView, String devId, OnItemClickListener onItemClickListener) {
        mContext = context;
        mTimeRangeList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mDevId = devId;
        this.recyclerView = recyclerView;
        CloudRecyclerScrollListener touchListener = new CloudRecyclerScrollListener(this);
        recyclerView.addOnScrollListener(touchListener);
        recyclerView.setOnTouchListener(touchListener);
        synchronized (this) {
            mOnItemClickListener = onItemClickListener;
        }
    }

    public void setSelectedAICodes(String aiCodes) {
        mSelectedAICodes = aiCodes;
    }

    public void setFlipType(CameraFlipMode flipType) {
        this.flipType = flipType;
        postprocessor.setMirror(this.flipType);
    }

    /**
     * Highlights only the row whose index equals the selection's position: both texts are marked
     * selected and the cover overlay is shown. Every other row is reset, which matters because
     * recycled views keep the last row's state.
     */
    public void setBtStatus(int position, ImageView ivOval, TextView textView, TextView tvStartTime, TimeRangeBean.STATUS status) {
        if(selectedPoint != null && position == selectedPoint.position){
            textView.setSelected(true);
            tvStartTime.setSelected(true);
            ivOval.setVisibility(View.VISIBLE);
        }else{
            textView.setSelected(false);
            tvStartTime.setSelected(false);
            ivOval.setVisibility(View.GONE);
        }
    }

    public void updateData(List<TimeRangeBean> timeRangeList, String encryptKey){
        // A null list keeps the current contents, while the key is always replaced.
        if(timeRangeList != null){
            mTimeRangeList.clear();
            mTimeRangeList.addAll(timeRangeList);
        }

        mEncryptKey = encryptKey;

        if(selectedPoint != null){
            boolean hasSelected = false;
            // Bean references are compared with ==, so the selection only survives if the new list
            // holds the very same object. Its index is then updated, for example from 3 to 5 if
            // two rows were inserted before it.
            for (int i = 0; i < mTimeRangeList.size(); i++) {
                if(mTimeRangeList.get(i) == selectedPoint.bean){
                    hasSelected = true;
                    selectedPoint.position = i;
                    break;
                }
            }
            if(!hasSelected){
                selectedPoint = null;
            }
        }

        // A reload ends any touch-scroll state and drops the pending 10-second return to the
        // selection.
        touchScrolling = false;
        handlerUtil.cancelAction(1);

        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position){
        // Throws if position is outside the current list.
        selectedPoint = new SelectedPoint(position, mTimeRangeList.get(position));
        CenterLayoutManager layoutManager = (CenterLayoutManager) recyclerView.getLayoutManager();
        // Moving to an earlier index anchors on the last visible row, otherwise on the first
        // visible row, before the layout manager scrolls.
        if(position < lastPosition){
            lastPosition  = layoutManager.findLastVisibleItemPosition();
        }else{
            lastPosition  = layoutManager.findFirstVisibleItemPosition();
        }
        smoothScrollToPosition(selectedPoint.position);
    }

    public void scrollSelectedPotion(long pos){
        SelectedPoint _selectedPoint = binarySearch(mTimeRangeList, pos);
        if(_selectedPoint != null){
            L.e("TimeRangeListAdapter", "scrollSelectedPotion: " + _selectedPoint + " touchScrolling=" + touchScrolling);
            // Equality compares only positions, so a time inside the already selected row neither
            // replaces the selection nor scrolls again.
            if(!_selectedPoint.equals(selectedPoint)){
                selectedPoint = _selectedPoint;
                if (!touchScrolling) {
                    smoothScrollToPosition(selectedPoint.position);
                }

            }
        }
    }

    private void smoothScrollToPosition(int position){
        L.e("TimeRangeListAdapter", "smoothScrollToPosition" + position);
        // Negative positions are ignored. Otherwise the pending auto-return is cancelled and all
        // rows rebound, so the highlight follows the new selection.
        if(position >= 0){
            handlerUtil.cancelAction(1);
            CenterLayoutManager layoutManager = (CenterLayoutManager) recyclerView.getLayoutManager();
            lastPosition = layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), lastPosition, position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollState(int state) {
        // A positive state schedules action 1 to end touch-scrolling and return to the selection
        // after 10 seconds. Zero or below cancels it and marks touch-scrolling, so the time-driven
        // scrolling pauses.
        if (state > 0) {
            handlerUtil.postAction(1, new Runnable() {
                @Override
                public void run() {
                    touchScrolling = false;
                    CenterLayoutManager layoutManager = (CenterLayoutManager) recyclerView.getLayoutManager();
                    lastPosition = layoutManager.findLastVisibleItemPosition();
                    if (null != selectedPoint) {
                        smoothScrollToPosition(selectedPoint.position);
                    }
                }
            } , 10 *1000);
        } else {
            handlerUtil.cancelAction(1);
            touchScrolling = true;
        }
    }

    /**
     * Finds the row whose [start, end] seconds contain key, or returns null. Going to higher
     * indices when key is earlier means matches are found only if the list is ordered newest
     * first.
     */
    public SelectedPoint binarySearch(List<TimeRangeBean> list, long key){
        int left = 0;
        int right = list.size()-1;
        while (left<=right){
            int mid = (left+right)/2;
            int startTime = list.get(mid).getStartTime();
            int endTime = list.get(mid).getEndTime();
            // An end before its start is clamped, so start 100 with end 90 covers just second 100.
            endTime = endTime < startTime ? startTime : endTime;
            if(key>=startTime&&key<=endTime){
                return new SelectedPoint(mid, list.get(mid));
            }else if(key < endTime){
                left= mid+1;
            }else if(key>startTime){
                right=mid-1;
            }
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.camera_newui_cloud_timerange_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.update(mTimeRangeList.get(position), position, mContext);
    }

    @Override
    public int getItemCount() {
        return mTimeRangeList.size();
    }

    /**
     * Binds one time range to its row views and owns the nested adapter for that row's AI tag
     * icons.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvOval;
        private final TextView mTvStartTime;
        private final TextView mTvEventModel;
        private final DecryptImageView mSnapshot;
        private RecyclerView mRvAITagIcons;
        private AIListAdapter mAIListAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvOval = (ImageView) itemView.findViewById(R.id.iv_time_range_snapshot_cover);
            mTvStartTime = (TextView) itemView.findViewById(R.id.tv_time_range_start_time);
            mTvEventModel = (TextView) itemView.findViewById(R.id.tv_time_range_event_model);
            mSnapshot = itemView.findViewById(R.id.iv_time_range_snapshot);

            initAITagView();
        }

        private void initAITagView() {
            mRvAITagIcons = itemView.findViewById(R.id.rv_cloud_ai_tag_icon_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    mContext, RecyclerView.HORIZONTAL, false);
            mRvAITagIcons.setLayoutManager(layoutManager);
            mAIListAdapter = new AIListAdapter();
            mRvAITagIcons.setAdapter(mAIListAdapter);
        }

        public void update(final TimeRangeBean timeRangeBean, final int position, Context context) {
            try{
                // Start time is in seconds and is converted to milliseconds for formatting with
                // the device id. A formatting failure is printed and the old text stays.
                mTvStartTime.setText(CameraTimeUtil.timeHMSFormat(timeRangeBean.getStartTime() * 1000L, mDevId));
            }catch (Exception e){
                e.printStackTrace();
            }
            mTvEventModel.setText(timeRangeBean.getDescribe());
            resize(whRatio, flipType, mSnapshot);
            resize(whRatio, flipType, mIvOval);

            byte[] decryptByte = null;
            // Only version-2 records with a non-empty key get decryption bytes. All others pass
            // null and are shown as is.
            if (timeRangeBean.getV() == 2 && !TextUtils.isEmpty(mEncryptKey)) {
                decryptByte = mEncryptKey.getBytes();
            }

            FlipUtils.showImageWithFlip(mSnapshot, timeRangeBean.getSnapshotUrl(), decryptByte, flipType, postprocessor);

            setBtStatus(position, mIvOval, mTvEventModel, mTvStartTime, timeRangeBean.getStatus());
            itemView.setTag(timeRangeBean);
            itemView.setContentDescription("thing_ipc_cloud_list");
            // The listener captures the bean and index at bind time. It is set again on every
            // bind, so it follows the recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(timeRangeBean, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            updateAITagIcons(timeRangeBean.getAiDetectList());
        }

        private void updateAITagIcons(List<AIEventBean> aiDetectList) {
            mAIListAdapter.setAiDetectList(aiDetectList);
        }

        /**
         * Only 90° and 270° rotations change the size; other modes keep the layout's own size. At
         * 16:9 the inverse ratio is 0.5625, so the width is 57dp; if that is 114 px, the height is
         * (int)(114 / 0.5625) = 202 px. The view must sit in a RelativeLayout for the cast to
         * work.
         */
        private void resize(float whRatio, CameraFlipMode flipType, View view) {
            if (flipType == CameraFlipMode.ROTATE90 || flipType == CameraFlipMode.ROTATE270) {
                float ratio = 1.0f/whRatio;
                int maxW, maxH;
                if (ratio > 1) {
                    maxW = DensityUtil.dip2px(102);
                } else {
                    maxW = DensityUtil.dip2px(57);
                }
                maxH = (int)(maxW / ratio);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                params.width = maxW;
                params.height = maxH;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Lists the AI tag icons for one row, tinting each by whether its code is among
     * mSelectedAICodes.
     */
    class AIListAdapter extends RecyclerView.Adapter<AIListAdapter.ViewHolder> {

        private List<AIEventBean> aiDetectList = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.camera_ai_tag_icon_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.setIvIcon(aiDetectList.get(position));
        }

        /**
         * Copies the given entries into its own list. A null list leaves it empty.
         */
        public void setAiDetectList(List<AIEventBean> list) {
            aiDetectList.clear();
            if (list != null) {
                aiDetectList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return aiDetectList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            SimpleDraweeView ivIcon;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_tag_icon);
            }

            public void setIvIcon(AIEventBean aiEventBean) {
                ivIcon.setImageURI(aiEventBean.getAiCodeIcon());
                // An icon turns green when its code is one of the selected (comma-separated) codes.
                String color = Arrays.asList(mSelectedAICodes.split(",")).contains(aiEventBean.getAiCode()) ? "#57bc4a" : "#767676";
                ivIcon.setColorFilter(Color.parseColor(color));
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(TimeRangeBean timeRangeBean, int position);
    }

    /**
     * Row index plus bean of the selection. Equality and hash use only the index, so two points on
     * the same row match even with different beans.
     */
    public class SelectedPoint {
        public int position;
        public TimeRangeBean bean;
        public SelectedPoint(int position, TimeRangeBean bean) {
            this.position = position;
            this.bean = bean;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o instanceof SelectedPoint && ((SelectedPoint)o).position == position;
        }

        @Override
        public int hashCode() {
            return Objects.hash(position);
        }

        @Override
        public String toString() {
            return "SelectedPoint{" + "position=" + position + ", bean=" + bean + '}';
        }
    }
}
