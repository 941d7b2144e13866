/*
 * Builds the scene's more-settings dialog from the arguments set by newInstance: the scene name as
 * its message, a cancel button, and a delete button only when deletion is allowed. It reaches its
 * host through CloseDialogCallback, looked up on the activity each time it is needed, so a host
 * that does not implement it gets no calls. On dismissal, when closing was asked for, it calls the
 * host's callBack with needAutoClose true.
 */
package com.calverex.smart.scene.construct.extension

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/**
 * The scene's more-settings sheet: its name, and deleting the scene when [needDelete]. With
 * [needClose], closing the sheet saves and closes the scene page.
 */
class SceneExtensionInfoFragment : DialogFragment() {
    /**
     * A getter, not a stored field, so it always uses the current activity. It is null while
     * detached.
     */
    private val callback: CloseDialogCallback? get() = activity as? CloseDialogCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment was created without arguments, as newInstance always supplies
        // them.
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.scene_more_setting)
            .setMessage(args.getString(EXTRA_SCENE_NAME).orEmpty())
            .setNegativeButton(android.R.string.cancel, null)
        if (args.getBoolean(EXTRA_NEED_DELETE)) {
            // Tapping delete only asks the host to show its confirmation. The cancel lambda given
            // does nothing.
            builder.setPositiveButton(R.string.thing_delete_scene_tips) { _, _ ->
                callback?.showDeleteDialog {}
            }
        }
        return builder.create()
    }

    /**
     * Runs for every way the dialog goes away: cancel, delete, back or tapping outside. With
     * needClose, the host's callBack runs after a delete tap too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With missing arguments the comparison with true is false, so nothing is called.
        if (arguments?.getBoolean(EXTRA_NEED_CLOSE) == true) callback?.callBack(true, null)
    }

    companion object {
        private const val EXTRA_NEED_CLOSE = "extra_need_close"
        private const val EXTRA_NEED_DELETE = "extra_need_delete"
        private const val EXTRA_SCENE_NAME = "extra_scene_name"
        private const val EXTRA_OPERATE_SCHEMA = "extra_operate_schema"

        fun newInstance(
            needClose: Boolean,
            needDelete: Boolean,
            sceneName: String?,
            schema: OperateSceneSchemeEnum,
        ) = SceneExtensionInfoFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_NEED_CLOSE, needClose)
                putBoolean(EXTRA_NEED_DELETE, needDelete)
                putString(EXTRA_SCENE_NAME, sceneName)
                putSerializable(EXTRA_OPERATE_SCHEMA, schema)
            }
        }
    }
}
