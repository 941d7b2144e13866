package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.sdk.ThingSdk

/**
 * Turns a pairing failure code into what the failure page shows: a known code by its meaning
 * (display type 0), no code by a general title (type 1), another code by the code itself (type 2);
 * then the reasons to check for the link mode.
 */
object ErrorCodeMappingController {

    class ErrorInfo(
        val displayType: Int,
        val errorCode: String?,
        val errorTitle: String,
        val errorContents: List<String>?
    )

    private val knownCodes = mapOf(
        "207302" to R.string.activator_error_bound_elsewhere,
        "net_disconnect" to R.string.activator_error_net_disconnect,
        "timeout" to R.string.activator_error_timeout
    )

    @JvmStatic
    fun getErrorInfoByCode(code: String?, linkmode: Int): ErrorInfo {
        val res = ThingSdk.getApplication().resources
        val reasons = res.getStringArray(
            if (linkmode == ConfigModeEnum.MATTER.type) R.array.activator_error_reasons_matter
            else R.array.activator_error_reasons
        ).toList()
        val known = knownCodes[code]
        return when {
            known != null -> ErrorInfo(0, code, res.getString(known), reasons)
            code.isNullOrEmpty() || code == "-1" -> ErrorInfo(1, null, res.getString(R.string.activator_error_failed), reasons)
            else -> ErrorInfo(2, code, res.getString(R.string.activator_error_failed), reasons)
        }
    }
}
