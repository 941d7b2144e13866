/*
 * Shows the offline devices of the scene whose id came through newInstance, one name per line in a
 * single padded text view.
 */
package com.calverex.smart.scene.home.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint

/** The sheet listing a scene's offline devices by name. */
@AndroidEntryPoint
class SceneOfflineDeviceListDialogFragment : Hilt_SceneOfflineDeviceListDialogFragment() {

    companion object {
        private const val ARG_SCENE_ID = "sceneId"

        /**
         * The id goes in the arguments so it is still there when the system recreates the
         * fragment.
         */
        fun newInstance(sceneId: String) = SceneOfflineDeviceListDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_SCENE_ID, sceneId) }
        }
    }

    private val viewModel: OfflineDeviceListModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setPadding takes pixels, so 48 is not scaled for screen density.
        val list = TextView(requireContext()).apply { setPadding(48, 48, 48, 48) }
        lifecycleScope.launchWhenStarted {
            viewModel.offlineDeviceList.collect { devices -> list.text = devices.orEmpty().joinToString("\n") { it.name } }
        }
        // A missing argument loads with an empty id, and each view creation starts a new load.
        viewModel.loadOfflineDevices(requireArguments().getString(ARG_SCENE_ID).orEmpty())
        return list
    }
}
