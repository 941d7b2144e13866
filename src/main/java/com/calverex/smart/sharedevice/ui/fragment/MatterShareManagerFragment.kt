/*
 * Lists the Matter fabrics that MatterFabrics reports for the device id in the arguments, reread
 * on every resume. Tapping a row opens MatterSharedDetailActivity with the device id, the fabric
 * key, its label and whether it is the first entry.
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
import com.calverex.smart.home.sdk.MatterFabrics
import com.calverex.smart.sharedevice.R
import com.calverex.smart.sharedevice.ui.MatterSharedDetailActivity

/**
 * The Matter controllers of a device (argument SHARE_DEVICE_ID). The first one is this app's own;
 * a row opens its detail.
 */
class MatterShareManagerFragment : Fragment() {

    private lateinit var list: RecyclerView
    private lateinit var empty: TextView
    /**
     * Read from the arguments on each access. It is null when the arguments or the key are
     * missing.
     */
    private val devId: String? get() = arguments?.getString("SHARE_DEVICE_ID")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sharedevice_fragment_share_manager, container, false)
        list = view.findViewById(R.id.rv_share_list)
        empty = view.findViewById(R.id.tv_empty)
        list.layoutManager = LinearLayoutManager(requireContext())
        empty.setText(R.string.thing_matter_shared_none)
        return view
    }

    override fun onResume() {
        super.onResume()
        // A null id gives an empty list. The row order follows the returned map's iteration order,
        // which decides which entry gets the current-app suffix.
        val fabrics = devId?.let { MatterFabrics.get().getFabrics(it) }.orEmpty().entries.toList()
        empty.visibility = if (fabrics.isEmpty()) View.VISIBLE else View.GONE
        val names = fabrics.mapIndexed { i, fabric ->
            val name = fabric.value ?: getString(R.string.thing_matter_shared_default_app_name)
            // For example, entries labelled "A" and null show as "A(current app text)" and the
            // default name.
            if (i == 0) name + "(" + getString(R.string.thing_matter_shared_current_app) + ")" else name
        }
        // A new adapter is built on each resume. Its click lambda indexes the same fabrics
        // snapshot as the rows.
        list.adapter = ShareRowAdapter(names) { position ->
            startActivity(Intent(requireContext(), MatterSharedDetailActivity::class.java)
                .putExtra("devId", devId)
                .putExtra("fabricIndex", fabrics[position].key)
                .putExtra("label", fabrics[position].value)
                .putExtra("isCurrentApp", position == 0))
        }
    }
}
