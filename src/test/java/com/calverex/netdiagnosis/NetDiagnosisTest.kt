/*
 * Runs the network diagnosis against a listening socket on this machine. It follows the diagnosis
 * from the start screen through the running screen to the share screen. The diagnosis uses real
 * sockets and finishes off the main thread, so nextStarted waits in real time while draining the
 * main looper. The result log travels as an intent extra and ends up copied to the clipboard
 * unchanged.
 */
package com.calverex.netdiagnosis

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.calverex.netdiagnosis.model.DomainPort
import com.calverex.netdiagnosis.ui.NetDiagnosisActivity
import com.calverex.netdiagnosis.ui.NetDiagnosisGoingActivity
import com.calverex.netdiagnosis.ui.NetDiagnosisUploadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class NetDiagnosisTest {

    /**
     * Polls every 20 ms for up to 30 seconds and throws if nothing was started.
     */
    private fun nextStarted(activity: android.app.Activity): Intent {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no activity started")
    }

    @Test
    fun diagnosisOfThisMachineRunsToTheShareScreen() {
        // Port 0 picks a free port; the socket never accepts, but connects still complete into its
        // backlog of up to 50.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { server ->
            NetDiagnosisConfig.setUrls(listOf(DomainPort("127.0.0.1", "local", server.localPort, false, true, true)))
            val start = Robolectric.buildActivity(NetDiagnosisActivity::class.java).setup().get()
            start.findViewById<TextView>(R.id.netDiagnosis).performClick()
            val going = Robolectric.buildActivity(NetDiagnosisGoingActivity::class.java, nextStarted(start)).setup().get()

            val upload = nextStarted(going)
            assertEquals(NetDiagnosisUploadActivity::class.java.name, upload.component!!.className)
            val log = upload.getStringExtra("EXTRA_RESULT")!!
            // Each check passes the whole log as its failure message.
            assertTrue(log, log.contains("App: ${going.packageName} 3.16.0"))
            assertTrue(log, log.contains("Domain: 127.0.0.1:${server.localPort}"))
            // All four connection attempts to the local port succeeded.
            assertTrue(log, log.contains("4/4 connected"))
            assertTrue(log, log.contains("  reached"))

            val share = Robolectric.buildActivity(NetDiagnosisUploadActivity::class.java, upload).setup().get()
            share.findViewById<TextView>(R.id.netDiagnosisUpload).performClick()
            val clipboard = share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The share button copies the log exactly as received.
            assertEquals(log, clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }
}
