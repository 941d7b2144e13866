/*
 * Lists the users the SDK reports for the device id in the fragment arguments. The empty text
 * shows when there are none or no id. Tapping a user opens DevShareDetailActivity for them.
 */
package com.calverex.smart.sharedevice.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.device.share.bean.SharedUserInfoExtBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sharedevice.R
import com.calverex.smart.sharedevice.ui.DevShareDetailActivity

/** The people a device (argument SHARE_DEVICE_ID) is shared with; a row opens its detail. */
class MemberShareManagerFragment : Fragment() {

    private lateinit var list: RecyclerView
    private lateinit var empty: TextView
    /**
     * Null when the arguments or the "SHARE_DEVICE_ID" key are missing.
     */
    private val devId: String? get() = arguments?.getString("SHARE_DEVICE_ID")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sharedevice_fragment_share_manager, container, false)
        list = view.findViewById(R.id.rv_share_list)
        empty = view.findViewById(R.id.tv_empty)
        list.layoutManager = LinearLayoutManager(requireContext())
        empty.setText(R.string.thing_sharedevice_no_member)
        return view
    }

    /** Read again on every return, so a share removed on the detail page is gone. */
    override fun onResume() {
        super.onResume()
        // A null id or a null list from the SDK both give an empty list.
        val members = devId?.let { ThingHomeSdk.getDeviceShareInstance().getShareList(it) }.orEmpty()
        empty.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        // A null user name shows as a blank row. The click position indexes the same members
        // snapshot that built the rows.
        list.adapter = ShareRowAdapter(members.map { it.userName.orEmpty() }) { position -> open(members[position]) }
    }

    private fun open(member: SharedUserInfoExtBean) {
        // "user_info" carries the whole bean and "dev_id" carries the id, the keys
        // DevShareDetailPresenter reads. Without user_info, that presenter falls back to an empty
        // bean.
        startActivity(Intent(requireContext(), DevShareDetailActivity::class.java)
            .putExtra("user_info", member)
            .putExtra("dev_id", devId))
    }
}
