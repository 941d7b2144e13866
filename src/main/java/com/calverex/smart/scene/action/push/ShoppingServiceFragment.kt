package com.calverex.smart.scene.action.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.calverex.smart.scene.action.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shopping service of a paid notice kind (phone calls or SMS): what the account's package is,
 * and where it would be bought. Buying is the platform's billing service, which the app does not
 * hold: a purchase here answers "not purchased", and the package stays as the cloud reports it.
 */
@AndroidEntryPoint
class ShoppingServiceFragment : Hilt_ShoppingServiceFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.scene_shopping_service_fragment, container, false)
        val args = requireArguments()
        val mobile = args.getString(EXTRA_ACTION_EXECUTOR) == MessagePushViewModel.MOBILE
        view.findViewById<TextView>(R.id.tvServiceName).setText(if (mobile) R.string.scene_push_mobile else R.string.scene_push_sms)
        val status = view.findViewById<TextView>(R.id.tvServiceStatus)
        status.setText(
            when (args.getString(EXTRA_PACKAGE_STATUS)) {
                "2" -> R.string.scene_push_expired
                "3" -> R.string.scene_push_used_up
                else -> R.string.scene_push_not_purchased
            }
        )
        view.findViewById<Button>(R.id.btnBuyService).setOnClickListener {
            status.setText(R.string.scene_push_not_purchased)
        }
        return view
    }

    companion object {
        const val TAG = "ShoppingServiceFragment"
        private const val EXTRA_ACTION_EXECUTOR = "extra_action_executor"
        private const val EXTRA_PACKAGE_STATUS = "extra_package_status"

        /** For a push kind ("mobileVoiceSend" or "smsSend") and its package's status, if known. */
        fun newInstance(actionExecutor: String?, packageStatus: String?) = ShoppingServiceFragment().apply {
            arguments = bundleOf(EXTRA_ACTION_EXECUTOR to actionExecutor, EXTRA_PACKAGE_STATUS to packageStatus)
        }
    }
}
