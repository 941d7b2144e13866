/*
 * Offers a date picker and a "forever" choice, and passes the choice to the hosting activity's
 * DevShareDetailPresenter.updateValidity. A picked day becomes the last second of that day in
 * local time.
 */
package com.calverex.smart.sharedevice.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calverex.smart.sharedevice.R
import com.calverex.smart.sharedevice.presenter.DevShareDetailPresenter
import com.calverex.smart.sharedevice.ui.DevShareDetailActivity
import java.util.Calendar

/** Chooses how long a share lasts: for ever, or until the end of a picked day. */
class ShareValidationDialog : DialogFragment() {
    /**
     * Casting the activity means this dialog works only when hosted by DevShareDetailActivity; any
     * other host throws ClassCastException.
     */
    private val presenter: DevShareDetailPresenter get() = (requireActivity() as DevShareDetailActivity).mPresenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = DatePicker(requireContext())
        // Past days cannot be picked.
        picker.minDate = System.currentTimeMillis()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.thing_sharedevice_valid_title)
            .setView(picker)
            .setNeutralButton(R.string.thing_sharedevice_valid_forever) { _, _ -> presenter.updateValidity(true, 0) }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val end = Calendar.getInstance().apply {
                    set(picker.year, picker.month, picker.dayOfMonth, 23, 59, 59)
                }
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged. Milliseconds keep the current clock's value, since set() leaves that
                // field alone.
                presenter.updateValidity(false, end.timeInMillis)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
