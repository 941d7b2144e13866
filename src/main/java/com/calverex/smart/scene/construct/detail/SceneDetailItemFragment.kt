package com.calverex.smart.scene.construct.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/**
 * A section of the scene detail page: a header and one row (title, subtitle) per item of the
 * scene, following the scene as it is edited; a long press on a row removes its item.
 */
internal abstract class SceneDetailItemFragment : Fragment() {
    protected lateinit var viewModel: NormalSceneDetailViewModel
    private lateinit var list: LinearLayout

    protected abstract val headerRes: Int

    protected val schema: OperateSceneSchemeEnum
        get() = (arguments?.getSerializable(EXTRA_OPERATE_SCHEMA) ?: OperateSceneSchemeEnum.SCHEMA_NORMAL) as OperateSceneSchemeEnum

    /** The rows of the scene: title and subtitle of each item. */
    protected abstract fun rows(scene: NormalScene): List<Pair<String, String>>

    /** The text of the section's add button (0: none). */
    protected open val addRes: Int = 0

    protected open fun onAddClick() {}

    /** A tap on the row of the scene's item at [index]. */
    protected open fun onRowClick(scene: NormalScene, index: Int) {}

    /** A long press on the row of the scene's item at [index]: the item is removed. */
    protected abstract fun onRowLongClick(scene: NormalScene, index: Int)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(headerRes)
                textSize = 16f
                setPadding(0, 24, 0, 8)
            })
            addView(list)
            if (addRes != 0) {
                addView(Button(context).apply {
                    setText(addRes)
                    setOnClickListener { onAddClick() }
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel(
            schema,
            requireActivity().viewModelStore,
            requireActivity().defaultViewModelProviderFactory,
            requireActivity().defaultViewModelCreationExtras
        )
        lifecycleScope.launchWhenStarted {
            viewModel.sceneDetail.collect { scene ->
                list.removeAllViews()
                scene?.let { rows(it) }.orEmpty().forEachIndexed { index, (title, subtitle) ->
                    list.addView(TextView(requireContext()).apply {
                        text = if (subtitle.isEmpty()) title else "$title\n$subtitle"
                        setPadding(0, 12, 0, 12)
                        setOnClickListener { onRowClick(scene!!, index) }
                        setOnLongClickListener { onRowLongClick(scene!!, index); true }
                    })
                }
            }
        }
    }

    companion object {
        const val EXTRA_OPERATE_SCHEMA = "extra_operate_schema"

        fun <T : Fragment> T.withSchema(schema: OperateSceneSchemeEnum): T = apply {
            arguments = Bundle().apply { putSerializable(EXTRA_OPERATE_SCHEMA, schema) }
        }
    }
}
