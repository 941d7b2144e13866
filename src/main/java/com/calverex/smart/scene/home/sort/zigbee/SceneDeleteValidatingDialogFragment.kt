/*
 * Shows a progress dialog while a scene is being deleted or validated. newInstance stores the
 * action type and scene name in the arguments, and onViewCreated reads them to show the name, pick
 * between the deleting and validating texts, and start the icon animation that onDestroyView
 * clears. Neither the back key nor a touch outside closes it, so it stays up until dismissed in
 * code. Resume, pause, hidden and visibility changes are forwarded to the analytics fragment
 * tracker.
 */
package com.calverex.smart.scene.home.sort.zigbee

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.SceneDeleteZigbeeDialogValidateBinding
import com.calverex.smart.scene.model.constant.createSceneType.ValidateSceneActionEnum
import kotlin.jvm.JvmStatic

class SceneDeleteValidatingDialogFragment : DialogFragment() {
    private lateinit var binding: SceneDeleteZigbeeDialogValidateBinding

    /**
     * Loaded once and kept on the fragment, so a recreated view reuses the same animation object.
     */
    private var animation: Animation? = null

    companion object {
        const val EXTRA_ACTION_TYPE = "extra_action_type"
        const val EXTRA_SCENE_NAME = "extra_scene_name"

        /**
         * The values go into the arguments Bundle so they survive the framework recreating the
         * fragment.
         */
        @JvmStatic
        fun newInstance(
            type: Int,
            sceneName: String
        ): SceneDeleteValidatingDialogFragment {
            val fragment = SceneDeleteValidatingDialogFragment()
            val args = Bundle()
            args.putInt(EXTRA_ACTION_TYPE, type)
            args.putString(EXTRA_SCENE_NAME, sceneName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SceneDeleteZigbeeDialogValidateBinding.inflate(
            inflater,
            container,
            false
        )

        // Returning true for the back key consumes it, so back does not close the dialog, while
        // other keys are left to the default handling.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        L.d("SceneDeleteValidatingDialogFragment", "onViewCreated")

        binding.tvSceneName.text = arguments?.getString(EXTRA_SCENE_NAME)
        // 动画
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.scene_delete_zigbee_anim_alpha
            )
        }

        binding.ivValidateAnim.startAnimation(animation)

        dialog?.setCanceledOnTouchOutside(false)

        // A missing type reads as 0 from getInt, and any type other than the ordinal of
        // ACTION_DELETE_SCENE shows the validating text.
        binding.tvIsValidating.text =
            if (arguments?.getInt(
                    EXTRA_ACTION_TYPE
                ) == ValidateSceneActionEnum.ACTION_DELETE_SCENE.ordinal
            ) requireContext().getString(R.string.scene_is_deleting)
            else requireContext().getString(R.string.scene_is_validating)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        L.d("SceneDeleteValidatingDialogFragment", "onDestroyView")
        // Stops the animation started in onViewCreated once the view is being torn down.
        binding.ivValidateAnim.clearAnimation()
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
