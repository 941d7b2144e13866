/*
 * Displays one list of devices for a given type and reports each selection or deselection to a
 * registered listener. The type and title come in through the arguments bundle that newInstance
 * builds, and onAttach reads them back. The presenter is built in onCreate, before any view
 * exists. Each onStart asks it for the devices of the stored type, and it answers through
 * upDataDeviceList, which refills the adapter. The adapter is created in initView, so that answer
 * must arrive after onViewCreated. setLineDeviceSelectedListener must be called before the user
 * taps an item, or the lateinit callback throws.
 */
package com.calverex.smart.message.base.activity.line

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.message.base.adapter.line.LineDeviceSaveListAdapter
import com.calverex.smart.message.base.presenter.line.LineDeviceListPresenter
import com.calverex.smart.message.base.view.ILineDeviceListView
import com.calverex.smart.personal.core.bean.LinePushDeviceBean

class LineDeviceListFragment : Fragment(),
    ILineDeviceListView, LineDeviceSaveListAdapter.OnItemClickListener {

    private lateinit var lineDeviceSaveListAdapter: LineDeviceSaveListAdapter
    private lateinit var callback: OnLineDeviceSelectedListener
    private lateinit var mPresenter: LineDeviceListPresenter
    /**
     * Stays -1 only until onAttach; after that it holds the bundle value, which is 0 if the TYPE
     * key is absent.
     */
    private var type: Long = -1
    private var title: String? = null

    companion object {

        const val TYPE = "TYPE"
        const val TITLE = "TITLE"

        /**
         * The index parameter is not written into the bundle.
         */
        fun newInstance(type: Long, title: String, index: Int): LineDeviceListFragment {
            val bundle = Bundle()
            bundle.putLong(TYPE, type)
            bundle.putString(TITLE, title)
            return LineDeviceListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        // A fragment made without arguments, for example without newInstance, throws a
        // NullPointerException here.
        arguments!!.let {
            this.title = it.getString(TITLE)
            this.type = it.getLong(TYPE)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.personal_fragment_line_device_list,
            container,
            false
        )
    }

    private fun initModel(list: List<LinePushDeviceBean>) {
        lineDeviceSaveListAdapter.notifyDataSetChanged(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; requireContext already works because onAttach has run.
        initPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        lineDeviceSaveListAdapter = LineDeviceSaveListAdapter()
        // Both look-ups find the same RecyclerView; the layout manager is set before the adapter
        // is attached.
        requireView().findViewById<RecyclerView>(R.id.rv_line_device).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_line_device).adapter = lineDeviceSaveListAdapter
        lineDeviceSaveListAdapter.setOnItemClickListener(this)
    }

    private fun initPresenter(){
        mPresenter = LineDeviceListPresenter(requireContext(),this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list is reloaded each time the fragment becomes visible
        // again.
        getFamilyDeviceList()
    }

    private fun getFamilyDeviceList() {
        // The stored type, -1 by default, is passed as the home id filter.
        mPresenter.getDeviceListByHomeIds(type)
    }

    override fun upDataDeviceList(list: List<LinePushDeviceBean>) {
        initModel(list)
    }

    /**
     * Forwards the device id to the listener according to the adapter's selection flag; a bean
     * with a null devId throws here.
     */
    override fun OnItemClick(view: View, pos: Int, bean: LinePushDeviceBean, isSelcet: Boolean) {
        if (isSelcet){
            callback.onDeviceSelected(bean.devId!!)
        }else {
            callback.onDeviceRemove(bean.devId!!)
        }
    }

    fun setLineDeviceSelectedListener(callback: OnLineDeviceSelectedListener) {
        this.callback = callback
    }

    /**
     * Implemented by the host to collect the ids that the user selects or deselects.
     */
    interface OnLineDeviceSelectedListener {
        fun onDeviceSelected(devId:String)
        fun onDeviceRemove(devId:String)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the presenter can release what it holds.
        mPresenter.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
