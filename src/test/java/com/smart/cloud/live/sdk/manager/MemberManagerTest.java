/*
 * Drives MemberManager through one home made with ThingHomeSdk: a member is added, listed, made
 * owner and removed, and each result is read from an ActionLiveData. Observers see results only
 * after the main looper is drained with Robolectric's idle(), so every read of a recorded action
 * comes after such a call.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberManagerTest {

    /**
     * Registers an observer that is never removed and appends every delivered action to the
     * returned list, so a test can read results by index once the looper is drained.
     */
    private static <T> List<Action<T>> watch(ActionLiveData<T> data) {
        List<Action<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    @Test
    public void membersAreAddedMadeOwnerAndRemoved() {
        // The one-element array lets the callback write the id, which is read right after
        // createHome with no idle(); the test relies on onSuccess having run by then, or the id
        // stays 0.
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", List.of(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        MemberManager members = MemberManager.getInstance();
        ActionLiveData<MemberBean> added = ActionLiveData.newIntance();
        List<Action<MemberBean>> addedSeen = watch(added);
        members.addMember(new MemberWrapperBean.Builder().setHomeId(homeId[0]).setNickName("Mum")
                .setAccount("13800000002").setRole(0).setCountryCode("86").build(), added);
        shadowOf(Looper.getMainLooper()).idle();
        // The first recorded action is cast to ChangedAction, so an error result fails here with a
        // ClassCastException.
        long mumId = ((ChangedAction<MemberBean>) addedSeen.get(0)).getData().getMemberId();

        ActionLiveData<List<MemberBean>> list = ActionLiveData.newIntance();
        List<Action<List<MemberBean>>> listSeen = watch(list);
        members.queryMemberList(homeId[0], list);
        ActionLiveData<Boolean> transferred = ActionLiveData.newIntance();
        // The query and the transfer are both queued before one idle(), and the listed Mum is
        // expected to carry role 2 once both have run.
        members.transferOwner(homeId[0], mumId, transferred);
        shadowOf(Looper.getMainLooper()).idle();
        MemberBean mum = ((ChangedAction<List<MemberBean>>) listSeen.get(0)).getData().get(0);
        assertEquals("Mum", mum.getNickName());
        assertEquals(2, mum.getRole());

        // The first removal uses an unobserved LiveData; removing the same id a second time must
        // end in an ErrorAction.
        members.removeMember(homeId[0], mumId, false, ActionLiveData.newIntance());
        ActionLiveData<Integer> again = ActionLiveData.newIntance();
        List<Action<Integer>> againSeen = watch(again);
        members.removeMember(homeId[0], mumId, false, again);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(againSeen.get(0) instanceof ErrorAction);
    }
}
