/*
 * Shows one paged message list fed by a MessageModel. onViewCreated reads the arguments, builds
 * the views, observes the model's LiveData results, registers on the event bus and asks for the
 * first page. Scrolling near the end asks for the next page, offset by the messages already held.
 * Both page observers use the page size to decide whether more pages can exist. Editing is shared
 * with the host through the event bus: the fragment posts MessageInEdit with the picked count and
 * ends editing on MessageEditComplete.
 */
package com.calverex.smart.message.base.activity.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.message.R;
import com.calverex.smart.message.base.adapter.message.MessageListAdapter;
import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.base.bean.result.NetworkState;
import com.calverex.smart.message.base.event.MessageEditComplete;
import com.calverex.smart.message.base.event.MessageInEdit;
import com.calverex.smart.message.base.lifecycle.model.MessageModel;
import com.calverex.smart.network.error.api.NetworkErrorHandler;
import com.calverex.smart.sdk.ThingSdk;
import com.calverex.smart.uispecs.component.SwipeToLoadLayout;
import com.calverex.smart.video.bean.MediaType;

import java.util.List;

/**
 * One message list (argument "type": 1 alarms by device, 2 family, 3 notifications, 4 the alarms
 * of the device "msg_src_id"), in pages of MessageModel.LIMIT. A long press starts editing, where
 * rows are picked to delete or mark read; MessageEditComplete ends it.
 */
public class MessageFragment extends Fragment {

    /**
     * Keys of the arguments bundle that newInstance writes and onViewCreated reads.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_MSG_SRC_ID = "msg_src_id";

    protected SwipeToLoadLayout mSwipeRefreshLayout;
    protected MessageModel mModel;
    protected MessageListAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    private View mEditBar;
    private TextView mEmptyView;
    private int mType;
    private String mMsgSrcId;
    /**
     * Set when a next page is requested and cleared when it arrives or when any observed request
     * fails, so a burst of scroll events asks only once.
     */
    private boolean mLoadingMore;
    /**
     * Becomes true once a page comes back shorter than MessageModel.LIMIT, and blocks further
     * load-more requests until a later page is full.
     */
    private boolean mNoMore;

    public static MessageFragment newInstance(int type, String msgSrcId) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_MSG_SRC_ID, msgSrcId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These three hooks let a subclass swap the content layout, the model or the adapter while
     * keeping the paging and editing logic here.
     */
    protected int contentLayoutResId() {
        return R.layout.personal_fragment_message_content;
    }

    protected MessageModel createModel() {
        return new ViewModelProvider(this).get(MessageModel.class);
    }

    protected MessageListAdapter createAdapter(Handler handler) {
        return new MessageListAdapter(handler);
    }

    /** The row type of this page's messages, as MessageListAdapter counts them. */
    private int rowType() {
        // Type 1 maps to group rows and type 4 to alarm rows, while types 2 and 3 pass through
        // unchanged; for example, a type 3 page deletes rows of type 3.
        return mType == 1 ? MessageListAdapter.TYPE_MESSAGE_GROUP : mType == 4 ? MessageListAdapter.TYPE_MESSAGE_ALARM : mType;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.personal_fragment_message, container, false);
        // The content layout is inflated straight into the frame of the outer layout and attached
        // at once.
        inflater.inflate(contentLayoutResId(), (FrameLayout) root.findViewById(R.id.fl_message_content), true);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Without a type argument the page falls back to type 2.
        mType = args.getInt(ARG_TYPE, 2);
        mMsgSrcId = args.getString(ARG_MSG_SRC_ID);
        initView(view);
        mModel = createModel();
        observe();
        ThingSdk.getEventBus().register(this);
        // The model is created and observed before the first refresh, so the first page's result
        // reaches the observers.
        mModel.refresh(mType, mMsgSrcId);
    }

    protected void initView(View root) {
        mSwipeRefreshLayout = root.findViewById(R.id.sw_message);
        mRecyclerView = root.findViewById(R.id.rv_message);
        mEmptyView = root.findViewById(R.id.iv_message_none);
        mEditBar = root.findViewById(R.id.view_edit);
        mAdapter = createAdapter(new Handler(Looper.getMainLooper()));
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The offset is the number of messages held, not the adapter's rows. An empty list
                // never loads more, so the first page only comes from refresh.
                if (!mLoadingMore && !mNoMore && !mAdapter.getOriginalList().isEmpty()
                        && manager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 2) {
                    // The last row is the list's empty footer, so the one before it ends the page.
                    mLoadingMore = true;
                    mModel.loadMore(mType, mMsgSrcId, mAdapter.getOriginalList().size());
                }
            }
        });
        mAdapter.setOnClickListener(new MessageListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, MessageStatusBean bean) {
                // Group rows open through onItemClick and all other rows through the model's
                // router.
                if (bean.getType() == MessageListAdapter.TYPE_MESSAGE_GROUP) {
                    mModel.onItemClick(requireActivity(), bean);
                } else {
                    mModel.router(requireActivity(), bean);
                }
            }

            @Override
            public void onMediaClick(View v, MediaType type, int pos, String path, MessageStatusBean bean) {
                mModel.media(requireContext(), path, type, bean);
            }

            @Override
            public void onGoNextClick(View v, int pos, MessageStatusBean bean) {
                mModel.onItemClick(requireActivity(), bean);
            }
        });
        // Each change of the picked rows posts the new count on the bus.
        mAdapter.setOnItemSelectedListener(count -> ThingSdk.getEventBus().post(new MessageInEdit(count)));
        // The long press is set on each row as it attaches, so recycled rows and newly loaded rows
        // all start editing.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                child.setOnLongClickListener(v -> {
                    setEdit(true);
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
            }
        });
        mEditBar.findViewById(R.id.delete).setOnClickListener(v ->
                mModel.delete(requireContext(), mAdapter.getOriginalList(), mType, mMsgSrcId));
        mEditBar.findViewById(R.id.read).setOnClickListener(v ->
                mModel.readChecked(requireContext(), mAdapter.getCheckedData(), mType));
    }

    private void observe() {
        mModel.mBeanResult.t.observe(getViewLifecycleOwner(), list -> {
            // A page shorter than LIMIT means there are no more pages; a page of exactly LIMIT
            // rows still allows one more request, which may come back empty.
            mNoMore = list.size() < MessageModel.LIMIT;
            mAdapter.setData(list, null);
            mAdapter.notifyByAnim(false);
            mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        mModel.mLoadMoreResult.t.observe(getViewLifecycleOwner(), list -> {
            mLoadingMore = false;
            mNoMore = list.size() < MessageModel.LIMIT;
            // New rows join in edit mode while editing is on, so they show check boxes like the
            // rest.
            mAdapter.addData(list, Boolean.TRUE.equals(mModel.mIsEdit.getValue()));
            mAdapter.notifyByAnim(false);
        });
        mModel.mIsDeleteMutableResult.t.observe(getViewLifecycleOwner(), deleted -> {
            // Removes the checked rows of this page's row type, leaves edit mode, and shows the
            // empty view if no rows remain.
            mAdapter.deleteCheckedAndAnim(rowType());
            setEdit(false);
            mEmptyView.setVisibility(mAdapter.getOriginalList().isEmpty() ? View.VISIBLE : View.GONE);
        });
        mModel.mHasReadCheckedResult.t.observe(getViewLifecycleOwner(), read -> mAdapter.hasReadChecked());
        mModel.mHasReadAllResult.t.observe(getViewLifecycleOwner(), read -> mAdapter.hasReadAll());
        observeFailure(mModel.mBeanResult.networkState);
        observeFailure(mModel.mLoadMoreResult.networkState);
        observeFailure(mModel.mIsDeleteMutableResult.networkState);
        observeFailure(mModel.mHasReadCheckedResult.networkState);
    }

    private void observeFailure(androidx.lifecycle.LiveData<NetworkState> state) {
        state.observe(getViewLifecycleOwner(), s -> {
            if (s.getStatus() == NetworkState.Status.FAILED) {
                // Clearing mLoadingMore on any failure lets a later scroll retry a failed next
                // page.
                mLoadingMore = false;
                NetworkErrorHandler.showErrorTip(requireContext(), s.getCode(), s.getMsg());
            }
        });
    }

    /** Starts or ends editing: the rows show their check boxes and the delete bar shows. */
    public void setEdit(boolean edit) {
        List<MessageStatusBean> rows = mAdapter.getOriginalList();
        mModel.changeEdit(edit, rows);
        mAdapter.selectAllEdit(edit);
        mEditBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        // The mark-read button shows only on type 1 lists.
        mEditBar.findViewById(R.id.read).setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        if (edit) {
            // Entering edit mode posts a count of zero, since nothing is picked yet.
            ThingSdk.getEventBus().post(new MessageInEdit(0));
        }
    }

    public void onEventMainThread(MessageEditComplete complete) {
        // Acts only while editing, so pages that are not in edit mode ignore the event.
        if (mEditBar.getVisibility() == View.VISIBLE) {
            setEdit(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters with the view, matching the register in onViewCreated, so a destroyed view
        // gets no edit events.
        ThingSdk.getEventBus().unregister(this);
        super.onDestroyView();
    }
}
