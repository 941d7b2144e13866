/*
 * Registers the app's family services in the platform's MicroServiceManager, resets FamilyManager
 * and creates the home "Flat" with rooms Hall and Kitchen. The new home must become current both
 * in FamilyManager and in AppPreferences, be announced once on the "home_shift" bus key and have
 * two cached rooms. Dismissing it must yield a SuccessAction and remove it from the SDK's store.
 * The fields capture the services registered before the test so that the @After method can put
 * them back.
 */
package com.smart.cloud.live.sdk.manager;

import android.os.Looper;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.commonbiz.api.family.AbsFamilyService;
import com.calverex.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.db.AppPreferences;
import com.smart.cloud.live.entity.HomeEntity;
import com.smart.cloud.live.livedata.LiveDataBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyManagerTest {
    /**
     * Field initialisers run when JUnit creates the instance for a test, before that test
     * registers the app's services, so they capture the previous registrations.
     */
    private final MicroServiceManager services = MicroServiceManager.getInstance();
    private final MicroService familyBefore = services.findServiceByInterface(AbsFamilyService.class.getName());
    private final MicroService bizFamilyBefore = services.findServiceByInterface(AbsBizBundleFamilyService.class.getName());

    /** The app's family service stays registered for the JVM otherwise; later tests expect the platform's. */
    @After
    public void restoreFamilyServices() {
        services.registerService(AbsBizBundleFamilyService.class, bizFamilyBefore);
        services.registerService(AbsFamilyService.class, familyBefore);
    }

    @Test
    public void firstHomeCreatedBecomesCurrentAndDismissingRemovesIt() {
        // Swaps in the app's family services; restoreFamilyServices puts the captured ones back
        // afterwards.
        TuyaServiceManager.registerFamilyService();
        // Resetting the singleton means the home created below is the manager's first.
        FamilyManager.getInstance().resetFamilyManager();
        FamilyManager family = FamilyManager.getInstance();
        List<Long> shifts = new ArrayList<>();
        LiveDataBus.getInstance().with("home_shift", Long.class).observeForever(shifts::add);

        List<Action<HomeBean>> created = new ArrayList<>();
        ActionLiveData<HomeBean> createResult = ActionLiveData.newIntance();
        createResult.observeForever(created::add);
        family.createHome(new HomeEntity().createHome("Flat", List.of("Hall", "Kitchen")), createResult);
        shadowOf(Looper.getMainLooper()).idle();

        HomeBean home = ((ChangedAction<HomeBean>) created.get(0)).getData();
        assertEquals(home.getHomeId(), family.getCurrentHomeId());
        assertEquals(home.getHomeId(), AppPreferences.getTuYaHomeId(RuntimeEnvironment.getApplication()));
        // Exactly one shift, carrying the new home's id.
        assertEquals(List.of(home.getHomeId()), shifts);
        // One cached room for each name given to HomeEntity.
        assertEquals(2, family.getCacheHomeRoomList(home.getHomeId()).size());

        List<Action<Integer>> dismissed = new ArrayList<>();
        ActionLiveData<Integer> dismissResult = ActionLiveData.newIntance();
        dismissResult.observeForever(dismissed::add);
        family.dismissHome(home.getHomeId(), dismissResult);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed.get(0) instanceof SuccessAction);
        // Dismissal must remove the home from the SDK's store as well, not only from
        // FamilyManager.
        assertNull(ThingHomeSdk.getDataInstance().getHomeBean(home.getHomeId()));
    }
}
