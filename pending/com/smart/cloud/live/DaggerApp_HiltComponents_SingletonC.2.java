package com.smart.cloud.live;

import androidx.lifecycle.SavedStateHandle;
import com.smart.cloud.live.intercom.TRTCViewModel;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.cloud.live.login.BindThirdPartyAccountViewModel;
import com.smart.cloud.live.login.LoginViewModel;
import com.smart.cloud.live.login.WXBindMobileNumberViewModel;
import com.smart.cloud.live.main.CarouselViewModel;
import com.smart.cloud.live.main.CommunityNewsViewModel;
import com.smart.cloud.live.main.MainAccessViewModel;
import com.smart.cloud.live.main.MainCommunityViewModel;
import com.smart.cloud.live.main.MainMineViewModel;
import com.smart.cloud.live.main.MainSmartHomeViewModel;
import com.smart.cloud.live.main.ManiMenuViewModel;
import com.smart.cloud.live.main.VersionViewModel;
import com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel;
import com.smart.cloud.live.mainv2.viewmodel.MainViewModel;
import com.calverex.smart.scene.action.delay.DelayViewModel;
import com.calverex.smart.scene.action.linkage.ChooseLinkageViewModel;
import com.calverex.smart.scene.action.linkage.LinkageTypeViewModel;
import com.calverex.smart.scene.action.push.MessagePushViewModel;
import com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel;
import com.calverex.smart.scene.condition.member.LockMemberViewModel;
import com.calverex.smart.scene.condition.position.ChooseCityViewModel;
import com.calverex.smart.scene.condition.timer.TimerViewModel;
import com.calverex.smart.scene.condition.weather.WeatherListViewModel;
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailViewModel;
import com.calverex.smart.scene.construct.detail.NormalSceneDetailViewModel;
import com.calverex.smart.scene.construct.detail.WithoutGatewaySceneDetailViewModel;
import com.calverex.smart.scene.construct.extension.EffectivePeriodViewModel;
import com.calverex.smart.scene.construct.extension.IconStyleViewModel;
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoViewModel;
import com.calverex.smart.scene.construct.guide.ConstructGuideViewModel;
import com.calverex.smart.scene.device.choose.DeviceChooseViewModel;
import com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel;
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel;
import com.calverex.smart.scene.home.automation.AutomationListViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardViewModel;
import com.calverex.smart.scene.home.dashboard.SceneDashboardWholeHouseViewModel;
import com.calverex.smart.scene.home.device.DeviceScenesVieModel;
import com.calverex.smart.scene.home.execute.ExecuteResultViewModel;
import com.calverex.smart.scene.home.invalid.InvalidSceneViewModel;
import com.calverex.smart.scene.home.manual.ManualListViewModel;
import com.calverex.smart.scene.home.offline.OfflineDeviceListModel;
import com.calverex.smart.scene.home.sort.SceneSortViewModel;
import com.calverex.smart.scene.home.tab.SceneHomeViewModel;
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel;
import com.calverex.smart.scene.recommend.list.RecommendListViewModel;
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel;
import com.calverex.smart.scene.record.list.SceneLogsViewModel;
import dagger.hilt.android.ViewModelLifecycle;

import javax.inject.Provider;

/**
 * Outer holder for the nested component implementations; only the view-model level component
 * appears here.
 */
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Hilt component for the view model scope. Hilt builds a separate one for each view model it
     * creates, so the providers below are not shared between two view model instances.
     */
    private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {

        /**
         * The provider fields are not final because initialize assigns them after construction.
         * Each stays null until initialize has run, so nothing may read them before that call.
         */
        private Provider<ActionDatapointListViewModel> actionDatapointListViewModelProvider;

        private Provider<AutomationListViewModel> automationListViewModelProvider;

        private Provider<BindThirdPartyAccountViewModel> bindThirdPartyAccountViewModelProvider;

        private Provider<CarouselViewModel> carouselViewModelProvider;

        private Provider<ChooseCityViewModel> chooseCityViewModelProvider;

        private Provider<ChooseLinkageViewModel> chooseLinkageViewModelProvider;

        private Provider<CommonFunctionViewModel> commonFunctionViewModelProvider;

        private Provider<CommunityNewsViewModel> communityNewsViewModelProvider;

        private Provider<ConditionDatapointListViewModel> conditionDatapointListViewModelProvider;

        private Provider<ConstructGuideViewModel> constructGuideViewModelProvider;

        private Provider<DelayViewModel> delayViewModelProvider;

        private Provider<DeviceChooseViewModel> deviceChooseViewModelProvider;

        private Provider<DeviceScenesVieModel> deviceScenesVieModelProvider;

        private Provider<EffectivePeriodViewModel> effectivePeriodViewModelProvider;

        private Provider<ExceptionDetailViewModel> exceptionDetailViewModelProvider;

        private Provider<ExecuteResultViewModel> executeResultViewModelProvider;

        private Provider<GeofencingModeViewModel> geofencingModeViewModelProvider;

        private Provider<IconStyleViewModel> iconStyleViewModelProvider;

        private Provider<IntercomActivateViewModel> intercomActivateViewModelProvider;

        private Provider<InvalidSceneViewModel> invalidSceneViewModelProvider;

        private Provider<LinkageTypeViewModel> linkageTypeViewModelProvider;

        private Provider<LockMemberViewModel> lockMemberViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MainAccessViewModel> mainAccessViewModelProvider;

        private Provider<MainCommunityViewModel> mainCommunityViewModelProvider;

        private Provider<MainMineViewModel> mainMineViewModelProvider;

        private Provider<MainSmartHomeViewModel> mainSmartHomeViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<ManiMenuViewModel> maniMenuViewModelProvider;

        private Provider<ManualListViewModel> manualListViewModelProvider;

        private Provider<MessagePushViewModel> messagePushViewModelProvider;

        private Provider<NormalSceneDetailViewModel> normalSceneDetailViewModelProvider;

        private Provider<OfflineDeviceListModel> offlineDeviceListModelProvider;

        private Provider<RecommendDetailViewModel> recommendDetailViewModelProvider;

        private Provider<RecommendListViewModel> recommendListViewModelProvider;

        private Provider<SceneDashboardDPCViewModel> sceneDashboardDPCViewModelProvider;

        private Provider<SceneDashboardViewModel> sceneDashboardViewModelProvider;

        private Provider<SceneDashboardWholeHouseViewModel> sceneDashboardWholeHouseViewModelProvider;

        private Provider<SceneExtensionInfoViewModel> sceneExtensionInfoViewModelProvider;

        private Provider<SceneHomeViewModel> sceneHomeViewModelProvider;

        private Provider<SceneLogsViewModel> sceneLogsViewModelProvider;

        private Provider<SceneSortViewModel> sceneSortViewModelProvider;

        private Provider<TRTCViewModel> tRTCViewModelProvider;

        private Provider<TimerViewModel> timerViewModelProvider;

        private Provider<VersionViewModel> versionViewModelProvider;

        private Provider<WXBindMobileNumberViewModel> wXBindMobileNumberViewModelProvider;

        private Provider<WeatherDetailViewModel> weatherDetailViewModelProvider;

        private Provider<WeatherListViewModel> weatherListViewModelProvider;

        private Provider<WithoutGatewaySceneDetailViewModel> withoutGatewaySceneDetailViewModelProvider;

        /**
         * Alias for this, passed to every provider so it can reach back into this component's
         * fields. It is passed alongside the two parent components so that each provider gets all
         * three scopes.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Parent component for application-wide bindings. Every provider built in initialize holds
         * this same reference.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Parent component for bindings that outlive a single activity instance. It is shared by
         * all providers created below.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Fills every provider field with a SwitchingProvider tagged by an integer id. It must run
         * once, before any provider is read; the fields are plain assignments, so calling it again
         * would replace them with new provider objects.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // The trailing integer is the case id that SwitchingProvider dispatches on to decide
            // which view model its get() builds. Ids run from 0 to 48 in the same alphabetical
            // order as the fields, one per type. Each id must stay unique and match the type of
            // the field it is stored in. Reusing a number would make two fields build the same
            // class. A mismatch would hand back an object of the wrong type only when get() is
            // called, not when this method runs.
            this.actionDatapointListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.automationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.bindThirdPartyAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.carouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.chooseCityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.chooseLinkageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.commonFunctionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.communityNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.conditionDatapointListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.constructGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.delayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.deviceChooseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.deviceScenesVieModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.effectivePeriodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.exceptionDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.executeResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.geofencingModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.iconStyleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.intercomActivateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.invalidSceneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.linkageTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.lockMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            // Id 22 sits between the lock-member and main-access entries purely because of the
            // alphabetical ordering. Inserting a new type earlier in the list shifts every later
            // id by one, and the dispatch cases must move with them.
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.mainAccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.mainCommunityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.mainMineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.mainSmartHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.maniMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.manualListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.messagePushViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.normalSceneDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.offlineDeviceListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.recommendDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.recommendListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.sceneDashboardDPCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.sceneDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.sceneDashboardWholeHouseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.sceneExtensionInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.sceneHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.sceneLogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.sceneSortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            // The field name keeps the lowercased first letter of the type name. This entry
            // follows the same id rule as the rest.
            this.tRTCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.timerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.versionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            this.wXBindMobileNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            this.weatherDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            this.weatherListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            // Highest id in use is 48, giving 49 providers in total. A new view model needs its
            // own field, a fresh id and a matching dispatch case. Leaving out any one of the three
            // leaves that type unbuildable through this component.
            this.withoutGatewaySceneDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
        }

    }
}
