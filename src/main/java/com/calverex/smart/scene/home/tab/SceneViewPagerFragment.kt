/*
 * Shows the smart-scene home tab: a toolbar with either the family name or the user avatar, a
 * ViewPager of scene lists with one page per scene type, and a tab strip whose "more" icon opens a
 * log screen, a sort screen or a dropdown menu. onCreateView inflates the binding and resolves the
 * tab and nav delegates, onViewCreated registers event bus and family-toolbar listeners and starts
 * collecting SceneHomeViewModel flows, and onDestroyView removes both registrations. The host
 * calls onTabEnter and onTabLeave, and that selection flag, together with resume state, gates the
 * guide banner dialog, the new-scene mask and the advertisement dialog. The advertisement waits
 * until a banner or mask check has happened and no banner dialog is open.
 */
package com.calverex.smart.scene.home.tab

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.facebook.common.util.UriUtil
import com.facebook.drawee.generic.RoundingParams
import com.calverex.smart.activitypush.api.AbsActivityAdPushService
import com.calverex.smart.activitypush.api.AdTabEnum
import com.calverex.smart.advertisement.api.AbsAdvertisementService
import com.calverex.smart.advertisement.api.view.IADDialog
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.commonbiz.api.family.FamilyConfigUtil
import com.calverex.smart.commonbiz.api.family.OnFamilyUpdateToolBarObserver
import com.calverex.smart.homepage.mask.GuideMaskLayer
import com.calverex.smart.homepage.mask.GuideView
import com.calverex.smart.homepage.mask.Priority
import com.calverex.smart.homepage.mask.api.MaskContract
import com.calverex.smart.scene.business.eventbus.FilterCompleteModel
import com.calverex.smart.scene.business.eventbus.IFilterCompleteEvent
import com.calverex.smart.scene.business.eventbus.ToolBarHeadEvent
import com.calverex.smart.scene.business.eventbus.ToolBarHeadModel
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.ConfigUtil
import com.calverex.smart.scene.business.util.HomeThemeUtil
import com.calverex.smart.scene.business.util.MapUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.PadWrapperUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.RouterManager
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.aircraft.SceneHomePlugUtil
import com.calverex.smart.scene.home.databinding.SceneViewPagerFragmentBinding
import com.calverex.smart.scene.home.exposure.SceneListExposureLifecycleObserver
import com.calverex.smart.scene.home.sort.SceneSortActivity
import com.calverex.smart.scene.home.widget.DropdownMenu
import com.calverex.smart.scene.home.widget.SceneFamilyNameAdjustor
import com.calverex.smart.scene.home.widget.guidewindow.GuideLayerDialog
import com.calverex.smart.scene.home.widget.theme.SceneStatusBarTransformer
import com.calverex.smart.scene.home.widget.theme.SceneTransparentTransformer
import com.calverex.smart.scene.list.plug.api.home.bean.DropdownMenuData
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneDropDownContainer
import com.calverex.smart.scene.list.plug.api.home.protocol.ISceneTabContainer
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.ext.GuideBanner
import com.calverex.smart.scene.model.home.DropdownMenuType
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService
import com.calverex.smart.uibizcomponents.home.nav.api.IThingSceneNav
import com.calverex.smart.uibizcomponents.home.nav.feature.SceneNavFeatureBean
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.scenesTab.IThingSceneScenesTab
import com.calverex.smart.uibizcomponents.scenesTab.bean.ThingSceneScenesTabFeatureBean
import com.calverex.stencil.event.PersonalInfoEvent
import com.calverex.stencil.event.type.PersonalInfoEventModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the guide-mask view (supplying anchors through anchorViewMap) and as an event bus
 * subscriber for avatar changes, toolbar family changes and filter completion; Hilt injection is
 * enabled by the annotation.
 */
@AndroidEntryPoint
class SceneViewPagerFragment : Hilt_SceneViewPagerFragment(),
    MaskContract.View<MaskContract.Presenter>,
    PersonalInfoEvent,
    ToolBarHeadEvent,
    IFilterCompleteEvent {

    /**
     * Scoped to this fragment, so every tab page and flow collector below share one instance.
     */
    private val viewModel: SceneHomeViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    internal lateinit var binding: SceneViewPagerFragmentBinding

    /**
     * Replaced with a freshly obtained dialog on every showAdvertisement call and hidden in
     * onPause.
     */
    private var iadDialog: IADDialog? = null
    /**
     * Looked up on the first showAdvertisement call that passes its gate, then reused.
     */
    private var mAbsAdvertisementService: AbsAdvertisementService? = null
    /**
     * True only between onTabEnter and onTabLeave; both the advertisement and the new-scene mask
     * require it.
     */
    private var mTabSelected = false
    /**
     * Set once the banner dialog has been shown or the new-scene mask requested; nothing here
     * resets it, and the advertisement gate waits for it.
     */
    private var isCheckedShowSceneGuide = false

    /**
     * These four are set in onCreateView only when the tab and nav widgets expose a delegate of
     * the matching type; later methods read them directly, so a missing delegate makes that read
     * throw.
     */
    private lateinit var delegateSceneNavV: View
    private lateinit var delegateSceneNavI: IThingSceneNav
    private lateinit var delegateSceneTabV: View
    private lateinit var delegateSceneTabI: IThingSceneScenesTab

    /**
     * Created in onViewCreated; onTabEnter and onTabLeave start and stop its exposure tracking by
     * hand.
     */
    private var exposureObserver: SceneListExposureLifecycleObserver? = null

    /**
     * May resolve to null; the avatar code then falls back to a plain resource URI from UriUtil.
     */
    private val dynamicDrawableService: AbsDynamicDrawableService? by lazy {
        MicroContext.findServiceByInterface<AbsDynamicDrawableService>(
            AbsDynamicDrawableService::class.java.name
        )
    }

    /**
     * Resolved when the fragment is constructed; the key order of homeTabs(homeTabConfig) is what
     * maps ViewPager positions to scene types, so key index i is page i.
     */
    internal val tabContainer = (SceneHomePlugUtil.mPlugSceneHomeApi.sceneTabContainer
        .result) as ISceneTabContainer

    /**
     * Built once, from the first non-empty banner list; later lists reuse this same dialog
     * instance.
     */
    private var guideLayerDialog: GuideLayerDialog? = null

    /**
     * Switches the toolbar between the family-name view and the avatar; the same branch runs in
     * onCreateView for the initial state, but this callback does not attach the avatar click
     * listener.
     */
    private val updateToolBarObserver =
        OnFamilyUpdateToolBarObserver { isHasFamilyService ->
            binding.toolbar.apply {
                if (isHasFamilyService) {
                    draweeViewHead.visibility = View.GONE
                    navHomeName.visibility = View.VISIBLE
                } else {
                    draweeViewHead.visibility = View.VISIBLE
                    navHomeName.visibility = View.GONE
                    val userHeadPic: String? = RelationUtil.userHeadPic
                    if (!userHeadPic.isNullOrEmpty()) {
                        draweeViewHead.setImageURI(userHeadPic)
                    } else {
                        // The dynamic drawable service may swap the default avatar for a themed
                        // URI; otherwise the packaged drawable is used.
                        val id = R.drawable.personal_user_icon_default
                        draweeViewHead.setImageURI(
                            dynamicDrawableService?.swapRes2Uri(id)
                                ?: UriUtil.getUriForResourceId(id)
                        )
                    }
                }
            }
        }

    /**
     * Logs the identity hashes of this fragment and of the activity reached by unwrapping the
     * context, so attach/detach cycles can be matched in logs.
     */
    override fun onAttach(context: Context) {
        L.i(TAG, "onAttach, hash: ${Integer.toHexString(System.identityHashCode(this))}, context(activity): ${Integer.toHexString(System.identityHashCode(findActivity(context)))}")
        try {
            super.onAttach(context)
        } catch (e: Exception) {
            // no-op
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is recreated with its activity on configuration changes instead of being
        // kept across them.
        retainInstance = false
        L.i(TAG, "onCreate, hash: ${Integer.toHexString(System.identityHashCode(this))}, saveInstanceState is null: ${savedInstanceState == null}")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        L.e(TAG, "onConfigurationChanged, newConfig: $newConfig")
    }

    /**
     * The order inside the apply block matters: delegates must be resolved before
     * setHomeThemeStyle and the nav view setup read them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        L.i(TAG, "onCreateView, hash: ${Integer.toHexString(System.identityHashCode(this))}")
        binding = SceneViewPagerFragmentBinding.inflate(inflater, container, false).apply {
            // The adapter gets this fragment, so pages are hosted in relation to it.
            vpSceneList.adapter = ScenePagerAdapter(this@SceneViewPagerFragment)
            vpSceneList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,positionOffsetPixels: Int
                ) {
                }

                // Finds the scene type whose key index equals the page, stores it in the view
                // model and logs an analytics event for it; e.g. keys [AUTOMATION, MANUAL] and
                // position 1 store MANUAL and log the manual-tab event.
                override fun onPageSelected(position: Int) {
                    tabContainer.homeTabs(homeTabConfig)?.keys?.forEachIndexed { index, it ->
                        if (position == index) {
                            viewModel.setTabIndex(it)
                            if (it == SceneType.SCENE_TYPE_AUTOMATION) {
                                AnalysisUtil.eventMap("thing_fi0c6570euysr1ffzl9o0s1mz2pswy3m")
                            } else if (it == SceneType.SCENE_TYPE_MANUAL) {
                                AnalysisUtil.eventMap("thing_b8btizvlkpgrgnp9fi57q9rmittwpp9x")
                            }
                        }
                    }
                    // The more icon depends on the current page and on whether that page's list is
                    // empty, so it is rebuilt on every page change.
                    setSceneTabsMoreIcon()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // When the delegate is a View it becomes the displayed tab view; a non-null delegate
            // is then cast to the tab interface, and that cast throws if the delegate has another
            // type.
            if (tabScene.getDelegate() is View){
                tabScene.setDelegateView(tabScene.getDelegate() as View)
                delegateSceneTabV = tabScene.getDelegate() as View
            }
            if (tabScene.getDelegate() != null) {
                delegateSceneTabI = tabScene.getDelegate() as IThingSceneScenesTab
            }
            // Links the tab strip to the pager so tab taps and swipes stay in step.
            delegateSceneTabI?.setViewPager(vpSceneList)
            if (toolbar.navHomeName.getDelegate() is View){
                delegateSceneNavV = toolbar.navHomeName.getDelegate() as View
            }
            if (toolbar.navHomeName.getDelegate() != null){
                delegateSceneNavI = toolbar.navHomeName.getDelegate() as IThingSceneNav
            }
            // Installs the nav delegate as the visible home-name view; this needs
            // delegateSceneNavV set just above.
            toolbar.navHomeName.setDelegateView(delegateSceneNavV)
            binding = this
            // Collected on the view lifecycle scope, so the collector is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.refreshTabMoreIcon.collect {
                    setSceneTabsMoreIcon()
                }
            }
            // Reads delegateSceneNavI and delegateSceneTabV, so it must run after they are
            // assigned above.
            setHomeThemeStyle()
            // Runs before each draw of the root tree, given the home-name view and the add button.
            root.viewTreeObserver.addOnPreDrawListener(
                SceneFamilyNameAdjustor(toolbar.navHomeName, listOf(toolbar.ivMenuAddSmart))
            )
            // Makes the Fresco avatar image circular.
            toolbar.draweeViewHead.hierarchy.roundingParams = RoundingParams.asCircle()
            // A null family service counts as false, which shows the avatar; only this initial
            // path and showFamilyIcon attach the avatar click listener.
            val isHasFamilyService = RelationUtil.toolBarFamilyService?.isToolbarShowFamilyName() ?: false
            if (isHasFamilyService) {
                toolbar.draweeViewHead.visibility = View.GONE
                toolbar.navHomeName.visibility = View.VISIBLE
            } else {
                toolbar.draweeViewHead.visibility = View.VISIBLE
                toolbar.navHomeName.visibility = View.GONE
                val userHeadPic: String? = RelationUtil.userHeadPic
                if (!userHeadPic.isNullOrEmpty()) {
                    toolbar.draweeViewHead.setImageURI(userHeadPic)
                } else {
                    val id = R.drawable.personal_user_icon_default
                    toolbar.draweeViewHead.setImageURI(
                        dynamicDrawableService?.swapRes2Uri(id)
                            ?: UriUtil.getUriForResourceId(id)
                    )
                }
                toolbar.draweeViewHead.setOnClickListener {
                    RouterManager.launchPersonInfo(requireContext())
                }
            }
        }
        return binding.root
    }

    /**
     * Event bus and family-toolbar registration here are undone in onDestroyView, so both stay
     * tied to the view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThingSdk.getEventBus().register(this)
        registerHeadTitleBar()
        // Asks the view model to sync scene data, listen for device readiness and restore the
        // saved tab index, whose flow is collected below.
        viewModel.syncSceneData()
        viewModel.registerDeviceBeanReadyListener()
        viewModel.loadTabIndex()
        MapUtil.reportPermissionAndLatlon(null, true)

        // Observes the fragment lifecycle rather than the view lifecycle, using the child fragment
        // manager and the pager.
        exposureObserver = SceneListExposureLifecycleObserver(
            childFragmentManager,
            binding.vpSceneList
        ).also {
            lifecycle.addObserver(it)
        }
        // Guards the add button against repeated taps, logs the tap with the current home id and
        // opens the construct guide screen.
        UIUtil.preventRepeatedClick(binding.toolbar.ivMenuAddSmart) {
            AnalysisUtil.eventMap("thing_hkb0hxyofprzt0a3kuvh0iiok78r6sre", mutableMapOf("tab_from" to "4", "homeId" to RelationUtil.currentRelationId.toString(), "position" to "topButton"))
            MicroServiceUtil.getConstructService()?.launchConstructGuideActivity(requireContext())
        }
        // launchWhenStarted suspends these collectors while the view is below STARTED, so toolbar
        // and banner updates happen only while it is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.relationPair.collect { relationPair ->
                updateFamilyInfo(relationPair)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.showGoogleComment.collect {
            }
        }
        // Fed by loadGuideBanner, which onTabEnter calls on each tab entry.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.guideBannerList.collect {
                showGuideBannerLayer(list = it)
            }
        }
        // A restored or changed tab index can change the current scene type, so the more icon is
        // rebuilt.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.tabIndex.collect {
                setSceneTabsMoreIcon()
            }
        }
    }

    /**
     * Does nothing when no toolbar family service exists; paired with unregisterHeadTitleBar in
     * onDestroyView.
     */
    private fun registerHeadTitleBar() {
        RelationUtil.toolBarFamilyService?.registerFamilyUpdateToolBarObserver(updateToolBarObserver)
    }

    private fun unregisterHeadTitleBar() {
        RelationUtil.toolBarFamilyService?.unRegisterFamilyUpdateToolBarObserver(updateToolBarObserver)
    }

    /**
     * Refreshes only the avatar image after personal info changes; visibility and click handling
     * are left as they are.
     */
    override fun onEvent(model: PersonalInfoEventModel) {
        binding.toolbar.apply {
            val userHeadPic: String? = RelationUtil.userHeadPic
            if (!userHeadPic.isNullOrEmpty()) {
                draweeViewHead.setImageURI(userHeadPic)
            } else {
                val id = R.drawable.personal_user_icon_default
                draweeViewHead.setImageURI(
                    dynamicDrawableService?.swapRes2Uri(id)
                        ?: UriUtil.getUriForResourceId(id)
                )
            }
        }
    }

    /**
     * Goes through the same path as the relationPair flow, so both sources update the toolbar
     * identically.
     */
    override fun onEvent(headModel: ToolBarHeadModel) {
        updateFamilyInfo(headModel.relationPair)
    }

    /**
     * Chooses between avatar and family title: no home management shows the avatar, manage-only
     * config always shows the title, and otherwise an id of 0 shows the avatar; e.g. (0L, "Home")
     * with management on and manage-only off gives the avatar, (5L, null) gives an empty title.
     */
    internal fun updateFamilyInfo(relationPair: Pair<Long, String?>) {
        if (!FamilyConfigUtil.isSupportHomeManager()) {
            showFamilyIcon()
        } else if (ConfigUtil.showFamilyManageOnly()) {
            showFamilyTitle(relationPair.second ?: "")
        } else if (relationPair.first == 0L) {
            showFamilyIcon()
        } else {
            showFamilyTitle(relationPair.second ?: "")
        }
    }

    /**
     * Sets the name text and makes the nav view open the family list anchored on the home-name
     * view; visibility is not changed here and stays as the toolbar observer set it.
     */
    private fun showFamilyTitle(familyName: String) {
        binding.toolbar.apply {
            delegateSceneNavI.setHomeName(familyName)
            delegateSceneNavV.setOnClickListener {
                RelationUtil.showFamilyList(requireActivity(), delegateSceneNavI.obtainHomeNameView()!!)
            }
        }
    }

    /**
     * Reloads the avatar with the same user-picture-or-default rule as elsewhere and makes it open
     * the personal info screen.
     */
    private fun showFamilyIcon() {
        binding.toolbar.apply {
            val userHeadPic: String? = RelationUtil.userHeadPic
            if (!userHeadPic.isNullOrEmpty()) {
                draweeViewHead.setImageURI(userHeadPic)
            } else {
                val id = R.drawable.personal_user_icon_default
                draweeViewHead.setImageURI(
                    dynamicDrawableService?.swapRes2Uri(id)
                        ?: UriUtil.getUriForResourceId(id)
                )
            }
            draweeViewHead.setOnClickListener {
                RouterManager.launchPersonInfo(requireContext())
            }
        }
    }

    /**
     * Does nothing in pad mode or when not resumed, and the check flag then stays unset. A
     * non-empty list shows the banner dialog, whose dismissal requests the new-scene mask; an
     * empty list requests the mask at once.
     */
    internal fun showGuideBannerLayer(list: List<GuideBanner>) {
        if (PadWrapperUtil.isPadMode()) return
        if (list.isNotEmpty() && isResumed) {
            val containerGuides = list.map {
                GuideLayerDialog.GuideItem(
                    it.context,
                    it.iconUrl
                )
            }.toTypedArray()
            // Only the first non-empty list builds the dialog; later calls just show the existing
            // one again if it is hidden.
            if (guideLayerDialog == null) {
                guideLayerDialog = GuideLayerDialog.Builder(requireActivity())
                    .setGuideList(*containerGuides)
                    .setOnDismissListener {
                        // 将添加场景引导放进展示引导蒙层的方法中
                        showNewSceneMask()
                    }
                    .build()
            }
            guideLayerDialog?.let {
                if (it.isShowing.not()) {
                    it.show()
                }
            }
            isCheckedShowSceneGuide = true
        } else if (list.isEmpty() && isResumed) {
            showNewSceneMask()
        }
    }

    /**
     * The mask system is expected to call back into anchorViewMap; the view model records that the
     * guide was shown, and the flag opens the advertisement gate.
     */
    private fun showNewSceneMask() {
        ConfigUtil.requestGuideMask(this)
        viewModel.writeGuideShownConfig()
        isCheckedShowSceneGuide = true
    }

    /**
     * True when detached from an activity or when that activity is finishing or destroyed.
     */
    private fun isFinished(): Boolean {
        return activity == null || activity?.run {
            isFinishing || isDestroyed
        } == true
    }

    private fun shouldShowNewScenePreviewMask(): Boolean {
        return mTabSelected && isResumed && !isFinished()
    }

    /**
     * All five conditions must hold; a null banner dialog counts as not showing because of the !=
     * true comparison.
     */
    private fun shouldShowAdvertisement(): Boolean {
        return mTabSelected
                && isResumed
                && !isFinished()
                && isCheckedShowSceneGuide
                && guideLayerDialog?.isShowing != true
    }

    /**
     * Called from onResume and onTabEnter; each successful call requests a new dialog for the
     * "smartScene" placement.
     */
    private fun showAdvertisement() {  if (PadWrapperUtil.isPadMode()) return
        if (shouldShowAdvertisement().not()) return
        if (mAbsAdvertisementService == null) {
            mAbsAdvertisementService = MicroContext.findServiceByInterface(
                AbsAdvertisementService::class.java.name
            )
        }
        iadDialog = mAbsAdvertisementService?.getADDialogView(
            requireContext(), "smartScene"
        )
        iadDialog?.showDialog()
    }

    /**
     * Called from onPause so the dialog does not stay up while the fragment is paused.
     */
    private fun hideAdvertisement() {
        iadDialog?.hideDialog()
    }

    /**
     * Finds the scene type at the current page, defaulting to automation when no key index matches
     * (e.g. homeTabs returns null). The drop-down container then filters the two menu types, and
     * the outcome decides the icon: two options with a non-empty list give the full dropdown, two
     * options with an empty list or a log-only option give a direct log link, a sort-only option
     * opens sorting when the list is non-empty, and any other case hides the icon.
     */
    internal fun setSceneTabsMoreIcon() {
        var currentSceneType = SceneType.SCENE_TYPE_AUTOMATION
        tabContainer.homeTabs(homeTabConfig)?.keys?.forEachIndexed { index, sceneType ->
            if (binding.vpSceneList.currentItem == index) {
                currentSceneType = sceneType
            }
        }

        // Supplies the iconfont style applied to every icon set below.
        val mFeature: ThingSceneScenesTabFeatureBean? = delegateSceneTabI.getFeature()
        // Default icon ids and drawables for each menu type, passed to the container as the extra
        // map that later icon lookups read from.
        val dropdownMenuResConfig = mutableMapOf(
            DropdownMenuType.SCENE_LOG to mutableMapOf(
                "keyDropdownsIconfront" to "popover_log_IC3_N1",
                "keyDropdownsBgId" to R.drawable.scene_ic_log
            ),
            DropdownMenuType.SCENE_MANAGER to mutableMapOf(
                "keyDropdownsIconfront" to "popover_device_IC3_N1",
                "keyDropdownsBgId" to R.drawable.scene_ic_manager
            )
        )
        // Offers every DropdownMenuType; the container returns the subset to show, possibly with
        // changed extras.
        val menuData =
            DropdownMenuData(DropdownMenuType.values().toList(), dropdownMenuResConfig)
        val iSceneDropDownContainer =
            (SceneHomePlugUtil.mPlugSceneHomeApi.sceneDropDownContainer.result) as ISceneDropDownContainer
        val dropDownOptions: DropdownMenuData? = iSceneDropDownContainer.dropDownOptions(menuData)
        // A null result or null options fall through to the final else and hide the icon.
        if (dropDownOptions?.options?.isNotEmpty() == true && dropDownOptions.options.size == 2) {
            if (!viewModel.isSceneListEmpty(currentSceneType)) {
                delegateSceneTabI.obtainMoreIcon()?.visibility = View.VISIBLE
                setOriginalTabMoreIcon(mFeature, this, dropDownOptions, currentSceneType)
            }else{
                delegateSceneTabI.obtainMoreIcon()?.visibility = View.VISIBLE
                delegateSceneTabI.setMoreOnClickListener {
                    AnalysisUtil.eventMap("thing_wqp0kytssrrhfwem5t8110fn19aghkrb")
                    MicroServiceUtil.getLogService()?.goSceneLogActivity(requireActivity())
                }
                // Uses the container's log icon id when present and the built-in log icon id
                // otherwise.
                dropDownOptions.extra?.get(DropdownMenuType.SCENE_LOG)?.get("keyDropdownsIconfront")
                    ?.let { id ->
                        delegateSceneTabI.obtainMoreIcon()?.setIconfont(
                            id = id as String,
                            iconfontStyle = mFeature?.iconfontStyle
                        )
                    } ?: kotlin.run {
                    delegateSceneTabI.obtainMoreIcon()?.setIconfont(
                        id = "popover_log_IC3_N1",
                        iconfontStyle = mFeature?.iconfontStyle
                    )
                }
            }
        }else if (dropDownOptions?.options?.isNotEmpty() == true && dropDownOptions.options.size == 1){
            if (dropDownOptions.options[0] == DropdownMenuType.SCENE_LOG){
                delegateSceneTabI.obtainMoreIcon()?.visibility = View.VISIBLE
                delegateSceneTabI.setMoreOnClickListener {
                    AnalysisUtil.eventMap("thing_wqp0kytssrrhfwem5t8110fn19aghkrb")
                    MicroServiceUtil.getLogService()?.goSceneLogActivity(requireActivity())
                }
                dropDownOptions.extra?.get(DropdownMenuType.SCENE_LOG)?.get("keyDropdownsIconfront")
                    ?.let { id ->
                        delegateSceneTabI.obtainMoreIcon()?.setIconfont(
                            id = id as String,
                            iconfontStyle = mFeature?.iconfontStyle
                        )
                    } ?: kotlin.run {
                    delegateSceneTabI.obtainMoreIcon()?.setIconfont(
                        id = "popover_log_IC3_N1",
                        iconfontStyle = mFeature?.iconfontStyle
                    )
                }
            }else if (dropDownOptions.options[0] == DropdownMenuType.SCENE_MANAGER){
                // Sorting needs scenes to sort, so an empty list hides the icon instead.
                if (!viewModel.isSceneListEmpty(currentSceneType)) {
                    delegateSceneTabI.obtainMoreIcon()?.visibility = View.VISIBLE
                    delegateSceneTabI.setMoreOnClickListener {
                        SceneSortActivity.launchSceneSort(
                            requireActivity(),
                            currentSceneType
                        )
                    }
                    dropDownOptions.extra?.get(DropdownMenuType.SCENE_MANAGER)?.get("keyDropdownsIconfront")
                        ?.let { id ->
                            delegateSceneTabI.obtainMoreIcon()?.setIconfont(
                                id = id as String,
                                iconfontStyle = mFeature?.iconfontStyle
                            )
                        } ?: kotlin.run {
                        delegateSceneTabI.obtainMoreIcon()?.setIconfont(
                            id = "popover_device_IC3_N1",
                            iconfontStyle = mFeature?.iconfontStyle
                        )
                    }
                } else {
                    delegateSceneTabI.obtainMoreIcon()?.visibility = View.GONE
                }
            }else{
                delegateSceneTabI.obtainMoreIcon()?.visibility = View.GONE
            }
        }else{
            delegateSceneTabI.obtainMoreIcon()?.visibility = View.GONE
        }
    }

    /**
     * Shows the generic "more" icon from a string resource; tapping it opens a DropdownMenu under
     * the icon whose sort callback opens the sort screen for currentSceneType. That type is
     * captured now, which is why setSceneTabsMoreIcon reruns on every page change.
     */
    private fun setOriginalTabMoreIcon(
        mFeature: ThingSceneScenesTabFeatureBean?,
        sceneViewPagerFragment: SceneViewPagerFragment,
        dropDownOptions: DropdownMenuData,
        currentSceneType: SceneType
    ) {
        delegateSceneTabI.obtainMoreIcon()?.setIconfont(
            id = sceneViewPagerFragment.requireActivity()
                .getString(R.string.tyuibiz_segement_more_IC3_N3),
            iconfontStyle = mFeature?.iconfontStyle
        )

        delegateSceneTabI.setMoreOnClickListener {
            DropdownMenu(
                sceneViewPagerFragment.requireContext(),
                dropDownOptions
            ) {
                SceneSortActivity.launchSceneSort(
                    sceneViewPagerFragment.requireActivity(),
                    currentSceneType
                )
            }.apply {
                showAsDropDown(delegateSceneTabI.obtainMoreIcon())
            }
        }
    }
    /**
     * Unregisters from the event bus and the family toolbar before super so no callback reaches a
     * view being torn down.
     */
    override fun onDestroyView() {
        L.i(TAG, "onDestroyView, hash: ${Integer.toHexString(System.identityHashCode(this))}")
        ThingSdk.getEventBus().unregister(this)
        unregisterHeadTitleBar()
        super.onDestroyView()
    }

    override fun onDestroy() {
        L.i(TAG, "onDestroy, hash: ${Integer.toHexString(System.identityHashCode(this))}")
        super.onDestroy()
    }

    override fun onDetach() {
        L.i(TAG, "onDetach, hash: ${Integer.toHexString(System.identityHashCode(this))}")
        super.onDetach()
    }

    /**
     * Clears the selection flag so no advertisement or mask is shown off-tab, closes the banner
     * dialog and stops exposure tracking.
     */
    fun onTabLeave() {
        mTabSelected = false
        guideLayerDialog?.dismiss()
        L.i("SceneListExposure", "stop expose on tab leave")
        exposureObserver?.exposureTaskOnStop()
    }

    /**
     * Ignored while not added; the flag is set before showAdvertisement because its gate reads it,
     * and banner loading here feeds the guideBannerList collector.
     */
    fun onTabEnter() {
        if (isAdded.not()) {
            return
        }
        mTabSelected = true
        L.i("SceneListExposure", "expose on tab enter")
        exposureObserver?.exposureTaskOnStart()
        viewModel.loadGuideBanner()
        showAdvertisement()
        // 上报当前tab 广告浮标
        MicroContext.findServiceByInterface<AbsActivityAdPushService>(AbsActivityAdPushService::class.java.name)
            ?.changeTab(AdTabEnum.SMART_SCENE, activity)


        // Reapplies this tab's status bar color on every entry.
        setHomeStyleStatusColor()
        AnalysisUtil.eventMap("thing_1dj9m7601po4cj529lea1iwj17kk6iz3")
        AnalysisUtil.eventMap("thing_osa9pau0cu3e5j79cevw7ldi41a5hosn")
    }

    /**
     * requireActivity throws when detached, so this is only valid while attached.
     */
    override fun context(): Context {
        return requireActivity()
    }

    override fun fragment(): Fragment {
        return this
    }

    override fun activity(): Activity? {
        return activity
    }

    override fun setPresenter(presenter: MaskContract.Presenter) {
        //  not used
    }

    /**
     * Returns an empty map unless the tab is selected, resumed and its activity alive; otherwise
     * one entry anchors the add button with the inflated guide layout, using its tv_button as the
     * positive view, at ADD_DEVICE_OR_SCENE priority.
     */
    override fun anchorViewMap(): Map<GuideView.Builder, Priority> {
        val map = mutableMapOf<GuideView.Builder, Priority>()
        if (shouldShowNewScenePreviewMask()) {
            val view = binding.toolbar.ivMenuAddSmart
            view.tag = "add_scene_preview_anchor"
            // Inflated with no parent; the guide view decides where it is placed.
            val maskView = LayoutInflater.from(context).inflate(R.layout.scene_guide_mask, null)
            map[GuideView.Builder.DefaultConfig
                .with(requireActivity(), view)
                .setCustomInteractionView(maskView)
                .setPositiveView(maskView.findViewById(R.id.tv_button))
                .setInsideCircleHighlight(true)] = Priority.ADD_DEVICE_OR_SCENE
        }
        return map
    }

    override fun onShowGuideMaskLayer(guideMaskLayer: GuideMaskLayer) {
        //  not used
    }

    override fun onGuideClicked(clickedView: View) {
        //  not used
    }

    /**
     * Filter completion reapplies the status bar color.
     */
    override fun onEvent(completeModel: FilterCompleteModel) {
        setHomeStyleStatusColor()
    }

    companion object {
        private const val TAG = "SceneViewPagerFragment"

        fun newInstance() = SceneViewPagerFragment()

        // Walks the ContextWrapper chain until an Activity (or a non-wrapper) is reached
        fun findActivity(context: Context): Context {
            var ctx = context
            // Activity is itself a ContextWrapper, so the loop stops at it explicitly; a
            // non-wrapper context is returned unchanged, and a theme wrapper around an activity is
            // unwrapped in one step.
            while (ctx is ContextWrapper && ctx !is Activity) {
                ctx = ctx.baseContext
            }
            return ctx
        }

        /**
         * Empty-state drawable per scene type under the "resEmptyBgId" key.
         */
        val homeEmptyResConfig = mapOf(
            SceneType.SCENE_TYPE_AUTOMATION to mapOf(
                "resEmptyBgId" to R.drawable.scene_smart_empty,
            ),
            SceneType.SCENE_TYPE_MANUAL to mapOf(
                "resEmptyBgId" to R.drawable.scene_manual_empty,
            )
        )

        /**
         * Tab titles are resolved once from the application context when the companion is first
         * used; the key order here is what tabContainer receives.
         */
        val homeTabConfig = mapOf(
            SceneType.SCENE_TYPE_AUTOMATION to mapOf(
                "tabTitle" to MicroContext.getApplication().getString(
                    com.calverex.smart.scene.business.R.string.thing_automatic
                )
            ),
            SceneType.SCENE_TYPE_MANUAL to mapOf(
                "tabTitle" to MicroContext.getApplication().getString(
                    com.calverex.smart.scene.business.R.string.scene_ui_one_click_excute
                )
            )
        )
    }

    /**
     * Applies the nav feature's non-zero background color to the toolbar, then themes the toolbar
     * and tab view: skinSwitch 1 uses the theme as is, any other value passes
     * SceneTransparentTransformer.
     */
    private fun setHomeThemeStyle() {
        val binding = this.binding
        val bean: SceneNavFeatureBean? = delegateSceneNavI.obtainFeatureBean()
        val backgroundColor: Int? = bean?.backgroundColor
        backgroundColor?.let {
            if (it != 0) {
                binding.toolbar?.root?.setBackgroundColor(it)
            }
        }
        if (delegateSceneNavI.obtainFeatureBean()?.skinSwitch == 1) {
            HomeThemeUtil.getStyleService()?.applyTheme(
                binding.toolbar.root,
                "scene_toolbar"
            )
            HomeThemeUtil.getStyleService()?.applyTheme(
                delegateSceneTabV,
                "tabScene"
            )
        } else {
            HomeThemeUtil.getStyleService()?.applyTheme(
                binding.toolbar.root,
                "scene_toolbar",
                SceneTransparentTransformer()
            )
            HomeThemeUtil.getStyleService()?.applyTheme(
                delegateSceneTabV,
                "tabScene",
                SceneTransparentTransformer()
            )
        }
    }

    /**
     * Runs only when the nav feature has a non-zero background color and the fragment is attached;
     * skinSwitch 1 lets SceneStatusBarTransformer derive the bar color, otherwise the raw color is
     * used.
     */
    public fun setHomeStyleStatusColor() {
        val binding = this.binding
        delegateSceneNavI.obtainFeatureBean()?.backgroundColor?.let {
            if (it != 0 && binding.toolbar != null && activity != null) {
                if (delegateSceneNavI.obtainFeatureBean()?.skinSwitch == 1) {
                    HomeThemeUtil.getStyleService()
                        ?.initSystemBarColor("thing_scene", SceneStatusBarTransformer())
                } else {
                    HomeThemeUtil.getStyleService()?.initSystemBarColor("thing_scene", it)
                }
            }
        }
    }

    /**
     * Advertisement visibility follows resume and pause, subject to the gate in
     * shouldShowAdvertisement.
     */
    override fun onResume() {
        super.onResume()
        showAdvertisement()
    }

    override fun onPause() {
        super.onPause()
        hideAdvertisement()
    }
}
