/*
 * Shows, in a plain dialog, the status conditions of the scene being edited, one row per condition
 * made of its title and subtitle. The schema comes from the arguments set by newInstance and picks
 * which view model createViewModel returns. That view model is built against the host activity's
 * ViewModelStore, factory and creation extras rather than the fragment's. The rows are read once,
 * when the dialog is created.
 */
package com.calverex.smart.scene.construct.effectscope

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.calverex.smart.scene.business.extensions.subtitle
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.construct.detail.createViewModel
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/**
 * The automation's effect scope: the status conditions it runs under, listed by title and
 * subtitle.
 */
class SceneEffectScopeSettingFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument bundle or key falls back to SCHEMA_NORMAL. A stored value of another
        // type makes the cast throw.
        val schema = (arguments?.getSerializable(EXTRA_OPERATE_SCHEMA)
            ?: OperateSceneSchemeEnum.SCHEMA_NORMAL) as OperateSceneSchemeEnum
        val activity = requireActivity()
        val viewModel = createViewModel(
            schema,
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        // If no scene has loaded, or it has no status conditions, this gives no rows. Trimming
        // drops the joining space when either part is blank.
        val rows = viewModel.sceneDetail.value?.statusConditions.orEmpty()
            .map { "${it.title(activity)} ${it.subtitle(activity)}".trim() }
        return AlertDialog.Builder(activity)
            .setTitle(R.string.scene_effect_scope)
            .setItems(rows.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val EXTRA_OPERATE_SCHEMA = "extra_operate_schema"

        fun newInstance(schema: OperateSceneSchemeEnum) = SceneEffectScopeSettingFragment().apply {
            // The schema is kept in the arguments so that it is still there when the fragment is
            // recreated.
            arguments = Bundle().apply { putSerializable(EXTRA_OPERATE_SCHEMA, schema) }
        }
    }
}
