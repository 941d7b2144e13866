/*
 * Shows the user's notices as a paged, pull-to-refresh list, with a mark-all-read action and a
 * permission check before a notice is opened. At startup it asks the view model for the house
 * list. The first house-list reply caches the houses and loads page 1 of notices; every later
 * reply answers an item click and decides whether to jump. Notice pages arrive as arrays of maps
 * keyed by a title time and are flattened into noticeList, which the adapter shares. messageQuery
 * holds the current page number, which load-more advances and a failed load rolls back.
 */
package com.smart.cloud.live.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityMyMessageBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mine.adapter.NoticeAdapter;
import com.smart.cloud.live.mine.util.NoticeJumpHelper;
import com.smart.cloud.live.mine.viewmodel.NoticeViewModel;
import com.smart.cloud.live.util.PushUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.MessageQuery;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NoticeActivity  extends DataBindingActivity<ActivityMyMessageBinding> {

    private NoticeViewModel mViewModel;

    private NoticeAdapter mAdapter;

    /**
     * Accumulates every loaded page in order. It is the same list instance the adapter is given,
     * is cleared only when page 1 arrives, and is appended to for later pages.
     */
    private final List<NoticeDTO> noticeList=new ArrayList<>();

    /**
     * Its current field is the page last requested. Both the refresh and load-more paths change it
     * before querying.
     */
    private final MessageQuery messageQuery = new MessageQuery();
    /**
     * Total page count from the latest successful notice response, compared against the current
     * page to decide whether load-more may fetch again.
     */
    private long pages;
    /**
     * True when any loaded notice is unread. It is recomputed in initAdapter and gates the
     * mark-all-read dialog.
     */
    private boolean hasUnread=false;

    /**
     * The notice whose row was tapped. It is kept across the house-list query so the observer
     * knows where to jump, and it is cleared in onResume.
     */
    private NoticeDTO selectNotice;

    private List<HouseDTO> houseDTOList=new ArrayList<>();
    /**
     * Distinguishes the startup house-list reply, which only caches houses and starts the first
     * notice load, from replies caused by item clicks.
     */
    private boolean firstQueryHouse=true;

    @Override
    protected int layoutResId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected ActivityMyMessageBinding onViewBinding(LayoutInflater inflater) {
        return ActivityMyMessageBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onBindViewModel();
        showLoadingDialog();
        mViewModel.queryHouseList();
    }

    private void initView(){
        mBinding.srlMessage.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlMessage.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlMessage.setOnRefreshListener(refreshLayout -> refreshData());
        mBinding.srlMessage.setOnLoadmoreListener(refreshLayout -> {
            // Fetches the next page only while pages exceed the current page. For example, with
            // pages 3 and current 2 it requests page 3; with current 3 it stops the spinner and
            // shows the no-more-data toast.
            if(pages>messageQuery.getCurrent()){
                showLoadingDialog();
                // setCurrent returns the query itself, so the incremented page is stored and sent
                // in one expression.
                mViewModel.queryNoticeList(messageQuery.setCurrent(messageQuery.getCurrent()+1));
            }else{
                mBinding.srlMessage.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }
    private void onBindViewModel(){
        mViewModel=getViewModel(NoticeViewModel.class);
        mViewModel.getHouseListLiveData().observe(mActivity,action -> {
            if(action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            }else if(action instanceof ChangedAction){
                Response<Page<HouseDTO>> response=((ChangedAction<Response<Page<HouseDTO>>>) action).getData();
                if(response.isSuccess()){
                    // On the first reply the notice list is loaded even when the house records are
                    // null, so houseDTOList then stays empty.
                    if(firstQueryHouse){
                        refreshData();
                        if(response.getData()!=null&&response.getData().getRecords()!=null){
                            // Arrays.asList gives a fixed-size list backed by the records array.
                            houseDTOList= Arrays.asList(response.getData().getRecords());
                        }
                        firstQueryHouse=false;
                    }else{
                        dismissDialog();
                        // A reply with no houses means the user may not open any notice, so the
                        // jump is refused.
                        if(response.getData()==null||response.getData().getRecords()==null||response.getData().getRecords().length<=0){
                            ToastUtils.showBottomLong(R.string.menu_not_have_permission);
                            return;
                        }
                        // Notices with a business type must map to a usable menu before jumping.
                        // Notices without one skip these checks and jump directly.
                        if(!TextUtils.isEmpty(selectNotice.getBusinessType())){
                            if(MenuUtils.getInstance().noServiceOrServiceExpire()){
                                ToastUtils.showBottomLong(R.string.service_is_expire_hint);
                                return;
                            }
                            int code= PushUtils.businessTypeChangeToMenu(selectNotice.getBusinessType());
                            MenuVO menuVO = MenuUtils.getInstance().getMenuVO(code);
                            if(menuVO!=null&&menuVO.isExpire()){
                                ToastUtils.showBottomLong(R.string.service_is_expire_hint);
                                return;
                            }
                            // A missing menu blocks the jump unless the converted code is -99.
                            if(menuVO==null&&code!=-99){
                                ToastUtils.showBottomLong(R.string.menu_not_have_permission);
                                return;
                            }

                        }
                        NoticeJumpHelper.starActivityByNotice(NoticeActivity.this,selectNotice,houseDTOList);
                    }
                    // Successful replies return here: the first one leaves the loading dialog for
                    // the notice observer to dismiss, and click replies already dismissed it
                    // above.
                    return;
                }
            }
            // Reached only for an exception or an unsuccessful response.
            dismissDialog();
        });

        mViewModel.getNoticeListLiveData().observe(this,response -> {
            dismissDialog();
            // Both the refresh and load-more spinners are ended on every reply, whichever one
            // started the request.
            mBinding.srlMessage.finishRefresh(0);
            mBinding.srlMessage.finishLoadmore();
            if(response instanceof ExceptionAction){
                // A failed first page shows the empty state. A failed later page steps the counter
                // back so the next load-more retries it; for example, a failure on page 3 resets
                // current to 2.
                if(messageQuery.getCurrent()==1){
                    mBinding.setHasData(false);
                }else{
                    messageQuery.setCurrent(messageQuery.getCurrent()-1);
                }
                getExceptionMsg(((ExceptionAction) response).getThrowable());
            }else if(response instanceof ChangedAction){
                Response<Page<Map<String, List<NoticeDTO>>>> noticeListResp=((ChangedAction<Response<Page<Map<String, List<NoticeDTO>>>>>) response).getData();
                if(noticeListResp.isSuccess()){
                    if(noticeListResp.getData()==null){
                        return;
                    }
                    pages=noticeListResp.getData().getPages();
                    Map<String, List<NoticeDTO>>[] messages=noticeListResp.getData().getRecords();
                    if(messages==null||messages.length==0){
                        if(messageQuery.getCurrent()==1){
                            mBinding.setHasData(false);
                        }
                        return;
                    }
                    // Clearing only on page 1 lets later pages append below the ones already
                    // shown.
                    if(messageQuery.getCurrent()==1){
                        noticeList.clear();
                    }
                    mBinding.setHasData(true);
                    for(Map<String, List<NoticeDTO>> map:messages){
                        for(Map.Entry<String, List<NoticeDTO>> entry:map.entrySet()){
                            for(NoticeDTO noticeDTO:entry.getValue()){
                                // Each map key is the title time shared by its notices. The
                                // notices are flattened in map iteration order, and each takes
                                // that key as its titleTime.
                                noticeDTO.setTitleTime(entry.getKey());
                                noticeList.add(noticeDTO);
                            }
                        }
                    }
                    initAdapter();
                }else{
                    ToastUtils.showBottomLong(noticeListResp.getMsg());
                    mBinding.setHasData(false);
                }
            }
        });
        mViewModel.getCheckedAllLiveData().observe(mActivity,action -> {
            if(action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            }else if(action instanceof ChangedAction){
                Result result=((ChangedAction<Result>) action).getData();
                if(result.isSuccess()){
                    // Tells other observers of the unread_message channel that nothing is unread,
                    // then reloads from page 1 so the list shows the new read states.
                    LiveDataBus.getInstance().with("unread_message", Boolean.class).postValue(false);
                    refreshData();
                    return;
                }else{
                    ToastUtils.showBottomLong(result.getMsg());
                }
            }
            dismissDialog();
        });
    }

    @Override
    protected void onMoreBinding(TextView tvMore, ImageView ivMore) {
        if(tvMore!=null){
            tvMore.setOnClickListener(v->{
                // The more button does nothing while every loaded notice is already read.
                if(hasUnread){
                    showAllReadDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void initAdapter(){
        // The adapter and layout manager are created once, on the first successful page; later
        // pages only pass the same list back to the adapter.
        if(mAdapter==null){
            mAdapter=new NoticeAdapter(mActivity,noticeList);
            mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvMessage.setAdapter(mAdapter);
            // The callback attaches a click handler to each item's root view. A click stores the
            // notice and reruns the house query, and that query's reply performs the permission
            // check and the jump.
            mAdapter.setOnItemClickListener((binding,itemBean)->{
                binding.clMessage.setOnClickListener(it->{
                    selectNotice=itemBean;
                    showLoadingDialog();
                    mViewModel.queryHouseList();
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                });
            });
        }else{
            mAdapter.setDataList(noticeList);
        }
        // Any single unread notice across all loaded pages is enough to set the flag.
        hasUnread=false;
        for(NoticeDTO noticeDTO:noticeList){
            if(!noticeDTO.isRead()){
                hasUnread=true;
                break;
            }
        }
    }

    private void showAllReadDialog(){
        new ConfirmDialog.Builder(mActivity)
                .setMessage(getString(R.string.all_message_read_hint))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel,null)
                .setPositiveButton(R.string.confirm,(dialog,which)->{
                    showLoadingDialog();
                    mViewModel.checkedAllNotice();
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }).show();
    }

    private void refreshData(){
        showLoadingDialog();
        mViewModel.queryNoticeList(messageQuery.setCurrent(1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from an unread notice, the list reloads from page 1. Clearing
        // selectNotice first keeps later resumes from reloading again; on the first resume it is
        // still null, so nothing happens.
        if(selectNotice!=null&&!selectNotice.isRead()){
            selectNotice=null;
            refreshData();
        }
    }
}
