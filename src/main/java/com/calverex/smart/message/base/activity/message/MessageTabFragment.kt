/*
 * Shows the message center as a pager of tabs. The pages come from the adapter that
 * MessageCustomService supplies, or from ViewPagerAdapter when the service gives none. The tab
 * list and red-dot state come from the activity-scoped MessageContainerModel: initBeans sets the
 * tabs and picks the starting one, beans only refreshes the dots, and initData runs after the
 * observers are attached. Event handlers switch an edit mode on and off: MessageInEdit locks
 * paging, hides the tab strip and settings icon and shows a Done button, and MessageEditComplete
 * undoes all of that. onEnter arms autoSelect so the next dot update can jump to a tab.
 */
package com.calverex.smart.message.base.activity.message

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.common.ktx.simpleEventBusB
import com.calverex.smart.message.R
import com.calverex.smart.message.base.adapter.ViewPagerAdapter
import com.calverex.smart.message.base.event.MessageEditComplete
import com.calverex.smart.message.base.event.MessageInEdit
import com.calverex.smart.message.base.event.RefreshMsgTab
import com.calverex.smart.message.base.lifecycle.model.MessageContainerModel
import com.calverex.smart.message.custom.IMessageViewPagerAdapter
import com.calverex.smart.message.custom.MessageCustomService
import com.calverex.smart.message.databinding.FragmentMessageTabBinding
import com.calverex.smart.message.utils.StatUtils
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.tab.PagerTab
import com.calverex.stencil.base.fragment.BaseFragment

class MessageTabFragment : BaseFragment() {

    private lateinit var binding: FragmentMessageTabBinding
    private lateinit var pagerTab: PagerTab
    private lateinit var adapter: IMessageViewPagerAdapter
    /**
     * Set by onEnter. Cleared by onLeave or by the first beans update that finds a red dot, so
     * each onEnter causes at most one automatic tab switch.
     */
    private var autoSelect: Boolean = false
    /**
     * Scoped to the activity, so this model instance is shared with other users of the same
     * activity's ViewModelProvider.
     */
    private val viewModel: MessageContainerModel by lazy {
        ViewModelProvider(requireActivity()).get(
            MessageContainerModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewLifecycleOwner.simpleEventBusB(this)
        binding = FragmentMessageTabBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // The "asTab" argument decides whether the toolbar gets an up arrow. When embedded as a
        // tab it gets none.
        if (!isTab()) {
            setDisplayHomeAsUpEnabled()
        }
        setDisplayRightIconFirst(R.drawable.personal_message_setting, {
            UrlRouter.execute(UrlBuilder(context, "push_setting"))
            StatUtils.event("4cIwfe6deeVcNzNdqL1SV")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        toolBar.findViewById<ImageView>(R.id.iv_menu_first).setColorFilter(
            ThingTheme.getColor(requireContext(), R.color.thing_theme_color_b2_n5)
        )
        val messageVPAdapterService =
            serviceOf(MessageCustomService::class)?.let {
                it.getCustomMessageViewPagerAdapter(
                    childFragmentManager
                )
            }
        // The service's adapter takes priority. The next line casts whichever adapter is used to
        // PagerAdapter.
        adapter = messageVPAdapterService ?: ViewPagerAdapter(childFragmentManager)
        binding.vpMessage.adapter = adapter as PagerAdapter
        pagerTab = setPagerTabShow(binding.vpMessage)
        pagerTab.setHasIndicator(false)
        pagerTab.setSelectTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.primary_button_bg_color
            )
        )
        pagerTab.setUnSelectTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.person_msg_tab_layout_unselected_color
            )
        )
        pagerTab.setOnItemTabClickListener {
            viewModel.onTabClick(requireContext())
            // it is the clicked tab index, used to look up that tab's eventName in the current
            // adapter data.
            StatUtils.event(adapter.data[it].eventName)
        }
        viewModel.initBeans.observe(viewLifecycleOwner) {
            adapter.data = it
            (adapter as PagerAdapter).notifyDataSetChanged()
            pagerTab.updateIndicator()
            // The tab strip is kept only for two or more tabs. With zero or one tab it is hidden
            // and, outside tab mode, the title shows the message center name instead.
            if (!it.isNullOrEmpty() && it.size != 1) {
                // Ends as the first tab with a red dot. For example, with dots on tabs 1 and 3 it
                // becomes 1, and with no dots it falls back to 0 below.
                var position = -1
                it.forEachIndexed { index, messageContainerBean ->
                    try {
                        if (messageContainerBean.isShowRedDot) {
                            if (position == -1) {
                                position = index
                            }
                            pagerTab.showTabDot(index)
                        } else {
                            pagerTab.hideTabDot(index)
                        }
                    } catch (e: Exception) {
                    }
                }
                if (position == -1) position = 0
                // Tab requested through the "category" argument, clamped to the list bounds
                val category = arguments?.getString("category")
                // Any value outside the list is clamped into range. With 3 tabs, "5" gives 2, "-2"
                // gives 0, and "abc" throws in toInt and yields -1, which means no explicit
                // request.
                val switch = try {
                    if (TextUtils.isEmpty(category)) {
                        -1
                    } else {
                        val index = category!!.toInt()
                        if (index < 0) {
                            0
                        } else if (index >= it.size) {
                            it.size - 1
                        } else {
                            index
                        }
                    }
                } catch (e: Exception) {
                    -1
                }

                // A valid "category" argument wins over the first red-dot tab.
                pagerTab.onPageSelected(if (switch != -1) switch else position)

            } else {
                pagerTab.visibility = View.GONE
                if (!isTab()) {
                    setTitle(getString(R.string.message_center))
                }
            }
        }
        // Updates only the dots on the existing tabs. If autoSelect is armed, the first tab with a
        // dot is selected and the flag is cleared, so later dotted tabs only get their dot shown.
        viewModel.beans.observe(viewLifecycleOwner) {
            it.forEachIndexed { index, messageContainerBean ->
                try {
                    if (messageContainerBean.isShowRedDot) {
                        if (autoSelect) {
                            autoSelect = false
                            pagerTab.onPageSelected(index)
                        }
                        pagerTab.showTabDot(index)
                    } else {
                        pagerTab.hideTabDot(index)
                    }
                } catch (e: Exception) {
                }
            }
        }
        viewModel.showAlarmRemindTip.observe(viewLifecycleOwner) {
            binding.tvAlarmTip.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Runs after every observer is registered, so the first values published are handled by
        // the code above.
        viewModel.initData(requireContext())
    }

    private fun setTabLayoutVisibility(visibility: Int) {
        // Does nothing if the tab strip is already in the requested state. A request for VISIBLE
        // becomes GONE when the pager has one page or fewer, matching the rule in the initBeans
        // observer.
        if (pagerTab.visibility != visibility) {
            val adapter: PagerAdapter = binding.vpMessage.adapter!!
            val pageCount = adapter.count
            if (visibility == View.VISIBLE && pageCount <= 1) {
                pagerTab.visibility = View.GONE
            } else {
                pagerTab.visibility = visibility
            }
        }
    }

    /**
     * Reapplies the text, colour and click listener on every call. Clicking Done posts
     * MessageEditComplete, which returns to onEventMainThread below and leaves edit mode.
     */
    private fun setMenuItemDoneVisible(visible: Boolean) {
        val tvDone = toolBar.findViewById<TextView>(R.id.tv_right_color)
        tvDone.setText(R.string.done)
        tvDone.setTextColor(
            ThingTheme.getColor(
                requireContext(),
                R.color.thing_theme_color_m1
            )
        )
        tvDone.setOnClickListener {
            ThingSdk.getEventBus().post(MessageEditComplete())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvDone.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Leaves edit mode by reversing what onEvent(MessageInEdit) did. The title is left empty when
     * the tab strip or host shows the context, and reads message_center only for a single page
     * outside tab mode. The up arrow is restored because edit mode set navigationIcon to null.
     */
    fun onEventMainThread(complete: MessageEditComplete) {
        binding.vpMessage.setLocked(false)
        toolBar.findViewById<ImageView>(R.id.iv_menu_first).visibility = View.VISIBLE
        setTabLayoutVisibility(View.VISIBLE)
        setMenuItemDoneVisible(false)
        if (isTab()) {
            setTitle("")
        } else {
            val adapter: PagerAdapter = binding.vpMessage.adapter!!
            if (adapter.count <= 1) {
                setTitle(getString(R.string.message_center))
            } else {
                setTitle("")
            }
            setDisplayHomeAsUpEnabled()
        }
    }

    /**
     * Calls onTabClick once, but only if the tab whose fragmentTag equals the event type currently
     * shows a red dot. Otherwise the event has no effect.
     */
    fun onEventMainThread(refreshMsgTab: RefreshMsgTab) {
        viewModel.initBeans.value?.let {
            for (tab in it) {
                if (tab.fragmentTag == refreshMsgTab.type && tab.isShowRedDot) {
                    viewModel.onTabClick(requireContext())
                    return
                }
            }
        }
    }

    fun onEvent(msg: MessageInEdit) {
        // The title shows the selected count through the format string. For example, with
        // selectedNum 3 the count 3 is inserted into it, and with 0 the title falls back to the
        // plain edit label.
        val newTitle: String = if (msg.selectedNum > 0) {
            val selectedFormat = resources.getString(R.string.thing_message_item_selected)
            String.format(selectedFormat, msg.selectedNum)
        } else {
            getString(R.string.edit)
        }
        setTitle(newTitle)

        binding.vpMessage.setLocked(true)
        toolBar.findViewById<ImageView>(R.id.iv_menu_first).visibility = View.GONE
        setTabLayoutVisibility(View.GONE)
        setMenuItemDoneVisible(true)
        // Clearing the navigation icon hides the up arrow while editing. It comes back only
        // through the non-tab branch of the MessageEditComplete handler.
        toolBar.navigationIcon = null
    }

    /**
     * Arms autoSelect before calling onTabClick, so a beans update showing a red dot can switch
     * tabs.
     */
    fun onEnter() {
        autoSelect = true
        viewModel.onTabClick(requireContext())
    }

    /**
     * Disarms autoSelect and posts MessageEditComplete, so leaving the screen also ends any edit
     * in progress.
     */
    fun onLeave() {
        autoSelect = false
        ThingSdk.getEventBus().post(MessageEditComplete())
    }

    private fun isTab(): Boolean {
        // Returns false when the fragment has no arguments.
        return arguments?.getBoolean("asTab") ?: false
    }

    override fun getPageName(): String = "message_tab"

}
