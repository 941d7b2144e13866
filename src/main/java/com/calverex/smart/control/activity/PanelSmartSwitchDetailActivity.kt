/*
 * Lists a switch device's switches, multi-control groups and automations as
 * PanelSmartSwitchDetailPresenter reports them through updateList. Tapping a switch row puts a
 * ControlShowBindDevFragment for that datapoint into fl_switch_group on the back stack. When the
 * stack empties again the menu is loaded afresh, so edits made on the group page appear. Each load
 * first asks the presenter whether the device needs binding and, if so, joins it to a mesh instead
 * of listing.
 */
package com.calverex.smart.control.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.control.R
import com.calverex.smart.control.bean.MenuSwitchBean
import com.calverex.smart.control.databinding.PanelRecycleSwitchTitleBinding
import com.calverex.smart.control.databinding.PanelRecyclerSwitchItemDevMenuBinding
import com.calverex.smart.control.model.BleGatewayViewModel
import com.calverex.smart.control.presenter.IPanelSmartSwitchListView
import com.calverex.smart.control.presenter.PanelSmartSwitchDetailPresenter
import com.calverex.stencil.base.activity.BaseActivity

/**
 * A switch device's binding menu: its switches, the multi-control groups and the automations they
 * are in. A switch opens its multi-control group page.
 */
class PanelSmartSwitchDetailActivity : BaseActivity(), IPanelSmartSwitchListView {

    private lateinit var presenter: PanelSmartSwitchDetailPresenter
    private val adapter = MenuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.panel_activity_smart_switch_detail)
        initToolbar()
        setDisplayHomeAsUpEnabled()
        setTitle(R.string.thing_device_bind_multi_control_link)
        // A missing devId extra becomes an empty string, passed as both the third and the sixth
        // presenter argument.
        val devId = intent.getStringExtra(EXTRA_DEV_ID) ?: ""
        val list = findViewById<RecyclerView>(R.id.rv_switch_menu)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        presenter = PanelSmartSwitchDetailPresenter(this, this, devId, null, null, devId,
            ViewModelProvider(this)[BleGatewayViewModel::class.java])
        // Fires on every back-stack change; only the change that empties the stack reloads, so
        // opening a group page does not.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) load()
        }
        load()
    }

    private fun load() {
        // When needBind is true the switch list is not fetched in this call.
        if (presenter.needBind()) presenter.addToMesh() else presenter.getDevSwitchList()
    }

    override fun updateList(list: List<MenuSwitchBean>) = adapter.submit(list)

    override fun panelHideLoading() {
    }

    private fun openSwitch(item: MenuSwitchBean) {
        // The fragment reads devId from these arguments to find the home; dpId travels as a
        // string, and the switch name fills both name and switchName.
        val args = Bundle().apply {
            putString("devId", presenter.devId)
            putString("dpId", item.dpId.toString())
            putString("name", item.name)
            putString("switchName", item.name)
            putBoolean("emptyShow", false)
        }
        // replace plus addToBackStack lets Back remove the group page and empty the stack, which
        // triggers the reload in onCreate.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_switch_group, ControlShowBindDevFragment().apply { arguments = args })
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun getPageName() = "PanelSmartSwitchDetailActivity"

    private inner class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<MenuSwitchBean> = emptyList()

        fun submit(list: List<MenuSwitchBean>) {
            items = list.toList()
            notifyDataSetChanged()
        }

        /**
         * The row's type picks the layout: 0 a section title, any other value a menu item.
         */
        override fun getItemViewType(position: Int) = items[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == 0) PanelRecycleSwitchTitleBinding.inflate(inflater, parent, false).root
            else PanelRecyclerSwitchItemDevMenuBinding.inflate(inflater, parent, false).root
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // Title rows carry only their name and get no click listener.
            if (item.type == 0) {
                PanelRecycleSwitchTitleBinding.bind(holder.itemView).tvTitle.text = item.name
                return
            }
            // Each bind sets the click listener again, null for rows whose dpId is 0 or less, so a
            // recycled switch row does not keep its click.
            val binding = PanelRecyclerSwitchItemDevMenuBinding.bind(holder.itemView)
            binding.tvPanelMenuListTitle.text = item.name
            binding.tvPanelMenuListInfo.text = item.subName
            // Switches (dpId) open their group; group and automation rows only tell.
            holder.itemView.setOnClickListener(if (item.dpId > 0) { _ -> openSwitch(item) } else null)
        }

        override fun getItemCount() = items.size
    }

    companion object {
        const val EXTRA_DEV_ID = "devId"

        /**
         * Starts the menu for devId under the same extra key that onCreate reads.
         */
        fun start(context: Context, devId: String) {
            context.startActivity(Intent(context, PanelSmartSwitchDetailActivity::class.java).putExtra(EXTRA_DEV_ID, devId))
        }
    }
}
