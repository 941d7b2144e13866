/*
 * Describes one host and port to probe, with a display label and a switch for each check.
 */
package com.calverex.netdiagnosis.model

import com.calverex.netdiagnosis.NetDiagnosisConfig

data class DomainPort @JvmOverloads constructor(
    val domain: String,
    val alias: String,
    val port: Int,
    val enablePing: Boolean = true,
    val enableSocket: Boolean = true,
    val enableTraceRoute: Boolean = true
) {

    fun getContent(): String {
        // The alias is used when the shared flag is on, so alias "api" with port 443 gives
        // "api:443".
        val name = if(NetDiagnosisConfig.showAlias) alias else domain
        return "$name:$port"
    }
}
