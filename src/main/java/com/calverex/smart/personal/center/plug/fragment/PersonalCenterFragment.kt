/*
 * Hosts the personal-center tab. Once the view exists it builds a horizontal toolbar menu and a
 * grid of cells, each driven by its own ArcherContainer, and only then creates the presenter. The
 * host calls onEnter and onLeave as the tab is selected or left; these set mTabSelected, restyle
 * the status bar, and trigger the red-dot check and stat events. The ad dialog is shown only while
 * the fragment is resumed and selected or visible, and it is hidden on pause. Activity results,
 * permission results and saved state are forwarded to both containers, toolbar first.
 */
package com.calverex.smart.personal.center.plug.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.calverex.smart.activitypush.api.AbsActivityAdPushService
import com.calverex.smart.activitypush.api.AdTabEnum
import com.calverex.smart.advertisement.api.AbsAdvertisementService
import com.calverex.smart.advertisement.api.view.IADDialog
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.api.loader.ArcherConfigJsonLoader
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.personal.PersonalCellsMerger
import com.calverex.smart.personal.archer.ArcherContainer
import com.calverex.smart.personal.archer.OnFirstCompleteLoadListener
import com.calverex.smart.personal.archer.logger.LoggerFactory
import com.calverex.smart.personal.center.plug.PersonalCenterPageCost
import com.calverex.smart.personal.center.plug.PersonalCenterTabListenerManager
import com.calverex.smart.personal.center.plug.PersonalThemeInjector
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterToolbarMenuCellConfigService
import com.calverex.smart.personal.center.plug.intef.ITabFragment
import com.calverex.smart.personal.center.plug.logger.PersonalLoggerFactory
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.smart.personal.center.plug.widget.PersonalProfileViewStub
import com.calverex.smart.uibizcomponents.profilePicture.bean.ProfilePictureFeatureBean
import com.calverex.stencil.base.fragment.BaseFragment

import kotlin.collections.emptyList
import kotlin.collections.mapOf

class PersonalCenterFragment : BaseFragment(), ITabFragment {
    private var mPresenter: PersonalCenterContract.IPresenter? = null
    private var mTabSelected = false
    private var shouldInitStatusBar = false

    /**
     * Holds the dialog from the most recent showAdDialog call so that hideAdDialog can reach it;
     * it stays null until an ad service and an activity are both available.
     */
    private var mAdDialog: IADDialog? = null
    private var archerListManager: ArcherContainer? = null
    private var archerToolbarListManager: ArcherContainer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.personal_center_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: both containers are built before initData creates the presenter, so
        // presenter calls made from onEnter before this point are skipped through the null-safe
        // calls.
        initToolbar(view)
        initView(view)
        initData()
    }

    /**
     * Does nothing while the fragment has no activity; onEnter covers that case by setting
     * shouldInitStatusBar instead.
     */
    private fun initStatusBar() {
        activity?.let {
            PersonalThemeInjector.applyProfileStatusBarEnter(it)
        }
    }

    private fun restoreStatusBar() {
        activity?.let {
            PersonalThemeInjector.applyProfileStatusBarExit(it)
        }
    }

    private fun getHeadFeature(): ProfilePictureFeatureBean {
        return PersonalProfileViewStub.FEATURE
    }

    override fun initToolbar(contentView: View?) {
        super.initToolbar(contentView)
        contentView?.findViewById<View?>(R.id.action_bar_layout)?.let {
            // The background takes the profile feature's nav color first, and the theme injector
            // is applied to the same view after that.
            it.setBackgroundColor(getHeadFeature().navBackgroundColor)
            PersonalThemeInjector.applyProfileToolbar(it)
        }

        contentView?.findViewById<RecyclerView?>(R.id.rv_menu)?.let { rvMenu ->
            rvMenu.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            (rvMenu.itemAnimator as? SimpleItemAnimator)?.let {
                it.supportsChangeAnimations = false
                it.changeDuration = 0L
            }

            // The service is optional. Without it there is no replacement config file and the
            // replacement cell and show lists fall back to empty.
            val service = MicroContext.findServiceByInterface<IPlugPersonalCenterToolbarMenuCellConfigService>(
                IPlugPersonalCenterToolbarMenuCellConfigService::class.java.name)
            val replaceFile = service?.replaceConfigFile()

            // configList is null when there is no service, no replacement file, or the loader
            // reads nothing; the bundled default file is used in each of those cases.
            var configList = replaceFile?.let {
                ArcherConfigJsonLoader(it).readJsonConfig()
            }

            if (configList == null) {
                configList = ArcherConfigJsonLoader("personal_center_toolbar_config_list.json", "").readJsonConfig()
            }

            archerToolbarListManager = ArcherContainer(
                requireContext(), this,
                configList,
                service?.replaceCells() ?: emptyList(),
                service?.replaceShows() ?: emptyList()
            )
            archerToolbarListManager?.attachToRecyclerView(rvMenu)
        }
    }

    private fun initView(view: View) {
        PersonalThemeInjector.applyProfileRoot(view)

        val recyclerView = view.findViewById<RecyclerView?>(R.id.recycler_view)
        recyclerView?.let {
            initArcherListManager(it)
        }
    }

    private fun initArcherListManager(recyclerView: RecyclerView) {
        // Installed globally before the container is created, so logging inside the container uses
        // this factory.
        LoggerFactory.setLoggerFactory(PersonalLoggerFactory())

        val context = recyclerView.context

        // The grid uses the column count from TabCellViewHolder, which depends on the context.
        val spanCount = TabCellViewHolder.getColumn(context)

        recyclerView.layoutManager = GridLayoutManager(context, spanCount)

        val cellsData = PersonalCellsMerger().merge(context)
        // The merged cell configs pass through the theme injector, and the container receives the
        // injected list; the custom cells and shows are passed as merged.
        val configList = PersonalThemeInjector.applyProfileList(cellsData.cellConfigList)

        archerListManager = ArcherContainer(
            requireContext(),
            this,
            configList,
            cellsData.customCells,
            cellsData.customShows
        )
        archerListManager?.addFirstCompleteLoaderListener(object : OnFirstCompleteLoadListener {
            override fun onFirstCompleteLoad() {
                // The first complete load ends the page-cost timing. The runnable is posted to the
                // UI thread and is dropped when the fragment has no activity by then.
                PersonalCenterPageCost.onCostOver { runnable ->
                    activity?.runOnUiThread(runnable)
                }
            }
        })

        archerListManager?.attachToRecyclerView(recyclerView)
    }

    private fun initData() {
        mPresenter = PersonalCenterPresenter(requireContext())

        // The flag is consumed once, so a status-bar setup deferred by onEnter runs only on the
        // first initData call after it.
        if (shouldInitStatusBar) {
            shouldInitStatusBar = false
            initStatusBar()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Handles visibility changes only while resumed. Before resume, and after pause, onResume
        // and onPause decide whether the dialog is shown.
        if (isVisibleToUser && isResumed) {
            showAdDialog()
        }

        if (isResumed && !isVisibleToUser) {
            hideAdDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        StatUtils.event("thing_fqh50embmrr3z0ey9hzjwipw9v1t7wn9")
        // Red-dot checks and the ad dialog on resume happen only while this tab is the selected
        // one; the stat event above fires on every resume.
        if (mTabSelected) {
            mPresenter?.checkTabRedDot()
            showAdDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hidden on every pause, whether or not the tab is selected.
        hideAdDialog()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both containers are null if the view was never created, so forwarding is skipped without
        // error.
        archerToolbarListManager?.onActivityResult(requestCode, resultCode, data)
        archerListManager?.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        archerToolbarListManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        archerListManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        archerToolbarListManager?.onSaveInstanceState(outState)
        archerListManager?.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restoring happens only when a bundle exists, which excludes the first creation.
        savedInstanceState?.let {
            archerToolbarListManager?.onRestoreInstanceState(savedInstanceState)
            archerListManager?.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onDestroy() {
        // The presenter is torn down before the base fragment's own destroy logic runs.
        mPresenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Deal with the selected page switch event
     */
    override fun onEnter() {
        L.d(TAG, "onEnter:"+ System.currentTimeMillis())
        mTabSelected = true

        PersonalCenterTabListenerManager.onTabEnter(this)
        PersonalCenterPageCost.onEnter()

        // Without an activity the status-bar styling is deferred to initData through
        // shouldInitStatusBar.
        if (activity != null) {
            initStatusBar()
        } else {
            shouldInitStatusBar = true
        }

        mPresenter?.checkTabRedDot()
        mPresenter?.recordDeviceType()

        // The home id is reported as 0 when the family service is missing or has no current home.
        val serviceOf = serviceOf<AbsFamilyService?>()
        StatUtils.event(
            "thing_pwu4r5qn0rcqlz900gi2jakillzs8c6y",
            mapOf("homeId" to (serviceOf?.currentHomeId ?: 0L).toString())
        )

        val pushService = serviceOf<AbsActivityAdPushService>()
        // Tells the push service that the user-center tab is active, passing the current activity,
        // which may be null.
        pushService?.changeTab(AdTabEnum.USER_CENTER, activity)
    }

    /**
     * Deal with the unselected page switch event
     */
    override fun onLeave() {
        L.d(TAG, "onLeave:"+ System.currentTimeMillis())
        mTabSelected = false

        PersonalCenterTabListenerManager.onTabLeave()
        PersonalCenterPageCost.onLeave()

        // Unlike onEnter, leaving without an activity does not defer anything, so the status bar
        // is not restored in that case.
        if (activity != null) {
            restoreStatusBar()
        }
    }

    private fun showAdDialog() {
        // The ad service is looked up fresh on each call, and each call requests a new dialog view
        // for the user-center placement.
        val adService =
            MicroContext.findServiceByInterface<AbsAdvertisementService?>(AbsAdvertisementService::class.java.name)
        if (adService != null && activity != null) {
            mAdDialog = adService.getADDialogView(activity, "ty_user_center")
            mAdDialog?.showDialog()
        }
    }

    private fun hideAdDialog() {
        // Does nothing if no dialog was ever created.
        mAdDialog?.hideDialog()
    }

    override fun getPageName(): String {
        return "PersonalCenterFragment"
    }

    companion object {
        const val TAG = "PersonalCenterFragment"

        @JvmStatic
        fun newInstance(): PersonalCenterFragment {
            return PersonalCenterFragment()
        }
    }
}
