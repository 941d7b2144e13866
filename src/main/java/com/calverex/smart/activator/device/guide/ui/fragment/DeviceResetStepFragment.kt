/*
 * Shows one step of a device reset guide: step text, an animated image or video preview, and a
 * step indicator. The step index comes from the fragment arguments, along with either a serialized
 * guide bean or a config mode. The guide bean is used when its guideInfo is non-null. Otherwise
 * the step list and an optional video link are fetched from ResetDataRepo for that mode. Preview
 * playback follows the fragment lifecycle, but only once a step video has been set up.
 */
package com.calverex.smart.activator.device.guide.ui.fragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calverex.smart.activator.core.kit.bean.LinkModeStepBean
import com.calverex.smart.activator.core.kit.bean.ThingPidGuideInfoBean
import com.calverex.smart.activator.device.guide.databinding.ActivatorFragmentDeviceResetStepBinding
import com.calverex.smart.activator.device.guide.ui.activity.ConfigPlayVideoActivity
import com.calverex.smart.activator.ui.kit.utils.fileprovider.ResetDataRepo
import com.calverex.stencil.base.fragment.BaseFragment

class DeviceResetStepFragment : BaseFragment() {
    companion object {
        const val INDEX = "index"
        /**
         * The bundle becomes the fragment's arguments. A null bundle leaves arguments null, so
         * initView falls back to index 0, config mode 0 and the repo path.
         */
        fun getFragment(bundle: Bundle? = null): DeviceResetStepFragment {
            val fragment = DeviceResetStepFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getPageName() = javaClass.simpleName
    private lateinit var binding: ActivatorFragmentDeviceResetStepBinding
    /**
     * Set only by setStepBean when the chosen step has a non-blank video URL. It gates the play,
     * pause and destroy calls on gifPlayView.
     */
    private var playVideo: Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ActivatorFragmentDeviceResetStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A missing index defaults to 0. An index at or past the list size leaves the views
        // unfilled rather than throwing.
        val index = arguments?.getInt(DeviceResetStepFragment.INDEX) ?: 0
        val bean = arguments?.getSerializable(DeviceResetStepModeFragment.GUIDE_INFO_BEAN) as ThingPidGuideInfoBean?
        if (bean?.guideInfo != null) {
            if (index < bean.guideInfo.size) {
                setGuideInfoBean(bean, index)
            }
        } else {
            val configMode = arguments?.getInt("config_mode") ?: 0
            val repo = ResetDataRepo.dataProvider()
            val stepBeanList = repo.getStepData(configMode)
            if (stepBeanList.isNotEmpty() && index < stepBeanList.size) {
                setStepBean(stepBeanList, index)
            }
            // Hidden first, so the video entry appears only when the repo returns a non-blank URL
            // for this mode. The field is nullable in the binding, so some layouts lack this view.
            binding.layoutImgVideo?.visibility = View.GONE
            val videoUrl = repo.getVideoUrl(configMode)
            if (videoUrl.isNotBlank()) {
                binding.layoutImgVideo?.visibility = View.VISIBLE
                binding.layoutImgVideo?.setOnClickListener {
                    ConfigPlayVideoActivity.actionStart(activity, videoUrl, binding.tvContent)
                }
            }
        }
        // Applied on both paths, so long step text scrolls inside tvContent.
        setContent()
    }

    private fun setGuideInfoBean(bean: ThingPidGuideInfoBean, index: Int) {
        // The caller has already checked that index is below guideInfo.size.
        val guideInfo = bean.guideInfo[index]
        binding.tvTitle.text = guideInfo.title
        binding.tvContent.text = guideInfo.content
        binding.gifPlayView.setSource(guideInfo.url, "")
        setStepIndicator(bean.guideInfo.size, index)
    }

    private fun setStepBean(stepBeanList: List<LinkModeStepBean>, index: Int) {
        val bean = stepBeanList[index]
        // On this path the step title goes into tvContent, and tvTitle is left as laid out.
        binding.tvContent.text = bean.title
        val videoUrl = bean.videoUrl
        // A video takes precedence: the icon is passed as the preview source, and a tap opens
        // ConfigPlayVideoActivity. Otherwise a non-blank icon is shown as a GIF. With neither, the
        // view is left untouched.
        if (!videoUrl.isNullOrBlank()) {
            playVideo = true
            binding.gifPlayView.setSource(bean.iconUrl, bean.videoUrl)
            binding.gifPlayView.setOnClickListener {
                ConfigPlayVideoActivity.actionStart(activity, bean.videoUrl, binding.tvContent)
            }
        } else if (!bean.iconUrl.isNullOrBlank()) {
            binding.gifPlayView.startGifView(bean.iconUrl)
        }
        setStepIndicator(stepBeanList.size, index)
    }

    private fun setStepIndicator(size: Int, index: Int) {
        // Example: with 3 steps and index 1, the indicator gets count 3 with the second step
        // selected.
        binding.indicatorStep.setCount(size)
        binding.indicatorStep.setSelected(index)
    }

    private fun setContent() {
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvContent.isVerticalScrollBarEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // Guide-info steps never set playVideo, so their view is not played or paused here.
        if (playVideo) {
            binding.gifPlayView.play()
        }
    }

    override fun onPause() {
        super.onPause()
        if (playVideo) {
            binding.gifPlayView.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (playVideo) {
            binding.gifPlayView.onDestroy()
        }
    }
}
