/*
 * Checks that SmartHomeViewModel first gives a home's detail from the SDK, and then, once the
 * detail has been written to the local cache, from that cache. Plain lists observe both LiveData
 * streams.
 */
package com.smart.cloud.live.fragment.viewmodel;

import android.os.Looper;

import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.cache.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartHomeViewModelTest {

    @Test
    public void homeDetailComesFromTheSdkAndThenFromTheLocalCache() throws Exception {
        UserCache.setUserPhone("13800000001");
        // A one-element array lets the anonymous callback store the id. The id is read right after
        // createHome, so the test relies on onSuccess having run before createHome returns.
        long[] homeId = new long[1];
        ThingHomeSdk.getHomeManagerInstance().createHome("Cottage", 0, 0, "", List.of("Hall"), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeId[0] = bean.getHomeId();
            }

            @Override
            public void onError(String code, String error) {
            }
        });
        SmartHomeViewModel viewModel = new SmartHomeViewModel(RuntimeEnvironment.getApplication());
        List<Action<HomeBean>> remote = new ArrayList<>();
        List<Action<HomeBean>> local = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every action emitted on either stream is
        // collected.
        viewModel.getHomeDetailData().observeForever(remote::add);
        viewModel.getLocalHomeDetailData().observeForever(local::add);

        viewModel.requestHomeDetail(homeId[0]);
        // Drains the main looper so that posted values reach the observers.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cottage", ((ChangedAction<HomeBean>) remote.get(0)).getData().getName());

        // The cache write runs on the database executor; what is queued after it sees it.
        AppExecutors.diskIO().submit(() -> { }).get();
        viewModel.queryHomeDetail(homeId[0]);
        // Polls up to 100 times at 20 ms, about two seconds in all, draining the main looper each
        // time; local.get(0) then fails if nothing arrived.
        for (int i = 0; i < 100 && local.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        HomeBean cached = ((ChangedAction<HomeBean>) local.get(0)).getData();
        assertEquals("Cottage", cached.getName());
        // The cached copy must also keep the room list passed to createHome.
        assertEquals("Hall", cached.getRooms().get(0).getName());
    }
}
