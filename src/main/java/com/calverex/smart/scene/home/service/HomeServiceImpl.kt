/*
 * Supplies the scene home UI to the host: a cached SceneViewPagerFragment, dashboard managers and
 * view models, and scene actions that it forwards to an activity-scoped view model or a plug
 * router. Shared state ties the parts together. The cached fragment carries one lifecycle observer
 * that clears the cache when the fragment is destroyed. thingHome is rebound to the family's
 * current home each time relationId emits. A single navigation collector job is bound to one
 * activity at a time. onDestroy cancels the relation collector, drops the home listener and the
 * navigation job.
 */
package com.calverex.smart.scene.home.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.home.sdk.api.IThingHome
import com.calverex.smart.scene.business.dpc.ISceneDashboadViewModel
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewManager
import com.calverex.smart.scene.business.service.SceneHomeService
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate
import com.calverex.smart.scene.home.aircraft.DefaultPlugSceneHomeRouterServiceImpl
import com.calverex.smart.scene.home.dashboard.SceneDashboardDPCViewModel
import com.calverex.smart.scene.home.dashboard.SceneDashboardFragment
import com.calverex.smart.scene.home.dashboard.SceneDashboardManager
import com.calverex.smart.scene.home.dashboard.createViewModel
import com.calverex.smart.scene.home.tab.SceneViewPagerFragment
import com.calverex.smart.scene.list.plug.api.home.AbsPlugSceneHomeRouterService
import com.calverex.smart.scene.list.plug.api.home.IPlugSceneHomeRouter
import com.calverex.smart.scene.list.plug.api.home.bean.DeviceScenesRouter
import com.calverex.smart.scene.list.plug.api.servicehook.MicroServiceHelper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

class HomeServiceImpl : SceneHomeService() {

    companion object {
        private const val TAG = "SceneHomeServiceImpl"
    }

    /**
     * Resolved by interface name on first use and may be null; in that case thingHome becomes null
     * and no home listener is registered.
     */
    private val familyService: AbsFamilyService? by lazy {
        MicroContext.findServiceByInterface(AbsFamilyService::class.java.name)
    }
    /**
     * Resolved from the application component when the service is constructed, so the Hilt
     * application graph must already exist by then.
     */
    private val hiltEntryPoint: RouterEntryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(
        MicroContext.getApplication(), RouterEntryPoint::class.java
    )
    private val globalCoroutineScope = hiltEntryPoint.applicationScope

    /**
     * One listener instance is reused, so the unregister call on the old home removes exactly what
     * was registered earlier.
     */
    private val homeStatusListener: HomeStatusListener by lazy {
        HomeStatusListener(this)
    }

    private val mainScope = MainScope() + CoroutineName("SceneHomeServiceImpl")

    /**
     * The initial value comes from RelationUtil.getRelationId(), so the init collector binds a
     * home right away. Because a state flow skips equal consecutive values, a rebind happens only
     * when the id actually changes.
     */
    private val relationId: SharedFlow<Long> = RelationUtil.relationId
        .stateIn(
            mainScope,
            SharingStarted.WhileSubscribed(5_000),
            RelationUtil.getRelationId()
        )

    /**
     * The home that currently holds homeStatusListener; it is written only by the relationId
     * collector and cleared in onDestroy.
     */
    internal var thingHome: IThingHome? = null

    init {
        mainScope.launch {
            // The listener is unregistered from the previous home before the new home is read, so
            // no more than one home holds the listener.
            relationId.collectLatest {
                L.i(TAG, "relationId changed, $it")
                thingHome?.unRegisterHomeStatusListener(homeStatusListener)
                thingHome = familyService?.thingHome
                thingHome?.registerHomeStatusListener(homeStatusListener)
                L.i(
                    TAG,
                    "already registerHomeStatusListener for homeId: ${thingHome?.homeBean?.homeId}"
                )
            }
        }
    }

    private var sceneViewPagerFragment: SceneViewPagerFragment? = null
    private var sceneViewpagerFLifecycleObserver: LifecycleEventObserver? = null

    /**
     * Reuses the cached fragment or creates one. In both cases it replaces the lifecycle observer,
     * so repeated calls never stack observers on the same fragment.
     */
    override fun providerSceneHomeFragment(): Fragment {
        L.i(
            TAG,
            "providerSceneHomeFragment, sceneViewPagerFragment hash: ${
                sceneViewPagerFragment?.let { Integer.toHexString(System.identityHashCode(it)) }
            }"
        )
        // The analytics event is sent only when an existing instance is being handed out again,
        // and it carries that instance's identity hash.
        sceneViewPagerFragment?.let {
            AnalysisUtil.eventMap(
                "thing_uc4sdz0rlzt8lwg0qiign0ue9fy6zsj1",
                "providerSceneHomeFragmentHash_570",
                Integer.toHexString(System.identityHashCode(it))
            )
        }
        if (sceneViewPagerFragment == null) {
            sceneViewPagerFragment = SceneViewPagerFragment.newInstance()
        }
        L.i(TAG, "sceneViewPagerFragment hash: ${Integer.toHexString(System.identityHashCode(sceneViewPagerFragment))}")
        // The old observer must be removed before autoReleaseFragWhenDestroy overwrites the field,
        // or it would stay attached with no reference left to remove it.
        ensureLifecycleObserverClean()
        autoReleaseFragWhenDestroy()
        return sceneViewPagerFragment!!
    }

     override fun providerSceneDashboardManager(): ISceneDashboardViewManager {
        return SceneDashboardManager()
    }

     /**
      * Reading .value resolves the view model at once from the fragment's store, so calls with the
      * same fragment get the same instance.
      */
     override fun providerSceneDashboardViewModel(
        mFragment: Fragment,
        mContext: Context
    ): ISceneDashboadViewModel =
        ViewModelLazy(
            SceneDashboardDPCViewModel::class,
            { mFragment.viewModelStore },
            { mFragment.defaultViewModelProviderFactory },
            { mFragment.defaultViewModelCreationExtras }
        ).value

    private fun ensureLifecycleObserverClean() {
        // When no observer is stored, the return skips the removal and leaves the field as it is.
        sceneViewPagerFragment?.lifecycle?.removeObserver(sceneViewpagerFLifecycleObserver ?: return)
        sceneViewpagerFLifecycleObserver = null
    }

    private fun autoReleaseFragWhenDestroy() {
        // On ON_DESTROY the observer detaches itself and clears the cache, so the next
        // providerSceneHomeFragment call builds a fresh fragment instead of returning a destroyed
        // one.
        sceneViewpagerFLifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                L.i(TAG, "event: ${event.name}")
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        source.lifecycle.removeObserver(this)
                        sceneViewPagerFragment = null
                        L.i(TAG, "sceneViewPagerFragment reset to null.")
                    }
                    else -> {}
                }
            }
        }
        sceneViewPagerFragment?.lifecycle?.addObserver(sceneViewpagerFLifecycleObserver!!)
    }

    @Deprecated("unused", ReplaceWith("replace by dpc"))
    override fun providerSceneDashboardFragment(): Fragment {
        // Created lazily on first request and kept until onDestroy.
        if (sceneDashboardFragment == null) {
            sceneDashboardFragment = SceneDashboardFragment.newInstance()
        }
        return sceneDashboardFragment!!
    }

    @Deprecated("unused", ReplaceWith("replace by dpc"))
    override fun refreshDashboardRecommend() {
        sceneDashboardFragment?.refreshRecommendData()
    }

    /**
     * Both tab callbacks do nothing when no fragment is cached.
     */
    override fun onTabEnter() {
        sceneViewPagerFragment?.onTabEnter()
    }

    override fun onTabLeave() {
        sceneViewPagerFragment?.onTabLeave()
    }

    override fun updateFragment(fragment: Fragment?) {
        L.i(
            TAG,
            "updateFragment, fragment: $fragment, isEqualsCurFrag: ${fragment == sceneViewPagerFragment}"
        )
        // Adopts the fragment only if it is a SceneViewPagerFragment and a different instance.
        // Null, other types and the current instance are ignored. The observer moves from the old
        // fragment to the new one.
        if (fragment is SceneViewPagerFragment && fragment != sceneViewPagerFragment) {
            ensureLifecycleObserverClean()
            sceneViewPagerFragment = fragment
            L.i(TAG, "updateFragment: updated.")
            AnalysisUtil.eventMap("thing_uc4sdz0rlzt8lwg0qiign0ue9fy6zsj1", "updateFragment_570, isEqualsCurFrag", "false")
            autoReleaseFragWhenDestroy()
        }
    }

    /**
     * 启动指定设备的场景页
     */
    override fun launchDeviceScenesActivity(context: Context, deviceId: String?, groupId: String?) {
        // Either id may be null; both are passed through unchanged in DeviceScenesRouter.
        mPlugSceneHomeRouter.launchDeviceScenesActivity(context, DeviceScenesRouter(deviceId, groupId))
    }

    /**
     * The entry point is resolved from the given context, and the work runs on the application
     * scope, so it is not tied to the caller's lifecycle.
     */
    override fun clearCurEditScene(context: Context) {
        val entryPoint =
            dagger.hilt.android.EntryPointAccessors.fromApplication(context, RouterEntryPoint::class.java)
        entryPoint.applicationScope.launch {
            clearEditScene(entryPoint)
        }
    }

    /**
     * Creates the activity's scene view model ahead of time so that later clickScene and
     * launchSceneDetail calls reuse it.
     */
    override fun initSceneBusiness(activity: FragmentActivity) {
        ensureSceneBizVM(activity)
    }

    @Deprecated("unused, replace by dpc")
    private var sceneDashboardFragment: SceneDashboardFragment? = null
    /**
     * mainScope is cancelled before the listener is removed, so the relationId collector cannot
     * rebind a home after thingHome is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        L.e(TAG, "onDestroy")
        sceneDashboardFragment?.onDestroy()
        sceneDashboardFragment = null

        mainScope.cancel()
        thingHome?.unRegisterHomeStatusListener(homeStatusListener)
        thingHome = null

        navigationJob?.let {
            if (it.isActive) it.cancel()
        }
        navigationJob = null
        navigationActivity = null
    }

    /**
     * Uses the activity's store, factory and extras, so the result is scoped to that activity
     * rather than to any fragment.
     */
    private fun ensureSceneBizVM(activity: FragmentActivity): SceneOperateViewModelDelegate =
        createViewModel(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )

    private var navigationJob: Job? = null
    private var navigationActivity: FragmentActivity? = null

    /**
     * A single collector exists at a time. A request from another activity replaces it with one
     * for that activity's view model; it lives until its activity is destroyed or onDestroy runs.
     */
    private fun ensureNavigationDealer(activity: FragmentActivity) {
        // Compares by identity. A repeated call from the same activity keeps the running job; a
        // call from another activity cancels it and starts a new one.
        if (navigationJob == null || navigationActivity !== activity) {
            navigationJob?.cancel()
            navigationActivity = activity
            // launchWhenStarted suspends collection while the activity is below STARTED, so
            // navigation runs only against a started activity and its fragment manager.
            val job = activity.lifecycleScope.launchWhenStarted {
                ensureSceneBizVM(activity).navigationActions.collect {
                    it.navigation(activity, activity.supportFragmentManager)
                }
            }
            navigationJob = job
            // Each new job gets its own observer. On destroy, the shared fields are cleared only
            // if they still point to this job, so a newer job for another activity survives.
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    L.i(TAG, "event: ${event.name}")
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> {
                            source.lifecycle.removeObserver(this)
                            if (job.isActive) job.cancel()
                            if (navigationJob === job) {
                                navigationJob = null
                                navigationActivity = null
                            }
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * 点击场景
     */
    override fun clickScene(activity: FragmentActivity, sceneId: String, source: String) {
        // The navigation collector is set up for this activity before the view model is asked to
        // act.
        ensureNavigationDealer(activity)
        ensureSceneBizVM(activity)
            .clickScene(sceneId, source)
    }

    /**
     * 跳转到场景详情页面
     */
    override fun launchSceneDetail(activity: FragmentActivity, sceneId: String) {
        ensureNavigationDealer(activity)
        ensureSceneBizVM(activity)
            .launchSceneDetail(sceneId)
    }

    /**
     * 通过对外接口拿到的routerServiceImpl
     */
    private val mPlugSceneHomeRouter: IPlugSceneHomeRouter by lazy {
        // The router is built on first use, with DefaultPlugSceneHomeRouterServiceImpl registered
        // as the fallback implementation.
        MicroServiceHelper.create(
            AbsPlugSceneHomeRouterService::class.java
        )
            .setDefaultServiceImpl(
                DefaultPlugSceneHomeRouterServiceImpl::class.java
            )
            .getService(
                IPlugSceneHomeRouter::class.java
            )
    }

    /**
     * Hilt entry point whose members are resolved from the application component, both here at
     * construction and per call in clearCurEditScene.
     */
    interface RouterEntryPoint {
        val clearEditSceneUseCase: ClearEditSceneUseCase
        val refreshNormalSceneUsecase: RefreshNormalListUseCase
        val applicationScope: CoroutineScope
    }


}
