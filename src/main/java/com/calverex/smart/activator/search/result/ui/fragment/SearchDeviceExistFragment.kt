/*
 * Builds a centred vertical layout in code with two texts: a message naming the device and its
 * home, and a got-it button that asks the shared view model to close the pages. Which message is
 * shown depends on the device_family_change flag.
 */
package com.calverex.smart.activator.search.result.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel
import com.calverex.smart.activator.ui.kit.utils.SDKOperateManager

/**
 * The device being paired is added already (arguments `device_id`, `device_family_name`,
 * `device_family_change`): which home it is in, and a way out.
 */
class SearchDeviceExistFragment : Fragment() {
    /**
     * The view model is shared with the host activity, so the close request reaches what observes
     * closePageLiveData there.
     */
    private val activityViewModel by activityViewModels<SearchActiveViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // The name comes from the SDK's device bean for the device_id argument. A missing id or an
        // unknown device gives an empty name instead of failing.
        val name = args.getString("device_id")?.let { SDKOperateManager.getDeviceBean(it)?.name } ?: ""
        val home = args.getString("device_family_name").orEmpty()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                id = R.id.tv_device_exist
                gravity = Gravity.CENTER
                // Both strings take the name and then the home as format arguments. An absent flag
                // reads as false, which picks the this-home text.
                text = getString(
                    if (args.getBoolean("device_family_change")) R.string.activator_device_exist_other_home
                    else R.string.activator_device_exist_this_home, name, home
                )
            })
            addView(TextView(context).apply {
                id = R.id.tv_device_exist_done
                setText(R.string.activator_got_it)
                setPadding(48, 32, 48, 32)
                // postValue hands the close to the LiveData's observers on the main thread later,
                // not within this click.
                setOnClickListener { activityViewModel.closePageLiveData.postValue(true) }
            })
        }
    }
}
