/*
 * Lets the user name a new room in one home and create it through AddRoomViewModel.
 * gotoAddRoomActivity puts the home id in the intent, and onCreate reads it back, fills the
 * suggestion tags, subscribes to the add result and then wires the clicks. Tapping a tag copies
 * its text into the name field and grays the tag, and the main-thread handler restores its color
 * 200 ms later. Saving checks the trimmed name, shows a loading dialog and calls addRoom. The
 * observer then reports failure, or broadcasts the new room and closes, dismissing the dialog in
 * both cases.
 */
package com.smart.cloud.live.room.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityAddRoomBinding;
import com.smart.cloud.live.room.viewmodel.AddRoomViewModel;
import com.smart.cloud.live.room.widget.view.TagView;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.StringUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.RoomBean;

import java.util.ArrayList;
import java.util.List;

public class AddRoomActivity extends TuyaDataBindActivity<ActivityAddRoomBinding> {
    /**
     * Intent extra key shared by gotoAddRoomActivity and onCreate, so both must use this same
     * constant.
     */
    private static String HOME_ID = "home_id";
    private AddRoomViewModel addRoomViewModel;
    private long homeId;
    /**
     * The same list, in the same order, is passed to the tag layout, so a tag's position also
     * indexes its text here.
     */
    private List<String> recommendRoom = new ArrayList<>();
    /**
     * Bound to the main looper because it changes a view. Each message carries, in obj, the
     * TagView whose pressed color should be undone.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TagView tagView = (TagView) msg.obj;
            //设置恢复时的背景色
            tagView.setTagBackgroundColor(AppHolder.getColor(R.color.ce9e9e9));
        }
    };

    public static void gotoAddRoomActivity(Context context, long homeId) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddRoomActivity.class);
        intent.putExtra(HOME_ID, homeId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the extra is missing, and that value is still what addRoom
        // receives.
        homeId = getIntent().getLongExtra(HOME_ID, -1L);
        initData();
        // Assigns addRoomViewModel, which the save handler set up next relies on.
        onBindViewModel();
        onClickListener();
    }

    private void initData() {
        recommendRoom.add(getString(R.string.areaMeet));
        recommendRoom.add(getString(R.string.master_bedroom));
        recommendRoom.add(getString(R.string.secondary_bedroom));
        recommendRoom.add(getString(R.string.areaEat));
        recommendRoom.add(getString(R.string.areaCook));
        recommendRoom.add(getString(R.string.areaBook));
        recommendRoom.add(getString(R.string.hallway));
        recommendRoom.add(getString(R.string.areaLigth));
        recommendRoom.add(getString(R.string.children_bedroom));
        recommendRoom.add(getString(R.string.cloakroom));
        mBinding.tclRecommendRoom.setTags(recommendRoom);
    }


    private void onBindViewModel() {
        addRoomViewModel = getViewModel(AddRoomViewModel.class);
        // The observer is tied to this activity's lifecycle. dismissDialog runs after every
        // action, whether it is an error, a success or any other type.
        addRoomViewModel.getAddRoomLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<RoomBean> error = (ErrorAction<RoomBean>) action;
                int code = error.getCode();
                String msg = error.getMsg();
                LogUtils.d("添加房屋失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                ChangedAction<RoomBean> dataAction = (ChangedAction<RoomBean>) action;
                RoomBean data = dataAction.getData();
                // Tells listeners on the room_info_update channel which home gained which room,
                // then closes the screen.
                HomeStatusEntity homeStatusEntity = new HomeStatusEntity().setHomeId(homeId).setRoomId(data.getRoomId());
                LiveDataBus.getInstance().with("room_info_update", HomeStatusEntity.class).setValue(homeStatusEntity);
                ToastUtils.showBottomLong(R.string.add_success);
                finish();
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.includeTitle.tvMore.setOnClickListener(v -> {
            String roomName = mBinding.etRoomName.getText().toString().trim();
            // The name is trimmed first, so input of only spaces counts as empty and no request is
            // sent. The click is tracked on both paths.
            if (TextUtils.isEmpty(roomName)) {
                ToastUtils.showBottomLong(R.string.pleaseInputRoomName);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showLoadingDialog();
            addRoomViewModel.addRoom(homeId, roomName);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tclRecommendRoom.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // Relies on child views being in the same order as the tags, so position picks the
                // tapped TagView.
                TagView childAt = (TagView) mBinding.tclRecommendRoom.getChildAt(position);
                //设置选中时的背景色
                childAt.setTagBackgroundColor(AppHolder.getColor(R.color.cB2B2B2));
                Message message = new Message();
                message.obj = childAt;
                // After 200 ms the handler sets the tag back to its normal color.
                handler.sendMessageDelayed(message, 200L);
                mBinding.etRoomName.setText(recommendRoom.get(position));
                // Puts the cursor after the copied text.
                mBinding.etRoomName.setSelection(recommendRoom.get(position).length());
            }

            @Override
            public void onTagCrossClick(int position) {
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }
        });
        mBinding.etRoomName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calls StringUtils.checkName on the field after every change, passing 20 and
                // true.
                StringUtils.checkName(mBinding.etRoomName, 20, true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recommendRoom != null) {
            recommendRoom.clear();
            recommendRoom = null;
        }
        if (handler != null) {
            // Drops any pending color-restore message so it cannot touch a tag after the screen is
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
