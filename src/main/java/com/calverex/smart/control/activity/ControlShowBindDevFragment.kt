/*
 * Shows one switch's multi-control group and passes the user's edits to
 * ControlShowBindDevFragmentPresenter, which answers through the view interface with the group's
 * switches, name and on state. The presenter is built in onViewCreated from the fragment arguments
 * and the activity-scoped BleGatewayViewModel, and the listeners that call it can only fire after
 * that; it is released in onDestroyView. Adding offers the bool datapoints of the home's devices
 * that are not yet selected; a sig mesh device without a node id goes to the presenter to join a
 * mesh instead of being added.
 */
package com.calverex.smart.control.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.control.R
import com.calverex.smart.control.bean.GroupExprBean
import com.calverex.smart.control.databinding.PanelRecycleSwitchItemBinding
import com.calverex.smart.control.model.BleGatewayViewModel
import com.calverex.smart.control.presenter.ControlShowBindDevFragmentPresenter
import com.calverex.smart.control.view.IPanelMultiShowBindFragmentView
import com.calverex.smart.home.sdk.PlatformStore

/**
 * The multi-control group of one switch: its name, whether it is on, and the switches in it (the
 * page's own first). Other switches of the home can be added, and added ones removed.
 */
class ControlShowBindDevFragment : Fragment(), IPanelMultiShowBindFragmentView {

    private lateinit var presenter: ControlShowBindDevFragmentPresenter
    private lateinit var nameView: TextView
    private lateinit var checkView: SwitchCompat
    private val adapter = SwitchAdapter()
    private var maxCount = 0

    /**
     * Kept in one field so updateMutilCheck can detach and reattach this same listener.
     */
    private val onCheck = CompoundButton.OnCheckedChangeListener { _, checked -> presenter.changState(checked) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.panel_fragment_show_bind_dev, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        nameView = view.findViewById(R.id.tv_multi_group_name)
        checkView = view.findViewById(R.id.sw_multi_group)
        val list = view.findViewById<RecyclerView>(R.id.rv_bind_switch)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        checkView.setOnCheckedChangeListener(onCheck)
        presenter = ControlShowBindDevFragmentPresenter(requireActivity(), this, arguments,
            ViewModelProvider(requireActivity())[BleGatewayViewModel::class.java])
        nameView.setOnClickListener { presenter.showRenameDialog() }
        view.findViewById<View>(R.id.tv_add_switch).setOnClickListener { chooseSwitch() }
    }

    /** Offers the home's other switches that are in no group of this page yet. */
    private fun chooseSwitch() {
        // Once the presenter has reported a positive limit and the list holds that many switches,
        // the tap does nothing; with a limit of 0 the count is not checked.
        if (maxCount > 0 && adapter.itemCount >= maxCount) return
        val store = PlatformStore.get()
        // The home is the first whose devices include the devId argument; with no such home the
        // dialog is not shown.
        val home = store.homeList.firstOrNull { h -> h.deviceList.any { it.devId == arguments?.getString("devId") } } ?: return
        // One (devId, datapoint id, label) triple per bool schema of each unselected device; the
        // label is the device's datapoint name, or else the device name, a space and the schema
        // code.
        val candidates = home.deviceList.filter { it.devId !in presenter.seletedDevIds }.flatMap { device ->
            device.schemaMap.values.filter { it.schemaType == "bool" }.map { schema ->
                Triple(device.devId, schema.id.toInt(), device.dpName[schema.id] ?: "${device.name} ${schema.code}")
            }
        }
        // A picked index maps straight back to candidates, since the labels are built from that
        // list in the same order.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.thing_device_add_link_device_tip)
            .setItems(candidates.map { it.third }.toTypedArray()) { _, which ->
                val (devId, dpId, name) = candidates[which]
                // Only a device the store knows, that is sig mesh and has a null or empty node id,
                // goes to addToMesh; an unknown device is added directly.
                if (store.getDeviceBean(devId)?.let { it.isSigMesh && it.nodeId.isNullOrEmpty() } == true) {
                    presenter.addToMesh(devId)
                } else {
                    presenter.addDataItem(devId, dpId, 0, name)
                }
            }
            .show()
    }

    /**
     * The presenter's callback with the group's switches and its size limit; a null list clears
     * the rows.
     */
    override fun updateAdapter(list: List<GroupExprBean.GroupDetailBean>?, bindMaxValue: Int) {
        maxCount = bindMaxValue
        adapter.submit(list.orEmpty())
    }

    override fun updateMutilName(name: String?) {
        nameView.text = name
    }

    override fun updateMutilCheck(check: Boolean) {
        // The listener is taken off while the state is set, so a change coming from the presenter
        // is not sent back to it as a user toggle.
        checkView.setOnCheckedChangeListener(null)
        checkView.isChecked = check
        checkView.setOnCheckedChangeListener(onCheck)
    }

    /**
     * The presenter reads the switch state and group name back through these two methods.
     */
    override fun mutilCheck() = checkView.isChecked

    override fun mutilGroupName(): String? = nameView.text?.toString()

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, since it was built in onViewCreated; a recreated view builds a
        // new presenter.
        presenter.onDestroy()
    }

    private inner class SwitchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<GroupExprBean.GroupDetailBean> = emptyList()

        fun submit(list: List<GroupExprBean.GroupDetailBean>) {
            // Copies the list, so later changes to the caller's list cannot alter the rows without
            // a notify.
            items = list.toList()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(PanelRecycleSwitchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The holder keeps no binding, so the views are looked up again on each bind.
            val binding = PanelRecycleSwitchItemBinding.bind(holder.itemView)
            // The device name is read from the store at bind time; an unknown devId shows no name.
            binding.tvPanelDeviceName.text = PlatformStore.get().getDeviceBean(item.devId)?.name
            binding.tvPanelSwitchName.text = item.switchName
            // The page's own switch (first) stays; another one is removed after a confirmation.
            binding.tvPanelSwitchName1.text = if (position == 0) "" else getString(R.string.panel_accessory_delete)
            // bindingAdapterPosition is read when the removal is confirmed, not at bind, so the
            // row removed is the one at its current position.
            binding.tvPanelSwitchName1.setOnClickListener(if (position == 0) null else { _ ->
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.thing_device_remove_link_switch)
                    .setPositiveButton(R.string.thing_confirm) { _, _ -> presenter.deleteDataItem(holder.bindingAdapterPosition) }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            })
        }

        override fun getItemCount() = items.size
    }
}
