/*
 * Shows a CameraX preview inside a frame and runs ML Kit barcode detection on its image-analysis
 * stream, passing the first non-empty result to a registered callback. Setup happens at
 * construction. The layout is inflated, and a camera controller is bound, wired to the preview and
 * given the analyzer only when the context is a LifecycleOwner. An atomic flag lets one result
 * through and then blocks further results until restartScan reopens it. Detaching closes the
 * scanner, so restartScan rebuilds the analyzer first.
 */
package com.calverex.smart.mlkit.qrcode.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.TorchState
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.calverex.smart.mlkit.qrcode.R
import java.util.concurrent.atomic.AtomicBoolean

class RemoteView : FrameLayout {

    private lateinit var previewView: PreviewView

    private var cameraController: LifecycleCameraController? = null

    /**
     * Gate for delivering results: true means the next non-empty detection goes to the callback,
     * after which the analyzer flips it to false.
     */
    private val isScan: AtomicBoolean = AtomicBoolean(true)

    private var resultCallback: OnResultCallback? = null

    private var barcodeScanner: BarcodeScanner? = null

    private var options: BarcodeScannerOptions? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * The current state of the flashlight
     */
    var flashLightState = false
        private set

    /**
     * Every shorter constructor ends here with null options, which makes clearAndSetAnalyzer use
     * the default scanner client.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        options: BarcodeScannerOptions?
    ) : super(context, attrs, defStyleAttr) {
        this.options = options
        init(context, attrs)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        null
    )

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.qrcode_mlkit_remote_view_layout, this)
        previewView = findViewById(R.id.camera_preview)
        previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        // When the context is not a LifecycleOwner, no controller is created, so the preview stays
        // empty, switchLight does nothing and no analyzer is ever attached.
        lifecycleOwner = context as? LifecycleOwner
        if (lifecycleOwner != null) {
            cameraController = LifecycleCameraController(context)
            cameraController?.bindToLifecycle(lifecycleOwner!!)
            previewView.controller = cameraController
            // flashLightState follows the controller's torch LiveData rather than enableTorch
            // calls, so it changes only once the camera reports the new state.
            cameraController?.torchState?.observe(lifecycleOwner!!) {
                this.flashLightState = it == TorchState.ON
            }
            clearAndSetAnalyzer()
        }
    }

    /**
     * Set result callback
     */
    fun setOnResultCallback(callback: OnResultCallback) {
        this.resultCallback = callback
    }

    /**
     * Restart the scan
     */
    fun restartScan() {
        // A null scanner means it was closed on detach or never created, so the analyzer is
        // rebuilt around a fresh client before the gate reopens.
        if (barcodeScanner == null) {
            clearAndSetAnalyzer()
            isScan.set(true)
        } else {
            isScan.set(true)
        }
    }

    /**
     * Toggle the flashlight
     */
    fun switchLight() {
        // Requests the opposite of the last reported torch state, so two calls before the observer
        // updates request the same state twice.
        cameraController?.enableTorch(!flashLightState)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        barcodeScanner?.close()
        barcodeScanner = null
    }

    private fun clearAndSetAnalyzer() {
        barcodeScanner?.close()
        barcodeScanner = if (options == null) {
            BarcodeScanning.getClient()
        } else {
            BarcodeScanning.getClient(options!!)
        }
        cameraController?.clearImageAnalysisAnalyzer()
        val scanner = barcodeScanner!!
        cameraController?.setImageAnalysisAnalyzer(
            CameraXExecutors.mainThreadExecutor(), MlKitAnalyzer(
                listOf(scanner),
                1,
                CameraXExecutors.mainThreadExecutor()
            ) { result: MlKitAnalyzer.Result ->
                val barcodeResults = result.getValue(scanner)
                // compareAndSet makes delivery one-shot: after a hit, later frames with barcodes
                // are dropped until restartScan sets the flag back to true.
                if (!barcodeResults.isNullOrEmpty() && isScan.compareAndSet(true, false)) {
                    resultCallback?.onResult(barcodeResults)
                }
            }
        )
    }

    interface OnResultCallback {
        fun onResult(barcodes: List<Barcode?>)
    }

    class Builder(private val context: Context) {

        private var options: BarcodeScannerOptions? = null

        fun setOptions(options: BarcodeScannerOptions): Builder {
            this.options = options
            return this
        }

        fun build(): RemoteView {
            return if (options == null) RemoteView(context) else RemoteView(context, null, 0, options)
        }
    }
}
